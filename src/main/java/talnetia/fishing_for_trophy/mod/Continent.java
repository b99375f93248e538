/*
 * Seven continent constants; their declared order fixes their ordinal values.
 */
package talnetia.fishing_for_trophy.mod;

public enum Continent  
{
 	EUROPE,		ASIA,		AMERICA_TOP,		AMERICA_BUTTOM,	AFRICA,		AUSTRALIA, ANTARCTIDA
}
