package app.cast.support;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * One listener class with two behaviours, chosen by kind. The type of target depends on kind.
 */
public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public ChipCheckListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                // For kind 0, target is a one-element array. BehaviourDialogListener later reads
                // it as the saved choice.
                boolean[] flags = (boolean[]) this.target;
                flags[0] = isChecked;
                return;
            default:
                // For any other kind, target is a Chip. The group is updated first, then the event
                // is forwarded to the chip's own listener.
                Chip chip = (Chip) this.target;
                com.google.android.material.internal.MaterialCheckable.OnCheckedChangeListener internalListener = null; // Chip keeps its group listener private and calls it itself
                if (internalListener != null) {
                    CheckableGroupListener holder = (CheckableGroupListener) internalListener;
                    ld.ChipCheckableGroup checkableGroup = holder.group;
                    boolean changed = isChecked ? checkableGroup.checkInternal(chip) : checkableGroup.uncheckInternal(chip, checkableGroup.isSelectionRequired());
                    // onCheckedStateChanged() runs only when the checkInternal or uncheckInternal call returns true.
                    if (changed) {
                        checkableGroup.onCheckedStateChanged();
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null; // likewise the user's listener
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }
}
