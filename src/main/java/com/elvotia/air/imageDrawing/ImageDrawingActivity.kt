/*
 * Hosts a drawing editor: the image from the intent's data Uri is shown under a PhotoEditor canvas
 * where the user draws shapes, adds or edits text, undoes and redoes, then saves a PNG to the path
 * taken from the output Uri extra. Taps on the action bar and on the colour, thickness and shape
 * panels write copies of DrawingOptions into the view model, and observing those options pushes
 * them into the shared ShapeBuilder and the editor. The editor's add and remove callbacks feed the
 * view model's selection state, which decides both whether the OK item is shown and whether
 * leaving asks to keep or discard. On Android versions before 11, saving first goes through a
 * storage permission request, and a successful save finishes with RESULT_OK.
 */
package com.elvotia.air.imageDrawing

import analytics.ImageDrawingAnalytics
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import databinding.DrawingBinding
import editor.drawing.DrawingMode
import editor.drawing.DrawingOptions
import editor.drawing.DrawingShape
import editor.drawing.DrawingViewModel
import editor.drawing.copy
import app.ui.icons.IconFactory
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.ViewType
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Activity used to display a source and drawing image.
 */
class ImageDrawingActivity : AppCompatActivity(), OnPhotoEditorListener {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    ////////////////////////////////////////////////////////////////////////////////
    // region ATTRIBUTES

    lateinit var binding: DrawingBinding

    /**
     * Used only to log the OK tap before saving starts.
     */
    private val analytics = ImageDrawingAnalytics()

    /**
     * Assigned in onCreate once the drawing view is inflated, so every menu action and callback
     * that touches it relies on onCreate having run.
     */
    lateinit var photoEditor: PhotoEditor

    /**
     * One builder instance is kept and reconfigured by applyOptions, then handed to the editor
     * again each time the options change.
     */
    val shapeBuilder = ShapeBuilder()

    val viewModel by viewModel<DrawingViewModel>()

    /**
     * Remembers which panel is open so that tapping the same action a second time toggles back to
     * EMPTY.
     */
    var currentMode: DrawingMode = DrawingMode.EMPTY

    /**
     * Set only when the intent extras hold an output Uri with a non-null path, and saveImage reads
     * it, so saving depends on the caller having supplied that extra.
     */
    private lateinit var outputPath: String

    /**
     * Brush sizes picked by the thickness panel: thin maps to 8, thick to 32, and any other child
     * to 16.
     */
    val smallThickness = 8f
    val mediumThickness = 16f
    val largeThickness = 32f

    // endregion

    ////////////////////////////////////////////////////////////////////////////////
    // region VIEW LIFECYCLE

    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                this.saveImage()
            }
        }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With no fragment on the back stack the exit goes through the keep-or-discard check;
            // otherwise the activity finishes directly without setting a result.
            if (supportFragmentManager.backStackEntryCount == 0) {
                confirmExit()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(backPressedCallback)

        // Init view & view binding utilities
        this.binding = DrawingBinding.inflate(this.layoutInflater)
        this.setContentView(this.binding.root)

        this.setSupportActionBar(this.findViewById(R.id.view_toolbar_widget))

        this.supportActionBar?.apply {
            this.setDisplayShowTitleEnabled(false)
            this.setDisplayShowHomeEnabled(true)
            this.setDisplayHomeAsUpEnabled(true)
        }

        // ensure necessary parameters
        intent.extras?.let { extras ->
            val requiredUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above the typed overload returns the Uri or null.
                extras.getParcelable("IMAGE_DRAWING_OUTPUT_URI_EXTRA", Uri::class.java)
            } else {
                // Older versions use the untyped call, and the safe cast turns any non-Uri
                // parcelable into null.
                @Suppress("DEPRECATION")
                extras.getParcelable<Parcelable>("IMAGE_DRAWING_OUTPUT_URI_EXTRA") as? Uri
            }

            requiredUri?.path?.let {
                this.outputPath = it
            }
        }

        // Click on actions
        val actions = this.binding.activityImageDrawingActions
        actions.actionColor.setOnClickListener {
            // Each action button toggles its own panel: if it is already showing, the tap returns
            // to EMPTY; otherwise it opens that panel.
            this.showMode(if (this.currentMode == DrawingMode.COLOR) DrawingMode.EMPTY else DrawingMode.COLOR)
        }
        actions.actionThickness.setOnClickListener {
            this.showMode(if (this.currentMode == DrawingMode.BRUSH_SIZE) DrawingMode.EMPTY else DrawingMode.BRUSH_SIZE)
        }
        actions.actionShape.setOnClickListener {
            this.showMode(if (this.currentMode == DrawingMode.SHAPE) DrawingMode.EMPTY else DrawingMode.SHAPE)
        }
        actions.actionText.setOnClickListener {
            this.showAddTextDialog()
        }
        actions.actionEraser.setOnClickListener {
            // If the options are null, the safe-call copy yields null and the options stay null.
            // The same applies to every copy below.
            this.viewModel.mutableOptions.value = this.viewModel.mutableOptions.value?.copy(
                useEraser = true,
            )
            // The eraser closes any open panel, and the next colour, thickness or shape choice
            // turns the eraser off again.
            this.showMode(DrawingMode.EMPTY)
        }

        // Click on colors
        for (child in this.binding.activityImageDrawingColors.root.children) {
            // A colour button's value is read from its image tint; a button with no tint list
            // changes nothing but still closes the panel.
            child.setOnClickListener {
                (child as ImageButton).imageTintList?.let { tintList ->
                    this.viewModel.mutableOptions.value = this.viewModel.mutableOptions.value?.copy(
                        color = tintList.defaultColor,
                        useEraser = false,
                    )
                }
                this.showMode(DrawingMode.EMPTY)
            }
        }

        // Update pen to initial selected color
        (this.binding.activityImageDrawingColors.root.children.first() as ImageButton).imageTintList?.let { tintList ->
            val defaultColor = tintList.defaultColor
            // Seeds the pen with the first colour button's tint, so the panel's first child must
            // be an ImageButton or the cast throws.
            this.viewModel.mutableOptions.value = this.viewModel.mutableOptions.value?.copy(
                color = defaultColor,
                useEraser = false,
            )
        }

        // Click on thicknesses
        for (child in this.binding.activityImageDrawingThicknesses.root.children) {
            child.setOnClickListener {
                // Unknown child ids fall back to the medium thickness, for example a middle button
                // with its own id gives 16.
                val thickness = when (child.id) {
                    R.id.view_image_drawing_thickness_thick -> this.largeThickness
                    R.id.view_image_drawing_thickness_thin -> this.smallThickness
                    else -> this.mediumThickness
                }
                this.viewModel.mutableOptions.value = this.viewModel.mutableOptions.value?.copy(
                    thickness = thickness,
                    useEraser = false,
                )
                this.showMode(DrawingMode.EMPTY)
            }
        }

        // Click on shapes
        for (child in this.binding.activityImageDrawingShapes.root.children) {
            child.setOnClickListener {
                // Any child other than the line, oval and rectangle buttons selects free-hand
                // drawing.
                val shape = when (child.id) {
                    R.id.view_image_drawing_shape_line -> DrawingShape.LINE
                    R.id.view_image_drawing_shape_oval -> DrawingShape.OVAL
                    R.id.view_image_drawing_shape_rectangle -> DrawingShape.RECTANGLE
                    else -> DrawingShape.FREE_HAND
                }
                this.viewModel.mutableOptions.value = this.viewModel.mutableOptions.value?.copy(
                    shape = shape,
                    useEraser = false,
                )
                this.showMode(DrawingMode.EMPTY)
            }
        }

        // Load bitmap after activity is prepared
        this.binding.activityImageDrawingView.source.setImageURI(this.intent.data)
        // Pinch-scalable text lets the user resize added text with two fingers.
        this.photoEditor = PhotoEditor.Builder(this, this.binding.activityImageDrawingView)
            .setPinchTextScalable(true)
            .build()
            .also {
                // Enable shape
                it.setShape(shapeBuilder)
            }
        // Routes text-edit and view add/remove events back into this activity.
        this.photoEditor.setOnPhotoEditorListener(this)

        // The chosen colour, thickness, shape and eraser reach the editor.
        this.viewModel.options.observe(this) { options -> this.applyOptions(options) }

        // Each selection (has changes) emission invalidates the menu, which re-runs onCreateOptionsMenu so the
        // OK item's visibility follows the latest value.
        this.lifecycleScope.launchWhenStarted {
            // Because of launchWhenStarted, collection is suspended while the activity is below
            // STARTED and resumes when it becomes visible again.
            this@ImageDrawingActivity.viewModel.selection.asFlow().collect {
                this@ImageDrawingActivity.invalidateOptionsMenu()
            }
        }
    }

    /**
     * Runs again after every invalidateOptionsMenu, so the OK visibility and the icons are rebuilt
     * from the current state each time.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.menu_activity_image_drawing, menu)

        // Update states of toolbar views
        menu.findItem(R.id.menu_image_drawing_ok)?.let {
            // A null selection is treated as no changes, so OK stays hidden.
            it.isVisible = this.viewModel.selection.value ?: false
        }

        menu.findItem(R.id.menu_image_drawing_undo)?.apply {
            // Mask 24 leaves the colour and the spacing at their defaults.
            this.icon = IconFactory.createIcon(this@ImageDrawingActivity, FontAwesome.Icon.faw_undo, R.color.appIcon, null, 0, 24)
        }

        menu.findItem(R.id.menu_image_drawing_redo)?.apply {
            // Mask 24 leaves the colour and the spacing at their defaults.
            this.icon = IconFactory.createIcon(this@ImageDrawingActivity, FontAwesome.Icon.faw_redo, R.color.appIcon, null, 0, 24)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow follows the same keep-or-discard path as back when the back
            // stack is empty.
            android.R.id.home -> {
                this.confirmExit()
                true
            }

            R.id.menu_image_drawing_undo -> {
                this.photoEditor.undo()
                true
            }

            R.id.menu_image_drawing_redo -> {
                this.photoEditor.redo()
            }

            R.id.menu_image_drawing_ok -> {
                this.analytics.logConfirmClick(this)

                // Below Android 11 the save needs WRITE_EXTERNAL_STORAGE, so saving waits for the
                // permission result; from Android 11 on it saves directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    this.storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    this.saveImage()
                }

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A tap on existing text reopens the dialog prefilled with that text and its colour, so the
     * edit keeps the original colour.
     */
    override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
        this.showAddTextDialog(rootView, text, colorCode)
    }

    /**
     * The editor reports how many views it now holds, and that count becomes the selection value
     * the menu and confirmExit read.
     */
    override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        Timber.d("*$* onAddViewListener (count : $numberOfAddedViews)")
        // Update state of save visibility in toolbar
        this.viewModel.mutableSelection.value = numberOfAddedViews
    }

    override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        Timber.d("*$* onRemoveViewListener (count: $numberOfAddedViews)")
        // Update state of save visibility in toolbar
        this.viewModel.mutableSelection.value = numberOfAddedViews
    }

    /**
     * These callbacks are left empty; the listener interface requires them.
     */
    override fun onStartViewChangeListener(viewType: ViewType) {
    }

    override fun onStopViewChangeListener(viewType: ViewType) {
    }

    override fun onTouchSourceImage(event: MotionEvent) {
    }

// endregion

    ////////////////////////////////////////////////////////////////////////////////
    // region SETTINGS

    /**
     * Exit this activity directly if there is no modification.
     * Otherwise, show a dialog asking the user to "Keep or discard".
     */
    private fun confirmExit() {
        // Comparing with true means a null selection counts as unchanged, so the activity exits at
        // once.
        if (this.viewModel.selection.value == true) {

            @StringRes val dialogTitle: Int
            @StringRes val dialogMessage: Int
            @StringRes val dialogPositiveButton: Int
            @StringRes val dialogNegativeButton: Int

            dialogTitle = R.string.activity_drawing_image_keep_or_discard_title
            dialogMessage = R.string.activity_drawing_image_keep_or_discard_message
            dialogPositiveButton = R.string.activity_drawing_image_keep
            dialogNegativeButton = R.string.activity_drawing_image_discard

            // The dialog is cancelable, so dismissing it leaves the activity open with the drawing
            // intact.
            AlertDialog.Builder(this, com.elvotia.air.v2.base.R.style.AppTheme_Dialog)
                .setCancelable(true)
                .setTitle(dialogTitle)
                .setMessage(dialogMessage)
                .setPositiveButton(dialogPositiveButton) { _, _ ->
                    this.saveImage()
                }
                .setNegativeButton(dialogNegativeButton) { _, _ ->
                    // If exit with drawing, the edited image is not considered.
                    this.setResult(Activity.RESULT_CANCELED)
                    // Discarding finishes with RESULT_CANCELED, so the caller ignores whatever was
                    // drawn.
                    this.finish()
                }
                .create()
                .show()
        } else {
            // With nothing drawn, the activity finishes with RESULT_CANCELED and no dialog.
            this.setResult(Activity.RESULT_CANCELED)
            this.finish()
        }
    }

// endregion

    ////////////////////////////////////////////////////////////////////////////////
    // region ACTIONS

    @SuppressLint("MissingPermission")
    fun saveImage() {
        // Writes a lossless PNG to outputPath; the activity finishes only through onSuccess.
        this.photoEditor.saveAsFile(
            this.outputPath,
            SaveSettings.Builder()
                .setCompressFormat(Bitmap.CompressFormat.PNG)
                .setCompressQuality(100)
                .build(),
            object : PhotoEditor.OnSaveListener {
                override fun onSuccess(imagePath: String) {
                    // RESULT_OK carries back the full Uri extra the caller gave, which the
                    // contract reads from the result.
                    this@ImageDrawingActivity.setResult(Activity.RESULT_OK, Intent().putExtras(intent))
                    this@ImageDrawingActivity.finish()
                }

                // A failed save is only logged, so the activity stays open and the user can try
                // again.
                override fun onFailure(exception: Exception) {
                    Timber.e(exception)
                }
            }
        )
    }

    /**
     * Applies the options to the editor: the eraser, or a brush of the chosen colour and size drawing
     * the chosen shape.
     */
    private fun applyOptions(options: DrawingOptions) {
        // The eraser returns early, leaving the shape builder's previous colour, size and type in
        // place for when a later choice turns the eraser off.
        if (options.useEraser) {
            this.photoEditor.brushEraser()
            return
        }
        // The when is exhaustive over all four DrawingShape values, so a new shape value would
        // have to be mapped here.
        this.shapeBuilder
            .withShapeColor(options.color)
            .withShapeSize(options.thickness)
            .withShapeType(
                when (options.shape) {
                    DrawingShape.FREE_HAND -> ShapeType.Brush
                    DrawingShape.OVAL -> ShapeType.Oval
                    DrawingShape.RECTANGLE -> ShapeType.Rectangle
                    DrawingShape.LINE -> ShapeType.Line
                }
            )
        // Switching back to brush mode and setting the shape again undoes the eraser and makes the
        // new settings take effect.
        this.photoEditor.setBrushDrawingMode(true)
        this.photoEditor.setShape(this.shapeBuilder)
    }

    fun showMode(mode: DrawingMode) {
        // All three panels are hidden first, so at most one of them is visible after the call.
        for (view in listOf(
            this.binding.activityImageDrawingColors.root,
            this.binding.activityImageDrawingThicknesses.root,
            this.binding.activityImageDrawingShapes.root
        )) {
            view.visibility = View.INVISIBLE
        }

        (when (mode) {
            // EMPTY shows the main drawing layout rather than a panel.
            DrawingMode.EMPTY -> this.binding.activityImageDrawingLayout

            DrawingMode.COLOR -> this.binding.activityImageDrawingColors.root

            DrawingMode.BRUSH_SIZE -> this.binding.activityImageDrawingThicknesses.root

            DrawingMode.SHAPE -> this.binding.activityImageDrawingShapes.root
        }).apply {
            this.visibility = View.VISIBLE
        }

        // Recorded after the views change, so the action toggles compare against the panel that is
        // really shown.
        this.currentMode = mode
    }

    private fun showAddTextDialog(view: View? = null, text: String? = null, color: Int? = null) {
        // Passing a null parent inflates the dialog layout unattached, since AlertDialog takes it
        // through setView.
        val dialog = this.layoutInflater.inflate(R.layout.dialog_add_text, null)

        // The not-null assertion throws if the layout lacks the input id.
        val editText = dialog.findViewById<EditText>(R.id.dialog_add_text_input)!!
        if (text != null) {
            editText.setText(text)
        }
        editText.requestFocus()
        val inputManager =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, 0)

        // A given view means an existing text is being edited, which picks the edit title;
        // otherwise the add title is used.
        val titleResId =
            if (view != null) R.string.activity_drawing_image_edit_text
            else R.string.activity_drawing_image_add_text

        AlertDialog.Builder(this, com.elvotia.air.v2.base.R.style.AppTheme_Dialog)
            .setTitle(titleResId)
            .setView(dialog)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val inputText = editText.text.toString()
                // Colour precedence is the passed colour, then the current pen colour, then black,
                // for example a new text with null options is drawn in black.
                val textColor = color ?: this.viewModel.mutableOptions.value?.color ?: android.graphics.Color.BLACK
                if (view != null) {
                    this.photoEditor.editText(view, inputText, textColor)
                } else {
                    this.photoEditor.addText(inputText, textColor)
                }
                // The keyboard opened for the input is hidden whichever button closes the dialog.
                inputManager.hideSoftInputFromWindow(editText.windowToken, 0)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                inputManager.hideSoftInputFromWindow(editText.windowToken, 0)
            }
            .create()
            .show()
    }

    // endregion
}
