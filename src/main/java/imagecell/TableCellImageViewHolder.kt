package imagecell

import android.net.Uri
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import app.cells.CellContent
import app.cells.CellIcons
import app.cells.CellViewHolder
import app.cells.TableCellsViewModel
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.editor.R
import app.editor.databinding.ButtonBarBinding
import app.fields.file.SubmissionFileProxy
import app.editor.groups.SubmissionGroup
import app.editor.fields.ImageBindingAdapters
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.session.Services
import editor.submissions.table.TableViewModel
import editor.submissions.table.TableEventListener

/**
 * A view holder for an inline display of one or more images within a table cell.
 */
class TableCellImageViewHolder(
    private val binding: ButtonBarBinding,
    lifecycleOwner: LifecycleCoroutineScope,
    private val cellListener: TableCellsViewModel,
    private val actionListener: TableEventListener,
    viewModel: TableViewModel
) : CellViewHolder<SubmissionItemFile>(binding.root as LinearLayout, lifecycleOwner, cellListener, viewModel),
    KoinComponent {

    /** Lazy dependency injection via Koin. */
    private val lazyDependency: SubmissionFileProxy by inject()

    /** Full list of image views. */
    private val imageViews = listOf(
        binding.imageView0 as ImageView,
        binding.imageView1 as ImageView
    )

    /** Max number of images which can be displayed. */
    private val imageViewCount = imageViews.size

    /** Data for loading image content. */
    private var fileData: List<SubmissionItemFileData> = emptyList()

    /** Image URIs. */
    private var uris: List<Uri?> = emptyList()

    /**
     * Reads the file data and URIs that bind loaded into the holder's fields, so it must run after
     * they are assigned. It assumes the cell's item is a file item and its field an image field;
     * any other content makes the casts below throw ClassCastException.
     */
    override fun onContentUpdated() {
        val submissionItem = content.submissionItem as SubmissionItemFile
        val structureField = content.structureField as StructureField
        val typedField = structureField.typedField as StructureFieldType.ImageField

        val infoLayout = binding.buttonThree as LinearLayout
        // The info layout is passed to updateBackground with true before any image content is
        // drawn.
        updateBackground(infoLayout, true)

        // Update summary text
        val imagesAsList = submissionItem.value
        // The overflow count comes from the item's value list minus the number of image views. For
        // example, five values and two views give "+ 3".
        val imageCount = imagesAsList.size - imageViewCount
        // The label only appears when more files were loaded than there are views. It is never
        // hidden here, so bind hides it before this runs and stale overflow text does not carry
        // over between rows.
        if (fileData.size > imageViewCount) {
            val textView = (binding.imageView4 as TextView).also {
                it.isVisible = true
                it.text = "+ $imageCount"
            }
            // Tapping the overflow label asks for the field's full screen, using the submission id
            // and the field identifier.
            textView.setOnClickListener { actionListener.onFieldScreenRequested(submissionItem.submissionId, structureField.identifier) }
        }

        // Show up to the limit of available image views.
        fileData.take(imageViewCount).forEachIndexed { index, _ ->
            val imageView = imageViews[index]
            // uris was mapped from fileData in the same order, so an index here names the same
            // file in both lists. An entry may be null when its URI lookup failed.
            val uri = uris[index]
            imageView.isVisible = true
            // getDimension turns the corner radius resource into pixels before it is handed to the
            // image loader.
            itemView.context.resources.getDimension(R.dimen.editor_corner_radius).also { cornerRadius ->
                val appService = Services.INSTANCE.appService
                ImageBindingAdapters.loadImage(imageView, uri, appService, true, null, null, cornerRadius, null, false)
            }
        }

        (binding.buttonFour as ImageButton).also { button ->
            button.setImageDrawable(CellIcons.buildIconButton(button, "faw_plus"))
            // isInvisible keeps the button's layout space. The add button disappears once the
            // loaded file count reaches the field's max, for example two files against a max of 2.
            button.isInvisible = fileData.size >= typedField.max
        }
    }

    /**
     * content and selection are set at once, before the loaded data arrives. Each time
     * launchBinding delivers content, the files and URIs load on the IO dispatcher, and then the
     * views are refreshed on the main dispatcher.
     */
    override fun bind(content: CellContent, group: SubmissionGroup) {
        this.content = content
        selected = group.selection.contains(content.submission.submissionId)
        cellJob = launchBinding(cellListener, content) {
            this@TableCellImageViewHolder.content = it
            withContext(Dispatchers.IO) {
                fileData = getSubmissionItemFileData(
                    this@TableCellImageViewHolder.content.submissionItem as SubmissionItemFile
                )
                // URIs are fetched one after another, one for each file, keeping their order.
                uris = fileData.map { image -> image.fileUuid.let { loadFileUri(it) } }
                withContext(Dispatchers.Main) {
                    // Every image view and the overflow label are hidden first, so the later steps
                    // only reveal views this content uses.
                    imageViews.forEach { it.isVisible = false }
                    (binding.imageView4 as TextView).isVisible = false
                    onContentUpdated()
                    onCellUpdated()
                }
            }
        }
    }

    private suspend fun getSubmissionItemFileData(file: SubmissionItemFile): List<SubmissionItemFileData> =
        coroutineScope {
            lazyDependency.loadFileData(file)
        }

    private suspend fun loadFileUri(fileUuid: String): Uri? = coroutineScope {
        // A failed lookup becomes a null URI rather than an exception, so a file with no URI still
        // keeps its place in the list.
        lazyDependency.loadImageUri(fileUuid).getOrNull()
    }

    override fun onCellUpdated() {
        // Plus button click listener
        val editButton = binding.buttonFour as ImageButton
        // The listener reads the holder's current content when the button is clicked, not when the
        // listener is set.
        val clickListener = View.OnClickListener { actionListener.onAddImageClicked(content) }
        // The click reports the image view's position, 0 or 1, along with the view itself.
        editButton.setOnClickListener(clickListener)

        // Image view click listener
        imageViews.forEachIndexed { index, imageView ->
            imageView.setOnClickListener(
                View.OnClickListener { actionListener.onImageClicked(content, imageView, index) }
            )
        }
    }
}
