/*
 * Shows a CameraX back-camera preview with pinch zoom and captures a photo into a temporary JPEG,
 * which CaptureCallback processes. The camera provider arrives asynchronously on the main executor
 * once CAMERA permission is held; if it is missing, permission is requested first and the camera
 * starts in the permission callback. Recognised text blocks arrive as TextViews, which
 * onClickTextBlock toggles into an ordered selection shown in textView. switchView returns that
 * text with RESULT_OK. The camera is unbound in onStop and rebound in onRestart only while the
 * preview is still visible. showError either finishes with RESULT_CANCELED and a message, or shows
 * an indefinite snackbar.
 */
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
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.constraintlayout.widget.ConstraintLayout
import app.editor.textrecognition.CameraZoomListener
import app.editor.textrecognition.CaptureCallback
import app.editor.textrecognition.ScaleTouchListener
import app.editor.textrecognition.TextRecognitionAction
import com.google.android.material.button.MaterialButton
import java.io.File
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

class TextRecognitionActivity : AppCompatActivity() {

    val imageView: ImageView by lazy { findViewById<ImageView>(R.id.image_view)!! }
    val textView: TextView by lazy { findViewById<TextView>(R.id.textView)!! }
    val previewView: PreviewView by lazy { findViewById<PreviewView>(R.id.previewView)!! }
    val overlayView: FrameLayout by lazy { findViewById<FrameLayout>(R.id.overlayView)!! }
    val boundingBoxView: ImageView by lazy { findViewById<ImageView>(R.id.boundingBoxView)!! }
    val progressView: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.activity_text_recognition_bottom_bar)!! }
    private val closeButton: TextView by lazy { findViewById<TextView>(R.id.text_recognition_close_btn)!! }
    /**
     * Built lazily on first access by TextRecognitionAction with argument 1. The result must be a
     * MaterialButton, or the cast throws.
     */
    val actionButton: MaterialButton by lazy { TextRecognitionAction(this, 1).invoke() as MaterialButton }
    val progressBar: ProgressBar by lazy { findViewById<ProgressBar>(R.id.activity_text_recognition_bottom_bar_progress)!! }
    private val captureButton: ImageView by lazy { findViewById<ImageView>(R.id.activity_text_recognition_capture_button)!! }

    /**
     * notNull delegate: reading it before assignment throws. onClickTextBlock reads it when the
     * selection empties, so it must be set before blocks can be clicked.
     */
    var nbBlockFound: Int by Delegates.notNull()
    var isNumberField: Boolean by Delegates.notNull()
    /**
     * Selected blocks in click order. That order is the order in which their texts are joined.
     */
    private val detectedTexts = linkedSetOf<TextView>()

    /**
     * Background of an unselected block, translucent black. shadowColor, translucent blue, marks a
     * selected one.
     */
    val highlightColor = Color.argb(80, 0, 0, 0)
    private val shadowColor = Color.argb(80, 0, 0, 255)

    private lateinit var cameraProvider: ProcessCameraProvider
    lateinit var camera: Camera

    companion object {
        const val FIELD_IS_NUMBER_KEY = "FIELD_IS_NUMBER_KEY"
        const val ERROR_EXTRA_KEY = "ERROR_EXTRA_KEY"
        private const val REQUEST_CODE = 10

        @JvmStatic
        fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(angle)
            return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_recognition)

        // Any other value, or a missing extra, means not a number field.
        isNumberField = intent.getStringExtra(FIELD_IS_NUMBER_KEY) == "number"

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The provider is fetched asynchronously, and startCamera runs on the main thread once
            // it is ready.
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            cameraProviderFuture.addListener({
                cameraProvider = cameraProviderFuture.get()
                startCamera()
            }, ContextCompat.getMainExecutor(this))
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CODE
            )
        }
        // The close button runs TextRecognitionAction with argument 0.
        closeButton.setOnClickListener { TextRecognitionAction(this, 0).invoke() }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. On denial, cameraProvider stays uninitialised,
        // which is why the later calls test isInitialized.
        if (requestCode == REQUEST_CODE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            cameraProviderFuture.addListener({
                cameraProvider = cameraProviderFuture.get()
                startCamera()
            }, ContextCompat.getMainExecutor(this))
        }
    }

    /** Shows the back camera's preview (pinch to zoom); the capture button takes a picture that CaptureCallback reads. */
    private fun startCamera() {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        val imageCapture = ImageCapture.Builder().build()
        // Unbinding first lets onRestart call this again without binding the use cases twice.
        cameraProvider.unbindAll()
        try {
            camera = cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
        } catch (e: IllegalArgumentException) {
            // No back camera on this device: the field gets the capture error.
            showError(e, R.string.activity_text_recognition_capture_error, true)
            return
        }
        previewView.setOnTouchListener(ScaleTouchListener(ScaleGestureDetector(this, CameraZoomListener(this))))
        captureButton.setOnClickListener {
            // Capture into a temporary file for text recognition
            val file = File.createTempFile("TextRecognition_", ".jpg", getExternalFilesDir(null))
            // The capture result is delivered on the main executor to CaptureCallback, which
            // receives this activity.
            imageCapture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(this), CaptureCallback(this))
        }
    }

    /** A click on a recognized block selects it or, when selected, deselects it; the selection's texts, joined by spaces, are what the action button returns. */
    fun onClickTextBlock(view: TextView) {
        // add returns false when the view is already selected, so a second click removes it: a
        // toggle.
        if (!detectedTexts.add(view)) {
            detectedTexts.remove(view)
        }
        view.setBackgroundColor(if (detectedTexts.contains(view)) shadowColor else highlightColor)
        if (detectedTexts.isNotEmpty()) {
            actionButton.visibility = View.VISIBLE
            textView.text = detectedTexts.joinToString(separator = " ") { it.text }
        } else {
            actionButton.visibility = View.GONE
            // With nothing selected, the label shows the count again; with nbBlockFound 3 it uses
            // the plural form for 3.
            textView.text = resources.getQuantityString(R.plurals.activity_text_recognition_blocks_found, nbBlockFound, nbBlockFound)
        }
    }

    /** Returns the selected text to the field. The result must be set before finish() so the caller receives it. */
    fun switchView() {
        setResult(Activity.RESULT_OK, Intent().apply {
            // The result key is a string literal here, not a companion constant.
            putExtra("TEXT_EXTRA_KEY", textView.text.toString())
        })
        finish()
    }

    override fun onStop() {
        super.onStop()
        // The camera is released every time the activity leaves the screen.
        unbindCameras()
    }

    override fun onRestart() {
        super.onRestart()
        // After a capture the preview is hidden and the camera stays unbound.
        if (::cameraProvider.isInitialized && previewView.visibility == View.VISIBLE) {
            startCamera()
        }
    }

    fun unbindCameras() {
        // The provider is only set once camera permission was granted and the provider future completed
        if (::cameraProvider.isInitialized) {
            cameraProvider.unbindAll()
        }
    }

    // Converts the current display rotation into degrees
    fun displayRotationDegrees(): Int {
        // Above API 30 the activity's own display is used, which may be null. Older versions use
        // the window manager's default display.
        val rotation = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            display?.rotation
        } else {
            (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
        }
        // Maps Surface constants to degrees, so ROTATION_90 gives 90. A null or unknown rotation
        // gives 0.
        return when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }

    /**
     * Always logs. With sendResult, it finishes as RESULT_CANCELED with the message under
     * ERROR_EXTRA_KEY. Otherwise it shows an indefinite snackbar whose OK action finishes without
     * setting a result.
     */
    fun showError(error: Throwable, @StringRes errorMessageResource: Int, sendResult: Boolean) {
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
