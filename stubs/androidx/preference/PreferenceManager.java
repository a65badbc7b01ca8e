// Stand-in for AndroidX's PreferenceManager: inflates preference XML and holds the current screen.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class PreferenceManager {
    // Attribute ids must be in ascending order for obtainAttributes.
    private static final int[] ATTRS = {android.R.attr.title, android.R.attr.key, android.R.attr.summary};

    /** The screen shown; the fragment sets it. */
    PreferenceScreen mPreferenceScreen;

    public PreferenceScreen getPreferenceScreen() {
        return mPreferenceScreen;
    }

    /**
     * Every element inside the root of the XML file becomes a Preference of
     * root (a new screen when root is null), which is returned.
     */
    public PreferenceScreen inflateFromResource(Context context, int xmlRes, PreferenceScreen root) {
        PreferenceScreen screen = root != null ? root : new PreferenceScreen(context);
        try (XmlResourceParser parser = context.getResources().getXml(xmlRes)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            boolean rootSeen = false;
            // Tag names are ignored and nesting is flattened: every element after the root,
            // categories and switches too, becomes a plain Preference, while AndroidX builds the
            // tag's class and keeps the tree.
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (!rootSeen) {
                    rootSeen = true;
                    continue;
                }
                TypedArray values = context.getResources().obtainAttributes(attrs, ATTRS);
                Preference preference = new Preference(context);
                preference.title = values.getText(0);
                preference.setKey(values.getString(1));
                preference.summary = values.getText(2);
                values.recycle();
                screen.addPreference(preference);
            }
        } catch (XmlPullParserException | IOException ex) {
            throw new RuntimeException("Cannot read preference XML", ex);
        }
        return screen;
    }
}
