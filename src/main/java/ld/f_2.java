package ld;

/** Material's MaterialCheckable.OnCheckedChangeListener: a chip's checked state changed. */
public interface f_2 {
    void onCheckedChanged(Object checkable, boolean isChecked);
}
