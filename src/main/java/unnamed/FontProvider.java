/*
 * Loads typefaces from the app's assets under "fonts/" and keeps each one in a static map keyed by
 * file name. Later calls for the same name return the stored Typeface instead of reading the asset
 * again. Each public accessor passes one fixed file name to the shared loader. The context is
 * needed only for its AssetManager, on the first load of a given name.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/** The eleven text fonts, each loaded once from the app's assets. */
public class FontProvider {

    /**
     * Shared by every caller for the life of the process; entries are added on first use and never
     * removed.
     */
    private static final HashMap<String, Typeface> fonts = new HashMap<>();

    /**
     * Looks the name up first; only on a miss does it build the typeface from "fonts/" plus the
     * name and store it, so a second call with the same name skips createFromAsset.
     */
    private static Typeface font(Context context, String name) {
        Typeface typeface = fonts.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
            fonts.put(name, typeface);
        }
        return typeface;
    }

    public static Typeface font1(Context context) {
        return font(context, "DejaVuSansMono.ttf");
    }

    public static Typeface font2(Context context) {
        return font(context, "DejaVuSansMono-Bold.ttf");
    }

    public static Typeface font3(Context context) {
        return font(context, "DejaVuSansMono-Oblique.ttf");
    }

    public static Typeface font4(Context context) {
        return font(context, "DejaVuSansMono-BoldOblique.ttf");
    }

    public static Typeface font5(Context context) {
        return font(context, "DejaVuSerif-Italic.ttf");
    }

    public static Typeface font6(Context context) {
        return font(context, "DejaVuSerif-BoldItalic.ttf");
    }

    public static Typeface font7(Context context) {
        return font(context, "DejaVuSerifCondensed.ttf");
    }

    public static Typeface font8(Context context) {
        return font(context, "DejaVuSerifCondensed-Bold.ttf");
    }

    public static Typeface font9(Context context) {
        return font(context, "DejaVuSerifCondensed-Italic.ttf");
    }

    public static Typeface font10(Context context) {
        return font(context, "DejaVuSerifCondensed-BoldItalic.ttf");
    }

    public static Typeface font11(Context context) {
        return font(context, "DejaVuSans-ExtraLight.ttf");
    }
}
