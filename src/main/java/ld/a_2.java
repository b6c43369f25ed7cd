package ld;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.CheckableGroup;

/**
 * Material's CheckableGroup of chips: a checks and e unchecks a chip (b: a selection is required);
 * both let the served group tell its listener, so they report false and d() is left with nothing to do.
 */
public class a_2 extends CheckableGroup<Chip> {
    public boolean b;

    @Override
    public void setSelectionRequired(boolean selectionRequired) {
        super.setSelectionRequired(selectionRequired);
        b = selectionRequired;
    }

    public boolean a(Chip chip) {
        check(chip.getId());
        return false;
    }

    public boolean e(Chip chip, boolean selectionRequired) {
        uncheck(chip.getId()); // the served group keeps a required selection itself
        return false;
    }

    public void d() {}
}
