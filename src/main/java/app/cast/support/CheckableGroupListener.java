package app.cast.support;

import com.google.android.material.chip.Chip;

/** CheckableGroup's listener on one chip: group is the group it checks or unchecks the chip in. */
public final class CheckableGroupListener implements ld.f_2 {
    public final ld.a_2 group;

    public CheckableGroupListener(ld.a_2 group) { this.group = group; }

    @Override
    public void onCheckedChanged(Object checkable, boolean isChecked) {
        Chip chip = (Chip) checkable;
        if (isChecked ? group.a(chip) : group.e(chip, group.b)) group.d();
    }
}
