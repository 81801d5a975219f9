package unnamed;

import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;

/** The shapes that the colour picker draws its colours in. */
public class ColorShape {

    public enum Type {
        CIRCLE;

        /**
         * Each call gives a new shape, so no two swatches share one.
         */
        Shape newShape() {
            return new OvalShape();
        }
    }
}
