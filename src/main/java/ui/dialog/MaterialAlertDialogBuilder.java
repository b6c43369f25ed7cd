/*
 * Builds AlertDialogs styled by the Material alert dialog theme. The constructor wraps the context
 * in theme overlays, reads the background insets and surface color from the style, and prepares a
 * shape drawable with the theme's corner radius. create() then sets that drawable, inset, as the
 * window background and installs a DialogTouchListener so touches in the inset margin act as
 * outside touches. The fluent setters return this builder type, so calls chain without casts.
 */
package ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.google.android.material.resources.MaterialAttributes;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.internal.ThemeEnforcement;

import androidx.appcompat.view.ContextThemeWrapper;

import androidx.core.view.ViewCompat;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import uk.tellerex.castmyurl.R;

public final class MaterialAlertDialogBuilder extends AlertDialog.Builder {

    /**
     * Background insets in pixels, ordered left, top, right, bottom; start and end are already
     * swapped for right-to-left layouts.
     */
    public final Rect insets;
    /**
     * Every dialog that create() produces from this builder shares this drawable.
     */
    public final MaterialShapeDrawable background;

    @Override
    public MaterialAlertDialogBuilder setIcon(Drawable icon) {
        super.setIcon(icon);
        return this;
    }

    @Override
    public MaterialAlertDialogBuilder setMessage(CharSequence message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public MaterialAlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public MaterialAlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }

    @Override
    public MaterialAlertDialogBuilder setTitle(CharSequence title) {
        // The cast holds because the superclass setter returns the same builder.
        return (MaterialAlertDialogBuilder) super.setTitle(title);
    }

    @Override
    public MaterialAlertDialogBuilder setPositiveButton(int textId, final DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setPositiveButton(textId, listener);
    }

    @Override
    public MaterialAlertDialogBuilder setNegativeButton(int textId, final DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder) super.setNegativeButton(textId, listener);
    }

    @Override
    public MaterialAlertDialogBuilder setView(View view) {
        return (MaterialAlertDialogBuilder) super.setView(view);
    }


    public MaterialAlertDialogBuilder(Context context,
                                      int themeResId) {
        // The overlay wraps the context; it is also the theme id given to the superclass unless
        // the caller names one.
        super(createMaterialAlertDialogThemedContext(context), themeResId != 0 ? themeResId : getMaterialAlertDialogThemeOverlay(context));
        // From here on the code uses the themed context built for the superclass, not the caller's
        // context.
        context = getContext();
        Resources.Theme theme = context.getTheme();

        int[] attrIds = new int[0];

        // Fails early when the themed context's theme is not an AppCompat theme.
        ThemeEnforcement.checkAppCompatTheme(context);
        ThemeEnforcement.obtainStyledAttributes(context, null, com.google.android.material.R.styleable.MaterialAlertDialog, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents, attrIds);

        Resources res = context.getResources();

        TypedArray a;
        {
            a = context.obtainStyledAttributes(null, com.google.android.material.R.styleable.MaterialAlertDialog, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
            // Each inset falls back to its dimension resource when the style leaves it unset.
            int insetStart = a.getDimensionPixelSize(2, res.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
            int insetTop = a.getDimensionPixelSize(3, res.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
            int insetEnd = a.getDimensionPixelSize(1, res.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
            int insetBottom = a.getDimensionPixelSize(0, res.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
            a.recycle();
            // In right-to-left layouts the start inset goes on the right: start 24 and end 16 give
            // Rect(16, top, 24, bottom).
            if (res.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                insets = new Rect(insetEnd, insetTop, insetStart, insetBottom);
            } else {
                insets = new Rect(insetStart, insetTop, insetEnd, insetBottom);
            }
        }

        // Throws when the theme does not define colorSurface.
        TypedValue materialColorSurfaceValue = MaterialAttributes.resolveTypedValueOrThrow(context, R.attr.colorSurface, MaterialAlertDialogBuilder.class.getCanonicalName());
        // A resource reference is resolved to its color; otherwise data already holds the color
        // value.
        int materialColorSurface = materialColorSurfaceValue.resourceId != 0
                ? context.getColor(materialColorSurfaceValue.resourceId)
                : materialColorSurfaceValue.data;
        {
            a = context.obtainStyledAttributes(null, com.google.android.material.R.styleable.MaterialAlertDialog, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
            // A color set in the dialog style overrides the theme's surface color.
            materialColorSurface = a.getColor(4, materialColorSurface);
            a.recycle();
        }

        MaterialShapeDrawable builder =
                new MaterialShapeDrawable(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // Prepares the elevation overlay, which uses the elevation applied in create().
        builder.initializeElevationOverlay(context);
        builder.setFillColor(ColorStateList.valueOf(materialColorSurface));
        // dialogCornerRadius only exists from Android P, so older devices keep the style's shape.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TypedValue dialogCornerRadius = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, dialogCornerRadius, true);
            float dialogCornerRadiusValue =
                    dialogCornerRadius.getDimension(getContext().getResources().getDisplayMetrics());
            // Only a non-negative dimension is used, and the same radius goes to all four corners.
            if (dialogCornerRadius.type == TypedValue.TYPE_DIMENSION && dialogCornerRadiusValue >= 0) {
                ShapeAppearanceModel.Builder shapeAppearanceModel = builder.getShapeAppearanceModel().toBuilder();
                shapeAppearanceModel.setTopLeftCornerSize(new AbsoluteCornerSize(dialogCornerRadiusValue));
                shapeAppearanceModel.setTopRightCornerSize(new AbsoluteCornerSize(dialogCornerRadiusValue));
                shapeAppearanceModel.setBottomRightCornerSize(new AbsoluteCornerSize(dialogCornerRadiusValue));
                shapeAppearanceModel.setBottomLeftCornerSize(new AbsoluteCornerSize(dialogCornerRadiusValue));
                builder.setShapeAppearanceModel(shapeAppearanceModel.build());
            }
        }
        background = builder;
    }

    /**
     * The style overlay wraps the caller's context first; a nonzero materialAlertDialogTheme is
     * then layered on top of it.
     */
    private static Context createMaterialAlertDialogThemedContext(Context context) {
        int materialAlertDialogThemeOverlay = getMaterialAlertDialogThemeOverlay(context);
        Context overlayMaterialAlertDialogThemedContext =
                MaterialThemeOverlay.wrap(context, null, R.attr.alertDialogStyle,
                        R.style.MaterialAlertDialog_MaterialComponents);

        if (materialAlertDialogThemeOverlay == 0) {
            return overlayMaterialAlertDialogThemedContext;
        }

        return new ContextThemeWrapper(overlayMaterialAlertDialogThemedContext, materialAlertDialogThemeOverlay);
    }

    @Override
    public AlertDialog create() {
        AlertDialog dialog = super.create();
        // The background and touch listener need the dialog's window, so they are set for each
        // dialog here.
        Window window = dialog.getWindow();
        View dialogDecorView = window.getDecorView();
        if (background != null) {
            // Copies the decor view's elevation so the overlay matches the window's elevation.
            background.setElevation(ViewCompat.getElevation(dialogDecorView));
        }
        // The inset leaves a transparent margin around the visible card; the touch listener gets
        // the same insets, so both agree on the card's bounds.
        window.setBackgroundDrawable(
                new InsetDrawable(background, insets.left, insets.top, insets.right, insets.bottom));
        dialogDecorView.setOnTouchListener(new DialogTouchListener(dialog, insets));
        return dialog;
    }

    private static int getMaterialAlertDialogThemeOverlay(Context context) {
        TypedValue out = MaterialAttributes.resolve(context, R.attr.materialAlertDialogTheme);

        // 0 means the attribute is unset; otherwise data holds the overlay theme id.
        return out == null ? 0 : out.data;
    }

}
