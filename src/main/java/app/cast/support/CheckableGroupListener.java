/*
 * Turns a chip's checked-state change into a group update. Checking or unchecking goes through the
 * group's internal method, and the group's change notification is sent only when that method
 * reports a change.
 */
package app.cast.support;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

import ld.ChipCheckableGroup;

/** CheckableGroup's listener on one chip: group is the group it checks or unchecks the chip in. */
public final class CheckableGroupListener implements MaterialCheckable.OnCheckedChangeListener {
    public final ChipCheckableGroup group;

    public CheckableGroupListener(ChipCheckableGroup group) { this.group = group; }

    @Override
    public void onCheckedChanged(Object checkable, boolean isChecked) {
        Chip chip = (Chip) checkable;
        if (isChecked ? group.checkInternal(chip) : group.uncheckInternal(chip, group.isSelectionRequired())) group.onCheckedStateChanged();
    }
}
