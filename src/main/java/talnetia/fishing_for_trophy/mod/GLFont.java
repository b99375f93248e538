/*
 * Bitmap text drawn one character at a time from a single frame-based texture, which is chosen by
 * the inherited Texture index.
 */
package talnetia.fishing_for_trophy.mod;

import talnetia.fishing_for_trophy.MyAppData;

public class GLFont extends Sprite
{
	// Draws a string
	public void DrawString(int x, int y, String text, float scale, float spacing)
	{
		int count = 0;
		while(count < text.length())
		{
			DrawCharacter(x, y, text.charAt(count), scale);
			// x is truncated to int after each step, so the error builds up: with a start x of 10,
			// spacing 10 and scale 1.25, characters land at 10, 22 and 34, not at 10, 22.5 and 35.
			x = (int)(x + spacing * scale);
			count++;
		}
	}
			
	public void DrawCharacter(int x, int y, int character, float scale)
	{
		MyAppData.textureSprites[Texture].drawFrame(x, y, character, scale);
	}
	
}
