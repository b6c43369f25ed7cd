package dialogs;

/** Material's MaterialAlertDialogBuilder. */
public class DialogBuilder extends com.google.android.material.dialog.MaterialAlertDialogBuilder {
    public DialogBuilder(android.content.Context context) { super(context); }
}
