/*
 * Lets the user place styled text on the image held in BitmapHolder.bitmap and writes the composed
 * picture back to it. The image is shown in a frame sized to its pixels, and the text button opens
 * a TextDialog where the text is typed and then given a font, a size, a random gradient shader, an
 * emboss or deboss mask, or a solid color on a preview TextView. Closing the dialog renders the
 * preview into a bitmap cropped to its visible pixels and adds it to the frame as a StickerView
 * that becomes the one in edit mode. Next ends edit mode and renders the whole frame back into
 * BitmapHolder.bitmap before finishing, while Back finishes without writing it. The dialog reads
 * and writes the activity's own view fields, so each new dialog rebinds them to its own views.
 */
package selvirix.pinkforestphotoframe.textdemo;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

import selvirix.pinkforestphotoframe.R;
import unnamed.BaseActivity;
import unnamed.BitmapHolder;
import unnamed.ColorChangeListener;
import unnamed.ColorPickerBuilder;
import unnamed.ColorSelectListener;
import unnamed.ColorShape;
import unnamed.EditCallback;
import unnamed.FontAdapter;
import unnamed.FontProvider;
import unnamed.ShaderFactory;
import unnamed.StickerView;

public class TextActivity extends BaseActivity implements View.OnClickListener {

    public String defaultText;
    private TextView textView;
    /**
     * Last text confirmed with Done; the shader button sets the preview back to this text each
     * time it picks a gradient.
     */
    public String inputText;
    private FontAdapter adapter;
    ArrayList<Typeface> fonts;
    private Spinner fontSpinner;
    private SeekBar textSizeSeekBar;
    private TextView shaderButton;
    private RadioGroup maskRadioGroup;
    /**
     * Preview size taken when the shader button is tapped and passed to ShaderFactory as the
     * gradient's area.
     */
    private int textWidth, textHeight;
    private ShaderFactory shaderFactory;
    private Shader shader;
    private ImageView closeButton;
    private ImageView editTextButton;
    private ImageView colorPickerButton;
    private LinearLayout editLayer;
    private EditText textInput;
    private TextDialog dialog;
    /**
     * Color the picker opens with; the selection handler does not change it, so the picker starts
     * at white each time.
     */
    private int initialColor = Color.WHITE;
    private TextView doneButton;
    private FrameLayout textFrame;
    private LinearLayout settingsLayout;
    private Random random = new Random();
    /**
     * Stickers on mainFrame; onBringToFront moves a sticker to the end, so the last entry counts
     * as the front one.
     */
    private ArrayList<View> stickers = new ArrayList<>();
    /**
     * Sticker currently in edit mode, or null before the first sticker is added.
     */
    private StickerView activeSticker;
    /**
     * Cropped rendering of the dialog's preview frame, handed to the next sticker.
     */
    public Bitmap textBitmap;
    private FrameLayout mainFrame;
    private ImageView textButton,backButton,nextButton ;
    private Bitmap baseBitmap ;
    private ImageView originalImage,compareImage ;

    /**
     * Mirrors the seek bar; 30 matches the bar's starting progress.
     */
    int textSize = 30 ;

    /**
     * Takes the active sticker out of edit mode; it is a no-op until a sticker exists.
     */
    EditCallback editCallback = new EditCallback() {
        public void endEdit() {
            if (TextActivity.this.activeSticker != null) {
                TextActivity.this.activeSticker.setInEdit(false);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        baseBitmap = BitmapHolder.bitmap ;
        initViews();
    }

    private void initViews() {
        backButton = findViewById(R.id.text_Back);
        backButton.setOnClickListener(this);
        nextButton = findViewById(R.id.text_Next);
        nextButton.setOnClickListener(this);
        mainFrame = findViewById(R.id.maintext);
        mainFrame.setOnClickListener(this);
        // Sizing the stage to the bitmap's pixel size makes the later capture of this frame come
        // out at the image's own size, apart from cropping.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(baseBitmap.getWidth(), baseBitmap.getHeight(), Gravity.CENTER);
        mainFrame.setLayoutParams(params);
        originalImage = findViewById(R.id.text_iv_Original_Image);
        originalImage.setImageBitmap(baseBitmap);
        compareImage = findViewById(R.id.text_iv_CompareImage);
        // At this point BitmapHolder.bitmap is the same object as baseBitmap, so both image views
        // start with one picture.
        compareImage.setImageBitmap(BitmapHolder.bitmap);
        textButton = findViewById(R.id.iv_Text);
        textButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.text_Back:
                {
                    // Back leaves BitmapHolder.bitmap as it was, discarding the added stickers.
                    editCallback.endEdit();
                    finish();
                }
                break;

            case R.id.iv_Text:
                // A fresh dialog per tap, whose onCreate rebinds textView, textInput and the other
                // dialog fields of the activity.
                dialog = new TextDialog(TextActivity.this);
                // A transparent window background lets only the dialog layout's own drawing show.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;

            case R.id.maintext:
                // Tapping the empty stage deselects the current sticker.
                editCallback.endEdit();
                break;

            case R.id.text_Next:
                {
                    // Edit mode is ended before the capture so the frame is drawn with no sticker
                    // selected; the cropped capture replaces the shared bitmap.
                    editCallback.endEdit();
                    BitmapHolder.bitmap = captureView(this.mainFrame);
                    finish();
                }
                break;
        }
    }

    /**
     * Text editor dialog; it works through the outer activity's fields and methods rather than
     * keeping its own state.
     */
    public class TextDialog extends Dialog implements View.OnClickListener
    {

        public Activity activity ;

        public TextDialog(Activity activity) {
            super(activity);
            this.activity = activity ;
        }

        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The title feature has to be requested before setContentView, and the views below
            // exist only after the layout is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.custom_dailog);

            textInput = findViewById(R.id.ET_text);
            editLayer = findViewById(R.id.ll_Editlayer);
            doneButton = findViewById(R.id.ed_done);
            doneButton.setOnClickListener(this);
            textView = findViewById(R.id.TV_Text);
            closeButton = findViewById(R.id.dailog_close);
            colorPickerButton = findViewById(R.id.colorpic);
            closeButton.setOnClickListener(this);
            colorPickerButton.setOnClickListener(this);
            editTextButton = findViewById(R.id.edittxt);
            editTextButton.setOnClickListener(this);
            shaderButton = findViewById(R.id.btn);
            maskRadioGroup = findViewById(R.id.rg);
            textFrame = findViewById(R.id.FLText);
            settingsLayout = findViewById(R.id.setdata);
            // Fonts are loaded before the adapter is built because the adapter is given the fonts
            // list.
            loadFonts();

            fontSpinner = findViewById(R.id.spinnerFont);
            adapter = new FontAdapter(activity, fonts, "Font");
            fontSpinner.setAdapter(adapter);

            fontSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Spinner positions 0 to 10 map to font1 to font11 in the same order loadFonts
                    // fills the adapter list; any other position leaves the typeface unchanged.
                    if(i == 0) {
                        textView.setTypeface(FontProvider.font1(activity));
                    }
                    else if(i == 1) {
                        textView.setTypeface(FontProvider.font2(activity));
                    }
                    else if(i == 2) {
                        textView.setTypeface(FontProvider.font3(activity));
                    }
                    else if(i == 3) {
                        textView.setTypeface(FontProvider.font4(activity));
                    }
                    else if(i == 4) {
                        textView.setTypeface(FontProvider.font5(activity));
                    }
                    else if(i == 5) {
                        textView.setTypeface(FontProvider.font6(activity));
                    }
                    else if(i == 6) {
                        textView.setTypeface(FontProvider.font7(activity));
                    }
                    else if(i == 7) {
                        textView.setTypeface(FontProvider.font8(activity));
                    }
                    else if(i == 8) {
                        textView.setTypeface(FontProvider.font9(activity));
                    }
                    else if(i == 9) {
                        textView.setTypeface(FontProvider.font10(activity));
                    }
                    else if(i == 10) {
                        textView.setTypeface(FontProvider.font11(activity));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            defaultText = textView.getText().toString();
            textSizeSeekBar = findViewById(R.id.size);
            // Bar range is 0 to 70; a progress of 0 sets a text size of 0.
            textSizeSeekBar.setMax(70);
            textSizeSeekBar.setProgress(30);
            textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    textSize = i;
                    // The single-argument setTextSize interprets the value in scaled pixels, so
                    // progress 30 gives 30sp text.
                    textView.setTextSize(textSize);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

            });

            shaderButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The preview's current laid-out size, so the gradient covers the text box as
                    // it is now.
                    textWidth = textView.getWidth();
                    textHeight = textView.getHeight();
                    Point textSize = new Point(textWidth, textHeight);
                    shaderFactory = new ShaderFactory(activity, textSize);
                    // nextInt(3) returns 0, 1 or 2, choosing one of the three factory shaders with
                    // equal chance.
                    int randomShader = random.nextInt(3);
                    if (randomShader == 0) {
                        shader = shaderFactory.firstShader();
                        textView.setText(inputText);
                    } else if (randomShader == 1) {
                        shader = shaderFactory.secondShader();
                        textView.setText(inputText);
                    } else {
                        shader = shaderFactory.thirdShader();
                        textView.setText(inputText);
                    }
                    textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    // With a shader on the Paint the glyphs are filled by the gradient instead of
                    // the text color, until the color picker clears it.
                    textView.getPaint().setShader(shader);
                }
            });

            maskRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Normal clears the mask filter but keeps the software layer set by an earlier
                    // choice.
                    if (checkedId == R.id.rb_normal) {
                        textView.getPaint().setMaskFilter(null);
                    } else {
                        // Mask filters show only on a software layer.
                        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        MaskFilter maskFilter;
                        if (checkedId == R.id.rb_emboss) {
                            // Emboss: light direction (1, 5, 1), ambient 0.8, specular 8 and blur
                            // radius 7 give a raised look.
                            maskFilter = new EmbossMaskFilter(new float[]{1.0f, 5.0f, 1.0f}, 0.8f, 8.0f, 7.0f);
                            textView.getPaint().setMaskFilter(maskFilter);
                        } else if (checkedId == R.id.rb_deboss) {
                            // Deboss: the light's vertical component is negative, opposite to the
                            // emboss light, and the specular is 13, so edges look pressed in.
                            maskFilter = new EmbossMaskFilter(new float[]{0.0f, -1.0f, 0.5f}, 0.8f, 13.0f, 7.0f);
                            textView.getPaint().setMaskFilter(maskFilter);
                        }
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()){

                case R.id.ed_done:
                    {
                        // Empty input keeps the editing layer open and shows the error on the
                        // field.
                        if (textInput.getText().toString().isEmpty()) {
                            textInput.setError("Please Enter Text");
                        } else {
                            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                            // Hides the keyboard, then swaps the input layer for the styling
                            // controls and the close button.
                            inputMethodManager.hideSoftInputFromWindow(doneButton.getWindowToken(), 0);
                            editLayer.setVisibility(View.GONE);
                            closeButton.setVisibility(View.VISIBLE);
                            settingsLayout.setVisibility(View.VISIBLE);
                            applyText();
                        }
                    }
                    break;

                case R.id.colorpic:
                    // The color picker is refused while the preview text is empty.
                    if(textView.getText().toString().isEmpty()){
                        Toast.makeText(activity,"Text Is Not Found, Please Insert Text First.",Toast.LENGTH_LONG).show();
                    } else {
                        showColorPicker();
                    }
                    break;
                case R.id.dailog_close:
                {
                    // Closing commits the text: the preview frame is rendered and cropped, then
                    // added to the stage as a new sticker before the dialog goes away.
                    textBitmap = captureView(textFrame);
                    addSticker();
                    dismiss();
                }
                break;

                case R.id.edittxt:
                    // Reopens the input layer and hides the close button and styling controls, so
                    // the text cannot be committed mid-edit.
                    editLayer.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.GONE);
                    settingsLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Builds the font list in font1 to font11 order, which the spinner positions depend on.
     */
    private void loadFonts() {
        fonts = new ArrayList<>();
        fonts.add(FontProvider.font1(getApplicationContext()));
        fonts.add(FontProvider.font2(getApplicationContext()));
        fonts.add(FontProvider.font3(getApplicationContext()));
        fonts.add(FontProvider.font4(getApplicationContext()));
        fonts.add(FontProvider.font5(getApplicationContext()));
        fonts.add(FontProvider.font6(getApplicationContext()));
        fonts.add(FontProvider.font7(getApplicationContext()));
        fonts.add(FontProvider.font8(getApplicationContext()));
        fonts.add(FontProvider.font9(getApplicationContext()));
        fonts.add(FontProvider.font10(getApplicationContext()));
        fonts.add(FontProvider.font11(getApplicationContext()));
    }

    /**
     * Renders the view as drawn into a new ARGB bitmap of its current size; a view with zero width
     * or height makes createBitmap throw.
     */
    private Bitmap captureView(View v) {
        Bitmap screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(screenshot));
        return cropToContent(screenshot);
    }

    // Crops to the bounding box of non-transparent pixels; returns null if every pixel is transparent.
    Bitmap cropToContent(Bitmap bmp) {
        // Starts the minima at the bitmap size and the maxima at -1, so they cross unless an
        // opaque pixel is found.
        int smallX = bmp.getWidth(), smallY = bmp.getHeight(), bigX = -1, bigY = -1;
        for (int i = 0; i < bmp.getHeight(); i++) {
            for (int j = 0; j < bmp.getWidth(); j++) {
                // Bits 24 to 31 are the alpha; any alpha above 0 counts as content.
                if (((bmp.getPixel(j, i) >> 24) & 0xff) > 0) {
                    if (j < smallX)
                        smallX = j;
                    if (j > bigX)
                        bigX = j;

                    if (i < smallY)
                        smallY = i;
                    if (i > bigY)
                        bigY = i;

                }
            }
        }
        // Example: a 4x3 bitmap with visible pixels at (1,0) and (2,2) gives x 1 to 2 and y 0 to
        // 2, cropped to a 2x3 bitmap at (1,0).
        if (bigX >= smallX && bigY >= smallY) {
            return Bitmap.createBitmap(bmp, smallX, smallY, bigX - smallX + 1, bigY - smallY + 1);
        }
        return null;
    }

    private void showColorPicker() {
        // Circle-shaped swatches with density 12 and an editable color field; live changes and
        // cancel do nothing, only ok applies a color.
        ColorPickerBuilder.with(this).initialColor(this.initialColor).shape(ColorShape.Type.CIRCLE).density(12).setOnColorChangedListener(new ColorChangeListener() {
            public void onColorChanged(int color) {
            }
        }).setPositiveButton("ok", new ColorSelectListener() {
            public void onColorSelected(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                // Mask and shader are cleared so the chosen solid color is what the glyphs show.
                TextActivity.this.textView.getPaint().setMaskFilter(null);
                TextActivity.this.textView.getPaint().setShader(null);
                TextActivity.this.textView.setTextColor(selectedColor);
            }
        }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        }).showColorEdit(true).setColorEditTextColor(getResources().getColor(R.color.colorPrimary)).build().show();
    }

    private void applyText() {
        // Keeps the text for the shader button, shows it in the preview, then empties the input
        // for the next edit.
        inputText = textInput.getText().toString();
        textView.setText(textInput.getText().toString());
        textInput.getText().clear();
    }


    private void addSticker() {
        // Wraps the latest textBitmap in a sticker, wires its list and frame bookkeeping, then
        // adds and selects it.
        final StickerView sticker = new StickerView(this);
        sticker.setBitmap(textBitmap);
        sticker.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onBringToFront(StickerView sticker) {
                // A sticker not already last is removed from its index and appended, making it
                // last in the list.
                int position = TextActivity.this.stickers.indexOf(sticker);
                if (position != TextActivity.this.stickers.size() - 1) {
                    StickerView bringToFrontSticker = (StickerView) TextActivity.this.stickers.remove(position);
                    TextActivity.this.stickers.add(TextActivity.this.stickers.size(), bringToFrontSticker);
                }
            }

            @Override
            public void onEdit(StickerView sticker) {
                // Swaps edit mode from the current sticker to the tapped one.
                TextActivity.this.activeSticker.setInEdit(false);
                TextActivity.this.activeSticker = sticker;
                TextActivity.this.activeSticker.setInEdit(true);
            }

            @Override
            public void onDelete() {
                // Removes the sticker from both the list and the stage frame.
                TextActivity.this.stickers.remove(sticker);
                TextActivity.this.mainFrame.removeView(sticker);
            }
        });
        // Each sticker fills the whole stage frame and is drawn over the image and earlier
        // stickers.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        mainFrame.addView(sticker, params);
        this.stickers.add(sticker);
        this.selectSticker(sticker);
    }

    /**
     * Ending the previous sticker's edit mode first means selecting a new sticker leaves only that
     * one in edit mode.
     */
    private void selectSticker(StickerView activeSticker) {
        if (this.activeSticker != null) {
            this.activeSticker.setInEdit(false);
        }
        this.activeSticker = activeSticker;
        activeSticker.setInEdit(true);
    }
}
