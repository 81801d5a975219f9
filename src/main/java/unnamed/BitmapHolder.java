package unnamed;

import android.graphics.Bitmap;

/** Hands pictures from one screen to the next. */
public class BitmapHolder {
    /**
     * Plain static fields: shared by every screen, null until set, and never locked.
     */
    public static Bitmap bitmap;
    public static Bitmap capturedBitmap;
}
