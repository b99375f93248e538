package app.fishing;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundEffects {
    private SoundPool soundPool;
    private HashMap<Integer, Integer> soundIds;
    private AudioManager audioManager;
    private Context context;
    public SoundEffects(){
        super();
    }
    public void init(Context context) {
        this.context = context;
        // Up to 4 streams can play at once on the music stream.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        soundIds = new HashMap<Integer, Integer>();
        audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Loop count -1 makes SoundPool repeat the sound until stop() is called. The returned stream
     * id, not the id passed in, is what stop() and setRate() take. 0 means nothing played, as for
     * an id that was never loaded.
     */
    public int startLoop(int id) {
        if (id != -1 && soundPool != null && soundIds != null && soundIds.get(id) != null) {
            float volume = GameState.fisherManager.SoundVolume;
            return soundPool.play(soundIds.get(id), volume, volume, 1, -1, 1.01f);
        }
        return 0;
    }

    /**
     * Ids that were never loaded return 0 instead of playing.
     */
    public int play(int id) {
        if (soundPool == null || soundIds == null) return 0;
        float volume = GameState.fisherManager.SoundVolume;
        if ( soundIds.get(id) != null) {
            return soundPool.play(soundIds.get(id), volume, volume, 1, 0, 1.f);
        }
        return 0;
    }

    public void setRate(int idSound, float rate) {
        if (idSound != -1) {
            if (soundPool != null) soundPool.setRate(idSound, rate);
        }
    }

    public void stop(int id){
        if (id != -1) {
            if (soundPool != null) soundPool.stop(id);
        }
    }

    /**
     * Maps the caller's id to the SoundPool sample id. Failures, such as calling this before
     * init(), are ignored.
     */
    public void load(int id, int resourceId) {
        try {
            soundIds.put(id, soundPool.load(context, resourceId, 1));
        } catch (Exception e) {

        }
    }
}
