/*
 * Lets the user draw a signature by touch and writes it as a PNG to a file URI passed in the
 * intent. onCreate requires the FILE_URI extra, applies an optional title, adds a SignatureView to
 * the layout and configures the stroke paint that the view draws with. The view accumulates
 * touches into a Path and records that it was touched. Choosing OK or home renders the view's
 * drawing cache, compresses it and writes it to the file, returning the URI with RESULT_OK. If the
 * view was never touched, the activity finishes without setting a result.
 */
package com.elvotia.air.editor.fields.data.signature

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toFile
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import com.elvotia.air.editor.R
import app.editor.databinding.SplitLayoutBinding
import imaging.invertBitmap
import timber.log.Timber
import app.ui.isDarkMode
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream

class  SignatureActivity : BaseActivity() {
    private lateinit var uri: Uri

    /**
     * The binding is built by hand. It checks that the app bar exists, then passes the root
     * LinearLayout as both constructor arguments. NONE is used because the binding is only
     * accessed on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val inflated = layoutInflater.inflate(R.layout.activity_signature_editor, null, false)
        val layout = inflated as LinearLayout
        val appBarId = R.id.app_bar_signature_editor
        val appBar = ViewBindings.findChildViewById<View>(inflated, appBarId)
        if (appBar == null) {
            val resourceName = inflated.resources.getResourceName(appBarId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        SplitLayoutBinding(layout, layout)
    }

    private lateinit var view: SignatureView

    private val strokePaint = Paint()

    companion object {
        const val FILE_URI = "URI_EXTRA"
        const val TITLE_URI = "TITLE_EXTRA"
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        /*
            Intent parsing
         */
        uri = intent.getParcelableExtra<Uri>(FILE_URI)
                ?: throw IllegalStateException("This activity should be instantiated with a URI_EXTRA parameter")

        setSupportActionBar(findViewById<Toolbar>(com.elvotia.air.v2.base.R.id.view_toolbar_widget))

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            show()
            setHomeButtonEnabled(true)
        }

        val titleExtra = intent.getStringExtra(TITLE_URI)
        if (titleExtra != null) {
            title = titleExtra
        }

        view = SignatureView(this).apply {
            // The drawing cache is what onOptionsItemSelected later reads as the signature bitmap.
            isDrawingCacheEnabled = true
        }
        binding.contentLayout.addView(view)

        strokePaint.apply {
            isAntiAlias = true
            isDither = true
            // Strokes contrast with the view's background: white strokes on black in dark mode,
            // black strokes on white otherwise.
            color = if (isDarkMode()) {
                Color.WHITE
            } else {
                Color.BLACK
            }
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 8F
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_ok, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home and OK both save before finishing, so navigating up also keeps a drawn signature.
        return if (item.itemId == android.R.id.home || item.itemId == R.id.ok_button) {

            // If the view was never touched, no file is written and no result is set, so the
            // caller gets Activity's default RESULT_CANCELED.
            if (view.hasBeenTouched) {
                val outputStream = ByteArrayOutputStream()

                val bitmapResult = if (isDarkMode()) {
                    // In dark mode the cached bitmap of white strokes on black is passed through
                    // invertBitmap before saving.
                    view.drawingCache.invertBitmap()
                } else {
                    view.drawingCache
                }

                bitmapResult.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                val materialData = outputStream.toByteArray()

                val resultFile = uri.toFile()
                // If the file can't be created, the failure is only logged, and finishing still
                // happens without a result.
                if (resultFile.exists() || resultFile.createNewFile()) {
                    val fos = FileOutputStream(resultFile)
                    fos.write(materialData)
                    fos.flush()
                    fos.close()
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(FILE_URI, uri)
                    })
                } else {
                    Timber.d("Cannot create file at path $uri")
                    Timber.d("Cannot save Signature content into path ${uri.path}")
                }
            }

            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    internal inner class SignatureView(activity: SignatureActivity) : View(activity) {
        /**
         * Moves shorter than 4 px on both axes are dropped. For example, going from (10,10) to
         * (12,13) gives dx 2 and dy 3, so it is skipped; (15,11) gives dx 5, so it draws.
         */
        private val touchTolerance = 4

        /**
         * The backing bitmap is a fixed 640×480 regardless of the view's size, and finished
         * strokes are painted into it on ACTION_UP.
         */
        private var bitmap: Bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        private var canvas: Canvas = Canvas(bitmap)
        private val path: Path = Path()
        private val paint = Paint(Paint.DITHER_FLAG)

        private val backgroundColor: Int = when {
            isDarkMode() -> {
                Color.BLACK
            }
            else -> {
                Color.WHITE
            }
        }

        var hasBeenTouched = false

        private var lastX = 0F
        private var lastY = 0F

        /**
         * Layers are drawn bottom to top: background colour, the committed bitmap, then the live
         * path.
         */
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            canvas.drawColor(backgroundColor)
            canvas.drawBitmap(bitmap, 0F, 0F, paint)
            canvas.drawPath(path, strokePaint)
        }

        override fun onTouchEvent(event: MotionEvent?): Boolean {
            event?.let {
                // Any event, including ACTION_UP, marks the view as touched.
                hasBeenTouched = true

                val newX = it.x
                val newY = it.y
                val lastPath = path

                when (it.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastPath.moveTo(newX, newY)
                        lastX = newX
                        lastY = newY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = Math.abs(newX - lastX)
                        val dy = Math.abs(newY - lastY)
                        if (dx >= touchTolerance || dy >= touchTolerance) {
                            // Each curve uses the previous point as control and ends at the
                            // midpoint, which smooths the line. For example, last (0,0) and new
                            // (10,4) curve to (5,2).
                            lastPath.quadTo(lastX, lastY, (newX + lastX) / 2, (newY + lastY) / 2)
                            lastX = newX
                            lastY = newY
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        // The path is never reset, so it keeps every stroke and onDraw still draws
                        // it above the bitmap.
                        lastPath.lineTo(lastX, lastY)
                        canvas.drawPath(lastPath, strokePaint)
                    }
                }
                invalidate()
            }
            // Returning true for every event keeps the rest of the gesture coming to this view.
            return true
        }
    }
}
