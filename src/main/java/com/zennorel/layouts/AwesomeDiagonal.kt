package com.zennorel.layouts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * View that fills itself with a solid polygon whose bottom edge slants up from left to right by
 * the angle (in degrees). The fill colour comes from android:fillColor or setColor.
 */
class AwesomeDiagonal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
{
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    /**
     * The slant is in degrees, 15 by default.
     */
    private var slant = 15f

    init
    {
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.fillColor))
        // Without android:fillColor the colour is 0, which is fully transparent.
        paint.color = values.getColor(0, 0)
        // The styled attributes must be recycled once read.
        values.recycle()
    }

    fun getAngle(): Float = slant

    fun setAngle(angle: Float)
    {
        slant = angle
        invalidate()
    }

    fun setColor(color: Int)
    {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas)
    {
        val w = width.toFloat()
        val h = height.toFloat()
        // The rise over the full width, kept within the view.
        val rise = Math.min(h, (w * Math.tan(Math.toRadians(slant.toDouble()))).toFloat())
        // One Path is reused for every draw, so it is reset first.
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(w, 0f)
        path.lineTo(w, h - rise)
        path.lineTo(0f, h)
        path.close()
        canvas.drawPath(path, paint)
    }
}
