package unnamed;

import android.content.DialogInterface;

/** Given the picked colour (and the list of picked colours) when the colour picker is confirmed. */
public interface ColorSelectListener {
    /**
     * In this picker, allColors holds only selectedColor.
     */
    void onColorSelected(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
