package app.modes;

/**
 * The video player's play mode, cycled in this order by the player screen and applied by
 * PlayerEventHandler (PLAYABLE_MODE_VIDEOS) by ordinal: 0 shuffles, 1 plays in order, 2 repeats the
 * current video, 3 repeats the whole queue.
 */
public enum RepeatMode {
    SHUFFLE,
    SEQUENCE,
    REPEAT_ONE,
    REPEAT_ALL
}
