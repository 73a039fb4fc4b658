/*
 * Base activity that runs a fixed setup sequence in onCreate and handles keyboard dismissal and a
 * loading dialog for its subclasses. onCreate calls the open hooks in a set order: content layout,
 * optional toolbar with title and back navigation, onSetupViews, onSetupData, then a light status
 * bar. Subclasses change behaviour only by overriding these hooks. The activity also holds at most
 * one LoaderDialog, which showLoader and dismissLoader manage.
 */
package hu.selvira.swisscare.ui.base

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import hu.selvira.swisscare.extensions.hideKeyboard
import hu.selvira.swisscare.extensions.setLightStatusBar
import hu.selvira.swisscare.extensions.setupToolbar
import hu.selvira.swisscare.ui.dialog.loading.LoaderDialog

abstract class BaseActivity: AppCompatActivity() {

    /**
     * Fixed at true; a subclass opts out of keyboard hiding by overriding shouldHideKeyboard.
     */
    private val hideKeyboardOnTouch = true

    /**
     * The loader currently on screen, or null when none is shown.
     */
    private var loader: LoaderDialog? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Clear focus and hide the keyboard when a touch lands outside the focused EditText
        if (shouldHideKeyboard()) {
            // Only ACTION_DOWN is checked, so each gesture is tested once, at its start.
            if (event?.action == MotionEvent.ACTION_DOWN) {
                currentFocus.let {
                    if (it is EditText) {
                        val coordinates = Rect()
                        // getGlobalVisibleRect gives screen coordinates, so the check uses
                        // rawX/rawY. Example: a field spanning y 400..520 and a tap at (500, 900)
                        // falls outside, so focus clears.
                        it.getGlobalVisibleRect(coordinates)
                        if (!coordinates.contains(event.rawX.toInt(), event.rawY.toInt())) {
                            it.clearFocus()
                            this.hideKeyboard(it)
                        }
                    }
                }
            }
        }
        // Always passes the event on, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(event)
    }

    /**
     * 0 means no layout, and setupContentView then skips setContentView.
     */
    @LayoutRes
    open fun getContentLayoutId(): Int = 0

    open fun getToolbar(): Toolbar? = null

    open fun getToolbarTitle(): String {
        return ""
    }

    open fun shouldHideKeyboard(): Boolean {
        return hideKeyboardOnTouch
    }

    open fun finishScreen() {
        this.finish()
    }

    open fun setupContentView() {
        if (getContentLayoutId() != 0) {
            setContentView(getContentLayoutId())
        }
    }

    open fun onSetupViews() {}

    open fun onSetupData() {}

    /**
     * The content view is set first, so any hook that looks up views from the layout finds them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupContentView()

        getToolbar()?.let {
            setupToolbar(it, getToolbarTitle())

            it.setNavigationOnClickListener {
                finishScreen()
            }
        }

        onSetupViews()

        onSetupData()

        window.decorView.setLightStatusBar(this)
    }

    fun showLoader(
        @StringRes textRes: Int? = null,
        text: String? = null
    ) {
        // Dismissing first keeps a single loader; a second call replaces the first dialog.
        dismissLoader()

        loader = LoaderDialog(window.context).configureAndShow {
            it.setProgressText(textRes, text)
        }
    }

    fun dismissLoader() {
        loader?.dismiss()
        loader = null
    }



}
