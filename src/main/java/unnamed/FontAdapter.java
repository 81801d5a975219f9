/*
 * Each row comes from ArrayAdapter's own view handling, which reuses convertView. showFont then
 * replaces the row's text with the fixed sample word and sets the typeface of the font at that
 * position, for both the closed spinner and its dropdown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** A spinner adapter whose row i shows the same word in font i. */
public class FontAdapter extends ArrayAdapter<Typeface> {

    private final String text;

    public FontAdapter(Context context, ArrayList<Typeface> fonts, String text) {
        super(context, android.R.layout.simple_spinner_item, fonts);
        // Dropdown rows use the platform's spinner dropdown layout. The TextView casts below rely
        // on both layouts having a TextView as their root.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.text = text;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return showFont((TextView) super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return showFont((TextView) super.getDropDownView(position, convertView, parent), position);
    }

    private View showFont(TextView row, int position) {
        row.setText(text);
        row.setTypeface(getItem(position));
        return row;
    }
}
