/*
 * Builds UI callback lambdas that capture fragments, view models or items and read their state
 * only when invoked: re-running a filtered submission search, opening a submission in the editor,
 * loading an image into a view, checking location settings before starting updates, and showing a
 * snackbar whose undo restores a relation at its former position.
 */
package air.ui.actions

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.lifecycle.G_2
import app.bindings.SubmissionListFragment
import app.dialog.AppCompatHostActivity
import app.editor.EditorIntents
import app.editor.relation.RelationFieldItem
import app.location.LocationFragment
import app.submission.ui.SubmissionListingViewModel
import app.submission.ui.SubmissionRelationBindItem
import app.ui.MessageType
import app.ui.currentValue
import app.ui.fromHtml
import app.ui.showSnackbar
import com.elvotia.air.base.home.CustomAppFragment
import com.elvotia.air.core.entities.SessionUser
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.core.entities.Token
import com.elvotia.air.editor.R
import com.elvotia.air.v2.base.R as BaseR
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

/**
 * The non-null result of mRelationViewModel.d() goes to updateSubmissions with the typed query; a
 * null result throws at the !! when the callback runs.
 */
fun searchWithFilter(
    mSubmissionListViewModel: SubmissionListingViewModel,
    mRelationViewModel: G_2<SubmissionFilter>
): (String) -> Unit = { query ->
    mSubmissionListViewModel.updateSubmissions(
        mRelationViewModel.d()!!, query
    )
}

/**
 * The Int argument is unused; callbacks are refreshed first, then the editor opens on an edit
 * intent for the captured submission id with both boolean flags false.
 */
fun openSubmission(mSubmissionListFragment: SubmissionListFragment, mSubmission: Submission): (Int) -> Unit = { _ ->
    mSubmissionListFragment.callbacks.refresh()
    mSubmissionListFragment.openEditor(
        EditorIntents.createEditIntent(
            6,
            mSubmission.submissionId, false, false
        )
    )
}

/**
 * A null Uri does nothing and leaves the ImageView as it was; otherwise the fragment's
 * resourceProvider loads it with a progress placeholder.
 */
fun showImage(mCustomAppFragment: CustomAppFragment, imageView: ImageView): (Uri?) -> Unit = { uri ->
    if (uri != null) {
        mCustomAppFragment.resourceProvider
            .load(uri)
            .placeholder(BaseR.drawable.progress_placeholder)
            .into(imageView)
    }
}

/** Checks the location settings when Play services are there, else starts the updates directly. */
fun checkLocationSettings(fragment: LocationFragment, activity: Activity): (Context) -> Unit = { _ ->
    val context = fragment.context
    if (context != null) {
        // The Context argument is ignored in favour of fragment.context, so a fragment without a
        // context does nothing; the settings check runs only when Play services report SUCCESS.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            val settingsClient = LocationServices.getSettingsClient(activity)
            val builder = LocationSettingsRequest.Builder()
            // With no location request value yet, the settings request is built empty.
            fragment.locationViewModel.locationRequest.value?.let {
                builder.addLocationRequest(it)
            }
            // addOnCompleteListener fires on both success and failure, so the fragment receives
            // every outcome of the check.
            settingsClient.checkLocationSettings(builder.build())
                .addOnCompleteListener { task -> fragment.onLocationSettingsResult(task) }
        } else if (fragment.isAdded) {
            // Without Play services, updates start directly, but only while the fragment is still
            // added.
            fragment.locationViewModel.startLocationUpdates()
        }
    }
}

/**
 * The message fills the format string with the submission's HTML-decoded title, or null if
 * missing, and the field label's current value. The position is read before the snackbar appears
 * so undo can restore the relation where it was; if the list exists but lacks the submission,
 * indexOfFirst gives -1 and that is passed on. The context must be an AppCompatHostActivity or the
 * cast throws.
 */
fun showMessages(mRelationFieldItem: RelationFieldItem, submission: Submission): (Context) -> Unit = { context ->
    val message: String = String.format(
        mRelationFieldItem.appContext.getString(R.string.view_field_relation_snack_message),
        submission.derivedInfo?.title?.let { fromHtml(it) },
        mRelationFieldItem.fieldLabel.currentValue()
    )
    val submissions = mRelationFieldItem.bindItems.currentValue()
    // Stays 0 when there are no items yet
    val position = submissions
        ?.filterIsInstance<SubmissionRelationBindItem>()
        ?.indexOfFirst { bindItem: SubmissionRelationBindItem -> bindItem.submission.submissionId == submission.submissionId }
        ?: 0
    (context as AppCompatHostActivity).showSnackbar(
        message,
        MessageType.SUCCESS,
        actionText = mRelationFieldItem.appContext.getString(R.string.view_field_relation_snack_undo),
        action = { mRelationFieldItem.restoreRelation(submission, position) }
    )
}
