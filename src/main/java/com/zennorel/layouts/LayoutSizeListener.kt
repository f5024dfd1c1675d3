/*
 * Resizes an ExpandableRelativeLayout on each ValueAnimator tick, setting height when vertical,
 * otherwise width.
 */
package com.zennorel.layouts

import android.animation.ValueAnimator

/**
 * AnimatorUpdateListener that resizes the layout
 * on each animation update.
 */
internal class LayoutSizeListener(private val layout: ExpandableRelativeLayout) : ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(animator: ValueAnimator)
    {
        // The animator must produce Int values, or this cast throws ClassCastException.
        if (layout.isVertical) layout.layoutParams.height = animator.animatedValue as Int
        else layout.layoutParams.width = animator.animatedValue as Int
        layout.requestLayout()
    }
}
