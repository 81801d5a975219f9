/*
 * Turns a list of FrameItem entries into image views showing their thumbnails, and marks one
 * stored position by painting its background white behind a 4-pixel padding. setSelected only
 * stores the index, so rows already on screen keep their old background until getView runs for
 * them again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** Shows each FrameItem's thumbnail; the selected one gets a white border. */
public class FrameAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<FrameItem> items;
    /**
     * -1 matches no position, so nothing is marked until setSelected is called.
     */
    private int selected = -1;

    public FrameAdapter(Context context, ArrayList<FrameItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setSelected(int position) {
        this.selected = position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast to ImageView, which holds as long as the recycled views are the
        // ones this method returns.
        ImageView view = convertView == null ? new ImageView(context) : (ImageView) convertView;
        view.setImageResource(items.get(position).getThumbnailResource());
        view.setPadding(4, 4, 4, 4);
        // Set on every call, so a recycled view that was once the selected row loses its white
        // background; the 4-pixel padding leaves that white showing as a border.
        view.setBackgroundColor(position == selected ? Color.WHITE : Color.TRANSPARENT);
        return view;
    }
}
