/*
 * Moves and resizes a view by editing its MarginLayoutParams from touch events. With one pointer,
 * a move shifts leftMargin and topMargin by the raw-screen travel since the last event. With two
 * pointers, it scales width and height by the ratio of the current finger spacing to the previous
 * one. The fields carry that state between events, and dragging decides whether a single-pointer
 * move is applied or only re-anchors the start point.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/** One finger drags the view by its margins; two fingers pinch its size larger or smaller. */
public class ImageTouchListener implements View.OnTouchListener {
    private float lastX;
    private float lastY;
    private float lastSpacing;
    private boolean dragging;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                dragging = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpacing = spacing(event);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a spacing that goes from 100 to 150 gives scale 1.5, so a width of 300
                // becomes 450.
                if (event.getPointerCount() > 1) {
                    float spacing = spacing(event);
                    // A zero previous spacing would divide by zero, so that move only records the
                    // new spacing.
                    if (lastSpacing > 0) {
                        float scale = spacing / lastSpacing;
                        params.width = Math.round(params.width * scale);
                        params.height = Math.round(params.height * scale);
                    }
                    lastSpacing = spacing;
                } else if (dragging) {
                    // Raw screen coordinates do not shift when the view itself moves, unlike
                    // view-local ones, so the delta reflects only the finger's travel.
                    params.leftMargin += Math.round(event.getRawX() - lastX);
                    params.topMargin += Math.round(event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                } else {
                    // The finger left after a pinch: drag on from where it is now.
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    dragging = true;
                }
                view.setLayoutParams(params);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // After one of two fingers lifts, the next single-pointer move re-anchors instead
                // of jumping by the distance from the stale start point.
                dragging = false;
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
