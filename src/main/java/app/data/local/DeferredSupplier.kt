/*
 * Turns a numeric kind and a receiver into a no-argument function, so one class can stand in for
 * several small closures. invoke casts the receiver to the type that kind expects, then either
 * returns a DAO, service or value taken from it, or performs an action and returns a flag or Unit.
 * The receiver must have the type its kind expects, or the cast throws ClassCastException.
 */
package app.data.local

import I0.k
import android.app.NotificationManager
import android.os.Bundle
import app.background.BackgroundComponent
import app.background.BackgroundManager
import app.base.BaseActivity
import app.fields.file.FileFieldElementView
import app.submission.ui.SubmissionListingViewModel
import app.submission3.SubmissionInformationFragment
import com.elvotia.air.api.remote.DAATaskRemoteSource
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.search.editor.SubmissionSearchEditorFragment
import com.elvotia.air.plan.PlanActivity
import com.elvotia.air.v2.base.R
import di.AppSetup
import editor.EditorFragment
import editor.submissions.table.SavedPositions

/**
 * Supplies a value computed from [receiver]; [id] selects which value is produced.
 */
class DeferredSupplier(@JvmField val id: Int, @JvmField val receiver: Any) : () -> Any? {
   override fun invoke(): Any? {
      return when (id) {
         0 -> (receiver as ListRepository).database.listItemDao
         1 -> (receiver as SubmissionsViewRoomSource).database.submissionsViewDao
         2 -> (receiver as ValuesDatabase).getSubmissionSearchDao()
         // Closes the fragment's host activity only if the fragment is attached, and reports true
         // either way.
         3 -> {
            (receiver as SubmissionSearchEditorFragment).activity?.finish()
            true
         }
         4 -> {
            val relationConfig = (receiver as SubmissionListingViewModel).getRelationConfig()
            // A missing relation config counts as creation not allowed.
            relationConfig?.allowCreation ?: false
         }
         // Kind 5 (a saved cell's measured height) is SavedPositions' own lazy.
         6 -> {
            ((receiver as BaseActivity).backgroundManager.value as BackgroundManager).scheduleSync()
            // The lazy background manager is resolved here, which triggers the sync.
            Unit
         }
         // Kind 7 (the editor's information item) is EditorFragment's own menu action.
         8 -> DAATaskRemoteSource.mainServicesOf(receiver as DAATaskRemoteSource)
         9 -> (receiver as BackgroundComponent).context.getSystemService("notification") as NotificationManager
         // Kind 10 (the file size text) is FileFieldElementView's own lazy.
         else -> {
            val activity = receiver as PlanActivity
            // The activity's submission value must already be a CompleteSubmission, and the first
            // item whose field name equals the activity's fieldName is taken.
            val submission = activity.completeSubmission.value as CompleteSubmission
            val submissionItem = submission.submissionItems.firstOrNull {
               it.item.fieldName == activity.fieldName
            }
            val relation = submissionItem?.item as? SubmissionItemRelation
            // Also throws when the matching item exists but is not a relation item.
            if (relation == null) {
               throw IllegalStateException("Item cannot be null")
            }

            relation
         }
      }
   }
}
