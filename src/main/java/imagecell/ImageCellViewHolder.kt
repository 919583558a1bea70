/*
 * Shows a file item in a table cell as up to three thumbnails plus a "+ N" label for the files
 * beyond that. Each bind resets the cell, cancels the earlier load and starts a coroutine. That
 * coroutine fetches the item's file data on the IO dispatcher through ItemDataLoader, then
 * switches to the main dispatcher to resolve each file's URI and load it into the image view at
 * the same index.
 */
package imagecell

import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.cells.CellRoViewHolder
import app.cells.TableCellsViewModel
import app.editor.databinding.CardContentBinding
import app.fields.file.SubmissionFileProxy
import app.session.Services
import androidx.lifecycle.LifecycleCoroutineScope
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.editor.R
import app.editor.fields.ImageBindingAdapters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ImageCellViewHolder(
    private val binding: CardContentBinding,
    private val lifecycleScope: LifecycleCoroutineScope,
    cellListener: TableCellsViewModel
) : CellRoViewHolder<SubmissionItemFile>(binding.root, lifecycleScope, cellListener), KoinComponent {

    /**
     * Internal because ItemDataLoader reaches the proxy through the holder. Koin resolves it on
     * first use.
     */
    internal val service: SubmissionFileProxy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SubmissionFileProxy>() }
    /**
     * The list order maps file index to view, so the first file lands in iconView.
     */
    private val imageViews = listOf(binding.iconView, binding.imageView, binding.extraView as ImageView)
    private val imageCount = imageViews.size
    private var itemData: List<SubmissionItemFileData> = emptyList()
    /** The thumbnails' load for the current bind; a rebind cancels it, so a late one never shows another row's images. */
    private var imageJob: Job? = null

    override fun onItemLoaded(submissionItem: SubmissionItem, field: StructureField) {
        imageJob?.cancel()
        // Recycled cells keep old content, so every view is hidden first. An item with fewer
        // files, or one that is not a file item, then leaves the unused views blank.
        imageViews.forEach { it.setVisibility(View.GONE) }
        binding.textView.setVisibility(View.GONE)

        val fileItem = submissionItem as? SubmissionItemFile ?: return
        imageJob = lifecycleScope.launch(Dispatchers.IO) {
            itemData = ItemDataLoader(this@ImageCellViewHolder, fileItem).load()
            withContext(Dispatchers.Main) {
                // For example, five files fill the three views, and the rest only count toward the
                // label.
                for ((index, file) in itemData.take(imageCount).withIndex()) {
                    val fileUuid = file.fileUuid
                    val imageView = imageViews[index]

                    // A null UUID or a failed lookup gives a null URI, yet the view is still made
                    // visible and passed to loadImage.
                    val uri = resolveImageUri(fileUuid)

                    imageView.setVisibility(View.VISIBLE)
                    ImageBindingAdapters.loadImage(imageView, uri, Services.INSTANCE.appService, true, null, null,
                            itemView.getContext().getResources().getDimension(R.dimen.editor_corner_radius), null, false)
                }

                // Five files give "+ 2". With two files this is -1 and the label stays hidden.
                val moreCount = itemData.size - imageCount
                if (itemData.size > imageCount) {
                    binding.textView.setVisibility(View.VISIBLE)
                    binding.textView.setText("+ " + moreCount)
                }
            }
        }
    }

    // Resolves the URI of the image file with the given UUID
    private suspend fun resolveImageUri(fileUuid: String?): Uri? = coroutineScope { fileUuid?.let { service.loadImageUri(it).getOrNull() } }
}
