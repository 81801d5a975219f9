/*
 * Drives the app end to end in Robolectric and saves a screenshot. The launcher is built from the
 * package manager's launch intent and its pick button is clicked. The pick request it starts is
 * answered with a content URI whose stream is the given file. If handling that result starts
 * another activity, that one is built and captured instead. The main looper is drained before the
 * decor view is drawn into a bitmap and written as PNG.
 */
package selvirix.pinkforestphotoframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app in Robolectric, its host here: opens the launcher that the manifest names, picks
 * the photo given as -Dphoto=FILE, and writes the screen that then shows to target/start-app.png.
 * Run: mvn -B test -Dtest=StartApp -Dphoto=some.jpg (not part of the test run otherwise).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // An unset property becomes an empty path, which isFile rejects, so the run stops here
        // with a readable message.
        File photo = new File(System.getProperty("photo", ""));
        if (!photo.isFile()) {
            throw new IllegalArgumentException("give a photo: -Dphoto=FILE (not found: '" + photo + "')");
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        launcher.findViewById(R.id.main_Pick).performClick();

        ShadowActivity shadow = shadowOf(launcher);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        // Uri.encode keeps the file name as one path segment, so "my photo.jpg" becomes
        // my%20photo.jpg.
        Uri uri = Uri.parse("content://picker/" + Uri.encode(photo.getName()));
        // The stream is registered before receiveResult because the activity may open the URI
        // while it handles the result.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new FileInputStream(photo));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

        // A null intent means the launcher handled the pick itself, so the launcher is the screen
        // captured.
        Intent next = shadow.getNextStartedActivity();
        Activity screen = next == null ? launcher
                : Robolectric.buildActivity(activityClass(next), next).setup().get();
        // Idling runs posted work such as layout passes before the decor view's size is read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File out = new File("target/start-app.png");
        try (OutputStream stream = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("StartApp: " + screen.getClass().getSimpleName() + " written to " + out.getAbsolutePath());
    }

    /**
     * Resolves the intent's explicit component to a class; asSubclass throws ClassCastException
     * when the class is not an Activity.
     */
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}
