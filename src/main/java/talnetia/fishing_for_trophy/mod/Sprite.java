/*
 * Base drawable object with position, velocity, rotation, texture index, scale and alpha. Draw
 * subtracts the shared camera position, then translates and rotates about Z in degrees. It then
 * draws the texture tinted white at the sprite's alpha.
 */
package talnetia.fishing_for_trophy.mod;

import javax.microedition.khronos.opengles.GL10;

import talnetia.fishing_for_trophy.MyAppData;

public class Sprite
{
	public float PositionX;
	public float PositionY;
	public float VelocityX;
	public float VelocityY;
	public float Rotation;
	public float SpinSpeed;
	public int Texture;
	public int ItemType;
	public float Scale;
	public float Alpha;
	
	public void Draw()
	{
		float dx = PositionX - MyAppData.cameraX;
		float dy = PositionY - MyAppData.cameraY;
		 MyAppData.gl.glMatrixMode(GL10.GL_MODELVIEW);    
		  // The push and pop pair keeps this translate and rotate from carrying into the next
		  // sprite's draw.
		  MyAppData.gl.glPushMatrix();

		  // Y is flipped around 472. For example, PositionY 100 with cameraY 0 draws at 372.
		  MyAppData.gl.glTranslatef ( dx, 472.0f -dy, 0);
		  MyAppData.gl.glRotatef(Rotation, 0.0f, 0.0f, 1.0f);
		  // The (int) cast truncates alpha, so 254.9 draws as 254.
		  MyAppData.textureSprites[Texture].drawTinted(0, 0, 255, 255, 255, (int) Alpha, Scale); 
		  
		  MyAppData.gl.glPopMatrix();	
	}
}
