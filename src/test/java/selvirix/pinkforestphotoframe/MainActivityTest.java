/*
 * Drives the main screen's pick button under Robolectric and answers the resulting picker request
 * with a chosen result. A decodable image must land in BitmapHolder.bitmap and open the frame
 * screen. A cancel or an undecodable stream must start nothing and leave the holder null. Image
 * bytes are served from memory through the shadow content resolver.
 */
package selvirix.pinkforestphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import unnamed.BitmapHolder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Clicks the pick button, answers the picker with the given result, and returns what starts next. */
    private static Intent pick(int resultCode, Uri uri) {
        // A fresh activity on each call, so each pick in a test starts from a new screen.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_Pick).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        // The request must be a content pick limited to image types.
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        // A null uri sends the result with no data intent at all.
        shadow.receiveResult(request, resultCode, uri == null ? null : new Intent().setData(uri));
        Intent next = shadow.getNextStartedActivity();
        // Skips started intents that have no component, so the method returns the first explicit
        // screen started after the result, or null if none was started.
        while (next != null && next.getComponent() == null) {
            next = shadow.getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void pickedPhotoOpensFrameScreen() {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // An opaque colour, so the pixel reads back unchanged after PNG encoding and decoding.
        photo.eraseColor(0xFF3366CC);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://photos/1");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Cleared so the checks below see only what this pick stored.
        BitmapHolder.bitmap = null;

        Intent next = pick(Activity.RESULT_OK, uri);

        assertEquals(FrameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(40, BitmapHolder.bitmap.getWidth());
        // Width and a sampled pixel show the holder has the decoded photo itself.
        assertEquals(0xFF3366CC, BitmapHolder.bitmap.getPixel(5, 5));
    }

    @Test
    public void cancelledOrUndecodablePickStaysHere() {
        BitmapHolder.bitmap = null;
        assertNull(pick(Activity.RESULT_CANCELED, null));

        Uri uri = Uri.parse("content://photos/broken");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        assertNull(pick(Activity.RESULT_OK, uri));
        // A failed decode leaves the holder as it was, still null.
        assertNull(BitmapHolder.bitmap);
    }
}
