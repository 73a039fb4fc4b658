/*
 * Draws a white rounded panel with a notch cut into the middle of its top edge. Each draw paints
 * the rectangle into an offscreen bitmap, erases a circle there, then copies the bitmap onto the
 * view's canvas; the bitmap is rebuilt on each non-zero size change.
 */
package hu.selvira.swisscare.ui.dialog.alert.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.swisscare.myswisscare.R

class PopupDialogContentView : FrameLayout {

    private lateinit var overlayBitmap: Bitmap
    private var overlayCanvas: Canvas? = null
    /**
     * Set once, on the first draw, from the width and height at that moment; later size changes do
     * not update it.
     */
    private var contentRect: RectF? = null

    private var cornerRadius: Float = 0f
    private var cuttingRadius: Float = 0f

    private var contentPaint: Paint? = null
    private var bitmapPaint: Paint? = null
    private var clearPaint: Paint? = null

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
            super(context, attrs, defStyle) {
        initialize()
    }

    private fun initialize() {
        // ViewGroups skip onDraw by default; without this the panel would never be painted.
        setWillNotDraw(false)
        bitmapPaint = Paint()
        // A 1x1 placeholder so the lateinit bitmap and its canvas exist before the first size
        // change.
        overlayBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        overlayCanvas = Canvas(overlayBitmap)

        val canvasPaint = Paint()
        canvasPaint.color = resources.getColor(R.color.applicationWhite)
        contentPaint = canvasPaint

        val clearPaint = Paint()
        clearPaint.color = resources.getColor(android.R.color.transparent)
        // CLEAR zeroes covered pixels, leaving a hole in the overlay bitmap.
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        this.clearPaint = clearPaint

        cornerRadius = resources.getDimension(R.dimen.dialog_content_corner_radius)
        cuttingRadius = resources.getDimension(R.dimen.dialog_content_cutting_radius)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bitmap.createBitmap rejects zero sizes, so a collapsed view keeps its previous bitmap.
        if (w > 0 && h > 0) {
            overlayBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            overlayCanvas = Canvas(overlayBitmap)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.apply {
            if (contentRect == null) {
                contentRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            }
            if (contentRect == null) return
            if (contentPaint == null) return
            if (clearPaint == null) return
            if (overlayCanvas == null) return

            // For a width of 300 the circle below is centred at (150, 0), so only its lower half
            // lies inside the bitmap.
            overlayCanvas?.drawRoundRect(contentRect!!, cornerRadius, cornerRadius, contentPaint!!)
            // Cuts a transparent circle out of the top edge, centred on the view
            overlayCanvas?.drawCircle(
                (this@PopupDialogContentView.width / 2).toFloat(),
                0f,
                cuttingRadius,
                clearPaint!!
            )

            drawBitmap(overlayBitmap, 0f, 0f, bitmapPaint)
        }
    }
}
