/*
 * Mutable button record: position, number, normal and highlighted texture indices, visibility and
 * scale.
 */
package talnetia.fishing_for_trophy.mod;

public class GameButton
{
	public int PositionX;
	public int PositionY;
	public int ButtonNumber;
	public int Texture;
	public int TextureHi;
	public boolean Visible;
	public float Scale;
}
