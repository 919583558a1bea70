/*
 * Shows a submission item's image files as pages, and lets the user comment on, remove or redraw
 * each one. Callers build the start intent with IntentFactory. onCreate reads the item and the
 * image limit, and loadImage has the view model load the item's data, passing each result to a
 * load callback tied to the uuid that should be current. ItemAdapter binds one page per file entry
 * and wires comment watchers and the clear button to the view model. A finished drawing returns
 * through drawingLauncher; it is uploaded and saved on the item, and loadImage then runs again
 * with the drawn uuid. The toolbar title shows the field name, plus the page position when there
 * is more than one file.
 */
package com.elvotia.air.editor.fields.data.image

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base.databinding.AppBarLayoutBinding as AppBarBinding
import app.base.BaseActivity
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.editor.R
import app.editor.databinding.DetailRowBinding
import app.editor.databinding.PagerLayoutBinding
import app.fields.file.SubmissionFileProxy
import com.squareup.picasso.Picasso
import editor.fields.image.ImageDrawingContract
import editor.fields.image.CopyableUri
import app.fields.file.SubmissionFileState
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import editor.fields.image.ItemUpdateCallback
import editor.fields.image.loadData
import editor.fields.image.loadFile
import editor.fields.image.removeImage
import editor.fields.image.ImagePreviewLoadCallback
import editor.fields.image.ImageViewModel
import editor.fields.image.PreviewItemBinder
import editor.fields.image.PreviewNameListener
import kotlinx.coroutines.launch
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import text.TextWatcherAdapter

class ImagePreviewActivity : BaseActivity()
{
    object IntentFactory
    {
        // Packs every extra the activity reads back. The item must be Parcelable, because onCreate
        // reads it with getParcelableExtra. If editable or maxImages are absent, they fall back to
        // true and Int.MAX_VALUE.
        fun newIntent(context: Context, structureId: String,
                      current: String, item: SubmissionItemFile,
                      editable: Boolean, maxImages: Int): Intent
        {
            return Intent(context, ImagePreviewActivity::class.java).apply {
                putExtra(STRUCTURE_FIELD_ID_EXTRA, structureId)
                putExtra(CURRENT_IMAGE_EXTRA, current)
                putExtra(SUBMISSION_ITEM_EXTRA, item)
                putExtra(EDITABLE_EXTRA, editable)
                putExtra(MAX_IMAGE_EXTRA, maxImages)
            }
        }
    }

    /**
     * Inflates the layout without a parent and checks the app bar, then the pager. missingId
     * always holds the id of the lookup being tried, so the exception names the first view that is
     * absent. For example, if the app bar exists but the pager does not, the message names
     * image_preview_view_pager. NONE mode does no locking, so the first access must not race
     * another thread.
     */
    @JvmField val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_image_preview, null, false)
        var missingId = R.id.activity_image_preview_app_bar
        val appBar = ViewBindings.findChildViewById<View>(view, missingId)
        if (appBar != null)
        {
            AppBarBinding.bind(appBar)
            missingId = R.id.image_preview_view_pager
            val pager = ViewBindings.findChildViewById<View>(view, missingId) as ViewPager2?
            if (pager != null)
            {
                return@lazy PagerLayoutBinding(view as ConstraintLayout, pager)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    /**
     * The first access, in onCreate's setContentView, triggers the inflation above.
     */
    private val binding: PagerLayoutBinding by bindingLazy
    /**
     * Set from the intent in onCreate and replaced by the item that saveFile returns. Any read
     * before onCreate throws.
     */
    lateinit var itemFile: SubmissionItemFile

    @JvmField val imageLoaderLazy = inject<Picasso>()
    private val imageLoadState: Picasso by imageLoaderLazy
    @JvmField val viewModelLazy = viewModel<ImageViewModel>()
    private val imageViewModel by viewModelLazy
    val fileProxy by inject<SubmissionFileProxy>()
    var maxImages: Int = Int.MAX_VALUE


    /**
     * Registered as a property initializer, so the launcher exists before the activity is started.
     * A null result, such as a cancelled drawing, is ignored.
     */
    val drawingLauncher = registerForActivityResult(
        ImageDrawingContract(fileProxy)) { result ->
        result?.let { uuid ->
            onImageDrawingSuccess(uuid as CopyableUri)
        }
    }

    /**
     * The drawn image is uploaded for the item (a copy as a new file, a drawing on the original in its place), stored on the item
     * unless its uuid is there already, and shown.
     */
    private fun onImageDrawingSuccess(drawn: CopyableUri) {
        lifecycleScope.launch {
            // The upload runs on the IO dispatcher. The last argument is the inverse of copyOrNot.
            when (val state = withContext(Dispatchers.IO) { fileProxy.uploadFile(drawn.uri, itemFile, drawn.fileExtension, !drawn.copyOrNot) }) {
                is SubmissionFileState.FileDataState -> {
                    // When the original is drawn on, the uuid becomes the uri's last path segment.
                    // For example, a uri ending in "/files/abc" gives "abc". The uploaded uuid is
                    // kept only if the uri has no segments.
                    val data = if (drawn.copyOrNot) state.data else state.data.copy(fileUuid = drawn.uri.lastPathSegment ?: state.data.fileUuid)
                    if (!itemFile.value.contains(data.fileUuid)) {
                        // The saved item replaces itemFile, so the reload on the next line reads
                        // it.
                        itemFile = withContext(Dispatchers.IO) { fileProxy.saveFile(SubmissionFileState.FileDataState(data), itemFile) }
                    }
                    loadImage(data.fileUuid)
                }
                is SubmissionFileState.ErrorState -> state.errorType?.showError(this@ImagePreviewActivity)
            }
        }
    }

    /**
     * Order matters here. The content view must be set before the toolbar can be found, and
     * itemFile must be assigned before loadImage reads it.
     */
    public override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        setSupportActionBar(findViewById<Toolbar>(com.elvotia.air.v2.base.R.id.view_toolbar_widget))
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        maxImages = intent.getIntExtra(MAX_IMAGE_EXTRA, Int.MAX_VALUE)
        // A missing item fails with IllegalStateException.
        itemFile = intent.getParcelableExtra(SUBMISSION_ITEM_EXTRA) ?: error("Should have parameter $SUBMISSION_ITEM_EXTRA")

        loadImage(null)
    }

    /**
     * A null addedUuid means the intent's CURRENT_IMAGE_EXTRA becomes the current uuid. The
     * callback receives the loaded data along with the editable flag and that uuid.
     */
    fun loadImage(addedUuid: String?)
    {
        val editable = intent.getBooleanExtra(EDITABLE_EXTRA, true)
        val currentUri = addedUuid ?: intent.getStringExtra(CURRENT_IMAGE_EXTRA) ?: error("Should have parameter $CURRENT_IMAGE_EXTRA")
        // Captures the item at call time, so a later reassignment of itemFile does not change what
        // this load reads.
        val file = itemFile
        val callback = ImagePreviewLoadCallback(this, editable, currentUri)
        imageViewModel.viewModelScope.launch {
            imageViewModel.loadData(file) { callback.invoke(it) }
        }
    }

    /**
     * Read by updateTitle. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ItemAdapter

    override fun onSupportNavigateUp(): Boolean
    {
        // Returns RESULT_OK with no data. finishAfterTransition lets a shared-element return
        // transition play before the activity closes.
        setResult(RESULT_OK)
        ActivityCompat.finishAfterTransition(this)
        return true
    }


    fun updateTitle()
    {
        val fieldName = intent.getStringExtra(STRUCTURE_FIELD_ID_EXTRA) ?: error("Should have parameter $STRUCTURE_FIELD_ID_EXTRA")
        // Page numbers start at 1. For field "Photos" with three files and the pager at index 1,
        // the title is "Photos (2/3)". With zero or one file, the title is the bare name.
        val titleFieldName = if (adapter.fileData.size > 1)
            "$fieldName (${binding.pager.currentItem + 1}/${adapter.fileData.size})"
        else
            fieldName
        supportActionBar?.title = titleFieldName
    }

    /** The pager's title follows the shown page ("Photos (2/3)"). */
    fun refreshPager() = updateTitle()

    /** Keeps the title on the page the user turns to. */
    class PageChangeCallback(private val activity: ImagePreviewActivity) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = activity.refreshPager()
    }

    companion object
    {
        // Same value as ViewPager2.SCROLL_STATE_IDLE. The top-level PageChangeCallback compares
        // against it.
        const val SCROLL_IDLE = 0

        // These keys are private, so only this class and IntentFactory write or read these extras.
        private const val STRUCTURE_FIELD_ID_EXTRA = "STRUCTURE_FIELD_ID_EXTRA"
        private const val CURRENT_IMAGE_EXTRA = "CURRENT_IMAGE_EXTRA"
        private const val SUBMISSION_ITEM_EXTRA = "SUBMISSION_ITEM_EXTRA"
        private const val EDITABLE_EXTRA = "EDITABLE_EXTRA"
        private const val MAX_IMAGE_EXTRA = "MAX_IMAGE_EXTRA"
    }


    /**
     * Being an inner class gives the adapter access to the activity's resources. fileData is
     * mutated in place by removals, and getItemCount follows it. itemFile is a property, so the
     * clear button uses whatever value it holds at click time.
     */
    inner class ItemAdapter(itemFile: SubmissionItemFile,
                            val fileData: ArrayList<SubmissionItemFileData>,
                            val editable: Boolean,
                            val imageViewModel: ImageViewModel,
                            val picasso: Picasso) : RecyclerView.Adapter<ItemViewHolder>()
    {
        var itemFile = itemFile
        /**
         * Holds one watcher per attached holder. Removing it on detach keeps listeners from piling
         * up on a recycled EditText.
         */
        private val textWatchers = mutableMapOf<ItemViewHolder, TextWatcherAdapter>()
        /**
         * The corner radius in pixels, resolved once on first access.
         */
        @JvmField val sizeLazy = lazy {
            resources.getDimensionPixelSize(R.dimen.editor_corner_radius)
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder
        {
            // The view is inflated against the parent for its layout params but not attached,
            // since RecyclerView adds it itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_image_preview_item, parent, false)
            return ItemViewHolder(view)
        }


        override fun onViewAttachedToWindow(holder: ItemViewHolder)
        {
            val edit = holder.itemView.findViewById<EditText>(R.id.ipi_edit_text)
            // getOrPut reuses the stored watcher if the holder is attached again without having
            // been detached. The watcher is stored even when the EditText is absent.
            val watcher = textWatchers.getOrPut(holder) { TextWatcherAdapter(PreviewNameListener(this, holder)) }

            edit?.addTextChangedListener(watcher)
        }


        override fun onViewDetachedFromWindow(holder: ItemViewHolder)
        {
            val edit = holder.itemView.findViewById<EditText>(R.id.ipi_edit_text)
            edit?.removeTextChangedListener(textWatchers[holder])
            textWatchers.remove(holder)
        }


        override fun onBindViewHolder(itemViewHolder: ItemViewHolder, position: Int)
        {
            val root = itemViewHolder.itemView
            // Each required view is looked up in turn; the id of the first missing one is reported.
            var missingId = R.id.ipi_clear_button
            val clearButton = ViewBindings.findChildViewById<View>(root, missingId) as AppCompatTextView?
            if (clearButton != null)
            {
                missingId = R.id.ipi_comment_group
                val commentGroup = ViewBindings.findChildViewById<View>(root, missingId) as Group?
                if (commentGroup != null)
                {
                    missingId = R.id.ipi_edit_button_copy
                    val editButtonCopy = ViewBindings.findChildViewById<View>(root, missingId) as AppCompatTextView?
                    if (editButtonCopy != null)
                    {
                        missingId = R.id.ipi_edit_button_original
                        val editButtonOriginal = ViewBindings.findChildViewById<View>(root, missingId) as AppCompatTextView?
                        if (editButtonOriginal != null)
                        {
                            missingId = R.id.ipi_edit_text
                            val editText = ViewBindings.findChildViewById<View>(root, missingId) as AppCompatEditText?
                            if (editText != null)
                            {
                                // The guideline's result is not null-checked, so it is not
                                // required. Of the label, only its presence is checked.
                                ViewBindings.findChildViewById<View>(root, R.id.ipi_guideline) as Guideline?
                                missingId = R.id.ipi_image
                                val image = ViewBindings.findChildViewById<View>(root, missingId) as ImageView?
                                if (image != null)
                                {
                                    missingId = R.id.ipi_label
                                    if (ViewBindings.findChildViewById<View>(root, missingId) as TextView? != null)
                                    {
                                        missingId = R.id.ipi_separator
                                        val separator = ViewBindings.findChildViewById<View>(root, missingId)
                                        if (separator != null)
                                        {
                                            val binding = DetailRowBinding(root, root, clearButton, commentGroup,
                                                editButtonCopy, editButtonOriginal, editText, image, separator)
                                            // A read-only page hides clearing, comments and
                                            // editing of the original. This method does not touch
                                            // the copy button's visibility.
                                            clearButton.isVisible = editable
                                            commentGroup.isVisible = editable
                                            editButtonOriginal.isVisible = editable
                                            if (editable) {
                                                editText.setText(fileData[position].fileComment)
                                            }
                                            // Clicks look the file up by uuid rather than by the
                                            // bound position, because earlier removals shift
                                            // indices. For example, with [a, b, c] and c bound at
                                            // 2, removing a moves c to 1, and the lookup returns
                                            // 1.
                                            val shown = fileData[position].fileUuid
                                            clearButton.setOnClickListener {
                                                // The file leaves the list at once, before the delete finishes; the callback gets the same position.
                                                val itemPosition = this.fileData.indexOfFirst { it.fileUuid == shown }
                                                // A file already removed, for example by a second
                                                // tap, is a no-op.
                                                if (itemPosition < 0) return@setOnClickListener
                                                val removed = this.fileData.removeAt(itemPosition)
                                                val updateCallback = ItemUpdateCallback(this, this@ImagePreviewActivity, itemPosition)
                                                imageViewModel.viewModelScope.launch { imageViewModel.removeImage(itemFile, removed, updateCallback) }
                                            }

                                            // The uuid is read before launching, so the coroutine
                                            // loads the file bound now, even if fileData changes
                                            // meanwhile.
                                            val fileUuid = fileData[position].fileUuid
                                            val binder = PreviewItemBinder(binding, root, this,
                                                this@ImagePreviewActivity, position)
                                            imageViewModel.viewModelScope.launch {
                                                imageViewModel.loadFile(fileUuid) { binder.invoke(it) }
                                            }
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any required lookup returns null.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }


        override fun getItemCount(): Int
        {
            return fileData.size
        }
    }


    /**
     * Holds only the root view. Child views are looked up on each bind.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
