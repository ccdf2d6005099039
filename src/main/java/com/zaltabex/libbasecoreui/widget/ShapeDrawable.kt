/*
 * Drawable that fills its bounds with one colour and alpha inside a rounded rectangle, with four
 * corner radii given in dp and turned into pixels by dp2px on every draw. The secondary
 * constructors fill in black, alpha 255, or a shared radius or top/bottom pair before reaching the
 * primary one. When all four radii are nonzero, draw also traces the same outline with a 1 dp
 * translucent white stroke and then a translucent dark one. setAlpha and setColorFilter ignore
 * their arguments, so the paint built at construction is what appears.
 */
package com.zaltabex.libbasecoreui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.zaltabex.libbasecoreui.recycler.dp2px

class ShapeDrawable(
    private val context: Context,
    private val colorInt: Int,
    private val alphaInt: Int,
    private val topLeftRadius: Float,
    private val topRightRadius: Float,
    private val bottomLeftRadius: Float,
    private val bottomRightRadius: Float,
) : Drawable() {

    /**
     * The five-argument call resolves to the colour/alpha/top/bottom constructor, so radius
     * becomes both top and bottom and all four corners share it; radius 8f gives 8 dp on every
     * corner.
     */
    constructor(context: Context, radius: Float = 0f) : this(
        context,
        Color.BLACK,
        255,
        radius,
        radius
    )

    constructor(context: Context, colorInt: Int, radius: Float = 0f) : this(
        context,
        colorInt,
        255,
        radius,
        radius
    )

    constructor(context: Context, radius: Float = 0f, alphaInt: Int) : this(
        context,
        Color.BLACK,
        alphaInt,
        radius,
        radius
    )

    constructor(
        context: Context,
        colorInt: Int,
        alphaInt: Int,
        radius: Float = 0f
    ) : this(context, colorInt, alphaInt, radius, radius)

    /**
     * top rounds both top corners and bottom both bottom corners; with top 12f and bottom 0f only
     * the top is rounded, and the outline strokes are skipped.
     */
    constructor(
        context: Context,
        top: Float = 0f,
        bottom: Float = 0f
    ) : this(context, Color.BLACK, 255, top, bottom)

    constructor(
        context: Context,
        colorInt: Int,
        top: Float = 0f,
        bottom: Float = 0f
    ) : this(context, colorInt, 255, top, bottom)

    constructor(
        context: Context,
        top: Float = 0f,
        bottom: Float = 0f,
        alphaInt: Int
    ) : this(context, Color.BLACK, alphaInt, top, bottom)

    /**
     * Expands the pair into the primary order: top goes to top-left and top-right, bottom to
     * bottom-left and bottom-right.
     */
    constructor(
        context: Context,
        colorInt: Int,
        alphaInt: Int,
        top: Float = 0f,
        bottom: Float = 0f
    ) : this(context, colorInt, alphaInt, top, top, bottom, bottom)

    private val paint = Paint().apply {
        color = colorInt
        style = Paint.Style.FILL
        alpha = alphaInt
    }

    override fun draw(canvas: Canvas) {
        val path = Path()
        val rect = RectF(bounds)
        // addRoundRect takes an x and y radius per corner, clockwise from top-left, which is why
        // bottom-right comes before bottom-left.
        path.addRoundRect(
            rect, floatArrayOf(
                context.dp2px(topLeftRadius), context.dp2px(topLeftRadius),
                context.dp2px(topRightRadius), context.dp2px(topRightRadius),
                context.dp2px(bottomRightRadius), context.dp2px(bottomRightRadius),
                context.dp2px(bottomLeftRadius), context.dp2px(bottomLeftRadius)
            ), Path.Direction.CW
        )
        canvas.drawPath(path, paint)
        // Both stroke paints are rebuilt on every draw call, and the stroke is centred on the path
        // edge.
        val paintTop = Paint().apply {
            color = Color.parseColor("#80FFFFFF")
            style = Paint.Style.STROKE
            strokeWidth = context.dp2px(1f)
        }

        val paintBottom = Paint().apply {
            color = Color.parseColor("#26000000")
            style = Paint.Style.STROKE
            strokeWidth = context.dp2px(1f)
        }
        // A single zero radius skips both strokes; otherwise the dark stroke is drawn over the
        // white one along the same path.
        if (
            topLeftRadius != 0f &&
            topRightRadius != 0f &&
            bottomLeftRadius != 0f &&
            bottomRightRadius != 0f
        ) {
            canvas.drawPath(path, paintTop)
            canvas.drawPath(path, paintBottom)
        }
    }

    /**
     * The alpha argument is dropped, so the paint keeps the alphaInt given at construction.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.UNKNOWN
}
