package app.resinflate;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.core.content.res.ColorStateListInflaterCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/** ColorStateListInflaterCompat: a selector read from its XML start tag. */
public final class ColorStateListInflater {
    public static ColorStateList inflate(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return ColorStateListInflaterCompat.createFromXmlInner(res, parser, attrs, theme);
    }
}
