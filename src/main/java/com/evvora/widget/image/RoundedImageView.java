/*
 * Draws its image inside a rectangle with 8 dp rounded corners by clipping the canvas before the
 * normal ImageView drawing.
 */
package com.evvora.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView clipped to rounded corners.
 */
public class RoundedImageView extends ImageView {
    private static final float RADIUS_DP = 8f;
    private final Path path = new Path();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Converts dp to pixels. At density 2.0 this gives 8 × 2 = 16 px per corner.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        // The path is a reused field, so the previous frame's shape must be cleared first.
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw keeps the image and its corners inside the rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
