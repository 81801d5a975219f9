/*
 * Starts the photo flow. A click launches the system content picker for any image type. The chosen
 * image is decoded into a full-size Bitmap and stored in the static BitmapHolder.bitmap, then the
 * frame screen is started, which is how that screen receives the photo.
 */
package selvirix.pinkforestphotoframe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import unnamed.BaseActivity;
import unnamed.BitmapHolder;

/**
 * The launcher: asks for a photo and opens the frame screen with it. A cancelled pick, or a file
 * that doesn't decode, leaves the user here.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * onActivityResult compares against this request code, so results of any other request are
     * ignored.
     */
    private static final int PICK_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.main_Pick).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap photo = decode(data.getData());
        if (photo != null) {
            // Set only after a successful decode, so a failed decode leaves the holder's earlier
            // value untouched.
            BitmapHolder.bitmap = photo;
            startActivity(new Intent(this, FrameActivity.class));
        }
    }

    private Bitmap decode(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for data it cannot decode. An IOException from opening or
            // closing the stream is also turned into null, so either case keeps the user on this
            // screen.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
