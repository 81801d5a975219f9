package selvirix.pinkforestphotoframe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import selvirix.pinkforestphotoframe.textdemo.TextActivity;
import unnamed.BaseActivity;
import unnamed.BitmapHolder;

/** Shows the framed picture; its Text button hands the picture to the text screen. */
public class EditImageActivity extends BaseActivity implements View.OnClickListener {

    private ImageView image;
    private Bitmap picture;
    // Set once the text screen has been opened: only then does BitmapHolder.bitmap hold this
    // screen's picture (before, it still holds the photo that the frame screen started from).
    private boolean textOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        image = findViewById(R.id.edit_iv_Image);
        // Read only here, once: a later change to capturedBitmap is not picked up, and null shows
        // no picture.
        picture = BitmapHolder.capturedBitmap;
        image.setImageBitmap(picture);
        findViewById(R.id.edit_iv_Text).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without textOpened, returning here before the text screen would show the photo the frame
        // screen started from.
        if (textOpened && BitmapHolder.bitmap != null) {
            picture = BitmapHolder.bitmap;
            image.setImageBitmap(picture);
        }
    }

    @Override
    public void onClick(View view) {
        // The picture goes over through BitmapHolder.bitmap; onResume takes that field back when
        // this screen returns.
        BitmapHolder.bitmap = picture;
        textOpened = true;
        startActivity(new Intent(this, TextActivity.class));
    }
}
