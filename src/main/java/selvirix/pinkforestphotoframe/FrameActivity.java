/*
 * Lets the user place the photo from BitmapHolder.bitmap inside a chosen frame, fade it and soften
 * its edges, then flatten the result into a cropped bitmap for EditImageActivity. onCreate starts
 * loading an interstitial ad, takes the shared bitmap, and initViews wires the buttons, the
 * horizontal frame list, an opacity seek bar and a side-blur seek bar. Each side-blur change
 * re-renders the photo with blurBitmap from the static sourceBitmap, so blurs never stack on one
 * another. On Next, captureView draws mainFrameLayout and cropToContent trims its transparent
 * margins before the result goes into BitmapHolder.capturedBitmap.
 */
package selvirix.pinkforestphotoframe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import java.util.ArrayList;

import selvirix.pinkforestphotoframe.view.HorizontalListView;

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.InterstitialAd;
import unnamed.BitmapHolder;
import unnamed.ImageTouchListener;
import unnamed.FrameAdapter;
import unnamed.FrameItem;
import unnamed.BaseActivity;

public class FrameActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Unblurred input that every side-blur pass reads from; it is static, so it is shared by all
     * instances of this activity.
     */
    static Bitmap sourceBitmap;
    private Bitmap baseBitmap;
    private ImageView backButton;
    private ImageView nextButton;
    private ImageView compareButton;
    private ImageView frameImage;
    private ImageView originalImage;
    private FrameLayout mainFrameLayout;
    private ArrayList<FrameItem> frameItems;
    private HorizontalListView frameList;
    private FrameAdapter frameAdapter;
    private SeekBar opacitySeekBar;
    private RelativeLayout opacityLayout;
    private ImageView opacityButton;
    private ImageView compareImage;
    private SeekBar sideBlurSeekBar;
    /**
     * The value 50 only seeds the seek bar; initViews then overwrites it from the photo's shorter
     * side.
     */
    private int sideBlurRadius = 50;
    private InterstitialAd interstitialAd;

    private SeekBar.OnSeekBarChangeListener sideBlurListener ;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        interstitialAd = createInterstitialAd();
        loadInterstitialAd();

        // Must be set before initViews, which reads the bitmap's width and height to size the
        // side-blur range.
        this.baseBitmap = BitmapHolder.bitmap;
        initViews();
        // Assigned after initViews; this is fine because the side-blur listener only runs on later
        // progress changes, never during setup.
        sourceBitmap = baseBitmap;

    }

    private void initViews() {

        this.backButton = this.findViewById(R.id.frame_Back);
        this.backButton.setOnClickListener(this);

        this.nextButton = this.findViewById(R.id.frame_Next);
        this.nextButton.setOnClickListener(this);

        this.mainFrameLayout = this.findViewById(R.id.frame_fl_Main);
        this.mainFrameLayout.setOnClickListener(this);

        this.frameImage = this.findViewById(R.id.iv_Frame);

        this.originalImage = this.findViewById(R.id.frame_iv_Original_Image);
        this.originalImage.setImageBitmap(baseBitmap);
        this.originalImage.setOnTouchListener(new ImageTouchListener());

        // The photo starts as a 300 by 300 pixel box centred in the frame layout, whatever the
        // bitmap's own size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(300,300);
        params.gravity = Gravity.CENTER;

        this.originalImage.setLayoutParams(params);

        this.opacityButton = this.findViewById(R.id.iv_opacity);
        this.opacityButton.setOnClickListener(this);

        this.opacityLayout = this.findViewById(R.id.rl_seekbar_opacity);


        this.compareImage = this.findViewById(R.id.frame_iv_CompareImage);
        this.compareImage.setImageBitmap(BitmapHolder.bitmap);

        this.compareButton = this.findViewById(R.id.frame_iv_Compare);
        this.compareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The compare image shows only while the button is held; a cancelled gesture hides
                // it as a release does.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        compareImage.setVisibility(View.VISIBLE);
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        compareImage.setVisibility(View.GONE);
                        return true;

                    default:
                        return false;
                }

            }
        });

        this.frameList = this.findViewById(R.id.grid_Frame);
        // loadFrames must run before the adapter is built, since frameItems is null until then.
        loadFrames();
        this.frameAdapter = new FrameAdapter(this, frameItems);
        frameList.setAdapter(frameAdapter);
        this.frameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Marks the tapped row, redraws the list so the highlight moves, overlays the
                // chosen frame's preview resource and shows the opacity controls.
                frameAdapter.setSelected(position);
                frameAdapter.notifyDataSetChanged();
                frameImage.setImageResource(frameItems.get(position).getPreviewResource());
                opacityLayout.setVisibility(View.VISIBLE);


            }
        });
        opacitySeekBar = this.findViewById(R.id.seek);
        // The 0 to 255 range matches the alpha range that both setAlpha variants below accept.
        opacitySeekBar.setMax(255);
        opacitySeekBar.setProgress(50);
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Higher progress makes the photo more transparent
                int progress = opacitySeekBar.getMax()-i;
                // Older platforms use the deprecated integer setAlpha and newer ones use
                // setImageAlpha; both get the inverted value, so progress 200 gives alpha 55.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
                {
                    originalImage.setAlpha(progress);

                }
                else
                {
                    originalImage.setImageAlpha(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        sideBlurSeekBar = this.findViewById(R.id.sideblur_seek);
        sideBlurSeekBar.setMax(300);
        sideBlurSeekBar.setProgress(sideBlurRadius);
        // The listener is detached so the setProgress calls below change the range without
        // triggering a blur while sourceBitmap is still unset.
        sideBlurSeekBar.setOnSeekBarChangeListener(null);
        int w = baseBitmap.getWidth();
        int h = baseBitmap.getHeight();
        // The maximum is a third of the shorter side and the start is half of that; for a 900 by
        // 600 bitmap, max is 200 and progress and radius are 100. The square case matches the
        // portrait case.
        if(h<w){
            sideBlurSeekBar.setMax(h/3);
            sideBlurSeekBar.setProgress(h/3/2);
            sideBlurRadius = h/3/2;


        }else if(w<h){
            sideBlurSeekBar.setMax(w/3);
            sideBlurSeekBar.setProgress(w/3/2);
            sideBlurRadius = w/3/2;
        }
        else{
            sideBlurSeekBar.setMax(w/3);
            sideBlurSeekBar.setProgress(w/3/2);
            sideBlurRadius = w/3/2;
        }
            sideBlurSeekBar.setOnSeekBarChangeListener(
                    sideBlurListener = new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                            // Progress 0 is replaced by a radius of 1 because BlurMaskFilter
                            // rejects a radius that is not greater than zero.
                            if(i==0){
                                originalImage.setImageBitmap(blurBitmap(sourceBitmap, 1));
                                originalImage.setContentDescription(1+"");
                                sideBlurRadius = 1;
                            }else{

                                // Each pass allocates a new bitmap from sourceBitmap rather than
                                // the currently shown image, so the edge fade always reflects
                                // exactly the current radius.
                                originalImage.setImageBitmap(blurBitmap(sourceBitmap,i));
                                sideBlurRadius = i;
                            }


                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });

    }

    // Draws the bitmap through a blurred, inset rectangle mask so its edges fade out
    Bitmap blurBitmap(Bitmap bmp, int radius) {
        // Starts from a transparent bitmap of the same size and config. For a 600 by 400 bitmap
        // with radius 100, the rectangle runs from (100,100) to (500,300), and the blur spreads
        // its edge over about 100 pixels each way.
        Bitmap b = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
        Canvas c = new Canvas(b);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
        paint.setMaskFilter(filter);

        Path path = new Path();
        path.moveTo(radius, radius);
        path.lineTo(c.getWidth() - radius, radius);
        path.lineTo(c.getWidth() - radius, c.getHeight() - radius);
        path.lineTo(radius, c.getHeight() - radius);
        path.lineTo(radius, radius);
        path.close();
        c.drawPath(path, paint);

        // The mask must be drawn first: SRC_IN then keeps the photo's pixels only where the mask
        // has alpha, scaled by it, so the photo fades to transparent toward its borders.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        c.drawBitmap(bmp, 0, 0, paint);

        return b;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            // Tapping the frame area or the opacity button both hide the opacity controls;
            // selecting a frame shows them again.
            case R.id.frame_fl_Main:
                this.opacityLayout.setVisibility(View.GONE);
                break;

            case R.id.iv_opacity:
                 this.opacityLayout.setVisibility(View.GONE);
                break;

            case R.id.frame_Next:
                // The capture happens before finish so the layout is still live; the ad is shown
                // only after the next activity has been started.
                BitmapHolder.capturedBitmap = captureView(this.mainFrameLayout);
                Intent intent = new Intent(FrameActivity.this, EditImageActivity.class);
                startActivity(intent);
                showInterstitialAd();
                finish();
                break;

            case R.id.frame_Back:
                finish();
                break;
        }

    }

    private Bitmap captureView(View view) {
        // ARGB_8888 keeps the transparent background so cropToContent can find it; the view must
        // already be laid out, since createBitmap rejects a zero width or height.
        Bitmap viewBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewBitmap);
        view.draw(canvas);
        return cropToContent(viewBitmap);
    }

    Bitmap cropToContent(Bitmap src){
        int width = src.getWidth();
        int height = src.getHeight();
        // The bounds start inverted, with top and left past the far edge and bottom and right at
        // -1, so any opaque pixel tightens them and a bitmap with none stays inverted.
        int top = height, bottom = -1, left = width, right = -1;
        for (int y = 0; y < height; ++y){
            for (int x = 0; x < width; ++x){
                // Shifting by 24 and masking isolates the alpha byte of the ARGB colour; any
                // nonzero alpha counts as content, even a nearly invisible pixel.
                if (((src.getPixel(x, y)>>24)&0xff)>0){
                    if (x < left)
                        left = x;
                    if (x > right)
                        right = x;
                    if (y < top)
                        top = y;
                    if (y > bottom)
                        bottom = y;
                }
            }
        }
        // A fully transparent capture yields null, which captureView passes on unchanged into
        // BitmapHolder.capturedBitmap.
        if (bottom < top || right < left)
            return null;

        // Bounds are inclusive, hence the plus one; opaque pixels spanning x 10 to 89 and y 5 to
        // 44 give an 80 by 40 crop.
        return Bitmap.createBitmap(src, left, top, right-left + 1, bottom-top + 1);
    }

    /**
     * The order of this list is the order shown in the frame list, and click positions index
     * directly into it.
     */
    private void loadFrames() {
        frameItems = new ArrayList<>();
              frameItems.add(new FrameItem(R.drawable.t_pf1, R.drawable.pf1));
        frameItems.add(new FrameItem(R.drawable.t_pf2, R.drawable.pf2));
        frameItems.add(new FrameItem(R.drawable.t_pf3, R.drawable.pf3));
        frameItems.add(new FrameItem(R.drawable.t_pf4, R.drawable.pf4));
        frameItems.add(new FrameItem(R.drawable.t_pf5, R.drawable.pf5));
        frameItems.add(new FrameItem(R.drawable.t_pf7, R.drawable.pf7));
        frameItems.add(new FrameItem(R.drawable.t_pf10, R.drawable.pf10));
        frameItems.add(new FrameItem(R.drawable.t_pf13, R.drawable.pf13));
        frameItems.add(new FrameItem(R.drawable.t_pf15, R.drawable.pf15));
        frameItems.add(new FrameItem(R.drawable.t_pf16, R.drawable.pf16));
        frameItems.add(new FrameItem(R.drawable.t_pf17, R.drawable.pf17));
        frameItems.add(new FrameItem(R.drawable.t_pf18, R.drawable.pf18));
        frameItems.add(new FrameItem(R.drawable.t_pf19, R.drawable.pf19));
        frameItems.add(new FrameItem(R.drawable.t_pf20, R.drawable.pf20));
        frameItems.add(new FrameItem(R.drawable.t_pf21, R.drawable.pf21));
        frameItems.add(new FrameItem(R.drawable.t_pf22, R.drawable.pf22));
        frameItems.add(new FrameItem(R.drawable.t_pf23, R.drawable.pf23));
        frameItems.add(new FrameItem(R.drawable.t_pf24, R.drawable.pf24));
        frameItems.add(new FrameItem(R.drawable.t_pf25, R.drawable.pf25));
        frameItems.add(new FrameItem(R.drawable.t_pf26, R.drawable.pf26));
        frameItems.add(new FrameItem(R.drawable.t_pf27, R.drawable.pf27));
        frameItems.add(new FrameItem(R.drawable.t_pf29, R.drawable.pf29));
        frameItems.add(new FrameItem(R.drawable.t_pf30, R.drawable.pf30));
        frameItems.add(new FrameItem(R.drawable.t_pf31, R.drawable.pf31));

    }

    public InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd =
                new InterstitialAd(FrameActivity.this);
        // The ad unit id comes from a string resource; the listener reloads a fresh ad whenever
        // one is closed, so the next Next press can show an ad.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                // Preload the next ad once the current one is dismissed
                loadInterstitialAd();

            }
        });
        return interstitialAd;

    }

    public void  loadInterstitialAd() {
        AdRequest adRequest =
                new AdRequest.AdRequestBuilder().build();
        // Loading runs asynchronously; isLoaded in showInterstitialAd reports whether this request
        // has finished.
        interstitialAd.loadAd(adRequest);
    }
    private void showInterstitialAd() {
        // An ad that has not loaded yet is skipped without waiting, so navigation is never held up
        // by it.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

    }
}
