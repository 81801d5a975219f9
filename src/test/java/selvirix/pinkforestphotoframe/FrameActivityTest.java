/*
 * Runs the frame screen under Robolectric with a 600×400 solid-colour photo placed in
 * BitmapHolder.bitmap before the activity is built. Each test then drives the screen's controls by
 * view id and checks what they show or store. The helpers build one-pointer and two-pointer
 * MotionEvents and click frame-list items by position.
 */
package selvirix.pinkforestphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import selvirix.pinkforestphotoframe.view.HorizontalListView;
import unnamed.BitmapHolder;
import unnamed.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class FrameActivityTest {
    private FrameActivity activity;
    private ImageView photo;

    @Before
    public void setUp() {
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 120, 200));
        // Must be set before the activity is built, so the photo is available while the activity
        // sets up.
        BitmapHolder.bitmap = bitmap;
        activity = Robolectric.buildActivity(FrameActivity.class).setup().get();
        // Runs the tasks queued on the main looper so that work posted during setup is done before
        // tests read the views.
        shadowOf(Looper.getMainLooper()).idle();
        photo = activity.findViewById(R.id.frame_iv_Original_Image);
    }

    private void chooseFrame(int position) {
        HorizontalListView list = activity.findViewById(R.id.grid_Frame);
        // No item view is passed; the position doubles as the item id.
        list.performItemClick(null, position, position);
    }

    private static MotionEvent event(int action, float x, float y) {
        // Coordinates are local to the view that receives the event; down time and meta state are
        // 0.
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
    }

    /**
     * Places pointer ids 0 and 1 on one horizontal line, the given number of pixels apart, so the
     * distance the listener computes equals the argument.
     */
    private static MotionEvent pinch(int action, float spacing) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = 100;
        coords[0].y = 100;
        coords[1].x = 100 + spacing;
        coords[1].y = 100;
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void choosingAFrameShowsItAndTheOpacityPanel() {
        View panel = activity.findViewById(R.id.rl_seekbar_opacity);
        ImageView frame = activity.findViewById(R.id.iv_Frame);
        HorizontalListView list = activity.findViewById(R.id.grid_Frame);
        // The frame list holds 24 entries.
        assertEquals(24, list.getAdapter().getCount());
        assertEquals(View.GONE, panel.getVisibility());

        chooseFrame(2);
        // Position 2 shows the third frame drawable, pf3.
        assertEquals(R.drawable.pf3, shadowOf(frame.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Fresh views from getView reflect the stored selection: white behind the chosen position,
        // transparent behind the others.
        ColorDrawable chosen = (ColorDrawable) list.getAdapter().getView(2, null, list).getBackground();
        ColorDrawable other = (ColorDrawable) list.getAdapter().getView(1, null, list).getBackground();
        assertEquals(Color.WHITE, chosen.getColor());
        assertEquals(Color.TRANSPARENT, other.getColor());

        // A tap on the opacity icon or on the frame area hides the panel again.
        activity.findViewById(R.id.iv_opacity).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        chooseFrame(5);
        activity.findViewById(R.id.frame_fl_Main).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void opacityBarSetsThePhotosAlpha() {
        ((SeekBar) activity.findViewById(R.id.seek)).setProgress(200);
        // Progress 200 gives alpha 55, that is 255 − 200, so the photo fades as the bar rises.
        assertEquals(55, photo.getImageAlpha());
    }

    @Test
    public void sideBlurFadesThePhotosEdges() {
        SeekBar bar = activity.findViewById(R.id.sideblur_seek);
        assertEquals(133, bar.getMax());
        bar.setProgress(40);
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // At progress 40 the corners come out almost transparent (alpha below 4) while the centre
        // stays fully opaque.
        assertTrue(Color.alpha(shown.getPixel(0, 0)) < 4);
        assertTrue(Color.alpha(shown.getPixel(599, 399)) < 4);
        assertEquals(255, Color.alpha(shown.getPixel(300, 200)));

        // Each move blurs the original again, so a smaller radius brings the edges back.
        bar.setProgress(10);
        shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // The pixel 40 in from the left edge is opaque again at the smaller radius.
        assertEquals(255, Color.alpha(shown.getPixel(40, 200)));

        // Progress 0 blurs with radius 1.
        bar.setProgress(0);
        // The radius used is read back from the photo's content description.
        assertEquals("1", photo.getContentDescription());
    }

    @Test
    public void compareShowsTheOriginalWhileHeld() {
        View compare = activity.findViewById(R.id.frame_iv_Compare);
        View original = activity.findViewById(R.id.frame_iv_CompareImage);
        compare.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 5, 5));
        // The original shows only while the button is held down and hides again on release.
        assertEquals(View.VISIBLE, original.getVisibility());
        compare.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 5, 5));
        assertEquals(View.GONE, original.getVisibility());
    }

    @Test
    public void draggingMovesAndPinchingResizesThePhoto() {
        photo.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        photo.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 130, 80));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) photo.getLayoutParams();
        // A down at (100,100) and a move to (130,80) shift the margins by +30 and −20 from a start
        // of 0.
        assertEquals(30, params.leftMargin);
        assertEquals(-20, params.topMargin);

        // The pointer-down action for pointer index 1 adds the second finger and records a spacing
        // of 100.
        photo.dispatchTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100));
        photo.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, 150));
        // A spacing of 150 over 100 scales by 1.5, so a width of 450 means the photo was 300 wide.
        assertEquals(450, params.width);
        photo.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, 50));
        // A spacing of 50 over the last 150 scales by one third: a height of 300 became 450 on the
        // previous move and now 150.
        assertEquals(150, params.height);
    }

    @Test
    public void nextStoresACroppedCaptureOpensTheEditScreenAndShowsTheAd() {
        InterstitialAd ad = ReflectionHelpers.getField(activity, "interstitialAd");
        // Setup already loaded an ad.
        assertTrue(ad.isLoaded());
        chooseFrame(0);
        // Cleared so the check below proves that the click stored a new capture.
        BitmapHolder.capturedBitmap = null;

        activity.findViewById(R.id.frame_Next).performClick();
        Bitmap captured = BitmapHolder.capturedBitmap;
        assertNotNull(captured);
        int w = captured.getWidth(), h = captured.getHeight();
        // Every edge row and column has at least one pixel with nonzero alpha, which shows the
        // capture was cropped to its content.
        assertTrue(hasContent(captured, 0, 0, w, 1) && hasContent(captured, 0, h - 1, w, 1));
        assertTrue(hasContent(captured, 0, 0, 1, h) && hasContent(captured, w - 1, 0, 1, h));
        assertEquals(EditImageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The ad was shown and closed; closing asks for the next one.
        assertFalse(ad.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        // Running the looper lets the reload requested on close complete.
        assertTrue(ad.isLoaded());
    }

    /**
     * Returns true at the first pixel in the rectangle whose alpha is above zero.
     */
    private static boolean hasContent(Bitmap bitmap, int x, int y, int w, int h) {
        for (int i = x; i < x + w; i++) {
            for (int j = y; j < y + h; j++) {
                if (Color.alpha(bitmap.getPixel(i, j)) > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void cropToContentKeepsTheOpaqueBoundsOrGivesNull() {
        Bitmap clear = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // A fully transparent bitmap has no content to keep, so the result is null.
        assertNull(activity.cropToContent(clear));

        Bitmap bitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(10, 30, Color.RED);
        bitmap.setPixel(209, 60, Color.RED);
        Bitmap cropped = activity.cropToContent(bitmap);
        // Opaque pixels at x 10 and x 209 span 209 − 10 + 1 = 200 columns; rows 30 and 60 span 31.
        assertEquals(200, cropped.getWidth());
        assertEquals(31, cropped.getHeight());
    }

    @Test
    public void backFinishes() {
        activity.findViewById(R.id.frame_Back).performClick();
        assertTrue(activity.isFinishing());
    }
}
