/*
 * Exercises the edit screen and the text screen under Robolectric, which hand bitmaps to each
 * other through the static BitmapHolder slots. setUp puts a flat 300x300 photo in capturedBitmap
 * and a 10x10 placeholder in bitmap, then builds EditImageActivity. openTextScreen clicks the text
 * button, stops the edit screen and builds TextActivity from the started intent. Helpers open the
 * text dialog, submit text, add stickers to the main frame and feed it raw touches. Pixel counts
 * against the photo colour and the delete-corner red show whether text was drawn and whether a
 * sticker is in edit mode.
 */
package selvirix.pinkforestphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import selvirix.pinkforestphotoframe.textdemo.TextActivity;
import unnamed.BitmapHolder;
import unnamed.FontProvider;
import unnamed.StickerView;

/** The edit screen and the text screen, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {

    /**
     * The photo is one flat colour, so any pixel of another colour in a capture was drawn over it.
     */
    private static final int PHOTO = 0xFF203040;
    /**
     * inEdit tests for this colour, so a capture with no pixel of it has no sticker in edit mode.
     */
    private static final int DELETE_RED = 0xFFE53935;

    private Bitmap captured;
    private ActivityController<EditImageActivity> edit;
    private TextActivity activity;
    /**
     * Holds the latest dialog once openDialog has run; done and addSticker act on it, so
     * openDialog must come first.
     */
    private Dialog dialog;
    private TextView preview;

    @Before
    public void setUp() {
        captured = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        captured.eraseColor(PHOTO);
        // BitmapHolder is static, so each setUp resets both slots to keep bitmaps from an earlier
        // test out of this one.
        BitmapHolder.capturedBitmap = captured;
        BitmapHolder.bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888); // the frame screen's photo
        // setup() runs create, start and resume, so the edit screen has read capturedBitmap before
        // any test queries it.
        edit = Robolectric.buildActivity(EditImageActivity.class).setup();
    }

    /**
     * Runs every task posted to the main looper, so work that clicks post has finished before the
     * assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cast throws ClassCastException when the drawable is not a BitmapDrawable, which fails
     * the test.
     */
    private Bitmap shown(int imageId) {
        return ((BitmapDrawable) ((ImageView) edit.get().findViewById(imageId)).getDrawable()).getBitmap();
    }

    private void openTextScreen() {
        edit.get().findViewById(R.id.edit_iv_Text).performClick();
        Intent intent = shadowOf(edit.get()).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), intent.getComponent().getClassName());
        // Pausing and stopping the edit screen matches the lifecycle of leaving it, so the later
        // edit.restart().resume() models a return to it.
        edit.pause().stop();
        activity = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
    }

    private void openDialog() {
        activity.findViewById(R.id.iv_Text).performClick();
        idle();
        dialog = ShadowDialog.getLatestDialog();
        preview = dialog.findViewById(R.id.TV_Text);
    }

    private void done(String text) {
        ((EditText) dialog.findViewById(R.id.ET_text)).setText(text);
        dialog.findViewById(R.id.ed_done).performClick();
        idle();
    }

    private FrameLayout mainFrame() {
        return activity.findViewById(R.id.maintext);
    }

    /**
     * The newest sticker is taken as the frame's last child; with one sticker the frame has 2
     * children.
     */
    private StickerView addSticker(String text) {
        openDialog();
        done(text);
        dialog.findViewById(R.id.dailog_close).performClick();
        idle();
        return (StickerView) mainFrame().getChildAt(mainFrame().getChildCount() - 1);
    }

    /**
     * obtain with zero times and no meta state builds a one-pointer event in the frame's
     * coordinates; recycle returns it to the pool after dispatch.
     */
    private void touch(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        mainFrame().dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Counts the pixels equal to color when equal is true, or those differing from it when false;
     * for example, a 300x300 photo with 150 text pixels gives 150 for (PHOTO, false).
     */
    private static int count(Bitmap bitmap, int color, boolean equal) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int n = 0;
        for (int pixel : pixels) {
            if ((pixel == color) == equal) {
                n++;
            }
        }
        return n;
    }

    /** In edit a sticker draws its red delete corner. */
    private static boolean inEdit(StickerView sticker) {
        // createBitmap throws on a zero width or height, so this works only on a sticker that has
        // been laid out.
        Bitmap render = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(render));
        return count(render, DELETE_RED, true) > 0;
    }

    @Test
    public void editImageActivityHandsItsPictureToTextActivity() {
        // assertSame checks identity: the edit screen shows the captured bitmap object itself.
        assertSame(captured, shown(R.id.edit_iv_Image));
        openTextScreen();
        // Opening the text screen replaces the 10x10 placeholder in BitmapHolder.bitmap with the
        // captured bitmap.
        assertSame(captured, BitmapHolder.bitmap);
        assertSame(captured, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.text_iv_Original_Image)).getDrawable()).getBitmap());
        activity.findViewById(R.id.text_Back).performClick();
        assertTrue(activity.isFinishing());
        // restart().resume() brings the edit screen back after the text screen finishes, and it
        // must still show the same object.
        edit.restart().resume();
        assertSame(captured, shown(R.id.edit_iv_Image));
    }

    @Test
    public void nextCapturesPhotoAndTextAndTheEditScreenShowsIt() {
        openTextScreen();
        addSticker("Hello");
        activity.findViewById(R.id.text_Next).performClick();
        assertTrue(activity.isFinishing());
        Bitmap result = BitmapHolder.bitmap;
        // The capture keeps the photo's 300x300 size; corner (5,5) stays photo colour, more than
        // 100 other pixels show the text was drawn, and no red pixel shows the sticker left edit
        // mode before capture.
        assertEquals(300, result.getWidth());
        assertEquals(300, result.getHeight());
        assertEquals(PHOTO, result.getPixel(5, 5));
        assertTrue(count(result, PHOTO, false) > 100);
        assertEquals(0, count(result, DELETE_RED, true));
        edit.restart().resume();
        // On resume the edit screen picks up the new BitmapHolder.bitmap.
        assertSame(result, shown(R.id.edit_iv_Image));
    }

    @Test
    public void doneRefusesAnEmptyFieldAndOtherwiseSwitchesToStyling() {
        openTextScreen();
        openDialog();
        done("");
        // An empty field sets an error on the EditText and keeps the input layer shown.
        assertEquals("Please Enter Text", ((EditText) dialog.findViewById(R.id.ET_text)).getError().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_Editlayer).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.setdata).getVisibility());

        done("Hello");
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_Editlayer).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.setdata).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dailog_close).getVisibility());
        assertEquals("Hello", preview.getText().toString());
        // A valid Done clears the input field while the preview keeps the text.
        assertEquals("", ((EditText) dialog.findViewById(R.id.ET_text)).getText().toString());

        // The edittxt button returns to the input layer and hides the close button again.
        dialog.findViewById(R.id.edittxt).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_Editlayer).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.setdata).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dailog_close).getVisibility());
    }

    @Test
    public void stylingControlsChangeThePreview() {
        openTextScreen();
        openDialog();
        done("Hello");
        Spinner spinner = dialog.findViewById(R.id.spinnerFont);
        // Position 10 maps to font11 and position 3 to font4, so position n maps to font n+1;
        // assertSame needs FontProvider to return the same Typeface instance on each call.
        assertEquals(11, spinner.getCount());
        spinner.setSelection(10);
        idle();
        assertSame(FontProvider.font11(activity), preview.getTypeface());
        spinner.setSelection(3);
        idle();
        assertSame(FontProvider.font4(activity), preview.getTypeface());

        ((SeekBar) dialog.findViewById(R.id.size)).setProgress(50);
        // The seek bar progress is used as a size in sp and converted with the display metrics.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, activity.getResources().getDisplayMetrics()),
                preview.getTextSize(), 0.01f);

        dialog.findViewById(R.id.btn).performClick();
        // btn puts a shader on the preview paint and leaves the text unchanged.
        assertNotNull(preview.getPaint().getShader());
        assertEquals("Hello", preview.getText().toString());

        dialog.findViewById(R.id.rb_emboss).performClick();
        assertTrue(preview.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
        dialog.findViewById(R.id.rb_normal).performClick();
        assertNull(preview.getPaint().getMaskFilter());
    }

    @Test
    public void colourPickerIsRefusedOnAnEmptyPreviewAndOtherwiseColoursIt() {
        openTextScreen();
        openDialog();
        // With no text in the preview, the picker button only shows a toast and opens no alert
        // dialog.
        dialog.findViewById(R.id.colorpic).performClick();
        assertEquals("Text Is Not Found, Please Insert Text First.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        done("Hello");
        dialog.findViewById(R.id.btn).performClick();
        dialog.findViewById(R.id.colorpic).performClick();
        idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The first EditText in the picker window is used as its hex field.
        EditText hex = find(picker.getWindow().getDecorView());
        assertEquals("#FFFFFFFF", hex.getText().toString());
        // The view after the hex field is the first row of swatches, and its first swatch sets
        // #FFFF0000.
        ViewGroup firstRow = (ViewGroup) ((ViewGroup) hex.getParent()).getChildAt(1);
        firstRow.getChildAt(0).performClick();
        assertEquals("#FFFF0000", hex.getText().toString());
        // Typing a hex value and pressing OK colours the preview green and removes the shader that
        // btn set.
        hex.setText("#FF00FF00");
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.GREEN, preview.getCurrentTextColor());
        assertNull(preview.getPaint().getShader());
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when there is
     * none.
     */
    private static EditText find(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void stickersAreSelectedMovedBroughtToFrontAndDeleted() {
        openTextScreen();
        StickerView first = addSticker("Hello");
        // The text bitmap's size is kept to locate the delete corner later.
        Bitmap text = activity.textBitmap;
        assertFalse(dialog.isShowing());
        // The dialog closes after adding, and the frame holds the photo and one sticker.
        assertEquals(2, mainFrame().getChildCount());
        assertTrue(inEdit(first));

        StickerView second = addSticker("Hello");
        assertEquals(3, mainFrame().getChildCount());
        assertTrue(inEdit(second));
        // Adding a sticker puts it in edit mode and takes the earlier one out, so one sticker is
        // in edit at a time.
        assertFalse(inEdit(first));

        // drag the top sticker 100 px down, so a touch in the middle reaches the first one
        touch(MotionEvent.ACTION_DOWN, 150, 150);
        touch(MotionEvent.ACTION_MOVE, 150, 250);
        touch(MotionEvent.ACTION_UP, 150, 250);
        tap(150, 150);
        assertTrue(inEdit(first));
        assertFalse(inEdit(second));
        // Selecting the first sticker also brings it to the front, at index 2 of 3.
        assertSame(first, mainFrame().getChildAt(2));

        // A tap at (5,5) lands on the photo and clears the selection.
        tap(5, 5); // on the photo
        assertFalse(inEdit(first));

        tap(150, 150);
        // This is the top-right corner of the text bitmap centred in the 300x300 frame; a 100x40
        // text puts it at (200, 130), where the reselected first sticker's delete corner is
        // tapped.
        tap((300 - text.getWidth()) / 2f + text.getWidth(), (300 - text.getHeight()) / 2f);
        assertEquals(2, mainFrame().getChildCount());
        // Deleting leaves the photo and the second sticker, which is now at index 1.
        assertSame(second, mainFrame().getChildAt(1));
    }
}
