/*
 * Pairs a level number with a minimum and maximum weight, held in public mutable fields.
 */
package talnetia.fishing_for_trophy.mod;

public class LevelVal
{

	public int level;
	public float min_weight;
	public float max_weight;
	
	public LevelVal(int _level, float _minw, float _maxw)
	{
		level=_level;
		min_weight=_minw;
		max_weight=_maxw;
	}
}
