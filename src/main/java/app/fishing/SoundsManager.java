/*
 * Plays one sound resource at a time through a single shared MediaPlayer, which each call stops,
 * releases and replaces. Nothing is played while the stored sound volume is zero or below.
 */
package app.fishing;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Class to manage sounds
 */

public class SoundsManager {

    private static MediaPlayer mediaPlayer;
    public static void play(Context context, Integer resourceId) {    //play a sound resource, replacing the one playing
        try {
            if (GameState.fisherManager.SoundVolume > 0) {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                }

                // A resource that MediaPlayer.create cannot open makes the next call throw, which
                // the catch below only logs.
                mediaPlayer = MediaPlayer.create(context, resourceId);
                mediaPlayer.setVolume(GameState.fisherManager.SoundVolume, GameState.fisherManager.SoundVolume);
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.w("SoundsManager", "playSound " + e);
        }
    }

    public static void attach(Activity activity) {
    }
}
