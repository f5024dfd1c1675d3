/*
 * Animates a View's layout size linearly from its size at construction toward target dimensions,
 * also lowering the diagonal switcher's angle each frame.
 */
package com.zennorel.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import com.soldaza.plantcareplanner.ViewIds
import com.zennorel.layouts.AwesomeDiagonal

class ViewSizeAnimation(
		private var view: View,
		private val targetWidth: Int,
		private val targetHeight: Int,
		private var diagonal: Boolean) : Animation()
{
	private var angle = 15f
	/**
	 * Captured at construction, so build the animation after the view is laid out.
	 */
	private val startWidth: Int = view.width
	private val startHeight: Int = view.height

	open override fun applyTransformation(interpolatedTime: Float, t: Transformation) {

		// Example: start 100, target 300, interpolatedTime 0.5 gives 200.
		val newWidth = (startWidth + (targetWidth - startWidth) * interpolatedTime).toInt()
		val newHeight = (startHeight + (targetHeight - startHeight) * interpolatedTime).toInt()

		// Update view layout params
		if (targetWidth != 0)
			view.layoutParams.width = newWidth

		// Set height for View
		if (targetHeight != 0)
		{
			// Angle is moved only for the diagonal switcher View
			if (diagonal && view.id == ViewIds.vSwitcherDiagonal)
			{
				// Drops by 0.25 on every frame, so the total change depends on frame count, not
				// duration.
				angle -= (1 / 4.0f)
				(view as AwesomeDiagonal).setAngle(angle)
			}
			view.layoutParams.height = newHeight

		}

		view.requestLayout()

	}

	open override fun willChangeBounds(): Boolean {
		return true
	}
}
