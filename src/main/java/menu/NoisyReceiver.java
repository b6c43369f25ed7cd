package menu;

/** androidx.core MenuProvider under the name two fragments implement. */
public interface NoisyReceiver extends androidx.core.view.MenuProvider {}
