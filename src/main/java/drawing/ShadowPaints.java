/*
 * Holds reusable Path and Paint objects and gradient color and stop arrays for drawing shadows;
 * the static arrays are shared by every instance.
 */
package drawing;

import colors.AlphaColors;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints {

    public static final int[] ambientColors, spotColors;
    /**
     * Each stop array matches its color array in length, three entries for ambient and four for
     * spot.
     */
    public static final float[] ambientStops = {0.0F, 0.5F, 1.0F}, spotStops = {0.0F, 0.0F, 0.5F, 1.0F};

    public final Path path = new Path();
    public final Paint clearPaint = new Paint(),
                       blurPaint,
                       spotPaint,
                       shadowPaint = new Paint();
    public final int ambientColor = AlphaColors.withAlpha(Color.BLACK, 68),
                     penumbraColor = AlphaColors.withAlpha(Color.BLACK, 20),
                     transparentColor = AlphaColors.withAlpha(Color.BLACK, 0);

    static {
        spotColors = new int[]{0, 0, 0, 0};
        ambientColors = new int[]{0, 0, 0};
    }

    public ShadowPaints() {
        shadowPaint.setColor(ambientColor);
        clearPaint.setColor(0);
        blurPaint = new Paint(0x4);
        blurPaint.setStyle(Paint.Style.FILL);
        // Copying after setStyle gives spotPaint the fill style and flags of blurPaint.
        spotPaint = new Paint(blurPaint);
    }
}
