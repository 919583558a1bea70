/*
 * Builds callback lambdas: one forwards a captured submission's id to the fragment's view model,
 * and one maps a list item to a deferred image load that starts only when awaited or started.
 */
package air.ui.actions

import app.bindings.SubmissionListFragment
import app.data.ListItemImageSource
import app.lists.ListItemImageLoader
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.SessionUser
import com.elvotia.air.core.entities.Submission
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * The dialog argument is ignored; only the captured submission id is passed on.
 */
fun submissionDialogCallback(
    fragment: SubmissionListFragment,
    submission: Submission
): (androidx.appcompat.app.d_2) -> Unit = { _ ->
    fragment.viewModel.processSubmission(submission.submissionId)
}

/** Loads the image of a list item lazily, only once the result is awaited. */
fun listItemImageLoader(loader: ListItemImageLoader, imageSource: ListItemImageSource) = { item: ListItem ->
    GlobalScope.async(start = CoroutineStart.LAZY) {
        loader.loadImage(item, imageSource)
    }
}
