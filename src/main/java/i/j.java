package i;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;

/** AppCompat's AlertDialog.Builder under its shrunk name; a-d are setIcon, setMessage and the two text buttons. */
public class j extends AlertDialog.Builder {
    public j(Context context, int themeResId) { super(context, themeResId); }

    public j a(Drawable icon) { setIcon(icon); return this; }

    public void b(CharSequence message) { setMessage(message); }

    public j c(CharSequence text, DialogInterface.OnClickListener listener) { setPositiveButton(text, listener); return this; }

    public j d(CharSequence text, DialogInterface.OnClickListener listener) { setNegativeButton(text, listener); return this; }
}
