package app.chipgroup;

import java.util.HashSet;
import java.util.Set;

/** Keeps which chips of a group are checked; in mode 1 (single selection) the last one can't be unchecked. */
public class ChipGroupController {
    public int mode;
    public final Set<Chip> checked = new HashSet<>();

    /** Checks chip; true when that changed the selection. */
    public boolean select(Chip chip) {
        if (mode == 1) {
            if (checked.contains(chip)) {
                return false;
            }
            checked.clear();
        }
        return checked.add(chip);
    }

    /** Unchecks chip; true when that changed the selection. */
    public boolean deselect(Chip chip, int mode) {
        if (mode == 1 && checked.size() == 1 && checked.contains(chip)) {
            return false;
        }
        return checked.remove(chip);
    }

    /** Called after a change; nothing listens here. */
    public void refresh() {
    }
}
