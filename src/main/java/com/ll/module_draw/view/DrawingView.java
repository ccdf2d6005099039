/*
 * Records finger strokes as paths over an optional bitmap and replays them in order on top of it.
 * A touch-down starts a path and snapshots the current pen, and later moves and the lift extend
 * it. Loading an image resets the strokes, undo drops the newest, and getImageBitmap bakes all
 * strokes into a copy of the image.
 */
package com.ll.module_draw.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Finger drawing over a loaded bitmap; each stroke keeps its own pen so undo can drop the last one.
 */
public class DrawingView extends View {

    /**
     * Parallel to mPaints: index i of each list belongs to the same stroke, so every add and
     * remove touches both lists together.
     */
    private final List<Path> mPaths = new ArrayList<>();
    private final List<Paint> mPaints = new ArrayList<>();
    /**
     * The template pen; it is only copied at each touch-down and never drawn with directly.
     */
    private Paint mPenPaint;
    private Bitmap mBitmap;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializePen();
    }

    public void initializePen() {
        mPenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPenPaint.setStyle(Paint.Style.STROKE);
        mPenPaint.setStrokeCap(Paint.Cap.ROUND);
        mPenPaint.setStrokeJoin(Paint.Join.ROUND);
        mPenPaint.setColor(Color.BLACK);
        mPenPaint.setStrokeWidth(10);
    }

    public void setPenSize(float size) {
        mPenPaint.setStrokeWidth(size);
    }

    public void setPenColor(int color) {
        mPenPaint.setColor(color);
    }

    /**
     * The canvas drawn on; clears the strokes.
     */
    public void loadImage(Bitmap bitmap) {
        mBitmap = bitmap;
        mPaths.clear();
        mPaints.clear();
        invalidate();
    }

    public void undo() {
        if (!mPaths.isEmpty()) {
            mPaths.remove(mPaths.size() - 1);
            mPaints.remove(mPaints.size() - 1);
            invalidate();
        }
    }

    /**
     * A copy of the loaded bitmap with the strokes drawn on it.
     */
    public Bitmap getImageBitmap() {
        // The strokes go onto a mutable ARGB_8888 copy, so the loaded bitmap itself never gets
        // them. Stroke coordinates are view pixels laid from the bitmap's top-left corner,
        // matching how onDraw places it.
        Bitmap bitmap = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
        drawStrokes(new Canvas(bitmap));
        return bitmap;
    }

    private void drawStrokes(Canvas canvas) {
        for (int i = 0; i < mPaths.size(); i++) {
            canvas.drawPath(mPaths.get(i), mPaints.get(i));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        drawStrokes(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(x, y);
                mPaths.add(path);
                // The copy freezes this stroke's colour and width, so a later setPenColor or
                // setPenSize leaves it as drawn.
                mPaints.add(new Paint(mPenPaint));
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A move or lift with no started stroke is refused rather than extending nothing.
                if (mPaths.isEmpty()) {
                    return false;
                }
                mPaths.get(mPaths.size() - 1).lineTo(x, y);
                break;
            default:
                return false;
        }
        invalidate();
        // Returning true for the down event keeps the following moves and the lift coming to this
        // view.
        return true;
    }
}
