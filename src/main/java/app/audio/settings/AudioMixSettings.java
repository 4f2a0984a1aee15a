/*
 * Plain mutable holder for an effect, a volume starting at 0.8 and a balance starting at 0.0.
 */
package app.audio.settings;

import player.lockscreen.LockScreenHolder;

public final class AudioMixSettings {

    public LockScreenHolder effect;

    public float volume = 0.8f;

    public float balance = 0.0f;
}
