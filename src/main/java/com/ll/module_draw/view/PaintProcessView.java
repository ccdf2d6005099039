/*
 * Draws a round swatch for one colour: a filled circle, a grey ring, a dark arc clockwise from the
 * top for the filled share, and the colour's number centred on it. setData and setSelected both
 * redraw, and selection doubles the ring's width.
 */
package com.ll.module_draw.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 一种颜色的填色进度：颜色圆点、编号，外圈弧线为已填比例，选中时加粗描边
 */
public class PaintProcessView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int color = Color.WHITE;
    private int number;
    private float progress;

    public PaintProcessView(Context context) {
        this(context, null);
    }

    public PaintProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(int color, int number, int filled, int total) {
        this.color = color;
        this.number = number;
        // A zero total gives no arc instead of dividing by zero; 3 of 4 filled gives 0.75, a 270°
        // sweep.
        this.progress = total == 0 ? 0 : (float) filled / total;
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets and ring width scale with the view: at 100 px wide the circle spans 10 to 90, and
        // the ring is 10 px when selected, 5 otherwise.
        float ring = getWidth() / 10f;
        rect.set(ring, ring, getWidth() - ring, getHeight() - ring);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawOval(rect, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(isSelected() ? ring : ring / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(rect, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawArc(rect, -90, 360 * progress, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(getHeight() / 3f);
        // Text colour follows brightness: yellow sums 510, above 384, so black; pure red sums 255,
        // so white.
        paint.setColor(Color.red(color) + Color.green(color) + Color.blue(color) > 384 ? Color.BLACK : Color.WHITE);
        // Ascent is negative, so this baseline centres the glyphs vertically.
        canvas.drawText(String.valueOf(number), getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2, paint);
    }
}
