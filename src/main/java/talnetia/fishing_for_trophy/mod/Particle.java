/*
 * A Sprite that falls under GravityY and fades out. Update changes velocity, then position, then
 * alpha, and sets Life to zero once alpha drops below zero. Draw overrides Sprite's placement.
 */
package talnetia.fishing_for_trophy.mod;

import javax.microedition.khronos.opengles.GL10;

import talnetia.fishing_for_trophy.MyAppData;

public class Particle extends Sprite
{
	public float GravityX;
	public float GravityY;
	public float Life;
	
	@Override
	public void Draw()
	{
		// No Y flip here, unlike Sprite.Draw: a fixed shift of 320 and -480. A particle at 0,0
		// with the camera at 0,0 draws at 320,-480.
		float dx = PositionX - MyAppData.cameraX + 320;
		float dy = PositionY - MyAppData.cameraY - 480;
		 MyAppData.gl.glMatrixMode(GL10.GL_MODELVIEW);    
		  MyAppData.gl.glPushMatrix();

		  MyAppData.gl.glTranslatef ( dx, dy, 0);
		  MyAppData.gl.glRotatef(Rotation, 0.0f, 0.0f, 1.0f);
		  MyAppData.textureSprites[Texture].drawTinted(0, 0, 255, 255, 255, (int) Alpha, Scale); 
		  
		  MyAppData.gl.glPopMatrix();	
	}
	
	public void Update(float Elapsed)
	{
		VelocityY = VelocityY + GravityY*Elapsed;
		PositionX = PositionX + VelocityX * Elapsed;
		PositionY = PositionY + VelocityY * Elapsed;
		// Alpha falls 100 per unit of Elapsed, so a particle that starts at 255 fades out after
		// 2.55 units.
		Alpha = Alpha - Elapsed * 100.0f;
		if (Alpha<0)
		{
			Alpha=0;
			Life=0;
		}
		
	}
}
