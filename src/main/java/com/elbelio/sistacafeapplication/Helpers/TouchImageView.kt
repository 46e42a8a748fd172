/*
 * Zooms the picture between MIN_SCALE and MAX_SCALE by pinching, and pans it with one finger once
 * it is zoomed. Both gestures change the shared imageMatrix2 and set it as the image matrix. lastX
 * and lastY hold the point the next pan is measured from.
 */
package com.elbelio.sistacafeapplication.Helpers

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view the user can zoom with two fingers (from MIN_SCALE to MAX_SCALE times) and pan
 * with one; the gallery and pinned-image pages show their pictures in it.
 */
class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val imageMatrix2 = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The total zoom is clamped, and the matrix gets only the step that reaches it: at
            // scale 3 with a factor of 2, next is 4 and the step is 4/3.
            val next = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            val factor = next / scale
            scale = next
            imageMatrix2.postScale(factor, factor, detector.focusX, detector.focusY)
            imageMatrix = imageMatrix2
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
            MotionEvent.ACTION_POINTER_UP -> {
                // When pointer 0 lifts, panning resumes from pointer 1, otherwise from pointer 0,
                // so the next move is measured from a finger still down.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining); lastY = event.getY(remaining)
            }
            // Panning is skipped during a pinch and at 1×, so an unzoomed picture cannot be moved.
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && scale > MIN_SCALE) {
                imageMatrix2.postTranslate(event.x - lastX, event.y - lastY)
                imageMatrix = imageMatrix2
                lastX = event.x; lastY = event.y
            }
        }
        return true
    }

    companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 4f
    }
}
