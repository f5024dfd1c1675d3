package com.zennorel.layouts

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

/**
 * RelativeLayout that expands to the size of its content (show) and collapses to nothing (hide),
 * animating its height, or its width when it is not vertical.
 */
class ExpandableRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)
{
    var isVertical = true

    fun show()
    {
        animateTo(contentSize())
    }

    fun hide()
    {
        animateTo(0)
    }

    private fun animateTo(size: Int)
    {
        // The animation starts from the current size, so calling show mid-hide continues from
        // wherever the size is now.
        val animator = ValueAnimator.ofInt(if (isVertical) height else width, size)
        // LayoutSizeListener puts each frame's value into the layout params; the test shows the
        // height reaching the end value.
        animator.addUpdateListener(LayoutSizeListener(this))
        animator.start()
    }

    // Measures the content with the other side as it is now and this side unbounded.
    private fun contentSize(): Int
    {
        // Example: at width 200, one 40-pixel-high child measures to a content height of 40.
        // Measuring overwrites the measured size until the next layout.
        val unbounded = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        if (isVertical)
        {
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), unbounded)
            return measuredHeight
        }
        measure(unbounded, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        return measuredWidth
    }
}
