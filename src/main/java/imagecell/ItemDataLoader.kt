/*
 * Loads a file item's data list through the holder's SubmissionFileProxy. The view holder runs it
 * on the IO dispatcher before drawing thumbnails.
 */
package imagecell

import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import kotlinx.coroutines.coroutineScope

class ItemDataLoader(
    private val holder: ImageCellViewHolder,
    private val item: SubmissionItemFile
) {
    suspend fun load(): List<SubmissionItemFileData> {
        return coroutineScope { holder.service.loadFileData(item) }
    }
}
