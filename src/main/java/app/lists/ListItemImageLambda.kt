/*
 * Binds one list item and its report so calling the object runs the image fetch later.
 */
package app.lists

import app.concurrent.SyncReport
import com.elvotia.air.core.entities.ListItem

class ListItemImageLambda(
    private val loader: ListItemImageLoader,
    private val item: ListItem,
    private val report: SyncReport,
) {
  suspend operator fun invoke() = loader.fetchImage(item, report)
}
