/*
 * Callback that receives one integer index per accept call.
 */
package app.bitmaps;

public interface IndexCallback
{
	public void accept(int idx);
}
