package com.dradalia.talsaro.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View
import com.dradalia.talsaro.data.StoragePaths
import logging.AppLog
import java.io.File
import java.io.FileOutputStream

/**
 * A pad that draws the finger's strokes with basePaint (a signature). The drawing is saved as
 * PNG to the sign folder ("sign.png"), alone or laid over an earlier signature.
 */
class DrawPanel(
    context: Context,
    private val basePaint: Paint,
    private val listener: DrawPanelListener?
) : View(context) {

    interface DrawPanelListener {
        fun onDrawStart()

        /** drawn: whether the pad holds any stroke now. */
        fun onDrawing(drawn: Boolean)
    }

    private val paths = ArrayList<Path>()
    private var currentPath: Path? = null

    /** True while a finger is down on the pad. */
    var isDrawing = false
        private set

    /** True once a stroke was drawn since the last clear. */
    val isDirty: Boolean
        @JvmName("isPanelDirty") get() = paths.isNotEmpty()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paths.forEach { canvas.drawPath(it, basePaint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDrawing = true
                parent?.requestDisallowInterceptTouchEvent(true)
                currentPath = Path().apply { moveTo(event.x, event.y) }.also { paths.add(it) }
                listener?.onDrawStart()
            }
            MotionEvent.ACTION_MOVE -> currentPath?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                currentPath?.lineTo(event.x, event.y)
                currentPath = null
                isDrawing = false
                listener?.onDrawing(isDirty)
            }
        }
        invalidate()
        return true
    }

    fun clear() {
        paths.clear()
        currentPath = null
        invalidate()
        listener?.onDrawing(false)
    }

    /** The image at path, or null when there is none or it can't be read. */
    fun loadFromFile(path: String?): Bitmap? =
        path?.takeIf { File(it).exists() }?.let { BitmapFactory.decodeFile(it) }

    /** Saves the strokes alone, on a transparent ground. */
    fun saveToFile(): Boolean {
        if (width <= 0 || height <= 0) return false
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.TRANSPARENT)
        paths.forEach { Canvas(bitmap).drawPath(it, basePaint) }
        return write(bitmap)
    }

    /** Saves the strokes laid over base, scaled to the pad's size. */
    fun overlayAndSaveToFile(base: Bitmap): Boolean {
        if (width <= 0 || height <= 0) return false
        val bitmap = Bitmap.createScaledBitmap(base, width, height, true).copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmap)
        paths.forEach { canvas.drawPath(it, basePaint) }
        return write(bitmap)
    }

    private fun write(bitmap: Bitmap): Boolean = try {
        val dir = File(StoragePaths.PATH_TALSARO_SIGN).apply { mkdirs() }
        FileOutputStream(File(dir, "sign.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (e: Exception) {
        AppLog.e("DrawPanel", e.message, e)
        false
    }
}
