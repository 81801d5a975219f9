/*
 * Draws its bitmap centred in the view and shifted by the drag offsets. Both drawing and
 * hit-testing derive the picture's rectangle from left() and top(), so the delete circle is tested
 * at exactly the corner where it is drawn. A down event first checks the delete circle, then the
 * picture bounds. Later move events add the finger's travel to the offsets and redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A picture laid over the photo, filling its parent. It starts in the middle; a touch on the
 * picture selects it and brings it to front, dragging moves it, and while in edit it shows a
 * border and a delete corner (top right). Touches elsewhere are left to the views beneath.
 */
public class StickerView extends View {

    /**
     * Set through setOperationListener before a down lands on the picture or its delete corner,
     * since onTouchEvent calls these methods directly.
     */
    public interface OperationListener {
        void onBringToFront(StickerView sticker);

        void onEdit(StickerView sticker);

        void onDelete();
    }

    private Bitmap bitmap;
    private boolean inEdit;
    private OperationListener operationListener;
    /**
     * offsetX/offsetY are how far the picture has been dragged from centre, in view pixels;
     * lastX/lastY hold the previous event's position.
     */
    private float offsetX, offsetY, lastX, lastY;
    private final float deleteRadius;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Scaled by screen density so the circle has the same physical size everywhere, e.g. 36
        // pixels at density 3.
        deleteRadius = 12 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        deletePaint.setColor(0xFFE53935);
        crossPaint.setStrokeWidth(2 * density);
        crossPaint.setColor(Color.WHITE);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    private float left() {
        // Centres the bitmap and adds the drag offset: a 100-wide bitmap in a 500-wide view with
        // offsetX 20 starts at x 220.
        return (getWidth() - bitmap.getWidth()) / 2f + offsetX;
    }

    private float top() {
        return (getHeight() - bitmap.getHeight()) / 2f + offsetY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        float left = left(), top = top(), right = left + bitmap.getWidth();
        canvas.drawBitmap(bitmap, left, top, null);
        if (inEdit) {
            canvas.drawRect(left, top, right, top + bitmap.getHeight(), borderPaint);
            canvas.drawCircle(right, top, deleteRadius, deletePaint);
            // Half the radius, so the two diagonal strokes of the cross stay inside the circle.
            float arm = deleteRadius / 2;
            canvas.drawLine(right - arm, top - arm, right + arm, top + arm, crossPaint);
            canvas.drawLine(right - arm, top + arm, right + arm, top - arm, crossPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (bitmap == null) {
                    return false;
                }
                float left = left(), top = top();
                // Tested before the bounds check because the circle is centred on the top-right
                // corner and partly lies outside the picture. Example: radius 12 with the corner
                // at (320,100); a touch at (328,95) is about 9.4 away and deletes.
                if (inEdit && Math.hypot(x - left - bitmap.getWidth(), y - top) <= deleteRadius) {
                    operationListener.onDelete();
                    return true;
                }
                // Returning false on a down means no further events of this gesture reach this
                // view, so they go to the views beneath.
                if (x < left || y < top || x > left + bitmap.getWidth() || y > top + bitmap.getHeight()) {
                    return false;
                }
                bringToFront();
                operationListener.onBringToFront(this);
                operationListener.onEdit(this);
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: lastX 200 and x 230 add 30 to offsetX.
                offsetX += x - lastX;
                offsetY += y - lastY;
                invalidate();
                break;
        }
        // Also updated on the down event, so the first move is measured from the touch-down point.
        lastX = x;
        lastY = y;
        return true;
    }
}
