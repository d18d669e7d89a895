// Stand-in for cocos2d-android, which no registry serves: only the members this game calls; nothing is drawn.
package org.cocos2d.sound;

import android.content.Context;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Effects share one SoundPool of at most four streams, each loaded on first play and cached by
 * resource id; setSoundVolume only stores a value that getSoundVolume returns.
 */
public class SoundEngine {
    private static final SoundEngine engine = new SoundEngine();
    private final SoundPool pool = new SoundPool.Builder().setMaxStreams(4).build();
    private final HashMap<Integer, Integer> soundIds = new HashMap<>();
    private float effectsVolume = 1, soundVolume = 1;

    public static SoundEngine sharedEngine() {
        return engine;
    }

    public void playEffect(Context context, int resId) {
        Integer soundId = soundIds.get(resId);
        if (soundId == null)
            soundIds.put(resId, soundId = pool.load(context, resId, 1));
        pool.play(soundId, effectsVolume, effectsVolume, 1, 0, 1);
    }

    public void setEffectsVolume(float volume) {
        effectsVolume = volume;
    }

    public void setSoundVolume(float volume) {
        soundVolume = volume;
    }

    public float getSoundVolume() {
        return soundVolume;
    }

    public SoundPool getSoundPool() {
        return pool;
    }
}
