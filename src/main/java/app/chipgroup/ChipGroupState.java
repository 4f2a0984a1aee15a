package app.chipgroup;

/** The group side of a Chip (see ChipSelectionHandler). */
public interface ChipGroupState {
}
