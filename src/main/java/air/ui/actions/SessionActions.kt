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

/** Stores the passcode encrypted, or clears it when "noPasscode" is given. */
fun passcodeUpdater(scope: SessionUserRepository, passcode: String): (SessionUser) -> SessionUser = { user ->
    if (passcode == "noPasscode") {
        // The "noPasscode" value clears the stored passcode and is never encrypted.
        user.copy(passcode = null)
    } else {
        // The key depends on the "passcode_" prefix and the user's uuid.
        user.copy(
            passcode = scope.scope.encrypt(SessionUserRepository.buildKey("passcode_", user.uuid), passcode)
        )
    }
}

/**
 * The dialog argument is ignored. Only the submission id is processed.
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
        // Runs in GlobalScope, so it is not cancelled with the caller's scope once started.
        loader.loadImage(item, imageSource)
    }
}
