package unnamed;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.SweepGradient;

/** Makes the colour gradients that the text can be painted with, each spanning the given size. */
public class ShaderFactory {

    private final Point size;

    /**
     * The context is not kept. Only the size shapes the gradients.
     */
    public ShaderFactory(Context context, Point size) {
        this.size = size;
    }

    /** Rainbow colours from left to right. */
    public Shader firstShader() {
        // With null positions the five colours are spread evenly, one at every quarter of the
        // width.
        return new LinearGradient(0, 0, size.x, 0,
                new int[]{0xFFE53935, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA}, null, Shader.TileMode.CLAMP);
    }

    /** Yellow at the top to deep pink at the bottom. */
    public Shader secondShader() {
        // CLAMP keeps the end colours beyond the given height.
        return new LinearGradient(0, 0, 0, size.y, 0xFFFFEB3B, 0xFFC2185B, Shader.TileMode.CLAMP);
    }

    /** Cyan, blue and magenta around the middle. */
    public Shader thirdShader() {
        // The last colour repeats the first, so the sweep shows no seam where it closes the
        // circle.
        return new SweepGradient(size.x / 2f, size.y / 2f,
                new int[]{0xFF00BCD4, 0xFF3F51B5, 0xFFE91E63, 0xFF00BCD4}, null);
    }
}
