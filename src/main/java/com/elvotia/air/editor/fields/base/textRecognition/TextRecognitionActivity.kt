package com.elvotia.air.editor.fields.base.textRecognition

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.view.Surface
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.elvotia.air.editor.R
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber
import app.ui.MessageType
import app.ui.showSnackbar
import kotlin.properties.Delegates

/**
 * Reports failures as RESULT_CANCELED with a message under ERROR_EXTRA_KEY.
 */
class TextRecognitionActivity : AppCompatActivity() {

    private val imageView: ImageView by lazy { findViewById<ImageView>(R.id.image_view)!! }
    private val textView: TextView by lazy { findViewById<TextView>(R.id.textView)!! }
    private val previewView: PreviewView by lazy { findViewById<PreviewView>(R.id.previewView)!! }
    private val overlayView: TextView by lazy { findViewById<TextView>(R.id.overlayView)!! }
    private val boundingBoxView: TextView by lazy { findViewById<TextView>(R.id.boundingBoxView)!! }
    private val progressView: TextView by lazy { findViewById<TextView>(R.id.progressBar)!! }
    private val closeButton: TextView by lazy { findViewById<TextView>(R.id.text_recognition_close_btn)!! }
    private val actionButton: TextView by lazy { findViewById<TextView>(R.id.text_recognition_action_btn)!! }

    private var nbBlockFound: Int by Delegates.notNull()
    private var isNumberField: Boolean by Delegates.notNull()
    private val detectedTexts = linkedSetOf<String>()

    /**
     * Alpha 80 of 255 is about 31% opacity.
     */
    private val highlightColor = Color.argb(80, 0, 0, 0)
    private val shadowColor = Color.argb(80, 0, 0, 255)

    private lateinit var cameraProvider: ProcessCameraProvider
    private lateinit var camera: Camera

    companion object {
        const val FIELD_IS_NUMBER_KEY = "FIELD_IS_NUMBER_KEY"
        const val ERROR_EXTRA_KEY = "ERROR_EXTRA_KEY"
        private const val REQUEST_CODE = 10

        /**
         * The result is sized to the rotated bounds, so a 640x480 bitmap turned 90 degrees becomes
         * 480x640.
         */
        fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(angle)
            return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_recognition)

        // Only the exact string "number" marks a number field. A missing extra gives false.
        isNumberField = intent.getStringExtra(FIELD_IS_NUMBER_KEY) == "number"

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Without permission the provider is never requested here and stays uninitialised.
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            // The listener runs on the main executor, so the provider is assigned on the main
            // thread.
            cameraProviderFuture.addListener({
                cameraProvider = cameraProviderFuture.get()
            }, ContextCompat.getMainExecutor(this))
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CODE
            )
        }
    }

    /**
     * Releases the camera whenever the activity is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        unbindCameras()
    }

    private fun unbindCameras() {
        // The provider is only set once camera permission was granted and the provider future completed
        if (::cameraProvider.isInitialized) {
            cameraProvider.unbindAll()
        }
    }

    // Converts the current display rotation into degrees
    private fun displayRotationDegrees(): Int {
        // A null display or an unknown rotation falls through to 0 degrees.
        val rotation = if (Build.VERSION.SDK_INT > 30) {
            display?.rotation
        } else {
            (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
        }
        return when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }

    /**
     * Always logs. With sendResult the error goes back to the caller at once. Otherwise an
     * indefinite snackbar waits for OK, then finishes without setting a result.
     */
    private fun showError(error: Throwable, @StringRes errorMessageResource: Int, sendResult: Boolean) {
        Timber.e(error)
        if (sendResult) {
            val resultIntent = Intent().apply {
                putExtra(ERROR_EXTRA_KEY, getString(errorMessageResource))
            }
            setResult(Activity.RESULT_CANCELED, resultIntent)
            finish()
        } else {
            showSnackbar(getString(errorMessageResource), MessageType.ERROR, Snackbar.LENGTH_INDEFINITE, getString(android.R.string.ok)) {
                finish()
            }
        }
    }
}
