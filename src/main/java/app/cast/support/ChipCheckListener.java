package app.cast.support;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import uk.tellerex.castmyurl.StreamListMainActivity;

/**
 * One listener class with two behaviours, chosen by kind. The type of target depends on kind.
 */
public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public ChipCheckListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // For kind 0, target is a one-element array. BehaviourDialogListener later reads
                // it as the saved choice.
                boolean[] flags = (boolean[]) obj;
                SharedPreferences preferences = StreamListMainActivity.preferences;
                flags[0] = z;
                return;
            default:
                // For any other kind, target is a Chip. The group is updated first, then the event
                // is forwarded to the chip's H listener.
                Chip chip = (Chip) obj;
                ld.f_2 internalListener = null; // Chip keeps its group listener private and calls it itself
                if (internalListener != null) {
                    t0_2 holder = (t0_2) internalListener;
                    ld.a_2 checkableGroup = (ld.a_2) holder.A;
                    boolean e = z ? checkableGroup.a(chip) : checkableGroup.e(chip, checkableGroup.b);
                    // d() runs only when the a or e call returns true.
                    if (e) {
                        checkableGroup.d();
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null; // likewise the user's listener
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
