/*
 * A GLSurfaceView that renders itself and keeps the game's shared state in static fields used by
 * the scenes, loaders and activities. init() creates the sprite table, scenes, arrays and lake
 * loader and then attaches this view as its own renderer. On the GL thread, onSurfaceCreated
 * stores gl, loads textures and sounds, sets up the font grid and starts the scene chosen by
 * state; onSurfaceChanged fixes a 320x480 drawing space, and onDrawFrame draws the current state's
 * scene each frame. Touches are scaled into that same 320x480 space and routed by state, and fades
 * are started by startFadeIn/startFadeOut and advanced by updateFade.
 */
package talnetia.fishing_for_trophy;

import android.content.Context;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import app.bitmaps.ButtonMenu;
import app.bitmaps.Fish;
import app.bitmaps.FishFight;
import app.bitmaps.ParticleSystem;
import app.bitmaps.TexturedQuad;

import app.fishing.GameManager;
import app.fishing.SoundEffects;

import motoring.MotoringScene;

import me.drakeet.support.toast.BadTokenListener;
import me.drakeet.support.toast.ToastCompat;

import talnetia.fishing_for_trophy.activityScreen.FishingActivity;
import talnetia.fishing_for_trophy.fish_mod.BaitModel;
import talnetia.fishing_for_trophy.fish_mod.FishModel;
import talnetia.fishing_for_trophy.main.ConstPack;
import talnetia.fishing_for_trophy.main.MainActivity;
import talnetia.fishing_for_trophy.mod.Common;
import talnetia.fishing_for_trophy.mod.Common.Sounds;
import talnetia.fishing_for_trophy.mod.Common.States;
import talnetia.fishing_for_trophy.mod.Common.Textures;
import talnetia.fishing_for_trophy.mod.GLFont;

import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MyAppData extends GLSurfaceView implements GLSurfaceView.Renderer
{
	public static boolean reelWeakened;
	public static float[] castVelocity;
	/**
	 * Indexed by the ordinal of a Textures constant; init() sizes the array and fills every slot.
	 */
	public static TexturedQuad[] textureSprites;		// Textured 2D sprites
	public static float boatX;
	public static float heldFish;
	public static Context appContext;
	public static float lastRodYaw;
	public static long availableMemory;
	public static MediaPlayer mediaPlayer;
	public static float fadeSpeed;
	public static int lastSoundId;
	public static boolean dragPlaying;
	public static float fishActionTime;
	public static FishingActivity fishingActivity;
	public static long startTimeMillis;
	public static int cameraX;
	public static FishFight fishingScene;
	public static int dragStreamId;
	public static MotoringScene motoringScene;
	public static float fadeRate;
	public static GameManager gameManager;
	public static boolean fadeFinished;
	public static Fish ship;
	public static float fadeAlpha;
	/**
	 * Set by onSurfaceCreated; the static texture helpers use this field, so they work only after
	 * the surface exists and on the GL thread.
	 */
	public static GL10 gl;
	public static boolean fadeActive;
	public static float jumpHeight;
	public static boolean drawingGame;
	public static ParticleSystem splashParticles;
	public static String statusMessage;
	public static float timeInWater;
	public static Common.FishState fishState;
	public static boolean needsRefresh;
	public static float bobberY;
	public static boolean lureInWater;
	public static int netCount;
	public static boolean sceneInitialized;
	public static int[] fishCatchCounts;
	public static int cameraY;
	public static int[] fishStats;
	public static float lineLength;
	public static float rodBend;
	public static Random random;
	public static float windSpeed;
	public static boolean soundEnabled;
	public static float jumpDirection;
	public static float reelDistance;
	public static float reelTouchX;
	public static float lureDepth;
	public static boolean fishLanded;
	public static boolean paused;
	public static int reelingStreamId;
	public static float rodSway;
	/**
	 * Like castVelocity, lurePosition, rodTipPosition and rodMidPosition, init() allocates this as
	 * a three-element array.
	 */
	public static float[] castPosition;
	public static float rodPitch;
	public static float[] lurePosition;
	public static float[] rodTipPosition;
	public static float lureSpeed;
	public static int requestCodeLakeFishList=2;
	public static int lakeCount;
	public static float jumpPhase;
	public static int requestCodeFishing=5;
	public static int castPower;
	public static int screenHeight;
	public static int screenWidth;
	public static int requestCodeUser=6;
	public static float rodLift;
	public static float hookedFishWeight;
	public static int requestCodeSkuStore=7;
	public static float fishScale;
	public static int hookCount;
	public static ConstPack.FishDataType selectedFishType;
	public static boolean releasePending;
	public static int requestCodeSettings=8;
	public static float ambientLight;
	public static float wiggleTimer;
	public static int requestCodeLakeSelection=9;
	public static GLFont  font;
	public static float lastRodLift;
	public static int resultCodeUpdated=10;
	public static int tutorialStage;
	public static float wiggleAmplitude;
	public static int selectedBait=11;
	public static boolean keepRendering;
	public static float tackleMaxWeight;
	public static int idSlotM=12;
	public static float fishSwimSpeed;
	public static SoundEffects soundPlayer;
	public static int idSlotN=14;
	public static float fightMeter;
	public static boolean spoolOpen;
	public static int idSlotO=15;
	public static float fishBendPhase;
	public static boolean castInFlight;
	public static int idSlotP=16;
	public static boolean hasCatch;
	public static boolean showingResults;
	public static int idSlotQ=17;
	public static int lastMessage;
	public static float fishScore;
	public static int resultCodeLakeBought =21;
	public static int lastKeyAction;
	public static float[] rodMidPosition;
	public static int idSlotS =22;
	public static float rodYaw;
	public static int lastTextureId;
	public static int resultCodeLakeChosen =23;
	public static float actionTimeLeft;
	public static int lakeGroup;
	public static float lowestRodTipY;
	public static ButtonMenu touchHandler;
	public static float fightBudget;
	public static boolean lureVisible;
	public static float centerY;
	public static LakeLoader lakeLoader;
	public static float lureScale;
	public static int touchX;
	public static float biteThreshold;
	public static float centerX;
	public static int touchY;
	public static float postMenu;
	public static float windMultiplier;
	public static boolean reeling;
	public static long startNanos;	// Used for precise timing between frames
	public static float fishWeight;
	public static float lineAngle;
	/**
	 * onSurfaceCreated and drawScene switch on this field, so it must be set before the surface is
	 * created.
	 */
	public static States state;
	public static float[] cameraAngles = new float[3];

	/**
	 * Alpha starts at 0 with a positive rate, and updateFade raises it until it passes 1; because
	 * the overlay is drawn at 1 - fadeAlpha, the overlay goes from full to none.
	 */
	public static void startFadeIn()
	{
		fadeActive=true;
		fadeFinished = false;
		fadeRate = 1.0f;
		fadeAlpha = 0.0f;;
	}

	/**
	 * Reverse of startFadeIn: alpha starts at 1 and the negative rate lowers it below 0, bringing
	 * the overlay in.
	 */
	public static void startFadeOut()
	{
		fadeActive=true;
		fadeFinished = false;
		fadeRate = -1.0f;
		fadeAlpha = 1.0f;;
	}

	public static void loadSounds()
	{
		// Each clip is stored under the ordinal of its Sounds constant.
		soundPlayer = new SoundEffects();
		soundPlayer.init(appContext);

		Locale locale = appContext.getResources().getConfiguration().locale;
		String langCode = locale.getLanguage();
		if (langCode.equals("ru"))
			;
		else if (langCode.equals("ua"))
			;

		soundPlayer.load(Sounds.kSound_Motor.ordinal(),R.raw.motor);
		soundPlayer.load(Sounds.kSound_Reeling.ordinal(),R.raw.reeling);
		soundPlayer.load(Sounds.kSound_Drag.ordinal(),R.raw.drag);
		soundPlayer.load(Sounds.kSound_BoatHit.ordinal(),R.raw.boathit);
		soundPlayer.load(Sounds.kSound_LureSplash1.ordinal(),R.raw.luresplash1);
		soundPlayer.load(Sounds.kSound_FishJump1.ordinal(),R.raw.fishjump1);
		soundPlayer.load(Sounds.kSound_FishJump2.ordinal(),R.raw.fishjump2);
		soundPlayer.load(Sounds.kSound_ReleaseFish.ordinal(),R.raw.releasefish);
		soundPlayer.load(Sounds.kSound_CloseSpool.ordinal(),R.raw.closespool);

		soundPlayer.load(Sounds.kSound_Click.ordinal(),R.raw.clicks);
		soundPlayer.load(Sounds.kSound_LiveWell.ordinal(),R.raw.livewell);
		soundPlayer.load(Sounds.kSound_SpinnerRattle.ordinal(),R.raw.spinnerrattle);
		soundPlayer.load(Sounds.kSound_LureRattle.ordinal(),R.raw.lurerattle);
		soundPlayer.load(Sounds.kSound_Cast.ordinal(),R.raw.cast);
		soundPlayer.load(Sounds.kSound_LureRattle.ordinal(),R.raw.lurerattle);

		lastSoundId = -1;
		dragStreamId = -1;
		reelingStreamId = -1;
		lastTextureId = -1;
	}

	/**
	 * Each slot is the ordinal of a Textures constant; the loads need the static gl, which
	 * onSurfaceCreated stores before calling this.
	 */
	public static void loadTextures()
	{
		// Load the font texture
		loadTexture(Textures.kFont_Regular.ordinal(), R.drawable.regularfont);
		loadTexture(Textures.kTexture_Boat.ordinal(), R.drawable.boat);


		loadTexture(Textures.kTexture_Caustic1.ordinal(), R.drawable.caustic1);
		loadTexture(Textures.kTexture_Caustic2.ordinal(), R.drawable.caustic2);
		loadTexture(Textures.kTexture_Caustic3.ordinal(), R.drawable.caustic3);
		loadTexture(Textures.kTexture_Caustic4.ordinal(), R.drawable.caustic4);
		loadTexture(Textures.kTexture_Caustic5.ordinal(), R.drawable.caustic5);
		loadTexture(Textures.kTexture_Caustic6.ordinal(), R.drawable.caustic6);
		loadTexture(Textures.kTexture_Caustic7.ordinal(), R.drawable.caustic7);
		loadTexture(Textures.kTexture_Caustic8.ordinal(), R.drawable.caustic8);
		loadTexture(Textures.kTexture_Caustic9.ordinal(), R.drawable.caustic9);
		loadTexture(Textures.kTexture_Caustic10.ordinal(), R.drawable.caustic10);
		loadTexture(Textures.kTexture_Caustic11.ordinal(), R.drawable.caustic11);


		// Load baits textures
		Set<Map.Entry<ConstPack.BaitDataType, BaitModel>> allPairs = ConstPack.Bait_DataList.entrySet();
		for (Map.Entry<ConstPack.BaitDataType, BaitModel> nextPair : allPairs) {
			// The image goes into the slot named by the model's textureID, while the image
			// resource comes from the map key's toImg().
			loadTexture(ConstPack.Bait_DataList.get(nextPair.getKey()).textureID.ordinal(),
					nextPair.getKey().toImg()
			);
		}

		// Load fish textures
		Set<Map.Entry<ConstPack.FishDataType, FishModel>> fishPairs = ConstPack.Fish_DataList.entrySet();
		for (Map.Entry<ConstPack.FishDataType, FishModel> nextPair : fishPairs) {
			loadTexture(ConstPack.Fish_DataList.get(nextPair.getKey()).textureID.ordinal(),
					nextPair.getKey().toImg()
			);
		}


	}

	/**
	 * Gets the game manager, creating a new one if needed
	 *
	 * @return Game Manager instance
	 */
	public static GameManager getMyGameManager() {
		// The manager is created and initialised only when none is held; init() also builds a
		// fresh manager directly, which replaces any held one.
		if (gameManager == null) {
			gameManager = new GameManager();
			gameManager.init();
		}
		return gameManager;
	}

	/**
	 * Gets the ship, creating a new one if needed
	 *
	 * @return Ship instance
	 */
	public static Fish getMyShip()
	{
		// Unlike getMyGameManager, this runs no setup on the new object.
		if (ship == null) {
			ship = new Fish();
		}
		return ship;
	}

	public  static void showToast(final String message) {
		// Returns with no toast before init() has stored a context; the toast itself is built from
		// MainActivity's context.
		if (appContext == null) {
			return;
		}

		// On API 25 only, the toast goes through ToastCompat, whose listener logs a failed show;
		// that path also uses the short duration.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
			ToastCompat
					.makeText(MainActivity.getContext(),
							message,
							Toast.LENGTH_SHORT)
					.setBadTokenListener(new BadTokenListener() {
						@Override
						public void onBadTokenCaught(Toast toast) {
							Log.e("failed toast", message);
						}
					})
					.show();
		} else {
			Toast.makeText(MainActivity.getContext(),
					message,
					Toast.LENGTH_LONG
			).show();
		}
	}

	/**
	 * ship.lakeIndex picks both the lake file and its fish type, so it must be in range of both
	 * tables. Needs lakeLoader, ship, fishStats, fishingScene and gameManager from init().
	 */
	public static void loadLake(boolean isLoadFishCoord)
	{
		// An index out of range throws here, before any lake state changes.
		lakeLoader.load(
				ConstPack.LakeFilenames[
						ship.lakeIndex
				]
		);
		lakeLoader.prepare();

		ship.fishType = ConstPack.LakeFishType[ship.lakeIndex];
		lakeLoader.selectFish(ship.fishType.ordinal());

		// Lakes below 24 give group 0; the rest give group 1, which uses the saltwater fish list.
		if (ship.lakeIndex<24)
			lakeGroup=0;
		else
			lakeGroup=1;

		if (lakeGroup == 0)
		{
			// selectFish already ran above, so group 0 repeats it. Group 1 instead uses the
			// saltwater list, indexed by the ordinal minus the freshwater count: if that count
			// were 20, ordinal 22 would select saltwater index 2.
			lakeLoader.selectFish(ship.fishType.ordinal());
		}
		else
		{
			lakeLoader.selectSaltwaterFish(ship.fishType.ordinal() - Common.kNumFreshwaterFish.intValue());

		}



		// Each lake clears only the first three entries of each array; the other entries keep
		// their values.
		for (int i = 0; i < 3; i++)
		{
			fishStats[i]=0;
			fishCatchCounts[i] = 0;
		}
		// Index 84 is the last of the 85 entries that init() allocates.
		fishStats[84]=10;
		if (tutorialStage==1)
			ship.timer=1;


		if (isLoadFishCoord){

			// The start point is scaled by 40, so (3, 5) puts the ship at (120, 200).
			Point coord = lakeLoader.getStartPoint();
			ship.x = coord.x * 40;
			ship.y = coord.y * 40;
		}
		needsRefresh = false;

		// The scene and the manager are told last, so they see the new lake, fish type and
		// position.
		fishingScene.initScene();
		gameManager.onLakeLoaded();

	}

	/**
	 * The rate is +1 or -1, so alpha moves by 4 × timeScale1 per call, and a full fade needs
	 * timeScale values totalling 0.25; at 0.05 per call alpha moves 0.2 each time and finishes
	 * after five or six calls.
	 */
	public static void updateFade(float timeScale1 ) {
		if (fadeActive) {

		// Adjust the fade alpha
		fadeAlpha = fadeAlpha + fadeRate * timeScale1 * 4.0f;

		// Fading in from dark to bright?
		if (fadeRate > 0.0f) {
			// Are we fully bright?
			if (fadeAlpha > 1.0f) {
				// Clamping here and clearing fadeActive means this call still draws the final
				// overlay, and later calls do nothing until a new fade starts. The fading-out
				// branch below does the same.
				fadeFinished = true;
				fadeAlpha = 1.0f;
				fadeActive=false;


			}
		} else {
			// Fading out from bright to dark?

			// Are we fully dark?
			if (fadeAlpha < 0.0f) {
				fadeFinished = true;
				fadeAlpha = 0.0f;
				fadeActive=false;

			}
		}
		// Finally, draw our fade rectangle with adjusted alpha
		textureSprites[Textures.kTexture_Fade.ordinal()].drawOverlay(160, 240, 1-fadeAlpha );

		}
	}

	public void init(Context context)
	{

		appContext = context;						// Save context for audio, etc

		random = new Random();
		// The ordinal of kNumTextures is the count of the constants before it, which gives one
		// slot per texture; every slot gets an empty quad, so loadTexture can fill any index.
		textureSprites = new TexturedQuad[Textures.kNumTextures.ordinal()];	// Allocate space for TexturedQuad array
		for (int i = 0; i < textureSprites.length; i++) {					// Create TexturedQuad instances
			textureSprites[i] = new TexturedQuad();						// and put them in the array
		}

		touchHandler = new ButtonMenu();									// Create touch handler

		splashParticles = new ParticleSystem();
		motoringScene = new MotoringScene();

		fishingScene = new FishFight();
		ship =new Fish();
		gameManager = new GameManager();

		castPosition = new float[3];
		rodTipPosition = new float[3];
		lurePosition = new float[3];
		castVelocity = new float[3];
		rodMidPosition = new float[3];
		// Both arrays get 85 entries; loadLake resets entries 0 to 2 and writes index 84.
		fishStats = new int[85];
		fishCatchCounts = new int[85];
		lakeLoader = new LakeLoader();
		gameManager.init();
		// GLSurfaceView needs the config chooser set before setRenderer, which starts the render
		// thread; false asks for no depth buffer, matching the disabled depth test. The scenes and
		// arrays above are built first because that thread's callbacks use them.
		setEGLConfigChooser(false);

		// Keeping the context across pauses can keep loaded textures alive, which is why
		// onSurfaceCreated can skip the reload on the splash menu.
		setPreserveEGLContextOnPause(true);

		setRenderer(this);

		requestFocus() ;

		setFocusableInTouchMode(true);

		// Without this flag onDrawFrame skips all drawing.
		setDrawingGame(true);
	}

	public void handleTouchUp(	int screenX, int screenY)
	{
		// With no state set yet, the release is ignored and the hover is left as it is.
		if (state != null) {
			switch (state)
			{
				case kState_Motoring:
					motoringScene.onTouchUp(screenX, screenY);
					break;
				case kState_Fishing:
					fishingScene.checkCastUnlock(screenX, screenY);
					break;
				default:
					break;
			}
			// Every release clears the hover, whatever the state.
			touchHandler.hoveredButton=-1;
		}

	}

	public void drawScene()
	{
		// A null state throws here; onDrawFrame catches and logs it, so the frame is left cleared.
		switch (state)
		{
			  case kState_Motoring:
				motoringScene.draw();

				break;
			case kState_Fishing:
				fishingScene.updateAndDraw();
				break;
			default:
				break;

		}

	}

	/**
	 * Called every frame to do any drawing.
	 */
	@Override
	public void onDrawFrame (GL10 gl)
	{
		if (isDrawingGame())
		{
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

			gl.glEnable(GL10.GL_BLEND);

			// Disable depth testing since we are only drawing 2D graphics
			gl.glDisable(GL10.GL_DEPTH_TEST);
			// Exceptions from a scene are logged here instead of leaving the render callback.
			try{
				drawScene();
			}catch(Exception e){
				Log.w("jj","onDrawFrame "+e);
			}
		}
	}

	/**
	 * Called when the GL surface size has changed
	 */
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		if (height == 0) {
			height = 1;		// Avoid divide by zero when scaling touch coordinates
		}

		screenWidth = width;
		screenHeight = height;
		// The viewport covers the whole surface while the projection below stays at 320x480, so
		// the drawing space is stretched to the screen's shape.
		gl.glViewport(0, 0, width, height);

		// Set the matrix mode used for projection
		gl.glMatrixMode(GL10.GL_PROJECTION);

		// Reset the projection matrix
		gl.glLoadIdentity();

		// Orthographic projection over a fixed 320x480 area regardless of screen size
		gl.glOrthof  (0, 320, 0, 480, -1000, 1000);

		// Middle of the fixed 320x480 space; updateFade also draws its overlay at (160, 240).
		centerX = 160;
		centerY = 240;

		// Set the matrix mode used for setting up drawing (model positions)
		gl.glMatrixMode(GL10.GL_MODELVIEW);

		// Reset the model matrix
		gl.glLoadIdentity();

	}
	/**
	 * Called when the GL surface is created
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig ceConfig)
	{
		startTimeMillis = System.currentTimeMillis();

		gl.glEnable(GL10.GL_TEXTURE_2D);

		gl.glShadeModel(GL10.GL_SMOOTH);

		gl.glClearColor(0, 0, 0, 0.5f);

		gl.glClearDepthf(1.0f);


		// Allow Alpha blending for transparent textures
		gl.glEnable(GL10.GL_BLEND);
		// Blending with SRC_ALPHA and ONE, set just below, adds each texture's colour, weighted by
		// its alpha, on top of what is already drawn instead of replacing it.
		gl.glDisable(GL10.GL_DEPTH_TEST);

		// Set texture alpha blending functions
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);

		// Stored before the loads below, because loadTexture and the other static helpers read
		// this field, not the callback argument.
		MyAppData .gl = gl;

		// On the splash menu, reload only when the textures are missing
		if (state == States.kState_SplashMenu && soundPlayer!=null)
		{
			if (textureSprites !=null)
			{
				// A missing bread-fish slot or a textureHeight of 0 counts as lost textures.
				// Outside the splash menu, or before any sounds exist, textures and sounds are
				// always reloaded together.
				if (textureSprites[Textures.kTexture_eFish_Bread.ordinal()] ==null || textureSprites[Textures.kTexture_eFish_Bread.ordinal()].textureHeight==0)
				{
					loadTextures();
					loadSounds();
				}
			}
			else
			{
				loadTextures();
				loadSounds();
			}
		}

		else{
			loadTextures();
			loadSounds();

		}

		font =new GLFont();
		font.Texture = Textures.kFont_Regular.ordinal();
		// The font sheet is a 16 × 16 grid of 32-pixel cells; 0.0625 is 1/16, each cell's share of
		// the texture's width and height.
		textureSprites[font.Texture].frameWidth=32;
		textureSprites[font.Texture].frameHeight=32;
		textureSprites[font.Texture].scale=1.0f;
		textureSprites[font.Texture].cellWidth=0.0625f;
		textureSprites[font.Texture].cellHeight=0.0625f;
		textureSprites[font.Texture].framesPerRow=16;
		textureSprites[font.Texture].frameRows=16;


		startNanos=System.nanoTime();

		// A null state throws from this switch, so state must be set before the surface is
		// created.
		switch (state)
		{
			case kState_Motoring:
				motoringScene.init();
				break;
			case kState_Fishing:
				fishingScene.initScene();
				break;
			default:
				break;
		}

		// fishingActivity must already be set; it is told to start fishing each time the surface
		// is created.
		fishingActivity.handleStartFishing();
	}

	/**
	 * Called by the Android OS whenever a touch event is reported
	 */
	@Override
	public boolean onTouchEvent(final MotionEvent event)
	{
		if (event != null && state != null)
		{
			// Scale the touch to the fixed 320x480 coordinate system
			int screenX = (int) (event.getX() / screenWidth * 320.0f);
			int screenY = (int) (event.getY() / screenHeight * 480.0f);

			if (event.getAction() == MotionEvent.ACTION_MOVE)
			{
				// In the listed states a drag moves the hover highlight; in the motoring state the
				// move is also passed to its scene below.
				switch (state)
				{
					case kState_Motoring:
					case kState_Fishing:
					case kState_Results:
					case kState_MainMenu:
					case kState_UnlockMenu:
					case kState_Tips:
					case kState_Records:
					case kState_OptionsMenu:
					case kState_ModeSelection:
					case kState_TimeLimit:
					case kState_LakeSelection:
					case kState_InGameMenu:
					case kState_TackleBox:
					case kState_InProgress:
					case kState_DownloadData:
					case kState_MultiplayerMode:
					case kState_MultiplayerShowClients:
					case kState_MultiplayerChooseHost:
					case kState_TakePhoto:
						touchHandler.updateHover(screenX,screenY);
						break;
					default:
						break;
				}
				if (state == States.kState_Motoring)
				{
					motoringScene.onTouchMove(screenX, screenY);
				}
			}

			// The hover is set to the release point before handleTouchUp runs, and handleTouchUp
			// then clears it.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				touchHandler.updateHover(screenX,screenY);
				handleTouchUp(screenX, screenY);
			}

			// Only a press while fishing updates the reel; presses in other states do nothing
			// here.
			if (event.getAction() == MotionEvent.ACTION_DOWN && state == States.kState_Fishing) {
				FishFight.updateReelPitch(screenX, screenY);
			}
			// Returning true for each event keeps the rest of the gesture coming to this view;
			// with no state set, false lets Android pass the touch on.
			return true;
		}
		return false;
	}

	public MyAppData(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Deletes a texture
	 *
	 * @param textureId Texture slot to delete
	 */
	public static void deleteTexture(int textureId) {
		// Deletes the GL texture named in the slot's textureIds while the quad itself stays in the
		// table; this needs the static gl and must run on the GL thread.
		gl.glDeleteTextures(1, textureSprites[textureId].textureIds, 0);
	}

	/**
	 * Loads a texture from resources
	 *
	 * @param slot            Will use to determine destination TextureQuad slot
	 * @param textureResource Resource ID of the texture
	 */
	public static void loadTexture(int slot, int textureResource) {
		// loadTextures uses this for every slot; the slot must be below the ordinal of
		// kNumTextures.
		textureSprites[slot].tryLoadTexture(gl, appContext, textureResource);	// Load the texture resource
	}

	/**
	 * Loads a texture from resources
	 *
	 * @param slot            Index to determine destination TextureQuad slot
	 * @param textureResource Resource ID of the texture
	 * @param numberOfFrames  Number of frames in the texture
	 */
	public static void loadTextureRegion(int slot, int textureResource, int numberOfFrames) {
		// Unlike loadTexture, this passes a frame count through to the quad.
		textureSprites[slot].loadTexture(gl, appContext, textureResource, numberOfFrames);	// Load the texture resource
	}

	/**
	 * The flag is static, so every instance shares it; init() turns it on.
	 */
	public static boolean isDrawingGame() {
		return drawingGame;
	}
	public static void setDrawingGame(boolean drawingGame) {
		MyAppData.drawingGame = drawingGame;
	}

}
