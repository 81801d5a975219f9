/*
 * Collects settings through chained setters and turns them into an AlertDialog in build(). The
 * dialog's state lives in the builder itself. selected holds the current colour, while preview and
 * colorEdit are created by build() and updated by pick() from swatch clicks and from the hex
 * field. Setters therefore take effect only if called before build(), and each builder drives one
 * dialog: building again replaces the views that pick() updates. The positive button reports
 * selected as it stands when pressed; the negative button's listener is passed through unchanged.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Builds a colour picker dialog: a preview of the picked colour, {@code density} colours around
 * the colour wheel as shapes to tap, and optionally an edit field with the colour's hex (typing a
 * valid colour picks it).
 */
public class ColorPickerBuilder {

    /**
     * Swatches per row; a new row starts at each index divisible by this.
     */
    private static final int PER_ROW = 6;

    private final Context context;
    private int selected = Color.WHITE;
    private ColorShape.Type shape = ColorShape.Type.CIRCLE;
    /**
     * Number of swatches; with 12 and six per row there are two rows. Zero or less builds no
     * swatches, and nothing is then divided by it.
     */
    private int density = 12;
    private ColorChangeListener changeListener;
    private String positiveText, negativeText;
    private ColorSelectListener selectListener;
    private DialogInterface.OnClickListener negativeListener;
    private boolean showColorEdit;
    private int colorEditTextColor = Color.BLACK;
    private View preview;
    private EditText colorEdit;

    private ColorPickerBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerBuilder with(Context context) {
        return new ColorPickerBuilder(context);
    }

    public ColorPickerBuilder initialColor(int color) {
        selected = color;
        return this;
    }

    public ColorPickerBuilder shape(ColorShape.Type shape) {
        this.shape = shape;
        return this;
    }

    public ColorPickerBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerBuilder setOnColorChangedListener(ColorChangeListener listener) {
        changeListener = listener;
        return this;
    }

    public ColorPickerBuilder setPositiveButton(String text, ColorSelectListener listener) {
        positiveText = text;
        selectListener = listener;
        return this;
    }

    public ColorPickerBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public ColorPickerBuilder showColorEdit(boolean show) {
        showColorEdit = show;
        return this;
    }

    public ColorPickerBuilder setColorEditTextColor(int color) {
        colorEditTextColor = color;
        return this;
    }

    public AlertDialog build() {
        // Base spacing is 8 dp converted to pixels and cut to an int; at density 2.0 it is 16 px,
        // so each swatch is 64 px square.
        int unit = (int) (context.getResources().getDisplayMetrics().density * 8);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(unit * 2, unit * 2, unit * 2, 0);
        preview = new View(context);
        preview.setBackgroundColor(selected);
        layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, unit * 4);
        LinearLayout row = null;
        for (int i = 0; i < density; i++) {
            // row is created at i = 0 before first use, so it is never null when a swatch is
            // added.
            if (i % PER_ROW == 0) {
                row = new LinearLayout(context);
                layout.addView(row);
            }
            // Hues step evenly around the wheel at full saturation and value; with density 12,
            // swatch 3 gets hue 360*3/12 = 90.
            final int color = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
            ShapeDrawable swatch = new ShapeDrawable(shape.newShape());
            swatch.getPaint().setColor(color);
            View view = new View(context);
            view.setBackground(swatch);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    pick(color);
                    if (colorEdit != null) {
                        // Setting the text fires afterTextChanged, which parses the same colour.
                        // That colour already equals selected, so pick does not run a second time.
                        colorEdit.setText(hex(color));
                    }
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(unit * 4, unit * 4);
            params.setMargins(unit / 2, unit, unit / 2, 0);
            row.addView(view, params);
        }
        if (showColorEdit) {
            colorEdit = new EditText(context);
            colorEdit.setSingleLine();
            colorEdit.setTextColor(colorEditTextColor);
            // Set before the watcher is added, so this first text does not call pick.
            colorEdit.setText(hex(selected));
            colorEdit.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    try {
                        // parseColor throws IllegalArgumentException, a RuntimeException, for
                        // partial or unknown text; it is caught, so a half-typed value leaves the
                        // colour unchanged.
                        int color = Color.parseColor(s.toString());
                        if (color != selected) {
                            pick(color);
                        }
                    } catch (RuntimeException notAColourYet) {
                    }
                }
            });
            layout.addView(colorEdit);
        }
        return new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The array holds only the one selected colour.
                        selectListener.onColorSelected(dialog, selected, new Integer[]{selected});
                    }
                })
                .setNegativeButton(negativeText, negativeListener)
                .create();
    }

    private void pick(int color) {
        selected = color;
        // preview is created only by build(), and pick is reached only from views that build()
        // creates.
        preview.setBackgroundColor(color);
        if (changeListener != null) {
            changeListener.onColorChanged(color);
        }
    }

    private static String hex(int color) {
        // Eight uppercase hex digits with alpha first, so opaque red 0xFFFF0000 becomes #FFFF0000.
        return String.format("#%08X", color);
    }
}
