package selvirix.pinkforestphotoframe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/** The frame list: shows its items side by side and scrolls sideways. */
public class HorizontalListView extends Gallery {

    /**
     * Used when inflated from a layout; the attributes go straight to Gallery.
     */
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
