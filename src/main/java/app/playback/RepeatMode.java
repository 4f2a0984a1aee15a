package app.playback;

/**
 * The play mode of the audio and video players, stored in the settings under "mode_key". The
 * handlers switch on the ordinal: 0 shuffles the queue, 1 plays it in order, 2 repeats the current
 * song, 3 repeats the whole queue.
 */
public enum RepeatMode {
    SHUFFLE_ON,
    SHUFFLE_OFF,
    REPEAT_ONE,
    REPEAT_ALL
}
