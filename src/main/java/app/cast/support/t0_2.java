package app.cast.support;

import com.google.android.material.chip.Chip;

/** CheckableGroup's listener on one chip: A is the group it checks or unchecks the chip in. */
public final class t0_2 implements ld.f_2 {
    public final Object A;

    public t0_2(ld.a_2 group) { A = group; }

    @Override
    public void onCheckedChanged(Object checkable, boolean isChecked) {
        ld.a_2 group = (ld.a_2) A;
        Chip chip = (Chip) checkable;
        if (isChecked ? group.a(chip) : group.e(chip, group.b)) group.d();
    }
}
