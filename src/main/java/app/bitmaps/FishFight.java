/*
 * Runs the fishing scene with OpenGL ES 1. Each call of updateAndDraw takes the seconds since its
 * previous call and moves the lure through cast flight, reeling and sinking. It rolls for a bite
 * that calls startFight, and while a fish is on, updateFish drives a random series of fight states
 * that push fightMeter up or down; the frame then draws background, rod, line, lure or fish and
 * reports integer codes to an IndexCallback. Nearly all state lives in static MyAppData fields,
 * shared with the touch entry points updateReelPitch, checkCastUnlock and onKeyAction, which set
 * reeling and actions between frames. initScene must run before the first frame, because it
 * allocates the segment arrays and MatrixStack that drawRod, drawFish and drawBoatAndRod fill, and
 * finishScene stops music and loop sounds and deletes textures.
 */
package app.bitmaps;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import app.fishing.GameState;
import app.fishing.SoundsManager;

import talnetia.fishing_for_trophy.MyAppData;
import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.fish_mod.FishFoodModel;
import talnetia.fishing_for_trophy.main.ConstPack;
import talnetia.fishing_for_trophy.main.MainActivity;
import talnetia.fishing_for_trophy.mod.Common;
import talnetia.fishing_for_trophy.mod.Particle;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class FishFight {

    /**
     * Created by initScene and shared by drawRod, drawFish and drawBoatAndRod; each of them calls
     * loadIdentity first, so none relies on a transform another one left behind.
     */
    static MatrixStack matrixStack;
    /**
     * Times 10 gives the 80 body frames in fishMatrices; drawFish fills all 80 but draws quads
     * only between frames 0 and 70.
     */
    static int fishSegments = 8;
    /**
     * Times 10 gives the 70 rod frames; frame 58 is read as the rod tip, frame 57 by drawRodTip
     * and frame 20 as the rod middle.
     */
    static int rodSegments = 7;
    /**
     * Picks the caustic value in lakeOffsets and the ambient track in ConstPack.AmbientNames;
     * loadLakeTexture sets it to 1 or to lakeType.toName(), which must stay within the 28 entries
     * of lakeOffsets.
     */
    int lakeIndex;
    /**
     * First argument handed to the caustic sprite's drawBackground, one entry per lake index, 28
     * in all.
     */
    float[] lakeOffsets = {4000f, -2000f, -2200f, -200f, -900f, -1500f, -2000f, -900f, -3500f, -400f, 500f, 2200f, -2000f, -1600f, 900f, 800f, -200f, 800f, -200f, -200f, -200f, -200f, -200f, 1200f, -1000f, -200f, -200f, -200f};
    /**
     * Four white RGBA entries backing colorBuffer; drawRodTip overwrites the first three floats
     * each frame and the rest stay at 1.0.
     */
    private float[] defaultColors =
            new float[]{1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f};
    /**
     * Left edges of the fish frames, each being leftOffset (-textureWidth / 4, 0, 0, 1) multiplied
     * by the matching fishMatrices entry.
     */
    float[][] fishLeftPoints;
    /**
     * Holds spine points after drawRod and left edges after drawBoatAndRod; drawRodTip reads it
     * between the two calls, so it sees spine points.
     */
    float[][] rodLeftPoints;
    /**
     * The rod's 70 frames. drawRod puts their spine points in rodLeftPoints; drawBoatAndRod puts
     * their edges in rodLeftPoints and rodRightPoints and draws the rod and its line between them.
     */
    float[][] rodMatrices;
    float[][] rodRightPoints;
    /**
     * Last code sent to listener. setStateCast, setStateReel and the checks for 4, 5, 6 and 7 skip
     * a repeat, but setStateWaiting sets 3 on every drawn frame, so 4 or 5 goes out again on the
     * next frame.
     */
    public int lastState = 0;
    /**
     * Extra per-second drain or gain written only in the PullOut state and read as 20 + pullSpeed
     * by TiredOut, Diving, Confused, Jumping and PullOut; it starts at 0 and keeps its last value
     * across fights.
     */
    float pullSpeed = 0;
    /**
     * Right edges of the fish frames, from rightOffset (+textureWidth / 4, 0, 0, 1).
     */
    float[][] fishRightPoints;
    /**
     * 80 column-major 4x4 matrices, one per fish frame, copied from matrixStack in drawFish.
     */
    float[][] fishMatrices;
    /**
     * Grows by 1 per drawn frame, not by time; sin(swayPhase * 0.05) * 0.5 degrees rocks the
     * background and, offset by -1 degree, the boat.
     */
    static float swayPhase;
    /**
     * Looked up in the constructor and used for 500 ms buzzes on new fight actions and 250 ms when
     * a fight starts, only while GameState.fisherManager.Vibro is set.
     */
    Vibrator vibrator;
    /**
     * Static scratch point (x, y, z, w) reused by drawRod, drawFish and drawBoatAndRod; each sets
     * all four values before multiplying, and initScene must have allocated it.
     */
    static float[] leftOffset;
    static float[] rightOffset;
    private float[] texCoords =
            new float[]{0, 0, 1, 0, 0, 1, 1, 1, };
    /**
     * Seconds of drawn frames, never reset here, feeding the rod sway sine in updateAndDraw.
     */
    static float waveTime;
    static float elapsedTime;
    /**
     * Set to 0 when onKeyAction handles action 2.
     */
    public static int releaseCounter;
    boolean nibbleToggle = false;
    /**
     * Starts as a 12-float quad; drawRodTip overwrites the first six floats with the two ends of
     * the fishing line before each draw.
     */
    private FloatBuffer vertexBuffer;
    /**
     * Four UV pairs for the quad corners, bound as the texture coordinate array in drawRodTip.
     */
    private FloatBuffer texCoordBuffer;
    private float[] quadVertices =
            new float[]{-1.0f, -1.0f, 0, 1.0f, -1.0f, 0, -1.0f, 1.0f, 0, 1.0f, 1.0f, 0, };
    /**
     * Direct buffer for glColorPointer in drawRodTip, read as four floats per vertex.
     */
    private FloatBuffer colorBuffer;
    /**
     * Receives the codes described at lastState; setStateListener sets it, and while it is null no
     * code is sent.
     */
    public IndexCallback listener;

    /**
     * Allocates three direct buffers at 4 bytes per float in native byte order, as the GL10
     * pointer calls need, and rewinds each to position 0 so GL reads from the first float.
     * MyAppData.appContext must already be set, since the vibrator is looked up through it.
     */
    public FishFight() {
        ByteBuffer vbb = ByteBuffer.allocateDirect(quadVertices.length * 4);
        vbb.order(ByteOrder.nativeOrder());
        vertexBuffer = vbb.asFloatBuffer();
        vertexBuffer.put(quadVertices);
        vertexBuffer.position(0);
        ByteBuffer tbb = ByteBuffer.allocateDirect(texCoords.length * 4);
        tbb.order(ByteOrder.nativeOrder());
        texCoordBuffer = tbb.asFloatBuffer();
        texCoordBuffer.put(texCoords);
        texCoordBuffer.position(0);
        ByteBuffer cbb = ByteBuffer.allocateDirect(defaultColors.length * 4);
        cbb.order(ByteOrder.nativeOrder());
        colorBuffer = cbb.asFloatBuffer();
        colorBuffer.put(defaultColors);
        colorBuffer.position(0);
        vibrator = (Vibrator) MyAppData.appContext.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Counts only touches with y above 400, and x is not read; keepRendering is set only while no
     * lure is in the water and rendering is off.
     */
    public static void checkCastUnlock(int x, int y) {
        if (y > 400) {
            if (!MyAppData.lureInWater && !MyAppData.keepRendering)
                MyAppData.keepRendering = true;
        }
    }

    /**
     * Only touches with y above 400 count. The first one while the lure is in the water starts
     * reeling and its loop. The playback rate is 0.75 + 0.25 * x / 320, so x = 0 gives 0.75,
     * x = 160 gives 0.875 and x = 320 gives 1.0.
     */
    public static void updateReelPitch(int x, int y) {
        float normalized;
        if (y > 400) {
            // Starting the reeling loop only while reeling is false keeps repeated touch moves
            // from stacking loops; an open spool is closed with its sound at the same moment.
            if (MyAppData.lureInWater && !MyAppData.reeling) {
                MyAppData.reelingStreamId = MyAppData.soundPlayer.startLoop(Common.Sounds.kSound_Reeling.ordinal());
                MyAppData.reeling = true;
                if (MyAppData.spoolOpen) {
                    MyAppData.soundPlayer.play(Common.Sounds.kSound_CloseSpool.ordinal());
                    MyAppData.spoolOpen = false;
                }
            }
            // reelTouchX is stored on every qualifying touch, reeling or not, and updateAndDraw
            // divides it by 320 to get the lure speed.
            MyAppData.reelTouchX = x;
            if (MyAppData.reeling) {
                normalized = 0.75f + 0.25f * (MyAppData.reelTouchX / 320f);
                // A stream id of -1 means no loop is playing, so the rate is set only on a live
                // stream.
                if (MyAppData.reelingStreamId != -1) {
                    MyAppData.soundPlayer.setRate(MyAppData.reelingStreamId, normalized);
                }
            }

        }
    }

    /**
     * Builds the 70 rod frames from the base at (250, -20): yaw comes from rodYaw and pitch
     * is 73 degrees times rodPitch. Each step then shrinks x by 0.97, bends by rodBend and
     * rodSway in proportion to its index, and moves 2.9 up. The results feed rodTipPosition
     * (frame 58) and rodMidPosition (frame 20), which the lure and the bend read. initScene must
     * have allocated the arrays first.
     */
    public void drawRod() {
        matrixStack.loadIdentity();
        matrixStack.translate(250f, -20f, 0f);
        matrixStack.rotate(MyAppData.rodYaw, 0f, 0f, 1f);
        matrixStack.rotate(73f * MyAppData.rodPitch, 1f, 0f, 0f);
        // The base frame is stretched 6 in x and 2.4 in y; with the 0.97 shrink per step the x
        // scale falls to about 6 * 0.97^70 = 0.71 by the last frame.
        matrixStack.scale(6.0f, 2.4f, 1.0f);
        int i;
        // Each step is appended to the running transform, so the bend builds up: step i turns by
        // 0.1 * rodBend * i / 70 degrees, and the 70 steps add up to 3.45 * rodBend degrees.
        // Example: rodBend 20 turns the rod end about 69 degrees.
        for (i = 0; i < rodSegments * 10; i = i + 1) {
            float bendStep = 0.1f * (((MyAppData.rodBend * i) / (rodSegments * 10)));
            float swayStep = 0.1f * (((MyAppData.rodSway * i) / (rodSegments * 10)));
            matrixStack.scale(0.97f, 1.0f, 1.0f);
            matrixStack.rotate(bendStep, 0.0f, 0.0f, 1.0f);
            matrixStack.rotate(swayStep, 1.0f, 0.0f, 0.0f);
            matrixStack.translate((0.1f * bendStep) * 0.25f, 2.9f, (-5.0f * swayStep) * 0.1f);
            matrixStack.copyTo(rodMatrices[i], 0);
        }
        // With (0, 0, 0, 1) the product keeps only elements 12 to 15 of each column-major matrix,
        // the frame's translation, so rodLeftPoints receives the spine points.
        leftOffset[0] = 0.0f;
        leftOffset[1] = 0.0f;
        leftOffset[2] = 0.0f;
        leftOffset[3] = 1.0f;
        for (i = 0; i < rodSegments * 10; i++) {
            for (int j = 0; j < 4; j++) {
                float sum = 0.0f;
                for (int k = 0; k < 4; k++) {
                    sum += leftOffset[k] * rodMatrices[i][(k * 4) + j];
                }
                rodLeftPoints[i][j] = sum;
            }

        }
        // Index (7 - 1) * 10 - 2 = 58 serves as the tip rather than frame 69, so the last eleven
        // frames lie beyond it; drawBoatAndRod also stops its quads there.
        MyAppData.rodTipPosition[0] = rodLeftPoints[((rodSegments - 1) * 10) - 2][0];
        MyAppData.rodTipPosition[1] = rodLeftPoints[((rodSegments - 1) * 10) - 2][1];
        MyAppData.rodTipPosition[2] = rodLeftPoints[((rodSegments - 1) * 10) - 2][2];
        MyAppData.rodMidPosition[0] = rodLeftPoints[20][0];
        MyAppData.rodMidPosition[1] = rodLeftPoints[20][1];
        MyAppData.rodMidPosition[2] = rodLeftPoints[20][2];
    }

    /**
     * Clears touch input, then sends 2 unless it was the last code; updateAndDraw calls it once
     * when releasePending is set.
     */
    void setStateReel() {
        MyAppData.touchHandler.reset();
        if (listener != null && lastState != 2) {
            lastState = 2;
            listener.accept(2);
        }
    }

    /**
     * updateAndDraw calls this each frame while hasCatch is set, with ticks in seconds. Each state
     * moves the lure or the meter, most of them count actionTimeLeft down, and when that runs out,
     * released makes the code below pick the next state; the meter bounds are checked last.
     */
    public void updateFish(float ticks) {
        boolean released = false;
        // The fight budget set in startFight drains by one per second of play.
        MyAppData.fightBudget -= ticks;
        // A null state is treated as FightingAway, so the switch always has a branch to take.
        if (MyAppData.fishState == null)
            MyAppData.fishState = Common.FishState.kFishState_FightingAway;
        switch (MyAppData.fishState) {
            // Nibbling returns early, skipping the new-action pick and the meter bounds. When its
            // time runs out it clears hasCatch, so updateAndDraw stops calling this method.
            case kFishState_Nibbling:
                MyAppData.actionTimeLeft -= ticks;
                // Lifting the rod tip more than 60 above its lowest height switches to Diving.
                if (MyAppData.rodTipPosition[1] < MyAppData.lowestRodTipY) MyAppData.lowestRodTipY = MyAppData.rodTipPosition[1];
                if (MyAppData.actionTimeLeft < 0) {
                    MyAppData.hasCatch = false;
                    nibbleToggle = !nibbleToggle;
                } else if (MyAppData.rodTipPosition[1] > MyAppData.lowestRodTipY + 60f) {
                    MyAppData.fishState = Common.FishState.kFishState_Diving;
                    MyAppData.actionTimeLeft = 0.5f;
                    MyAppData.showingResults = true;
                    MyAppData.random.nextInt(2);
                    // lineLength is counted down by ticks in updateAndDraw while hasCatch and
                    // showingResults both hold.
                    MyAppData.lineLength = 2f;
                }
                stopDragSound();
                return;
            case kFishState_FightingLeft:
                // With fishSwimSpeed 20 the lure moves left 20 and up 4 units per second;
                // FightingRight gives 20 right and 8 up, FightingAway 10 up. updateAndDraw drops
                // the fish once the lure x leaves 0..320 or y passes 210.
                MyAppData.lurePosition[0] -= MyAppData.fishSwimSpeed * ticks;
                MyAppData.lurePosition[1] += ((MyAppData.fishSwimSpeed * ticks) / 2.5f) * 0.5f;
                MyAppData.actionTimeLeft -= ticks;
                if (MyAppData.actionTimeLeft < 0f) {
                    released = true;
                }
                if (MyAppData.reeling) {
                    // While reeling, each fighting direction raises fightMeter, at half the
                    // rate when reelWeakened is set. Example: fishSwimSpeed 20 gives 4 per
                    // second here and for FightingRight, and 5 per second for FightingAway.
                    float reelPull = (MyAppData.fishSwimSpeed / 2.5f) * 0.5f;
                    MyAppData.fightMeter += (MyAppData.reelWeakened ? reelPull * 0.5f : reelPull) * ticks;
                }
                startDragSound();
                break;
            case kFishState_FightingRight:
                MyAppData.lurePosition[0] += MyAppData.fishSwimSpeed * ticks;
                MyAppData.lurePosition[1] += (MyAppData.fishSwimSpeed * ticks) / 2.5f;
                MyAppData.actionTimeLeft -= ticks;
                if (MyAppData.actionTimeLeft < 0f) released = true;
                if (MyAppData.reeling) {
                    float reelPull = (MyAppData.fishSwimSpeed / 2.5f) * 0.5f;
                    MyAppData.fightMeter += (MyAppData.reelWeakened ? reelPull * 0.5f : reelPull) * ticks;
                }
                startDragSound();
                break;
            case kFishState_FightingAway:
                MyAppData.lurePosition[1] += (MyAppData.fishSwimSpeed * ticks) / 2f;
                MyAppData.actionTimeLeft -= ticks;
                if (MyAppData.actionTimeLeft < 0f) released = true;
                if (MyAppData.reeling) {
                    float reelPull = (MyAppData.fishSwimSpeed / 2f) * 0.5f;
                    MyAppData.fightMeter += (MyAppData.reelWeakened ? reelPull * 0.5f : reelPull) * ticks;

                }
                startDragSound();
                break;
            // TiredOut has no timer, so it lasts until the meter leaves its range. Without reeling
            // the meter drops by (20 + pullSpeed) per second, and a drop under 0.3 in one call is
            // tripled: pullSpeed 0 and ticks 0.01 give 0.2, then 0.6. Reeling leaves the meter
            // alone here.
            case kFishState_TiredOut:
                if (!MyAppData.reeling) {
                    float drain = (20 + pullSpeed) * ticks;
                    if (drain < 0.3f) {
                        drain *= 3f;
                    }
                    MyAppData.fightMeter -= drain;
                }
                stopDragSound();
                break;
            // Diving sinks the lure by 1 unit of lureDepth per second and, without reeling, drains
            // the meter at 20 + pullSpeed per second.
            case kFishState_Diving:
                MyAppData.lureDepth = MyAppData.lureDepth + ticks;
                MyAppData.actionTimeLeft -= ticks;
                if (MyAppData.actionTimeLeft < 0f) released = true;
                if (!MyAppData.reeling) {
                    MyAppData.fightMeter -= (20 + pullSpeed) * ticks;
                }
                stopDragSound();
                break;
            // Confused silences the drag loop by id and drains the meter like Diving, but leaves
            // the lure where it is.
            case kFishState_Confused:
                if (MyAppData.dragStreamId != -1) {
                    MyAppData.soundPlayer.stop(MyAppData.dragStreamId);
                }
                MyAppData.dragStreamId = -1;
                MyAppData.dragPlaying = false;
                MyAppData.actionTimeLeft -= ticks;
                if (MyAppData.actionTimeLeft < 0f) released = true;
                if (!MyAppData.reeling) {
                    MyAppData.fightMeter -= (20 + pullSpeed) * ticks;
                }
                stopDragSound();
                break;
            // The jump carries the lure sideways at twice fishSwimSpeed in jumpDirection, 40 units
            // per second at speed 20.
            case kFishState_Jumping:
                MyAppData.lurePosition[0] = (float) (MyAppData.lurePosition[0] + ((((MyAppData.fishSwimSpeed * ticks) * 2.0) * MyAppData.jumpDirection)));
                // In the jump arc, jumpPhase runs from 0 to pi at 2 per second, so a jump lasts
                // about 1.57 s. Height is sin(jumpPhase) * JumpHeight * 8000 / (y + 40). Example:
                // JumpHeight 1 at y 200 peaks at 33.3. lurePosition[1] must stay above -40.
                MyAppData.jumpHeight = ((float) Math.sin(MyAppData.jumpPhase)) * ((ConstPack.Fish_DataList.get(MyAppData.selectedFishType).JumpHeight * (1f / (MyAppData.lurePosition[1] + 40f))) * 8000f);
                MyAppData.jumpPhase += ticks * 2f;
                if (MyAppData.jumpPhase > 3.14152f) {
                    // A negative actionTimeLeft makes the released check below fire in this same
                    // call.
                    MyAppData.actionTimeLeft = -1f;
                    MyAppData.soundPlayer.play(Common.Sounds.kSound_FishJump2.ordinal());
                    // The splash shrinks with distance: 128 / (y + 40) gives 0.53 at y 200. Like
                    // every spawn here, particles use the lure position shifted by -320 in x and
                    // +480 in y.
                    float splashScale = 128f / (MyAppData.lurePosition[1] + 40f);
                    for (int i = 0; i < 40; i++) {
                        Particle splash = MyAppData.splashParticles.spawn(
                                Common.Textures.kTexture_Splash.ordinal(), ((int) MyAppData.lurePosition[0]) - 320 + MyAppData.random.nextInt(40) - 20, ((int) MyAppData.lurePosition[1]) + 480, MyAppData.random.nextInt(60) - 30, MyAppData.random.nextInt(60) + 30);
                        splash.Life = 100f;
                        splash.Scale = splashScale;
                        splash.Alpha = 255f;
                        splash.Rotation = 0f;
                        splash.GravityY = -100f;
                    }
                }
                if (MyAppData.actionTimeLeft < 0f) {
                    released = true;
                }
                // Jumping without reeling drains the meter at twice 20 + pullSpeed per second, 40
                // per second when pullSpeed is 0.
                if (!MyAppData.reeling) {
                    MyAppData.fightMeter -= ((20 + pullSpeed) * ticks) * 2.0f;
                }
                stopDragSound();
                break;
            case kFishState_PullOut:
                // This branch runs when the weight plus a fifth of it exceeds the tackle's limit.
                // Example: weight 5 and limit 5.5 give 6 > 5.5. The square root of -0.5 is NaN,
                // the int cast turns it into 0, and the floor below lifts it to 2, so pullSpeed is
                // (5 / 5.5) * 40, about 36.4. With weight 10 and limit 5, persent is
                // (int)(2.3 * sqrt 5) = 5 and pullSpeed is 2 * 100 = 200.
                if (MyAppData.hookedFishWeight + (MyAppData.hookedFishWeight * 0.2) > MyAppData.tackleMaxWeight) {
                    int persent = (int) (2.3 * Math.sqrt(MyAppData.hookedFishWeight - MyAppData.tackleMaxWeight)); //Процент от конкретной рыбы
                    if (persent < 2) persent = 2;
                    pullSpeed = (MyAppData.hookedFishWeight / MyAppData.tackleMaxWeight) * (persent * 20f);
                    showMessage("111pers " + String.valueOf(persent) + ", ticks " + String.valueOf(ticks) + ", \nFWeight " + String.valueOf(MyAppData.hookedFishWeight) + ", nFSpeed " + String.valueOf(pullSpeed) + " \nFishMaxTackleWeight " + String.valueOf(MyAppData.tackleMaxWeight));
                } else {
                    int persent = Math.round(MyAppData.tackleMaxWeight / MyAppData.hookedFishWeight); //Процент от конкретной рыбы
                    if (persent < 2) persent = 2;
                    // This reduces to minus the ratio of limit to weight. Example: weight 1 and
                    // limit 10 give pullSpeed -10, so the meter moves by 10
                    // per second instead of 20. A ratio above 20 is replaced by a random -17 to
                    // -19, which keeps 20 + pullSpeed positive.
                    pullSpeed = -(20 - (20 - (MyAppData.tackleMaxWeight / MyAppData.hookedFishWeight)));
                    if (pullSpeed < -20) {
                        pullSpeed = -(20 - (MyAppData.random.nextInt(3) + 1));
                    }
                    showMessage("222pers " + String.valueOf(persent) + ", ticks " + String.valueOf(ticks) + ", \nFWeight " + String.valueOf(MyAppData.hookedFishWeight) + ", nFSpeed " + String.valueOf(pullSpeed) + " \nFishMaxTackleWeight " + String.valueOf(MyAppData.tackleMaxWeight));
                }
                // Reeling raises the meter by 20 + pullSpeed per second and slack lowers it by the
                // same amount; pullSpeed -10 gives 10 per second either way, pullSpeed 36.4 gives
                // 56.4.
                if (!MyAppData.reeling) {
                    MyAppData.fightMeter -= (20 + pullSpeed) * ticks;
                } else {
                    MyAppData.fightMeter += (20 + pullSpeed) * ticks;

                }
                stopDragSound();
                break;
        }
        // The next action gets a whole-second timer from random.nextInt(castPower / 2); with
        // castPower 10 from startFight that is 0 to 4. A 0 expires on the next call, so another
        // action follows at once. castPower must be at least 2, since nextInt needs a positive
        // bound.
        if (released) {
            MyAppData.fishActionTime = MyAppData.actionTimeLeft = MyAppData.random.nextInt(MyAppData.castPower / 2);
            stopDragSound();
            // While budget remains, one of six actions is drawn with equal odds; the three
            // directional ones buzz for 500 ms when vibration is on.
            if (MyAppData.fightBudget >= 0f) {
                int action = MyAppData.random.nextInt(6);
                Log.w("action", "action " + action);
                switch (action) {
                    case 0:
                        MyAppData.fishState = Common.FishState.kFishState_FightingLeft;
                        if (GameState.fisherManager.Vibro)
                            vibrator.vibrate(500);
                        break;
                    case 1:
                        MyAppData.fishState = Common.FishState.kFishState_FightingRight;
                        if (GameState.fisherManager.Vibro)
                            vibrator.vibrate(500);
                        break;
                    case 2:
                        MyAppData.fishState = Common.FishState.kFishState_Diving;
                        break;
                    case 3:
                        MyAppData.fishState = Common.FishState.kFishState_FightingAway;
                        if (GameState.fisherManager.Vibro)
                            vibrator.vibrate(500);
                        break;
                    case 4:
                        MyAppData.fishState = Common.FishState.kFishState_Jumping;
                        MyAppData.jumpHeight = 0f;
                        MyAppData.jumpPhase = 0f;
                        // A jump costs five seconds of the fight budget.
                        MyAppData.fightBudget -= 5;
                        // Through drawFish's x scale, jumpDirection also mirrors the fish sprite.
                        if (MyAppData.random.nextInt(100) < 50) {
                            MyAppData.jumpDirection = -1f;
                        } else {
                            MyAppData.jumpDirection = 1f;
                        }
                        MyAppData.soundPlayer.play(Common.Sounds.kSound_FishJump1.ordinal());
                        float splashScale = 128f / (MyAppData.lurePosition[1] + 40f);
                        for (int i2 = 0; i2 < 10; i2++) {
                            Particle splash = MyAppData.splashParticles.spawn(
                                    Common.Textures.kTexture_Splash.ordinal(), ((int) MyAppData.lurePosition[0]) - 320, ((int) MyAppData.lurePosition[1]) + 480, MyAppData.random.nextInt(40) - 20, 0);
                            splash.Life = 100f;
                            splash.Scale = splashScale;
                            splash.Alpha = 255f;
                            splash.Rotation = 0f;
                        }
                        break;
                    // Confused halves the fresh timer with a floor of 0.5: 3 becomes 1.5, and 0 or
                    // 1 becomes 0.5.
                    case 5:
                        MyAppData.fishState = Common.FishState.kFishState_Confused;
                        MyAppData.actionTimeLeft /= 2;
                        if (MyAppData.actionTimeLeft < 0.5f) {
                            MyAppData.actionTimeLeft = 0.5f;
                        }
                        stopDragSound();
                        break;
                }
            } else {
                // The fight budget is spent: the fish tires out.
                MyAppData.fishState = Common.FishState.kFishState_TiredOut;
            }
        }
        // Either end of the meter ends the fight, clears lureInWater and resets the meter to 0. It
        // then reports 6 below 0 or 7 above 100, once per change.
        if (MyAppData.fightMeter < 0f) {
            MyAppData.fightMeter = 0f;
            MyAppData.lureInWater = false;
            resetLure();
            if (listener != null && lastState != 6) {
                lastState = 6;
                listener.accept(6);
            }
        } else if (MyAppData.fightMeter > 100f) {
            MyAppData.fightMeter = 0f;
            MyAppData.lureInWater = false;
            resetLure();
            if (listener != null && lastState != 7) {
                lastState = 7;
                listener.accept(7);
            }
        }
    }

    /**
     * updateAndDraw calls this when a bite roll succeeds. It rolls the fish weight, derives the
     * fish scale and the fight budget from it, and opens the fight in FightingAway with the meter
     * at the midpoint 50.
     */
    public void startFight() {
        // An open spool is closed with its sound, and an alert is played through SoundsManager at
        // the same time.
        if (MyAppData.spoolOpen) {
            MyAppData.soundPlayer.play(Common.Sounds.kSound_CloseSpool.ordinal());
            MyAppData.spoolOpen = false;
            SoundsManager.play(MainActivity.getContext(), R.raw.alert);
        }
        MyAppData.hasCatch = true;
        MyAppData.showingResults = true;
        MyAppData.actionTimeLeft = 1.5f;
        MyAppData.fishSwimSpeed = 20f;
        MyAppData.castPower = 10;
        MyAppData.boatX = MyAppData.random.nextFloat();
        // The cap is the smaller of the tackle limit and the species MaxWeight, so most fish stay
        // within the tackle.
        float weightCap = MyAppData.tackleMaxWeight > ConstPack.Fish_DataList.get(MyAppData.selectedFishType).MaxWeight
                ? ConstPack.Fish_DataList.get(MyAppData.selectedFishType).MaxWeight
                : MyAppData.tackleMaxWeight;
        // The weight is uniform between 0.01 and cap + 0.01. In about 5 % of bites it is then
        // multiplied by 1 to 2, which can push it past the tackle limit that PullOut compares
        // against.
        MyAppData.hookedFishWeight = (weightCap * MyAppData.random.nextFloat()) + 0.01f;
        if (MyAppData.random.nextFloat() >= 0.95) {
            MyAppData.hookedFishWeight = MyAppData.hookedFishWeight * (MyAppData.random.nextFloat() + 1);
        }
        // Bait types Universal05 and Universal10 add 5 % and 10 % to the weight; any other type
        // changes nothing.
        if (GameState.fisherManager.getFishFoodModel() != null) {
            switch (GameState.fisherManager.getFishFoodModel().type) {
                case eFish_Universal05:
                    MyAppData.hookedFishWeight = (float) (MyAppData.hookedFishWeight * 1.05);
                    break;
                case eFish_Universal10:
                    MyAppData.hookedFishWeight = (float) (MyAppData.hookedFishWeight * 1.1);
                    break;
            }
        }
        // Example: weight 8 gives fishScale 8 * 0.0125 + 0.1 = 0.2.
        MyAppData.fishScale  = (MyAppData.hookedFishWeight * 0.05f) * 0.25f + 0.1f;
        // Dividing by 0.45359236, the kilograms in a pound, converts the weight to pounds before
        // scaling by 2000 / 70. Example: 5 gives 11.02 / 70 * 2000, about 315 seconds of budget.
        MyAppData.fightBudget = (MyAppData.hookedFishWeight / 0.45359236f) / 70f * 2000f;
        // Each fight opens in FightingAway with half a second left, so the first random action
        // comes soon after the bite.
        MyAppData.fishState = Common.FishState.kFishState_FightingAway;
        MyAppData.actionTimeLeft = 0.5f;
        MyAppData.lineLength = 2f;
        // The tip height at the bite becomes the baseline for the Nibbling lift check.
        MyAppData.lowestRodTipY = MyAppData.rodTipPosition[1];
        if (GameState.fisherManager.Vibro)
            vibrator.vibrate(250);
        MyAppData.fightMeter = 50;
    }

    /**
     * Handles the action the touch handler stored, unless a fade is running; in that case the
     * action stays in touchHandler.action until a later call.
     */
    public void onKeyAction(int dropRate, int totalFish) {
        if (!MyAppData.fadeActive) {
            int action = MyAppData.touchHandler.action;
            MyAppData.lastKeyAction = action;
            // Actions 0, 1 and 3 start a fade-out; when it finishes, updateAndDraw reads
            // lastKeyAction to stay in the scene (0), finish it (1) or finish and reinitialize it
            // (3).
            if (action == 0 || action == 1 || action == 3) {
                MyAppData.startFadeOut();
            }
            // -1 marks the stored action as handled.
            MyAppData.touchHandler.action = -1;
            // Any handled action stops the reeling loop and clears reeling, so the next qualifying
            // touch in updateReelPitch starts it again.
            if (MyAppData.reeling && MyAppData.reelingStreamId != -1) {
                MyAppData.soundPlayer.stop(MyAppData.reelingStreamId);
            }
            MyAppData.reeling = false;
            MyAppData.reelingStreamId = -1;
            switch (MyAppData.lastKeyAction) {
                // Releasing the fish resets releaseCounter and sets releasePending, which the next
                // frame turns into setStateReel.
                case 2:
                    MyAppData.fishLanded = false;
                    MyAppData.soundPlayer.play(Common.Sounds.kSound_ReleaseFish.ordinal());
                    MyAppData.releasePending = true;
                    releaseCounter = 0;
                    break;
                // Setting soundEnabled hides the touch handler's drawing in updateAndDraw.
                case 351:
                    MyAppData.soundEnabled = true;
                    break;
            }
        }
    }

    /**
     * Clears the catch flags and the drag loop but not lureInWater; the callers that end a cast
     * clear that themselves.
     */
    public void resetLure() {
        stopDragSound();
        MyAppData.hasCatch = false;
        MyAppData.showingResults = false;
    }

    /**
     * Clears touch input and sends 1 unless it was the last code; updateAndDraw calls it when a
     * fish is landed.
     */
    public void setStateCast() {
        MyAppData.touchHandler.reset();
        if (listener != null && lastState != 1) {
            lastState = 1;
            listener.accept(1);
        }
    }

    /**
     * Prepares a fresh scene; it must run before updateAndDraw draws, since it allocates the
     * arrays and MatrixStack that the drawing methods write into.
     */
    public void initScene() {
        MyAppData.releasePending = false;
        lakeIndex = 1;
        // Coming back from the TakePhoto state keeps the catch flags; any other state clears them.
        if (MyAppData.state != Common.States.kState_TakePhoto) {
            MyAppData.hasCatch = false;
            MyAppData.lureInWater = false;
            MyAppData.showingResults = false;
        }
        MyAppData.state  = Common.States.kState_Fishing;
        MyAppData.lureVisible = true;
        MyAppData.dragPlaying = false;
        // The fish arrays get 80 rows and the rod arrays 70, matching the segment counts times 10,
        // with 16 floats per matrix and 4 per point.
        leftOffset = new float[4];
        rightOffset = new float[4];
        fishMatrices = new float[fishSegments * 10][16];
        fishLeftPoints = new float[fishSegments * 10][4];
        fishRightPoints = new float[fishSegments * 10][4];
        rodMatrices = new float[rodSegments * 10][16];
        rodLeftPoints = new float[rodSegments * 10][4];
        rodRightPoints = new float[rodSegments * 10][4];
        matrixStack = new MatrixStack();
        // loadLakeTexture sets lakeIndex, which playAmbientMusic reads right after, so it has to
        // come first.
        loadLakeTexture();
        // Tutorial stage 2 gets no ambient music and leaves paused as it was.
        if (MyAppData.tutorialStage != 2) {
            playAmbientMusic();
            MyAppData.paused = false;
        }
        MyAppData.loadTexture(Common.Textures.kTexture_BackgroundNight.ordinal(), R.drawable.lure_back_night);
        MyAppData.loadTextureRegion(Common.Textures.kTexture_BoatTop.ordinal(), R.drawable.back_cater_1,1);
        MyAppData.loadTexture(Common.Textures.kTexture_Rod1.ordinal(), R.drawable.rod1);
        MyAppData.loadTexture(Common.Textures.kTexture_Rod2.ordinal(), R.drawable.rod2);
        MyAppData.loadTexture(Common.Textures.kTexture_Rod3.ordinal(), R.drawable.rod3);
        MyAppData.loadTexture(Common.Textures.kTexture_Rod3Back.ordinal(), R.drawable.rod3_back);
        MyAppData.loadTexture(Common.Textures.kTexture_Rod3End.ordinal(), R.drawable.rod3_end);
        MyAppData.loadTexture(Common.Textures.kTexture_RodLine.ordinal(), R.drawable.rod_line);
        MyAppData.loadTexture(Common.Textures.kTexture_RodLineEnd.ordinal(), R.drawable.rod_line_end);
        MyAppData.loadTexture(Common.Textures.kTexture_Splash.ordinal(), R.drawable.splash);
        MyAppData.touchHandler.reset();
        if (!MyAppData.fishLanded) {
            switch (MyAppData.tutorialStage) {
            }
        }
        // Resetting startNanos makes the first ticks measure from here rather than from the last
        // frame of the previous scene.
        MyAppData.startNanos = System.nanoTime();
        MyAppData.lastKeyAction = -1;
        MyAppData.startFadeIn();
        // The lure starts at (240, 200, -500) out of the water; updateAndDraw then hangs it under
        // the rod tip.
        MyAppData.lurePosition[0] = 240f;
        MyAppData.lurePosition[1] = 200f;
        MyAppData.lurePosition[2] = -500f;
        MyAppData.lureInWater = false;
        if (MyAppData.tutorialStage == 2) {
            return;
        }
        // Depth is read in 40-unit cells at the ship position; a depth under 10 sets fadeSpeed to
        // 4, which updateAndDraw counts down in seconds while nothing is hooked.
        if (MyAppData.lakeLoader.depthAt((int) (MyAppData.ship.x / 40f), (int) (MyAppData.ship.y / 40f)) < 10) {
            MyAppData.fadeSpeed = 4f;
        } else {
            MyAppData.fadeSpeed = 0f;
        }
    }

    /**
     * The Results state makes updateAndDraw skip all updates and drawing, so frames stay idle
     * until initScene runs again.
     */
    public void finishScene() {
        MyAppData.sceneInitialized = false;
        MyAppData.state = Common.States.kState_Results;
        MyAppData.touchHandler.reset();
        MyAppData.splashParticles.killAll();
        // The music player is stopped only if it is playing, then released and set to null so
        // playAmbientMusic builds a new one for the next scene.
        if (MyAppData.mediaPlayer != null) {
            if (MyAppData.mediaPlayer.isPlaying()) {
                MyAppData.mediaPlayer.stop();
            }
            MyAppData.mediaPlayer.release();
            MyAppData.mediaPlayer = null;
        }
        MyAppData.paused = false;
        stopLoopSounds();
        MyAppData.deleteTexture(Common.Textures.kTexture_Splash.ordinal());
        MyAppData.deleteTexture(Common.Textures.kTexture_Background.ordinal());
        MyAppData.deleteTexture(Common.Textures.kTexture_BackgroundNight.ordinal());
        MyAppData.deleteTexture(Common.Textures.kTexture_BoatTop.ordinal());
        MyAppData.deleteTexture(Common.Textures.kTexture_Rod1.ordinal());
        MyAppData.deleteTexture(Common.Textures.kTexture_Rod2.ordinal());
    }

    /**
     * A null lake type or an image id of 0 falls back to the default background and lakeIndex 1.
     */
    public void loadLakeTexture() {
        ConstPack.LakeDataType lakeType = GameState.fisherManager.getLakeType();
        if ((lakeType == null) || (lakeType.toImg() == 0)) {
            MyAppData.loadTextureRegion(Common.Textures.kTexture_Background.ordinal(), R.drawable.lure_back_dnieper, 1);
            lakeIndex = 1;
            return;
        }
        MyAppData.loadTextureRegion(Common.Textures.kTexture_Background.ordinal(), lakeType.toImg(), 1);
        lakeIndex = lakeType.toName();
    }

    /**
     * dragPlaying keeps the loop from restarting every frame, and stopDragSound clears it.
     */
    public void startDragSound() {
        if (!MyAppData.dragPlaying) {
            MyAppData.dragStreamId = MyAppData.soundPlayer.startLoop(Common.Sounds.kSound_Drag.ordinal());
            MyAppData.dragPlaying = true;
        }
    }

    void setupCausticProjection() {
        MyAppData.gl.glMatrixMode(GL10.GL_PROJECTION);
        MyAppData.gl.glLoadIdentity();
        // tan(pi / 4) is 1, so the frustum spans 10 each side horizontally and 15 vertically at
        // the near plane 10, the same 2:3 shape as the 320 by 480 ortho restored at the end.
        float halfWidth = (float) Math.tan(0.7853981633974483) * 10f;
        MyAppData.gl.glFrustumf(-halfWidth, halfWidth, -halfWidth / 0.6666667f, halfWidth / 0.6666667f, 10f, 10000f);
        MyAppData.gl.glEnable(GL10.GL_BLEND);
        // ambientLight / 10, clamped to 0..11, picks one of 12 consecutive caustic textures, so
        // ambientLight 57 gives the sixth. updateAndDraw cycles ambientLight from 0 to 110 at 150
        // per second, about 0.73 s a loop.
        int id = (int) (MyAppData.ambientLight / 10f);
        if (id > 11) {
            id = 11;
        }
        if (id < 0) {
            id = 0;
        }
        MyAppData.textureSprites[Common.Textures.kTexture_Caustic1.ordinal() + id].drawBackground(lakeOffsets[lakeIndex], 0.2f);
        // Restoring the 320 by 480 ortho and an identity modelview keeps the 2D drawing that
        // follows in screen units.
        MyAppData.gl.glMatrixMode(GL10.GL_PROJECTION);
        MyAppData.gl.glLoadIdentity();
        MyAppData.gl.glOrthof(0f, 320f, 0f, 480f, -1000f, 1000f);
        MyAppData.gl.glMatrixMode(GL10.GL_MODELVIEW);
        MyAppData.gl.glLoadIdentity();
    }

    /**
     * Repaints the background and caustics only below the lure's screen height; updateAndDraw
     * calls it after drawing a jumping fish, so it covers the part of the fish under the water
     * line.
     */
    void drawBackground() {
        // The lure y in 480-unit space is scaled to pixels: screen height 960 and y 200 give a
        // scissor 400 pixels high, counted from the bottom edge as GL does.
        int yScreen = (int) (MyAppData.lurePosition[1] * (MyAppData.screenHeight / 480f));
        MyAppData.gl.glScissor(0, 0, MyAppData.screenWidth, yScreen);
        MyAppData.gl.glEnable(GL10.GL_SCISSOR_TEST);
        MyAppData.gl.glPushMatrix();
        // Same sway formula and swayPhase as the background pass in updateAndDraw, so the
        // repainted strip lines up with it.
        float angle = (float) Math.sin(swayPhase * 0.05f) * 0.5f;
        MyAppData.gl.glTranslatef(160f, 240f, 0f);
        MyAppData.gl.glRotatef(angle, 0f, 0f, 1.0f);
        MyAppData.gl.glScalef(1.01f, 1.01f, 1.0f);
        MyAppData.textureSprites[Common.Textures.kTexture_Background.ordinal()].drawTexture(0, 0);
        MyAppData.gl.glPopMatrix();
        MyAppData.gl.glMatrixMode(GL10.GL_PROJECTION);
        MyAppData.gl.glLoadIdentity();
        float halfWidth = (float) Math.tan(0.7853981633974483) * 10f;
        MyAppData.gl.glFrustumf(-halfWidth, halfWidth, -halfWidth / 0.6666667f, halfWidth / 0.6666667f, 10f, 10000f);
        MyAppData.gl.glEnable(GL10.GL_BLEND);
        int id = (int) (MyAppData.ambientLight / 10f);
        if (id > 11) {
            id = 11;
        }
        if (id < 0) {
            id = 0;
        }
        MyAppData.textureSprites[Common.Textures.kTexture_Caustic1.ordinal() + id].drawBackground(lakeOffsets[lakeIndex], 0.2f);
        MyAppData.gl.glMatrixMode(GL10.GL_PROJECTION);
        MyAppData.gl.glLoadIdentity();
        MyAppData.gl.glOrthof(0f, 320f, 0f, 480f, -1000f, 1000f);
        MyAppData.gl.glMatrixMode(GL10.GL_MODELVIEW);
        MyAppData.gl.glLoadIdentity();
        MyAppData.gl.glDisable(GL10.GL_SCISSOR_TEST);
        MyAppData.gl.glScissor(0, 0, MyAppData.screenWidth, MyAppData.screenHeight);
    }

    /**
     * scale is uniform and mirror scales x alone, so -1 mirrors the fish. rotation is in degrees,
     * and the bend grows along the body.
     */
    void drawFish(float bend, int resId, float rotation, float x, float y, float scale, float mirror) {
        MyAppData.gl.glEnable(GL10.GL_BLEND);
        MyAppData.gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        matrixStack.loadIdentity();
        // The order is translate, uniform scale, mirror, rotation, so the mirror flips the rotated
        // body about (x, y) rather than moving it. The 6-unit shift up puts the first frame 0.4
        // below (x, y) after its 6.4 step.
        matrixStack.translate(x, y, 0f);
        matrixStack.scale(scale, scale, 1.0f);
        matrixStack.scale(mirror, 1.0f, 1.0f);
        matrixStack.rotate(rotation, 0.0f, 0.0f, 1.0f);
        matrixStack.translate(0.0f, 6.0f, 0.0f);
        int i;
        // Each of the 80 steps moves 6.4 units down the body and turns by 0.1 * bend * i / 80
        // degrees; with bend 30, step 40 turns 1.5 degrees, so the tail curls more than the head.
        for (i = 0; i < fishSegments * 10; i = i + 1) {
            float bendStep = 0.1f * (((bend * i) / (fishSegments * 10)));
            // The sway factor is 0, so this rotation and the z shift leave the fish unchanged.
            float swayStep = 0.1f * (((0.0f * i) / (fishSegments * 10)));
            matrixStack.rotate(bendStep, 0.0f, 0.0f, 1.0f);
            matrixStack.rotate(swayStep, 1.0f, 0.0f, 0.0f);
            matrixStack.translate((bendStep * 5.0f) * 0.2f, -6.4f, (-5.0f * swayStep) * 0.1f);
            matrixStack.copyTo(fishMatrices[i], 0);
        }
        // The half-width is a quarter of the texture width in model units before scaling: a
        // 128-wide texture puts the edges at -32 and +32.
        int texWidth = MyAppData.textureSprites[resId].textureWidth / 4;
        leftOffset[0] = -texWidth;
        leftOffset[1] = 0.0f;
        leftOffset[2] = 0.0f;
        leftOffset[3] = 1.0f;
        rightOffset[0] = texWidth;
        rightOffset[1] = 0.0f;
        rightOffset[2] = 0.0f;
        rightOffset[3] = 1.0f;
        for (i = 0; i < fishSegments * 10; i++) {
            int j;
            for (j = 0; j < 4; j++) {
                float sum = 0.0f;
                for (int k = 0; k < 4; k++) {
                    sum += leftOffset[k] * fishMatrices[i][(k * 4) + j];
                }
                fishLeftPoints[i][j] = sum;
            }
            for (j = 0; j < 4; j++) {
                float sum = 0.0f;
                for (int k = 0; k < 4; k++) {
                    sum += rightOffset[k] * fishMatrices[i][(k * 4) + j];
                }
                fishRightPoints[i][j] = sum;
            }
        }
        try {
            i = 0;
            // 70 quads join frames i and i + 1, and v runs from i / 70 to (i + 1) / 70, so the
            // sprite stretches once along the body. An exception ends the loop and is dropped.
            while (i < (fishSegments - 1) * 10) {
                MyAppData.textureSprites[resId].drawTiledQuad(fishLeftPoints[i][0], fishLeftPoints[i][1], fishRightPoints[i][0], fishRightPoints[i][1], fishLeftPoints[i + 1][0], fishLeftPoints[i + 1][1], fishRightPoints[i + 1][0], fishRightPoints[i + 1][1], ((float) i) / ((fishSegments - 1) * 10), ((float) (i + 1)) / ((fishSegments - 1) * 10));
                i++;
            }
        } catch (Exception e) {
        }
    }


    /**
     * One frame of the scene: measure time, update tutorial timers, fades, lure, bite and fight,
     * then draw and send codes. Nothing happens while the state is Results.
     */
    public void updateAndDraw() {
        // reelDistance restarts at 1 each frame and only gains multipliers below, so bite odds
        // never carry over between frames.
        MyAppData.reelDistance = 1f;
        long now = System.nanoTime();
        // ticks is seconds since the previous call; at 60 frames per second it is about 0.0167.
        float ticks = (now - MyAppData.startNanos) / 1000000000f;
        MyAppData.startNanos = now;
        if (MyAppData.state != Common.States.kState_Results) {
            // ambientLight steps the caustic animation and wraps to 0 once it passes 110.
            MyAppData.ambientLight += 150 * ticks;

            if (MyAppData.ambientLight > 110f) {
                MyAppData.ambientLight = 0f;
            }

            switch (MyAppData.tutorialStage) {
                case 1:
                case 3:
                    // In tutorial stages 1 and 3, ship.timeLeft counts down in seconds. Below 1 the
                    // scene ends before anything is drawn.
                    MyAppData.ship.timeLeft -= ticks;

                    if (MyAppData.ship.timeLeft < 0f) {
                        MyAppData.ship.timeLeft = 0f;
                    }

                    if (!MyAppData.needsRefresh && MyAppData.ship.timeLeft < 60f) {
                        MyAppData.needsRefresh = true;
                    }

                    if (MyAppData.ship.timeLeft < 1f) {
                        stopDragSound();
                        finishScene();
                        return;
                    }
                    break;
            }
            // bobberY takes lureDepth before this frame changes it, so the later lureDepth >
            // bobberY test means the lure sank during this frame.
            elapsedTime += ticks;
            MyAppData.bobberY = MyAppData.lureDepth;
            // fadeFinished is cleared as it is handled, so each fade acts once. Action 0 keeps the
            // scene but skips the rest of this frame.
            if (MyAppData.fadeFinished) {
                MyAppData.fadeFinished = false;
                switch (MyAppData.lastKeyAction) {
                    case 0:
                        return;
                    case 1:
                        finishScene();
                        return;
                    case 3:
                        finishScene();
                        MyAppData.fishingScene.initScene();
                        return;
                }
            }
            // jumpHeight is zeroed every frame and only the Jumping state in updateFish computes a
            // nonzero value, so the line and fish rise only during a jump.
            MyAppData.jumpHeight = 0f;
            // cf is the bite base: depth at the ship's cell, 100 in tutorial stage 2, or 0 during
            // a fade or without a lake loader; it stays 0 once a fish is landed.
            float cf = 0;
            if (!MyAppData.fishLanded) {
                // rodPitch here still holds last frame's clamped value, so rodLift lies
                // in 0.8..8. lastRodLift keeps the previous rodLift, and the difference is the
                // rod movement since then. Example: rodPitch going from 0.2 to 0.45 moves
                // rodLift from 4.8 to 5.8. That lowers lureDepth by 0.5 and takes 5 off
                // fightMeter, while lowering the rod adds to the meter.
                MyAppData.rodLift = (MyAppData.rodPitch + 1f) * 4f;
                if (MyAppData.rodLift > MyAppData.lastRodLift) {
                    MyAppData.lureDepth -= (MyAppData.rodLift -
                            MyAppData.lastRodLift) * 0.5f;
                }
                MyAppData.fightMeter = MyAppData.fightMeter - ((MyAppData.rodLift -
                        MyAppData.lastRodLift) * 5);
                MyAppData.lastRodLift = MyAppData.rodLift;
                // updateFish may move the lure; leaving x 0..320 or rising above y 210 drops the
                // fish, turns rendering off and sends 6.
                if (MyAppData.hasCatch) {
                    updateFish( ticks );
                    if (MyAppData.lurePosition[0] < 0f || MyAppData.lurePosition[0] > 320f || MyAppData.lurePosition[1] > 210f) {
                        resetLure();
                        MyAppData.reelTouchX = 9999f;
                        MyAppData.keepRendering = false;
                        MyAppData.fishLanded = false;
                        MyAppData.hasCatch = false;
                        MyAppData.lureInWater = false;
                        if (listener != null && lastState != 6) {
                            lastState = 6;
                            listener.accept(6);
                        }
                    }
                }
                // windSpeed and fadeSpeed only count down while nothing is hooked.
                if (!MyAppData.hasCatch) {
                    if (MyAppData.windSpeed > 0f) {
                        MyAppData.windSpeed = MyAppData.windSpeed - ticks;
                    }
                    if (MyAppData.fadeSpeed > 0f) {
                        MyAppData.fadeSpeed = MyAppData.fadeSpeed - ticks;
                    }
                }
                if (MyAppData.reeling) {
                    // The last touch x sets the reel speed, so reelTouchX 320 moves the lure 20
                    // units down per second. The pull toward the rod middle is a fixed share per
                    // frame, 0.5 % with a fish and 0.9 % without, and is not scaled by ticks.
                    MyAppData.lureSpeed = MyAppData.reelTouchX / 320f;
                    MyAppData.lurePosition[1] = MyAppData.lurePosition[1] - (((0.5f * MyAppData.lureSpeed) *
                            ticks) * 40f);
                    float toRodMiddle = MyAppData.rodMidPosition[0] - MyAppData.lurePosition[0];
                    if (MyAppData.hasCatch) {
                        MyAppData.lurePosition[0] = MyAppData.lurePosition[0] + (toRodMiddle * 0.005f);
                    } else {
                        MyAppData.lurePosition[0] = MyAppData.lurePosition[0] + (toRodMiddle * 0.009f);
                    }
                    // While reeling, lureDepth grows 1 per second; otherwise it grows 1.5 per
                    // second and lureSpeed is 0.
                    MyAppData.lureDepth += 1f * ticks;
                } else {
                    MyAppData.lureDepth += (1f * ticks) * 1.5f;
                    MyAppData.lureSpeed = 0f;
                }
                // One splash per frame marks the lure in the water; its scale 8 / (y + 40) is
                // about 0.033 at y 200.
                if (MyAppData.lureInWater) {
                    for (int i3 = 0; i3 < 1; i3++) {
                        float splashScale = 8f / (MyAppData.lurePosition[1] + 40f);
                        Particle splash = MyAppData.splashParticles.spawn(Common.Textures.kTexture_Splash.ordinal(),
                                ((int) MyAppData.lurePosition[0]) - 320, ((int) MyAppData.lurePosition[1]) + 480, 0, 0);
                        splash.Life = 100f;
                        splash.Scale = splashScale;
                        splash.Alpha = 255f;
                        splash.Rotation = 0f;
                    }
                }
                // lureDepth stays between 0 and a third of fishStats[84].
                if (MyAppData.lureDepth > MyAppData.fishStats[84] / 3) {
                    MyAppData.lureDepth = MyAppData.fishStats[84] / 3;
                }
                if (MyAppData.lureDepth < 0f) {
                    MyAppData.lureDepth = 0f;
                }
                // A y below 0 means the lure reached the boat, so the reel and drag sounds stop.
                // With a fish on, fishLanded is set, and later frames then draw the caught fish
                // and report 5.
                if (MyAppData.lurePosition[1] < 0f) {
                    MyAppData.lureInWater = false;
                    MyAppData.soundPlayer.play(Common.Sounds.kSound_LureRattle.ordinal());
                    if (MyAppData.reeling && MyAppData.reelingStreamId != -1) {
                        MyAppData.soundPlayer.stop(MyAppData.reelingStreamId);
                    }
                    stopDragSound();
                    MyAppData.reeling = false;
                    MyAppData.reelingStreamId = -1;
                    if (MyAppData.hasCatch) {
                        MyAppData.fishLanded = true;
                        MyAppData.showingResults = false;
                        if (MyAppData.selectedFishType != MyAppData.ship.fishType && MyAppData.tutorialStage != 0
                                && MyAppData.tutorialStage != 2) {
                        } else if (!(MyAppData.boatX > 0.9f)) {
                        }
                        // After a landing, touch input is cleared and code 1 is sent through
                        // setStateCast; hasCatch is cleared just below either way.
                        clearHookState();
                        MyAppData.selectedBait = 2;
                        MyAppData.touchHandler.reset();
                        setStateCast();
                    }
                    MyAppData.hasCatch = false;
                }
                // Bite odds are only computed with a lake loader present and no fade running.
                if (MyAppData.lakeLoader != null && !MyAppData.fadeActive) {
                    if (MyAppData.tutorialStage == 2) {
                        cf = 100f;
                    } else {
                        cf = MyAppData.lakeLoader.depthAt((int) (MyAppData.ship.x / 40f), (
                                int) (MyAppData.ship.y / 40f));
                    }
                } else {
                    cf = 0f;
                }
                // One integer 0..31999 is rolled per frame against reelDistance * cf, not scaled
                // by ticks, so more frames per second means more rolls. Example: cf 20 with no
                // modifiers gives 20 in 32000, one bite in 1600 frames.
                if ((!MyAppData.hasCatch) && (MyAppData.lureInWater)) {
                    float biteRoll = MyAppData.random.nextInt(32000);
                    // Pike need a lure speed of at least 0.5 and other fish at most 0.5; the wrong
                    // speed cuts the odds to a quarter.
                    if (MyAppData.ship.fishType == ConstPack.FishDataType.eFish_Pike) {
                        if (MyAppData.lureSpeed < 0.5d) {
                            MyAppData.reelDistance *= 0.25f;
                        }
                    } else {
                        if (MyAppData.lureSpeed > 0.5d) {
                            MyAppData.reelDistance *= 0.25f;
                        }
                    }
                    // A lure that sank this frame doubles the odds.
                    if (MyAppData.lureDepth > MyAppData.bobberY) {
                        MyAppData.reelDistance *= 2;
                    }
                    // Bait bonuses multiply the odds by 1.05 to 1.30; other bait types leave them
                    // as they are.
                    FishFoodModel m = GameState.fisherManager.getFishFoodModel();
                    if (m != null) {
                        switch (m.type) {
                            case eFish_Universal05:
                                MyAppData.reelDistance *= 1.05f;
                                break;
                            case eFish_Universal10:
                                MyAppData.reelDistance *= 1.10f;
                                break;
                            case eFish_StrawberryGeyser10:
                                MyAppData.reelDistance *= 1.10f;
                                break;
                            case eFish_StrawberryGeyser20:
                                MyAppData.reelDistance *= 1.20f;
                                break;
                            case eFish_StrawberryGeyser30:
                                MyAppData.reelDistance *= 1.30f;
                                break;
                        }
                    }
                    if (biteRoll < MyAppData.reelDistance * cf) {
                        // No bite can start during the first two seconds in the water.
                        if (MyAppData.timeInWater > 2.0f) {
                            startFight();
                        }
                    }
                }
            }
            // biteThreshold keeps this frame's cf * reelDistance, which is 0 whenever cf stayed 0.
            MyAppData.biteThreshold = cf * MyAppData.reelDistance;
            if (MyAppData.lureInWater) {
                MyAppData.timeInWater = MyAppData.timeInWater + ticks;
            }
            // Out of the water, the lure hangs 100 units below the rod tip.
            if (!MyAppData.lureInWater) {
                MyAppData.lurePosition[0] = MyAppData.rodTipPosition[0];
                MyAppData.lurePosition[1] = MyAppData.rodTipPosition[1] - 100f;
            }
            // Flight integrates castPosition by castVelocity, with y velocity growing 20 per
            // second, and ends once y passes 12 - 12 * heldFish. The projection x / z * 160 + 250
            // and -(y / z) * 240 + 200 maps (1, 6, 10) to (266, 56).
            if (MyAppData.castInFlight) {
                MyAppData.castPosition[0] = MyAppData.castPosition[0] + (MyAppData.castVelocity[0]
                        * ticks);
                MyAppData.castPosition[1] = MyAppData.castPosition[1] + (MyAppData.castVelocity[1]
                        * ticks);
                MyAppData.castPosition[2] = MyAppData.castPosition[2] + (MyAppData.castVelocity[2]
                        * ticks);
                MyAppData.castVelocity[1] = MyAppData.castVelocity[1] + (20f * ticks);
                if (MyAppData.castPosition[1] > 12f - (MyAppData.heldFish * 12f)) {
                    MyAppData.castInFlight = false;
                    MyAppData.lureInWater = true;
                    MyAppData.spoolOpen = true;
                    // Zeroing timeInWater restarts the two-second window in which no bite can
                    // start, and zeroing lureDepth starts the sink from the surface.
                    MyAppData.timeInWater = 0f;
                    MyAppData.lureDepth = 0f;
                    MyAppData.soundPlayer.play(Common.Sounds.kSound_LureSplash1.ordinal());
                    MyAppData.lurePosition[0] = MyAppData.castPosition[0] / MyAppData.castPosition[2] *
                            160f + 250f;
                    MyAppData.lurePosition[1] = -(MyAppData.castPosition[1] / MyAppData.castPosition[2]) *
                            240f + 200f;
                    MyAppData.lurePosition[2] = -500f;
                    for (int i3 = 0; i3 < 5; i3++) {
                        Particle splash = MyAppData.splashParticles.spawn(Common.Textures.kTexture_Splash.ordinal(),
                                ((int) MyAppData.lurePosition[0]) - 320, ((int) MyAppData.lurePosition[
                                        1]) + 480, MyAppData.random.nextInt(40) - 20, 0);
                        splash.Life = 100f;
                        splash.Scale = 4f / MyAppData.castPosition[2];
                        splash.Alpha = 255f;
                        splash.Rotation = 0f;
                    }
                }
                MyAppData.lurePosition[0] = MyAppData.castPosition[0] / MyAppData.castPosition[2] *
                        160f + 250f;
                MyAppData.lurePosition[1] = -(MyAppData.castPosition[1] / MyAppData.castPosition[2]) *
                        240f + 200f;
                MyAppData.lurePosition[2] = -500f;
                // lureScale 1 / z shrinks the flying lure with distance; out of flight it is 1,
                // which the lure drawing below turns into 0.1.
                MyAppData.lureScale = (1f / MyAppData.castPosition[2]) * 1f;
            } else {
                MyAppData.lureScale = 1f;
            }
            waveTime += ticks;

            // Rod sway is a sine of amplitude 2 at 3 rad/s out of the water and 8 rad/s with a
            // fish, and 0 with an idle lure.
            if (!MyAppData.lureInWater) {
                MyAppData.rodSway = (float) Math.sin(3f * waveTime) * 2f;
            } else if (MyAppData.hasCatch) {
                MyAppData.rodSway = (float) Math.sin(waveTime * 8f) * 2f;
            } else {
                MyAppData.rodSway = 0f;
            }
            // The bend follows the lure's x offset from the rod middle divided by 5: middle 250
            // and lure 150 give 20, about 69 degrees at the rod end in drawRod.
            if (!MyAppData.lureInWater) {
                MyAppData.rodBend = 0f;
            } else if (MyAppData.hasCatch) {
                MyAppData.rodBend = (MyAppData.rodMidPosition[0] - MyAppData.lurePosition[0]) / 5f;
            } else {
                MyAppData.rodBend = 0f;
            }
            // Rod pitch comes from the camera tilt. The clamp keeps 73 * rodPitch within
            // -58.4..73 degrees.
            MyAppData.rodPitch = 0.2f + MyAppData.cameraAngles[2];
            if (MyAppData.rodPitch < -0.8) {
                MyAppData.rodPitch = -0.8f;
            }
            if (MyAppData.rodPitch > 1.0) {
                MyAppData.rodPitch = 1.0f;
            }
            // Yaw is -75 degrees per unit of cameraAngles[0].
            MyAppData.rodYaw = -75f * MyAppData.cameraAngles[0];
            MyAppData.gl.glDisable(GL10.GL_BLEND);
            MyAppData.gl.glPushMatrix();
            MyAppData.gl.glTranslatef(0f, 0f, 1f);
            // Outside tutorial stage 2 the background is centred at (160, 240) with the same sway
            // as drawBackground and a 1.01 scale, and skipped while its texture is 100 pixels high
            // or less; stage 2 draws the plain region.
            if (MyAppData.tutorialStage != 2) {
                float swayAngle = ((float) Math.sin((swayPhase += 1f) * 0.05f)) * 0.5f;
                MyAppData.gl.glTranslatef(160f, 240f, 0f);
                MyAppData.gl.glRotatef(swayAngle, 0f, 0f, 1.0f);
                MyAppData.gl.glScalef(1.01f, 1.01f, 1.01f);
                if (MyAppData.textureSprites[Common.Textures.kTexture_Background.ordinal()].textureHeight > 100) {
                    MyAppData.textureSprites[Common.Textures.kTexture_Background.ordinal()]
                            .drawTexture(0, 0);
                }
            } else if ((MyAppData.textureSprites[Common.Textures.kTexture_Background.ordinal()]) !=
                    null) {
                MyAppData.textureSprites[Common.Textures.kTexture_Background.ordinal()].drawRegion(
                        0, 0, 320, 480);
            }
            MyAppData.gl.glPopMatrix();
            if (MyAppData.tutorialStage != 2) {
                // A failure while drawing caustics is logged and the frame goes on.
                try {
                    setupCausticProjection();
                } catch (Exception e) {
                    android.util.Log.w(
                            "", "Отрисовка фона озера" + e);
                }
            }
            if (GameState.fisherManager.isNightTime()) {
                drawNightOverlay();
            }
            // drawRod must come before the fish, drawRodTip and drawBoatAndRod: it refreshes
            // rodTipPosition and rodMidPosition and leaves spine points in rodLeftPoints, which
            // drawRodTip reads before drawBoatAndRod overwrites them with edges.
            drawRod();
            if ((MyAppData.lureInWater) && (MyAppData.hasCatch) && (MyAppData.fishState == Common.FishState.kFishState_Jumping)) {
                MyAppData.gl.glEnable(GL10.GL_BLEND);
                // Scale is 32 * fishScale / (y + 40): fishScale 0.2 at y 200 gives about 0.027.
                // The fish tilts from 0 to -90 degrees over the jump, and the scissor keeps only
                // what lies above the lure's screen height.
                float scale = (1f / (MyAppData.lurePosition[1] + 40f)) *
                        1f * MyAppData.fishScale  * 32f;
                float bend = ((float) Math.sin(MyAppData.fishBendPhase)) * 30f;
                float angle = (float) Math.toDegrees(-MyAppData.jumpPhase / 2f);
                MyAppData.gl.glEnable(GL10.GL_SCISSOR_TEST);
                int yScreen = (int) (
                        MyAppData.lurePosition[1] * (MyAppData.screenHeight / 480f));
                MyAppData.gl.glScissor(0, yScreen, MyAppData.screenWidth,
                        MyAppData.screenHeight - yScreen);
                drawFish(bend, ConstPack.Fish_DataList.get(MyAppData.selectedFishType).textureID.ordinal(),
                        angle,
                        MyAppData.lurePosition[0], MyAppData.lurePosition[1] + MyAppData.jumpHeight,
                        scale, MyAppData.jumpDirection
                );
                MyAppData.splashParticles.update(ticks);
                MyAppData.splashParticles.draw();
                MyAppData.gl.glScissor(0, 0, MyAppData.screenWidth, MyAppData.screenHeight);
                MyAppData.gl.glDisable(GL10.GL_SCISSOR_TEST);
            } else {
                // Without a jump, the particles are updated and drawn with the same clip above the
                // lure's height.
                MyAppData.gl.glEnable(GL10.GL_SCISSOR_TEST);

                int yScreen = (int) (MyAppData.lurePosition[1]
                        * (MyAppData.screenHeight / 480f));
                MyAppData.gl.glScissor(0, yScreen, MyAppData.screenWidth,
                        MyAppData.screenHeight - yScreen);
                MyAppData.splashParticles.update(ticks);
                MyAppData.splashParticles.draw();
                MyAppData.gl.glScissor(0, 0, MyAppData.screenWidth, MyAppData.screenHeight);
                MyAppData.gl.glDisable(GL10.GL_SCISSOR_TEST);
            }
            MyAppData.gl.glDisable(GL10.GL_BLEND);
            // After a jump is drawn, drawBackground repaints the area below the water line over
            // it.
            if ((MyAppData.hasCatch) && (MyAppData.fishState == Common.FishState.kFishState_Jumping) &&
                    (MyAppData.tutorialStage != 2)) {
                drawBackground();
            }

            MyAppData.cameraX = 0;
            MyAppData.cameraY = 0;
            drawRodTip();
            // Out of the water, a landed fish is drawn 10 units above the lure with its wiggle;
            // otherwise the lure sprite is drawn, chosen by offsetting kTexture_eFish_Bread by the
            // current lure index.
            if (!MyAppData.lureInWater) {
                if (MyAppData.fishLanded) {
                    // The landed fish waits 1..5 s between wiggles. During the last second of each
                    // wait, fishBendPhase advances faster.
                    MyAppData.wiggleTimer -= ticks;
                    if (MyAppData.wiggleTimer < 0) {
                        MyAppData.wiggleTimer = MyAppData.random.nextInt(5) + 1;
                    }
                    if (MyAppData.wiggleTimer < 1f) {
                        MyAppData.fishBendPhase += 16f * ticks;
                        MyAppData.wiggleAmplitude += 20f * ticks;
                    }

                    // Turning the rod adds the yaw change to the wiggle; the factor 0.95 per
                    // frame, not scaled by time, decays it and 30 caps it.
                    MyAppData.wiggleAmplitude += MyAppData.rodYaw - MyAppData.lastRodYaw;
                    MyAppData.lastRodYaw = MyAppData.rodYaw;
                    MyAppData.wiggleAmplitude *= 0.95f;
                    if (MyAppData.wiggleAmplitude > 30f) {
                        MyAppData.wiggleAmplitude = 30f;
                    }
                    float sin = (float) Math.sin(MyAppData.fishBendPhase);

                    drawFish(sin * MyAppData.wiggleAmplitude, ConstPack.Fish_DataList.get(MyAppData.selectedFishType).textureID.
                            ordinal(), 0f, MyAppData.lurePosition[0],
                            MyAppData.lurePosition[1] + 10f, 1f * MyAppData.fishScale, 1f);
                } else {
                    if (MyAppData.lureScale == 1f) {
                        MyAppData.lureScale = 0.1f;
                    }

                    MyAppData.textureSprites[Common.Textures.kTexture_eFish_Bread.ordinal() + GameState.fisherManager.getCurrentLure()].
                            drawCentered(MyAppData.lurePosition[0] - 0f, MyAppData.lurePosition[1] + 0f, 0,
                                    MyAppData.lureScale);
                }
            }
            if (!MyAppData.fishLanded) {
                if (MyAppData.lureInWater) {
                }
            }
            drawBoatAndRod();
            // fishBendPhase advances 10 per second on every frame, which also drives the jumping
            // fish's bend.
            MyAppData.fishBendPhase += 10f * ticks;
            // A landed fish sends 5, otherwise 4 is sent; both come again after setStateWaiting's
            // 3.
            if (MyAppData.fishLanded) {
                if (listener != null && lastState != 5) {
                    lastState = 5;
                    listener.accept(5);
                }
            } else {
                // GL_ONE as the source factor treats the colors drawn after this as premultiplied
                // by alpha.
                MyAppData.gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
                if ((MyAppData.hasCatch) && (MyAppData.showingResults) &&
                        (MyAppData.lineLength > 0f)) {
                    MyAppData.lineLength = MyAppData.lineLength - ticks;
                }
                if (listener != null && lastState != 4) {
                    lastState = 4;
                    listener.accept(4);
                }
            }
            switch (MyAppData.tutorialStage) {
                case 3:
                    break;
            }
            // Sends 3 on every frame that has a listener.
            setStateWaiting();
            MyAppData.touchHandler.update(ticks);
            if (!MyAppData.soundEnabled) {
                MyAppData.touchHandler.draw();
            }

            MyAppData.updateFade(ticks);
            // Out of the water, the drag loop is stopped by id and its flags cleared.
            if (!MyAppData.lureInWater) {
                if (MyAppData.dragStreamId != -1) {
                    MyAppData.soundPlayer.stop(MyAppData.dragStreamId);
                }
                MyAppData.dragStreamId = -1;
                MyAppData.dragPlaying = false;
            }
            // onKeyAction action 2 sets releasePending, and it is consumed here once.
            if (MyAppData.releasePending) {
                setStateReel();
                MyAppData.releasePending = false;
            }
            // Scissor testing is turned off with a full-screen box, so the next frame starts
            // unclipped.
            MyAppData.gl.glDisable(GL10.GL_SCISSOR_TEST);
            MyAppData.gl.glScissor(0, 0, MyAppData.screenWidth, MyAppData.screenHeight);
        }
    }

    /**
     * The line starts a third of the way from frame 57 to the rod tip, pushed back in z by the
     * progress bar value. It ends at the lure plus jumpHeight, so it follows a jumping fish.
     */
    void drawRodTip() {
        // Index (7 - 1) * 10 - 3 = 57 is one frame behind the tip; stepping back two thirds of
        // that gap from the tip gives the line's start.
        float dx = (MyAppData.rodTipPosition[0] - rodLeftPoints[((rodSegments - 1) * 10) - 3][0]) / 1.5f;
        float dy = (MyAppData.rodTipPosition[1] - rodLeftPoints[((rodSegments - 1) * 10) - 3][1]) / 1.5f;
        // The start's z is pulled back by progressBar.getProgress() from fishingActivity, so that
        // activity and its bar must exist.
        vertexBuffer.put(new float[]{
                MyAppData.rodTipPosition[0] - dx, MyAppData.rodTipPosition[1] - dy, MyAppData.rodTipPosition[2] - MyAppData.fishingActivity.progressBar.getProgress(), MyAppData.lurePosition[0], MyAppData.lurePosition[1] + MyAppData.jumpHeight, MyAppData.lurePosition[2]
        });
        vertexBuffer.position(0);
        // Only the first vertex's RGB is overwritten; its alpha and the second vertex keep the
        // constructor's 1.0 values.
        colorBuffer.put(new float[]{
                255f, 255f, 255f
        });
        colorBuffer.position(0);
        // Texturing is off for the plain line and turned back on at the end for the sprite drawing
        // that follows.
        MyAppData.gl.glDisable(GL10.GL_TEXTURE_2D);
        MyAppData.gl.glEnable(GL10.GL_BLEND);
        MyAppData.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        MyAppData.gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        MyAppData.gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        MyAppData.gl.glVertexPointer(3, GL10.GL_FLOAT, 0,
                this.vertexBuffer);
        MyAppData.gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0,
                this.texCoordBuffer);
        MyAppData.gl.glColorPointer(4, GL10.GL_FLOAT, 0,
                this.colorBuffer);
        // Two vertices as a line strip make one segment from the rod to the lure.
        MyAppData.gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, 2);
        MyAppData.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        MyAppData.gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        MyAppData.gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        MyAppData.gl.glEnable(GL10.GL_TEXTURE_2D);
    }

    /**
     * Unlike the other senders it does not check lastState, so 3 goes out on every call and resets
     * lastState.
     */
    void setStateWaiting() {
        if (listener != null) {
            lastState = 3;
            listener.accept(3);
        }
    }

    /**
     * Lays the night texture over the full 320 by 480 view with alpha blending; updateAndDraw
     * calls it after the caustics when fisherManager reports night.
     */
    void drawNightOverlay() {
        MyAppData.gl.glMatrixMode(GL10.GL_PROJECTION);
        MyAppData.gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        MyAppData.textureSprites[Common.Textures.kTexture_BackgroundNight.ordinal()].drawRegion(0,
                0, 320, 480);
    }

    /**
     * Draws the boat tilted by the sway angle minus 1 degree, then rebuilds the 70 rod frames as
     * drawRod does and draws the rod and line as textured quads between edge points.
     */
    void drawBoatAndRod() {
        MyAppData.gl.glPushMatrix();
        float tilt = (((float) Math.sin(swayPhase * 0.05f)) * 0.5f) - 1f;
        MyAppData.gl.glRotatef(tilt, 0.0f, 0.0f, 1.0f);
        MyAppData.textureSprites[Common.Textures.kTexture_BoatTop.ordinal()].drawRegion(-5, 0,
                320 + 5, 92);
        MyAppData.gl.glPopMatrix();
        MyAppData.gl.glPushMatrix();
        MyAppData.gl.glPopMatrix();
        int i;
        MyAppData.gl.glEnable(GL10.GL_BLEND);
        MyAppData.gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // With the same inputs as drawRod this yields the same frames, since rodYaw, rodPitch,
        // rodBend and rodSway do not change between the two calls.
        matrixStack.loadIdentity();
        matrixStack.translate(250f, -20f, 0f);
        matrixStack.rotate(MyAppData.rodYaw, 0f, 0f, 1f);
        matrixStack.rotate(73f * MyAppData.rodPitch, 1f, 0f, 0f);
        matrixStack.scale(6.0f, 2.4f, 1.0f);
        for (i = 0; i < rodSegments * 10; i = i + 1) {
            float bendStep = 0.1f * (((MyAppData.rodBend * i) / (rodSegments * 10)));
            float swayStep = 0.1f * (((MyAppData.rodSway * i) / (rodSegments * 10)));
            matrixStack.scale(0.97f, 1.0f, 1.0f);
            matrixStack.rotate(bendStep, 0.0f, 0.0f, 1.0f);
            matrixStack.rotate(swayStep, 1.0f, 0.0f, 0.0f);
            matrixStack.translate((0.1f * bendStep) * 0.25f, 2.9f, (-5.0f * swayStep) * 0.1f);
            matrixStack.copyTo(rodMatrices[i], 0);
        }
        // The edges sit 7 units to each side before scaling, so the half-width is about 41 at the
        // base (6 * 0.97 * 7) and about 7 near frame 58.
        leftOffset[0] = -7.0f;
        leftOffset[1] = 0.0f;
        leftOffset[2] = 0.0f;
        leftOffset[3] = 1.0f;
        rightOffset[0] = 7.0f;
        rightOffset[1] = 0.0f;
        rightOffset[2] = 0.0f;
        rightOffset[3] = 1.0f;
        for (i = 0; i < rodSegments * 10; i++) {
            int j;
            for (j = 0; j < 4; j++) {
                float sum = 0.0f;
                for (int k = 0; k < 4; k++) {
                    sum += leftOffset[k] * rodMatrices[i][(k * 4) + j];
                }
                rodLeftPoints[i][j] = sum;
            }
            for (j = 0; j < 4; j++) {
                float sum = 0.0f;
                for (int k = 0; k < 4; k++) {
                    sum += rightOffset[k] * rodMatrices[i][(k * 4) + j];
                }
                rodRightPoints[i][j] = sum;
            }
        }
        // i is 58, so quads 0 to 57 are drawn, each joining frames i2 and i2 + 1; frames past 58
        // are computed but not drawn.
        i = ((rodSegments - 1) * 10) - 2;
        for (int i2 = 0; i2 < i; i2++) {
            // each segment draws a piece of line and a piece of the rod
            if (i2 >= i - 4) {
                // The last four quads, 54 to 57, use the line-end texture and the others the line
                // texture.
                MyAppData.textureSprites[Common.Textures.kTexture_RodLineEnd.ordinal()].drawTiledQuad(rodLeftPoints[i2][0], rodLeftPoints[i2][1], rodRightPoints[i2][0], rodRightPoints[i2][1], rodLeftPoints[i2 + 1][0], rodLeftPoints[i2 + 1][1], rodRightPoints[i2 + 1][0], rodRightPoints[i2 + 1][1], 10f * (((float) (i2 + 4)) / (
                        rodSegments * 10)), 10f * (((float) (i2 + 5)) / (
                        rodSegments * 10)));
            } else if (i2 != i - 1) {
                MyAppData.textureSprites[Common.Textures.kTexture_RodLine.ordinal()].drawTiledQuad(
                        rodLeftPoints[i2][0], rodLeftPoints[i2][1], rodRightPoints[i2][0],
                        rodRightPoints[i2][1], rodLeftPoints[i2 + 1][0], rodLeftPoints[i2 + 1][1],
                        rodRightPoints[i2 + 1][0], rodRightPoints[i2 + 1][1], 10f * (((
                                float) (i2 + 4)) / (rodSegments * 10)), 10f * ((
                                (float) (i2 + 5)) / (rodSegments * 10)));
            }
            // Quad 57 gets the rod-end piece, quads 0 to 9 the back piece and the rest the main
            // rod texture.
            if (i2 >= i - 1) {
                MyAppData.textureSprites[Common.Textures.kTexture_Rod3End.ordinal()].drawTiledQuad(rodLeftPoints[i2][0], rodLeftPoints[i2][1], rodRightPoints[i2][0], rodRightPoints[i2][1], rodLeftPoints[i2 + 1][0], rodLeftPoints[i2 + 1][1], rodRightPoints[i2 + 1][0], rodRightPoints[i2 + 1][1], 10f * (((float) (i2 + 4)) / (rodSegments * 10)), 10f * (((float) (i2 + 5)) / (rodSegments * 10)));
            } else if (i2 <= 9) {
                MyAppData.textureSprites[Common.Textures.kTexture_Rod3Back.ordinal()].drawTiledQuad(rodLeftPoints[i2][0], rodLeftPoints[i2][1], rodRightPoints[i2][0], rodRightPoints[i2][1], rodLeftPoints[i2 + 1][0], rodLeftPoints[i2 + 1][1], rodRightPoints[i2 + 1][0], rodRightPoints[i2 + 1][1], 10f * (((float) (i2 + 4)) / (rodSegments * 10)), 10f * (((float) (i2 + 5)) / (rodSegments * 10)));
            } else {
                // v runs from 10 * (i2 + 4) / 70 to 10 * (i2 + 5) / 70, a seventh of a repeat per
                // quad; quad 0 spans 0.571 to 0.714.
                MyAppData.textureSprites[Common.Textures.kTexture_Rod3.ordinal()].drawTiledQuad(rodLeftPoints[i2][0], rodLeftPoints[i2][1], rodRightPoints[i2][0], rodRightPoints[i2][1], rodLeftPoints[i2 + 1][0], rodLeftPoints[i2 + 1][1], rodRightPoints[i2 + 1][0], rodRightPoints[i2 + 1][1], (((float) (i2 + 4)) / (rodSegments * 10)) * 10f, (((float) (i2 + 5)) / (rodSegments * 10)) * 10f);
            }
        }
    }

    /**
     * Builds a looping player only when none exists: the lake's ambient track when lakeGroup is 0,
     * R.raw.open otherwise, at half of fisherManager.MusicVolume. MediaPlayer.create returns null
     * on failure, which is checked, and exceptions are caught and dropped.
     */
    public void playAmbientMusic() {
        try {
            if (MyAppData.mediaPlayer == null) {
                if (MyAppData.lakeGroup == 0) {
                    MyAppData.mediaPlayer = MediaPlayer.create(MyAppData.appContext, ConstPack.AmbientNames[lakeIndex]);
                } else {
                    MyAppData.mediaPlayer = MediaPlayer.create(MyAppData.appContext, R.raw.open);
                }

                if (MyAppData.mediaPlayer != null) {
                    MyAppData.mediaPlayer.setLooping(true);
                    MyAppData.mediaPlayer.setVolume(0.5f * GameState.fisherManager.MusicVolume, 0.5f * GameState.fisherManager.MusicVolume);
                    MyAppData.mediaPlayer.start();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stops both loops by id and marks them -1, but leaves reeling and dragPlaying as they are.
     */
    public void stopLoopSounds() {
        if (MyAppData.reelingStreamId != -1) {
            MyAppData.soundPlayer.stop(MyAppData.reelingStreamId);
        }
        if (MyAppData.dragStreamId != -1) {
            MyAppData.soundPlayer.stop(MyAppData.dragStreamId);
        }
        MyAppData.dragStreamId = -1;
        MyAppData.reelingStreamId = -1;
    }

    /**
     * Acts only while dragPlaying is set, so updateFish can call it every frame without stopping
     * anything twice.
     */
    public void stopDragSound() {
        if (MyAppData.dragPlaying) {
            MyAppData.dragPlaying = false;
            if (MyAppData.dragStreamId != -1) {
                MyAppData.soundPlayer.stop(MyAppData.dragStreamId);
            }
            MyAppData.dragStreamId = -1;
        }
    }

    public void clearHookState() {
    }

    public void showMessage(String message) {
        MyAppData.fishingActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Keeps a single listener; setting another replaces it, and null stops all codes.
     */
    public void setStateListener(IndexCallback l) {
        listener = l;
    }
}
