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
import appbar.AppBarBinding
import app.base.BaseActivity
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.editor.R
import app.editor.databinding.DetailRowBinding
import app.editor.databinding.PagerLayoutBinding
import app.fields.file.SubmissionFileProxy
import ga.p_2
import editor.fields.image.ImageDrawingContract
import editor.fields.image.ImagePreviewLoadCallback
import editor.fields.image.ImageViewModel
import editor.fields.image.PreviewItemBinder
import editor.fields.image.PreviewNameListener
import kotlinx.coroutines.launch
import app.submissions.ui.ItemClickListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import text.TextWatcherAdapter
import views.setVisible

class ImagePreviewActivity : BaseActivity()
{
    /**
     * Builds the only intent this screen reads; all five extras are read back in onCreate,
     * loadImage and updateTitle.
     */
    object IntentFactory
    {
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
     * Built once, on first access from setContentView in onCreate; the id held in missingId when a
     * lookup returns null is the one named in the exception.
     */
    private val binding: PagerLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_image_preview, null, false)
        var missingId = R.id.activity_image_preview_app_bar
        val appBar = ViewBindings.findChildViewById<View>(view, missingId)
        if (appBar != null)
        {
            // The app bar is only required to exist; its binding is not kept.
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
     * Set in onCreate before loadImage runs; the drawing result handler also reads it.
     */
    private lateinit var itemFile: SubmissionItemFile

    private val imageLoadState: p_2 by inject()
    private val imageViewModel by viewModel<ImageViewModel>()
    private val fileProxy by inject<SubmissionFileProxy>()
    /**
     * Int.MAX_VALUE stands for no limit when the extra is absent.
     */
    private var maxImages: Int = Int.MAX_VALUE


    /**
     * Registered at construction because AndroidX requires registration before the activity is
     * started; a null result leaves the pager untouched.
     */
    private val drawingLauncher = registerForActivityResult(
        ImageDrawingContract(fileProxy)) { result ->
        result?.let { uuid ->
            ImageDrawingContract.onImageDrawingSuccess(result, binding.pager, itemFile, fileProxy, imageViewModel)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The toolbar lookup below only works after the layout is set as content.
        setContentView(binding.rootLayout)
        setSupportActionBar(findViewById<Toolbar>(com.elvotia.air.v2.base.R.id.view_toolbar_widget))
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        maxImages = intent.getIntExtra(MAX_IMAGE_EXTRA, Int.MAX_VALUE)
        // A missing item extra fails here with IllegalStateException.
        itemFile = intent.getParcelableExtra(SUBMISSION_ITEM_EXTRA) ?: error("Should have parameter $SUBMISSION_ITEM_EXTRA")

        // Null makes loadImage fall back to the image named by CURRENT_IMAGE_EXTRA.
        loadImage(null)
    }

    /**
     * A newly added uuid takes precedence over the intent's current image; editable defaults to
     * true when the extra is missing. The callback runs after getFileData returns, on
     * viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun loadImage(addedUuid: String?)
    {
        val editable = intent.getBooleanExtra(EDITABLE_EXTRA, true)
        val currentUri = addedUuid ?: intent.getStringExtra(CURRENT_IMAGE_EXTRA) ?: error("Should have parameter $CURRENT_IMAGE_EXTRA")
        val file = itemFile
        val callback = ImagePreviewLoadCallback(this, editable, currentUri)
        imageViewModel.viewModelScope.launch {
            callback(imageViewModel.getFileData(file))
        }
    }

    /**
     * Must be assigned before updateTitle runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ItemAdapter

    override fun A(): Boolean
    {
        // Always reports RESULT_OK and always returns true.
        setResult(RESULT_OK)
        l0.a_2.b_2.a(this)
        return true
    }


    fun updateTitle()
    {
        val fieldName = intent.getStringExtra(STRUCTURE_FIELD_ID_EXTRA) ?: error("Should have parameter $STRUCTURE_FIELD_ID_EXTRA")
        // With field "Photos", three files and page index 1 this gives "Photos (2/3)"; one file or
        // none shows the name alone.
        val titleFieldName = if (adapter.fileData.size > 1)
            "$fieldName (${binding.pager.currentItem + 1}/${adapter.fileData.size})"
        else
            fieldName
        supportActionBar?.x(titleFieldName)
    }

    companion object
    {
        // Same value as ViewPager2.SCROLL_STATE_IDLE.
        const val SCROLL_IDLE = 0

        // Keys are private so only IntentFactory can fill the intent.
        private const val STRUCTURE_FIELD_ID_EXTRA = "STRUCTURE_FIELD_ID_EXTRA"
        private const val CURRENT_IMAGE_EXTRA = "CURRENT_IMAGE_EXTRA"
        private const val SUBMISSION_ITEM_EXTRA = "SUBMISSION_ITEM_EXTRA"
        private const val EDITABLE_EXTRA = "EDITABLE_EXTRA"
        private const val MAX_IMAGE_EXTRA = "MAX_IMAGE_EXTRA"
    }


    /**
     * Inner so it can reach the activity's resources and pass the activity to listeners and
     * binders.
     */
    inner class ItemAdapter(itemFile: SubmissionItemFile,
                            val fileData: ArrayList<SubmissionItemFileData>,
                            val editable: Boolean,
                            val imageViewModel: ImageViewModel,
                            val picasso: p_2) : RecyclerView.Adapter<ItemViewHolder>()
    {
        var itemFile = itemFile
        private val textWatchers = mutableMapOf<ItemViewHolder, TextWatcherAdapter>()
        private val lazyProvider by lazy {
            resources.getDimensionPixelSize(R.dimen.editor_corner_radius)
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder
        {
            // attachToRoot is false because RecyclerView adds the item view itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_image_preview_item, parent, false)
            return ItemViewHolder(view)
        }


        override fun onViewAttachedToWindow(holder: ItemViewHolder)
        {
            val edit = holder.itemView.findViewById<EditText>(R.id.ipi_edit_text)
            val watcher = textWatchers[holder] ?: TextWatcherAdapter(PreviewNameListener(this, holder))

            edit.addTextChangedListener(watcher)
        }


        override fun onViewDetachedFromWindow(holder: ItemViewHolder)
        {
            val edit = holder.itemView.findViewById<EditText>(R.id.ipi_edit_text)
            edit.removeTextChangedListener(textWatchers[holder])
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
                                // The guideline is not required; a missing one does not stop
                                // binding.
                                ViewBindings.findChildViewById<View>(root, R.id.ipi_guideline) as Guideline?
                                missingId = R.id.ipi_image
                                val image = ViewBindings.findChildViewById<View>(root, missingId) as ImageView?
                                if (image != null)
                                {
                                    missingId = R.id.ipi_label
                                    // The label is only required to exist.
                                    if (ViewBindings.findChildViewById<View>(root, missingId) as TextView? != null)
                                    {
                                        missingId = R.id.ipi_separator
                                        val separator = ViewBindings.findChildViewById<View>(root, missingId)
                                        if (separator != null)
                                        {
                                            val binding = DetailRowBinding(root, root, clearButton, commentGroup,
                                                editButtonCopy, editButtonOriginal, editText, image, separator)
                                            // In read-only mode clear, comment group and
                                            // edit-original are hidden; edit-copy stays visible
                                            // either way.
                                            clearButton.setVisible(editable)
                                            commentGroup.setVisible(editable)
                                            editButtonOriginal.setVisible(editable)
                                            if (editable) {
                                                editText.setText(fileData[position].fileComment)
                                            }
                                            clearButton.setOnClickListener(ItemClickListener(itemViewHolder, this, this@ImagePreviewActivity))

                                            // The uuid and position are taken at bind time, so the
                                            // coroutine loads that file even if the holder is
                                            // rebound meanwhile.
                                            val fileUuid = fileData[position].fileUuid
                                            val binder = PreviewItemBinder(binding, root, this,
                                                this@ImagePreviewActivity, position)
                                            imageViewModel.viewModelScope.launch {
                                                binder(imageViewModel.getFile(fileUuid))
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
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }


        override fun getItemCount(): Int
        {
            // Same size updateTitle uses for its counter.
            return fileData.size
        }
    }


    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
