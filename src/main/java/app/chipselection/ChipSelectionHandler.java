package app.chipselection;

import app.chipgroup.ChipGroupState;

/** A chip group's state as a chip holds it: controller is the group's ChipGroupController. */
public class ChipSelectionHandler implements ChipGroupState {
    public Object controller;
}
