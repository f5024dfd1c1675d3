package com.zennorel.layouts

/**
 * Callbacks of an animated layout: its start, pause, resume and stop, and the start and end of
 * each animation cycle.
 */
interface AnimatedLayoutListener
{
    // None of these has a default body, so an implementer must define all six, even as no-ops.
    fun onStart()
    fun onPause()
    fun onResume()
    fun onCycleStart()
    fun onCycleEnd()
    fun onStop()
}
