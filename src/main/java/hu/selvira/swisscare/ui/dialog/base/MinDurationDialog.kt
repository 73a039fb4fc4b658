/*
 * Delays showing a dialog by 100 ms and keeps it on screen for at least 500 ms once visible. show
 * posts a delayed runnable; dismiss either cancels a pending show or postpones the real dismissal
 * until the minimum time has passed. The flags stop the same runnable from being posted twice.
 */
package hu.selvira.swisscare.ui.dialog.base

import android.app.Dialog
import android.content.Context
import android.os.Handler

abstract class MinDurationDialog(context: Context) : Dialog(context) {

    private companion object {

        private const val showDelayMillis = 100L
        private const val minDisplayMillis = 500L

    }

    private var dismissScheduled = false
    private var showScheduled = false
    private var dismissRequested = false
    private val handler = Handler()
    private var shownAtMillis = -1L
    private val hideRunnable = Runnable {
        dismissScheduled = false
        // Reset before calling dismiss, so that call takes the immediate branch instead of
        // rescheduling.
        shownAtMillis = -1
        dismiss()
    }
    private val showRunnable = Runnable {
        showScheduled = false
        if (!dismissRequested) {
            shownAtMillis = System.currentTimeMillis()
            super.show()
        }
    }

    private fun cancelPendingCallbacks() {
        handler.removeCallbacks(hideRunnable)
        handler.removeCallbacks(showRunnable)
    }

    override fun dismiss() {
        dismissRequested = true
        handler.removeCallbacks(showRunnable)
        showScheduled = false

        val now = System.currentTimeMillis()
        val elapsed = now - shownAtMillis

        // -1 means the dialog was never shown, so it closes at once; shown at t and dismissed at
        // t+200 gives a 300 ms delay.
        if (elapsed < minDisplayMillis && shownAtMillis != -1L) {
            if (!dismissScheduled) {
                handler.postDelayed(hideRunnable, minDisplayMillis - elapsed)
                dismissScheduled = true
            }
        } else {

            super.dismiss()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        cancelPendingCallbacks()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelPendingCallbacks()
    }

    override fun show() {
        // Cancels a pending delayed hide, so dismiss followed by show leaves the dialog up.
        shownAtMillis = -1L
        dismissRequested = false
        handler.removeCallbacks(hideRunnable)
        dismissScheduled = false

        if (!showScheduled) {
            handler.postDelayed(showRunnable, showDelayMillis)
            showScheduled = true
        }
    }

}
