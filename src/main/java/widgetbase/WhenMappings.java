package widgetbase;

import app.playback.RepeatMode;

/**
 * The case numbers WidgetSmallSeekBar switches on for the repeat-mode icon: 1 repeat all, 2 repeat
 * one, 3 shuffle, 4 in order (no repeat).
 */
public final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[RepeatMode.values().length];

    static {
        $EnumSwitchMapping$0[RepeatMode.REPEAT_ALL.ordinal()] = 1;
        $EnumSwitchMapping$0[RepeatMode.REPEAT_ONE.ordinal()] = 2;
        $EnumSwitchMapping$0[RepeatMode.SHUFFLE_ON.ordinal()] = 3;
        $EnumSwitchMapping$0[RepeatMode.SHUFFLE_OFF.ordinal()] = 4;
    }
}
