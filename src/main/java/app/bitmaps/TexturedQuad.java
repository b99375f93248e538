/*
 * Draws textured and colored quads with OpenGL ES 1.x fixed-function calls on the shared
 * MyAppData.gl context, and loads or uploads the texture they sample. loadTexture or uploadTexture
 * must run before any draw, because they create textureIds and set textureWidth/Height, the padded
 * power-of-two size and uvScaleX/Y. Each draw method rewrites the reused vertices, texCoords and,
 * where needed, colors arrays and copies them into native buffers rewound to position 0. It then
 * enables the client arrays, draws one four-vertex triangle strip and disables the arrays again.
 */
package app.bitmaps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.opengl.GLUtils;

import talnetia.fishing_for_trophy.MyAppData;
import talnetia.fishing_for_trophy.main.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Quad geometry with a texture.
 */
public class TexturedQuad {
 
    /**
     * Native copies of vertices, texCoords and colors; each draw refills them from the arrays and
     * rewinds to 0 so GL reads from the first element.
     */
    private NativeFloatBuffer vertexBuffer;
    private NativeFloatBuffer texCoordBuffer;
    private NativeFloatBuffer colorBuffer;
    
    /**
     * RGBA for four vertices, opaque white at first; drawTinted, fillRect and drawBackground
     * overwrite it, and the last values stay until one of them runs again.
     */
    private float[] colors = { 1.0f, 1.0f, 1.0f, 1.0f,
                               1.0f, 1.0f, 1.0f, 1.0f,
                               1.0f, 1.0f, 1.0f, 1.0f,
                               1.0f, 1.0f, 1.0f, 1.0f };
    
    /**
     * One GL texture name, null until loadTexture or uploadTexture creates it; every draw except
     * fillRect binds textureIds[0].
     */
    public int[] textureIds;
    /**
     * (u, v) per vertex in the same order as vertices; every draw replaces these defaults before
     * use.
     */
    private float[] texCoords = { 0.0f, 0.0f,
                                  1.0f, 0.0f,
                                  0.0f, 1.0f,
                                  1.0f, 1.0f, };
    /**
     * Sprite-sheet layout read by drawFrame: frameWidth/frameHeight are the on-screen frame size
     * at scale 1 and framesPerRow the column count; nothing in this class assigns them.
     */
    public int frameWidth;
	public int frameHeight;
	public int framesPerRow;
	/**
	 * Set by loadTexture and uploadTexture: the square power-of-two size the texture is stored at.
	 */
	public int paddedWidth;
	public int paddedHeight;
	public int textureWidth;
	public int textureHeight;
	/**
	 * textureWidth/paddedWidth and textureHeight/paddedHeight, computed from the decoded or
	 * uploaded size, are the top-right texture coordinate of the image; 300×200 in 512×512 gives
	 * about 0.586 and 0.391.
	 */
	public float uvScaleX;
	public float uvScaleY;
	/**
	 * Size of one sheet cell in texture-coordinate units, used by drawFrame; this class never
	 * assigns them.
	 */
	public float cellWidth;
	public float cellHeight;
	public  float scale;
	/**
	 * z of every vertex in drawTexture, drawTinted, drawFrame, drawRegion, fillRect and
	 * drawCentered; 0 until set.
	 */
	public float depth;
	public  int frameRows;
	/**
	 * Four xyz corners in triangle-strip order: the strip draws triangles 0-1-2 and 1-2-3, so
	 * corners 2 and 3 must lie opposite 0 and 1 to form a rectangle.
	 */
	private float[] vertices = { -1.0f, -1.0f, 0.0f,
                                  1.0f, -1.0f, 0.0f,
                                 -1.0f,  1.0f, 0.0f,
                                  1.0f,  1.0f, 0.0f };
	
    /**
     * Fills the native buffers with the default geometry, texture coordinates and white colors so
     * they exist before any draw refills them.
     */
    public TexturedQuad() 
    {
		vertexBuffer = new NativeFloatBuffer(vertices.length);
		vertexBuffer.put( vertices );
		vertexBuffer.setPosition( 0 );		
		        
        texCoordBuffer = new NativeFloatBuffer(texCoords.length);
        texCoordBuffer.put( texCoords );
        texCoordBuffer.setPosition( 0 );        
        
        colorBuffer = new NativeFloatBuffer(colors.length);
        colorBuffer.put( colors );
        colorBuffer.setPosition(0);
    }  
    
    /**
     * Draws the whole image centered on (x, y) at half the stored texture size: textureWidth 200
     * gives w = 50, so the quad spans x-50 to x+50, 100 wide.
     */
    public void drawTexture(int x, int y)
    {
    	// The lower vertices (smaller y) take v = uvScaleY, the image's last row, and the upper
    	// ones v = 0, so the first bitmap row appears at the larger y; u runs 0 to uvScaleX to
    	// skip the padding.
    	texCoords[0] = 0.0f;
    	texCoords[1] = texCoords[3] = uvScaleY;
    	texCoords[2] = texCoords[6] = uvScaleX;
		texCoords[4] = texCoords[5] = 0.0f;
		texCoords[7] = 0.0f;
		texCoordBuffer.put(texCoords);
		texCoordBuffer.setPosition(0);
		
    	float w = textureWidth;
    	float h = textureHeight;
    	w *= 0.25f;
    	h *= 0.25f;   	
    	vertices[0] = -w + x;
    	vertices[1] = -h + y;
    	vertices[2] = depth;
    	vertices[3] = w + x;
    	vertices[4] = -h + y;
    	vertices[5] = depth;
    	vertices[6] = -w + x;
    	vertices[7] = h + y;
    	vertices[8] = depth;
    	vertices[9] = w + x;
    	vertices[10] = h + y;
    	vertices[11] = depth;
    	vertexBuffer.put(vertices);
    	vertexBuffer.setPosition(0);
    	
    	// With depth test off the quad draws over what is already there whatever its z.
    	MyAppData.gl.glDisable(GL10.GL_DEPTH_TEST);
    	MyAppData.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    	MyAppData.gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    	MyAppData.gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
    	MyAppData.gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer.byteBuffer);
    	MyAppData.gl.glTexCoordPointer( 2, GL10.GL_FLOAT, 0, texCoordBuffer.byteBuffer );   
    	MyAppData.gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vertices.length / 3);
    	MyAppData.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        MyAppData.gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    }
    
    /**
     * Like drawTexture but multiplied by an RGBA color given as 0–255 per channel, and scaled by
     * s; 128 becomes about 0.502.
     */
    public void drawTinted(int x, int y, int r, int g, int b, int a, float s)
    {
    	texCoords[0] = 0.0f;
    	texCoords[1] = texCoords[3] = uvScaleY;
    	texCoords[2] = texCoords[6] = uvScaleX;
		texCoords[4] = texCoords[5] = 0.0f;
		texCoords[7] = 0.0f;
		texCoordBuffer.put(texCoords);
		texCoordBuffer.setPosition(0);
		
		float ar = (float)r/255;
		float ag = (float)g/255;
		float ab = (float)b/255;
		float aa = (float)a/255;
		
		// The same color goes on all four vertices, so the tint is uniform across the quad.
		colors[0] = ar;
		colors[1] = ag;
		colors[2] = ab;
		colors[3] = aa;
		
		colors[4] = ar;
		colors[5] = ag;
		colors[6] = ab;
		colors[7] = aa;
		
		colors[8] = ar;
		colors[9] = ag;
		colors[10] = ab;
		colors[11] = aa;
		
		colors[12] = ar;
		colors[13] = ag;
		colors[14] = ab;
		colors[15] = aa;
		
		colorBuffer.put(colors);
		colorBuffer.setPosition(0);
		
		float w = textureWidth;
    	float h = textureHeight;
    	w *= 0.25f;
    	h *= 0.25f; 
    	
    	// s scales the half-size; textureWidth 200 and s 2 give w = 100, a quad 200 wide.
    	w *= s;
    	h *= s;
    	
    	vertices[0] = -w + x;
    	vertices[1] = -h + y;
    	vertices[2] = depth;
    	vertices[3] = w + x;
    	vertices[4] = -h + y;
    	vertices[5] = depth;
    	vertices[6] = -w + x;
    	vertices[7] = h + y;
    	vertices[8] = depth;
    	vertices[9] = w + x;
    	vertices[10] = h + y;
    	vertices[11] = depth;
    	vertexBuffer.put(vertices);
    	vertexBuffer.setPosition(0);
    	    	
		// Blending is enabled, but the blend function is not set here, so the one last set on the
		// context applies.
		MyAppData.gl.glEnable( GL10.GL_BLEND );		                
        MyAppData.gl.glDisable( GL10.GL_DEPTH_TEST );        
        
        MyAppData.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    	MyAppData.gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        MyAppData.gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        
        // MODULATE multiplies each texel by the vertex color, which is how the tint and alpha
        // reach the pixels.
        MyAppData.gl.glTexEnvf( GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE );
        MyAppData.gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
        MyAppData.gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer.byteBuffer);
    	MyAppData.gl.glTexCoordPointer( 2, GL10.GL_FLOAT, 0, texCoordBuffer.byteBuffer ); 
    	MyAppData.gl.glColorPointer( 4, GL10.GL_FLOAT, 0, colorBuffer.byteBuffer );
    	
    	MyAppData.gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vertices.length / 3);
    	
    	MyAppData.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        MyAppData.gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        MyAppData.gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
    }
    
    /**
     * Draws cell frameIndex of a sprite sheet centered at (dx, dy), frameWidth*scale by
     * frameHeight*scale; the scale parameter hides the field of the same name.
     */
    public void drawFrame(int dx, int dy, int frameIndex, float scale) 
	{
		// Example: cellWidth 0.25, framesPerRow 4 and frameIndex 5 give column 1, row 1, a pad of
		// about 0.0208, startX about 0.2708 and endX 0.5; y works the same with cellHeight.
		float framePadX = cellWidth  / 12f; 
	    float framePadY = cellHeight / 12f; 
		float startX = (frameIndex % framesPerRow) * cellWidth  + framePadX;  
	    float startY = (frameIndex / framesPerRow) * cellHeight + framePadY; 
	    float endX   = startX + cellWidth  - framePadX; 
	    float endY   = startY + cellHeight - framePadY;
	    
	    texCoords[0] = startX;
	    texCoords[1] = startY;
	    texCoords[2] = endX;
	    texCoords[3] = startY;
	    texCoords[4] = startX;
	    texCoords[5] = endY;
	    texCoords[6] = endX;
	    texCoords[7] = endY;
	    texCoordBuffer.put(texCoords);
	    texCoordBuffer.setPosition(0);

    	float w = frameWidth * scale * 0.5f;
    	float h = frameHeight * scale * 0.5f;
    	
    	// Here the first two vertices are the upper edge and take startY, so as in the other
    	// methods the smaller v lands at the larger y.
    	vertices[0] = -w + dx;
    	vertices[1] = h + dy;
    	vertices[2] = depth;
    	vertices[3] = w + dx;
    	vertices[4] = h + dy;
    	vertices[5] = depth;
    	vertices[6] = -w + dx;
    	vertices[7] = -h + dy;
    	vertices[8] = depth;
    	vertices[9] = w + dx;
    	vertices[10] = -h + dy;
    	vertices[11] = depth;
    	vertexBuffer.put(vertices);
    	vertexBuffer.setPosition(0);
    	
		MyAppData.gl.glEnable( GL10.GL_BLEND );		                
        MyAppData.gl.glDisable( GL10.GL_DEPTH_TEST );        
        
    	MyAppData.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    	MyAppData.gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    	MyAppData.gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
    	MyAppData.gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer.byteBuffer);
    	MyAppData.gl.glTexCoordPointer( 2, GL10.GL_FLOAT, 0, texCoordBuffer.byteBuffer );   
    	MyAppData.gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vertices.length / 3);
    	MyAppData.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        MyAppData.gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	}
        
    /**
     * Stretches the whole image over the rectangle from (dx, dy) to (dx+width, dy+height); unlike
     * the other textured draws it leaves depth test and blending as they are.
     */
    public void drawRegion(int dx, int dy, int width, int height)
    {
    	texCoords[0] = 0.0f;
    	texCoords[1] = texCoords[3] = uvScaleY;
    	texCoords[2] = texCoords[6] = uvScaleX;
		texCoords[4] = texCoords[5] = 0.0f;
		texCoords[7] = 0.0f;
		texCoordBuffer.put(texCoords);
		texCoordBuffer.setPosition(0);
			    	
    	vertices[0] = dx;
    	vertices[1] = dy;
    	vertices[2] = depth;
    	vertices[3] = dx + width;
    	vertices[4] = dy;
    	vertices[5] = depth;
    	vertices[6] = dx;
    	vertices[7] = dy + height;
    	vertices[8] = depth;
    	vertices[9] = dx + width;
    	vertices[10] = dy + height;
    	vertices[11] = depth;
    	vertexBuffer.put(vertices);
    	vertexBuffer.setPosition(0);
    	
        MyAppData.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    	MyAppData.gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        MyAppData.gl.glTexEnvf( GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE );
        MyAppData.gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
        MyAppData.gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer.byteBuffer);
    	MyAppData.gl.glTexCoordPointer( 2, GL10.GL_FLOAT, 0, texCoordBuffer.byteBuffer ); 
    	
    	MyAppData.gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vertices.length / 3);
    	
    	MyAppData.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        MyAppData.gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    }
    
    /**
     * Draws a ground plane 20000 wide, from its near edge (y -400, z 10) to its far edge (y
     * farClipVal, z -10000), with the texture tiled over it and fading out toward the far edge.
     */
    public void drawBackground(float farClipVal, float alpha)
    {
    	// u spans -50 to 50 times uvScaleX and v spans 0 to 50 times uvScaleY; with the REPEAT
    	// wrap set below, coordinates past 1 wrap, so the texture repeats across the plane.
    	texCoords[0] = -uvScaleX * 50;
        texCoords[1] = uvScaleY * 50;
        texCoords[2] = uvScaleX * 50;
        texCoords[3] = uvScaleY * 50;
        texCoords[4] = -uvScaleX * 50;
        texCoords[5] = 0;
        texCoords[6] = uvScaleX * 50;
        texCoords[7] = 0;
        
    	texCoordBuffer.put(texCoords);
    	texCoordBuffer.setPosition(0);
    
    	vertices[0] = -10000;
		vertices[1] = farClipVal;
		vertices[2] = -10000;
		vertices[3] = 10000;
		vertices[4] = farClipVal;
		vertices[5] = -10000;
		vertices[6] = -10000;
		vertices[7] = -400;
		vertices[8] = 10;
		vertices[9] = 10000;
		vertices[10] = -400;
		vertices[11] = 10;
    	vertexBuffer.put(vertices);
    	vertexBuffer.setPosition(0);
    	
    	// The far vertices get alpha 0 and the near ones the alpha argument; GL interpolates
    	// between them, so alpha 1 gives 0.5 halfway.
    	colors[0] = 1;
        colors[1] = 1;
        colors[2] = 1;
        colors[3] = 0;
        
        colors[4] = 1;
        colors[5] = 1;
        colors[6] = 1;
        colors[7] = 0;
        
        colors[8] = 1;
        colors[9] = 1;
        colors[10] = 1;
        colors[11] = alpha;
        
        colors[12] = 1;
        colors[13] = 1;
        colors[14] = 1;
        colors[15] = alpha;
        
        colorBuffer.put(colors);
        colorBuffer.setPosition(0);
        
        MyAppData.gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
        
		MyAppData.gl.glEnable(GL10.GL_BLEND);
		// Blends as src*srcAlpha + dst*(1-srcAlpha), which turns the color alpha into the visible
		// fade.
		MyAppData.gl.glBlendFunc (GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		// Wrap mode is texture-object state, so REPEAT stays on this texture after the call and
		// affects later draws of it.
		MyAppData.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
		MyAppData.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
	    MyAppData.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
	    MyAppData.gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	    MyAppData.gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
	    MyAppData.gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer.byteBuffer);
	    MyAppData.gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer.byteBuffer);
	    MyAppData.gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer.byteBuffer);
	    MyAppData.gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);  
	    MyAppData.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	    MyAppData.gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	    MyAppData.gl.glDisableClientState(GL10.GL_COLOR_ARRAY);  
    }
    
    /**
     * Fills the rectangle (dx, dy)–(dx+width, dy+height) with one blended RGBA color, 0–255 per
     * channel, without sampling the texture.
     */
    public void fillRect(int dx, int dy, int width, int height, int r, int g, int b, int a)
    {
    	texCoords[0] = 0.0f;
    	texCoords[1] = texCoords[3] = uvScaleY;
    	texCoords[2] = texCoords[6] = uvScaleX;
		texCoords[4] = texCoords[5] = 0.0f;
		texCoords[7] = 0.0f;
		texCoordBuffer.put(texCoords);
		texCoordBuffer.setPosition(0);
		
		float ar = (float)r/255;
		float ag = (float)g/255;
		float ab = (float)b/255;
		float aa = (float)a/255;
		
		colors[0] = ar;
		colors[1] = ag;
		colors[2] = ab;
		colors[3] = aa;
		
		colors[4] = ar;
		colors[5] = ag;
		colors[6] = ab;
		colors[7] = aa;
		
		colors[8] = ar;
		colors[9] = ag;
		colors[10] = ab;
		colors[11] = aa;
		
		colors[12] = ar;
		colors[13] = ag;
		colors[14] = ab;
		colors[15] = aa;
		
		colorBuffer.put(colors);
		colorBuffer.setPosition(0);
		
    	vertices[0] = dx;
    	vertices[1] = dy;
    	vertices[2] = depth;
    	vertices[3] = dx + width;
    	vertices[4] = dy;
    	vertices[5] = depth;
    	vertices[6] = dx;
    	vertices[7] = dy + height;
    	vertices[8] = depth;
    	vertices[9] = dx + width;
    	vertices[10] = dy + height;
    	vertices[11] = depth;
    	vertexBuffer.put(vertices);
    	vertexBuffer.setPosition(0);
    	    	
		MyAppData.gl.glEnable( GL10.GL_BLEND );		                
        MyAppData.gl.glDisable( GL10.GL_DEPTH_TEST );        
        
        MyAppData.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    	MyAppData.gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        MyAppData.gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        
        MyAppData.gl.glTexEnvf( GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE );
        // Unbinding and disabling 2D texturing leaves only the vertex colors; GL_TEXTURE_2D is
        // enabled again at the end, so texturing stays on for later draws.
        MyAppData.gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
        MyAppData.gl.glDisable(GL10.GL_TEXTURE_2D);
        MyAppData.gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer.byteBuffer);
    	MyAppData.gl.glTexCoordPointer( 2, GL10.GL_FLOAT, 0, texCoordBuffer.byteBuffer ); 
    	MyAppData.gl.glColorPointer( 4, GL10.GL_FLOAT, 0, colorBuffer.byteBuffer );
    	
    	MyAppData.gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vertices.length / 3);
    	
    	MyAppData.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        MyAppData.gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        MyAppData.gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        
        MyAppData.gl.glEnable(GL10.GL_TEXTURE_2D);
    }
    
    /**
     * Draws a quad from four caller-given corners in strip order, 1 and 2 on one edge and 3 and 4
     * on the opposite one, at z 0 rather than depth.
     */
    public void drawTiledQuad(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4, float ty1, float ty2)
    {
    	texCoords[0] = 0.0f;
    	// v runs from uvScaleY*ty1 on the first edge to uvScaleY*ty2 on the second; with REPEAT
    	// wrapping, uvScaleY 1, ty1 0 and ty2 3 repeat the image three times, while u covers 0 to
    	// uvScaleX once.
    	texCoords[1] = texCoords[3] = uvScaleY * ty1;
    	texCoords[2] = texCoords[6] = uvScaleX;
		texCoords[4] = 0.0f;
		texCoords[5] = uvScaleY * ty2;
		texCoords[7] = uvScaleY * ty2;
		texCoordBuffer.put(texCoords);
		texCoordBuffer.setPosition(0);
		
    	vertices[0] = x1;
    	vertices[1] = y1;
    	vertices[2] = 0.0f;
    	vertices[3] = x2;
    	vertices[4] = y2;
    	vertices[5] = 0.0f;
    	vertices[6] = x3;
    	vertices[7] = y3;
    	vertices[8] = 0.0f;
    	vertices[9] = x4;
    	vertices[10] = y4;
    	vertices[11] = 0.0f;
    	vertexBuffer.put(vertices);
    	vertexBuffer.setPosition(0);
    	
    	MyAppData.gl.glDisable(GL10.GL_DEPTH_TEST);    	
    	MyAppData.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    	MyAppData.gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    	MyAppData.gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
    	MyAppData.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
		MyAppData.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);	   	
    	MyAppData.gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer.byteBuffer);
    	MyAppData.gl.glTexCoordPointer( 2, GL10.GL_FLOAT, 0, texCoordBuffer.byteBuffer );   
    	MyAppData.gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vertices.length / 3);
    	MyAppData.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        MyAppData.gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    }
    
    /**
     * Draws the image centered horizontally on cx with its upper edge at cy, textureWidth*scale
     * wide and textureHeight*scale tall: 64, 32 and scale 2 give x from cx-64 to cx+64 and y from
     * cy-64 to cy.
     */
    void drawCentered(float cx, float cy, int angle, float scale) 
    {
    	texCoords[0] = 0.0f;
    	texCoords[1] = texCoords[3] = uvScaleY;
    	texCoords[2] = texCoords[6] = uvScaleX;
		texCoords[4] = texCoords[5] = 0.0f;
		texCoords[7] = 0.0f;
		texCoordBuffer.put(texCoords);
		texCoordBuffer.setPosition(0);
		
    	float w = textureWidth * 0.5f;
    	float h = textureHeight;
    	
    	w *= scale;
    	h *= scale;
    	
    	vertices[0] = cx - w;
    	vertices[1] = cy - h;
    	vertices[2] = depth;
    	vertices[3] = cx + w;
    	vertices[4] = cy - h;
    	vertices[5] = depth;
    	vertices[6] = cx - w;
    	vertices[7] = cy;
    	vertices[8] = depth;
    	vertices[9] = cx + w;
    	vertices[10] = cy;
    	vertices[11] = depth;
    	vertexBuffer.put(vertices);
    	vertexBuffer.setPosition(0);
    	    	
    	MyAppData.gl.glDisable(GL10.GL_DEPTH_TEST);
    	MyAppData.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    	MyAppData.gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    	MyAppData.gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
    	MyAppData.gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer.byteBuffer);
    	MyAppData.gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer.byteBuffer);   
    	MyAppData.gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
    	MyAppData.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        MyAppData.gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    }
    
    /**
     * Decodes a raw resource into a bitmap, pads it to a square power of two, uploads it as a new
     * GL texture and sets the size fields; decode failures propagate after the stream is closed.
     */
    public void loadTexture(GL10 gl, Context context, int resourceId, int style)
    {
    	InputStream is = context.getResources().openRawResource(resourceId);
    	Bitmap bitmap;
    	// The first pass reads only the dimensions: with inJustDecodeBounds no pixels are decoded
    	// and bitmap is null.
    	BitmapFactory.Options optionsJustBounds = new BitmapFactory.Options();
		optionsJustBounds.inJustDecodeBounds = true;
		
		bitmap = BitmapFactory.decodeStream(is, null, optionsJustBounds);		
    	optionsJustBounds.inJustDecodeBounds = false;
		BitmapFactory.Options options = new BitmapFactory.Options();
	 	    
    	// halve large textures or when memory is low, unless style 1 asks for full resolution
    	if ((optionsJustBounds.outWidth > 512 || optionsJustBounds.outHeight > 512 || MainActivity.getAvailMem() < 35000000L) && style != 1)
    	{
    		// Sample size 2 decodes about half the width and half the height, a quarter of the
    		// pixels.
    		options.inSampleSize = 2;
		}
        	
    	options.inPreferredConfig = Bitmap.Config.ARGB_8888; 
    	try 
    	{
    		// The bounds pass consumed the stream, so it is closed and the resource opened again
    		// for the real decode.
    		is.close();
    	} 
    	catch(IOException e) 
    	{
    	}
    	is = context.getResources().openRawResource(resourceId);

        try 
        {
			// decodeStream returns null when it cannot decode, and getWidth then throws a
			// NullPointerException before any field changes.
			bitmap = BitmapFactory.decodeStream(is, null, options);
			
			textureWidth  = bitmap.getWidth();
        	textureHeight = bitmap.getHeight();
        	
        	paddedWidth  = PowerOfTwo.nextPowerOfTwo(textureWidth);
        	paddedHeight = PowerOfTwo.nextPowerOfTwo(textureHeight);
        	
        	// Both sides take the larger power so the texture is square: 300×200 gives 512 and
        	// 256, then 512×512.
        	if (paddedWidth > paddedHeight)	paddedHeight = paddedWidth;
        	else paddedWidth = paddedHeight;
        	
        	uvScaleX = (float)textureWidth/paddedWidth;
        	uvScaleY = (float)textureHeight/paddedHeight;
        	
        	
	        // Drawing at (0, 0) puts the image in the texture's corner, at u 0 to uvScaleX and v 0
	        // to uvScaleY, the range the draws sample.
	        if (textureWidth != paddedWidth || textureHeight != paddedHeight) 
	        {
	            Bitmap expanded = Bitmap.createBitmap(paddedWidth, paddedHeight, Bitmap.Config.ARGB_8888);
	            
	            Canvas canvas = new Canvas(expanded);
	            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
	            bitmap.recycle();
	            
	            bitmap = expanded;
	        }
			
	        // Each call makes a new array and texture name, and textureIds then refers only to
	        // this texture.
	        textureIds = new int[1];
		    gl.glGenTextures(1, textureIds, 0);
		    gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
		
		    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		    gl.glTexEnvf( GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE );
		
		    // GL keeps its own copy of the pixels, so the bitmap can be recycled right after.
		    GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		
		    bitmap.recycle();
		    
		    // Doubling after uvScale is set keeps the UV range on the decoded size while draw
		    // sizes follow the source: 1024×512 decodes to 512×256, pads to 512, gives uvScale 1
		    // and 0.5, then size 1024×512.
		    if (options.inSampleSize == 2) 
		    {
		    	textureWidth *= 2;
		    	textureHeight *= 2;
		    }
        } 
        finally 
        {
        	try 
        	{
        		is.close();
        	} 
        	catch(IOException e) 
        	{
        		
        	}
        }
        
        
    }
    
    /**
     * buffer holds width × height × 4 RGBA bytes. The first call without a texture allocates
     * storage of the padded size; every call writes from (0, 0) and must fit inside it.
     */
    public void uploadTexture(GL10 gl, Context context, ByteBuffer buffer, int width, int height)
    {          
    	textureWidth  = width;
    	textureHeight = height;
    	
    	// For example, 100×50 pads to 128 and 64, then 128×128, giving uvScaleX 0.78125 and
    	// uvScaleY 0.390625.
    	paddedWidth  = PowerOfTwo.nextPowerOfTwo(textureWidth);
    	paddedHeight = PowerOfTwo.nextPowerOfTwo(textureHeight);
    	
    	if (paddedWidth > paddedHeight)	paddedHeight = paddedWidth;
    	else paddedWidth = paddedHeight;
    	
    	uvScaleX = (float)textureWidth/paddedWidth;
    	uvScaleY = (float)textureHeight/paddedHeight;
    	
    	boolean newTexture = false;

        // Only the first call creates a texture name; later calls bind the same one and keep its
        // storage.
        if (textureIds == null)
        {
        	textureIds = new int[1];        	
        	gl.glGenTextures(1, textureIds, 0);
        	newTexture = true;
        }
        
    	gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
    	gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
    	gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
    	gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
    	gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
       
    	gl.glTexEnvf( GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE );
    	
        if(newTexture) 
        {
        	// A null pixel pointer allocates the padded storage without filling it; the sub-image
        	// upload below then writes the data.
        	gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, paddedWidth, paddedHeight, 0, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, null);              
        } 
        gl.glTexSubImage2D(GL10.GL_TEXTURE_2D, 0, 0, 0, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, buffer);
    }
    
    /**
     * Covers a fixed 320×480 area from the origin with black at the given opacity; alpha 0.5 gives
     * (int)127.5 = 127, about 0.498 after fillRect divides by 255.
     */
    public void drawOverlay(int x, int y, float alpha)
    {
    	fillRect(0, 0, 320, 480, 0, 0, 0, (int)(255*alpha));
    }

	/**
	 * White at full alpha leaves texels unchanged under MODULATE, so this is drawTinted with only
	 * the scaling.
	 */
	public void drawOpaque(int dx, int dy, float scale) 
	{
		drawTinted(dx,dy,255,255,255,255,scale);
	}

	/**
	 * Loads with style 0, so the halving rule applies, and swallows any exception loadTexture
	 * throws.
	 */
	public void tryLoadTexture(GL10 gl, Context context, int resourceId) 
	{
		try 
		{
			loadTexture(gl,context,resourceId,0);
		}
		catch (Exception e)
		{
			
		}
	}
}
