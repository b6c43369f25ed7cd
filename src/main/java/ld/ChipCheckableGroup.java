/*
 * Both methods act on the chip's view id rather than the chip object, so the group must already
 * know that id.
 */
package ld;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.CheckableGroup;

/**
 * Material's CheckableGroup of chips (its own steps are private): checkInternal checks and
 * uncheckInternal unchecks a chip; both let the served group tell its listener, so they report
 * false and onCheckedStateChanged() is left with nothing to do.
 */
public class ChipCheckableGroup extends CheckableGroup<Chip> {
    public boolean checkInternal(Chip chip) {
        check(chip.getId());
        return false;
    }

    /**
     * selectionRequired is never read here; the call always goes through to uncheck by id.
     */
    public boolean uncheckInternal(Chip chip, boolean selectionRequired) {
        uncheck(chip.getId()); // the served group keeps a required selection itself
        return false;
    }

    public void onCheckedStateChanged() {}
}
