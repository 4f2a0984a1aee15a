package app.chipgroup;

import android.widget.CompoundButton;

/**
 * A checkable chip as EqualizerCheckListener's last mode sees it: l is the group it belongs to
 * (or null), k the listener its check changes are forwarded to. The app builds none; its
 * listeners run modes 0 and 1 only.
 */
public class Chip {
    public ChipGroupState l;
    public CompoundButton.OnCheckedChangeListener k;
}
