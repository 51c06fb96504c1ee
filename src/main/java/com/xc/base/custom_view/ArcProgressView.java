/*
 * Draws a circular progress ring: a full light-gray track circle, then a blue arc that starts at
 * twelve o'clock and sweeps clockwise in proportion to the progress value. onSizeChanged sets the
 * bounds that onDraw needs, and setProgress stores the value and asks for a redraw.
 */
package com.xc.base.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgressView extends View {

    private Paint paint;
    private float progress = 0;
    private int strokeWidth = 20;
    private int arcColor = Color.BLUE;
    private int backgroundColor = Color.LTGRAY;
    private RectF rectF;

    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(arcColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insets the oval by the stroke width on every side so the stroke, which is centered on
        // the path, stays inside the view; onDraw needs this to have run first.
        rectF = new RectF(strokeWidth, strokeWidth, w - strokeWidth, h - strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw background arc
        paint.setColor(backgroundColor);
        canvas.drawArc(rectF, -90, 360, false, paint);

        // Draw progress arc
        paint.setColor(arcColor);
        // Progress is read as a percentage at 3.6 degrees per unit, so 25 sweeps 90 degrees and
        // 100 closes the circle.
        canvas.drawArc(rectF, -90, progress * 3.6f, false, paint);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
