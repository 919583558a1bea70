/*
 * Works like LazyProvider: an integer kind picks a branch that casts the stored source and either
 * builds a value (a DAO, a type-to-DAO map, a coloured span, a version code, a view, a remote
 * service) or performs an action and returns Unit. Each cast ties a kind to one source type, and a
 * mismatch throws ClassCastException at invoke time; unlisted kinds reach the else branch, which
 * expects an SSOWebviewFragment. The longest branch, kind 15, decides what tapping a relation
 * field does: run an automatism on an empty value, or open a positioning screen, an add screen or
 * a selector.
 */
package app.data.local

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.calendar.CalendarMonthlyFragment
import app.submission.local.RoomSubmissionSource
import app.editor.fields.NfcItemViewModel
import app.editor.listitem.BaseListItemView
import app.editor.relation.RelationFieldItem
import app.login.sso.setLoading
import app.navigation.createRelationIntent
import app.search.fields.ScreenCallback
import app.selection.SelectionFragment
import app.session.MarkdownTheme
import app.session.SessionStore
import app.submission.ui.GroupEmptyItem
import app.util.isDarkColor
import com.elvotia.air.api.remote.DAASearchRemoteSource
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.core.entities.RelationConfig
import com.elvotia.air.core.entities.SubmissionItemBoolean
import com.elvotia.air.core.entities.SubmissionItemDate
import com.elvotia.air.core.entities.SubmissionItemDuration
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.core.entities.SubmissionItemLocation
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.core.entities.SubmissionItemUser
import com.elvotia.air.editor.R
import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity
import com.elvotia.air.editor.search.SubmissionSearchActivity
import com.elvotia.air.login.passcodepicker.PassCodePickerFragment
import com.elvotia.air.login.ssowebview.SSOWebviewFragment
import com.elvotia.air.v2.base.R as BaseR
import editor.submissions.table.SavedPositions
import io.noties.markwon.Markwon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import work.scheduling.G_2

/**
 * Holds only kind and source, so every invoke repeats its work, including the side effects of the
 * action kinds.
 */
internal class ServiceProvider(private val kind: Int, private val source: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (source as RoomStructureLocalSource).database.workflowTransitionDao
        1 -> {
            val j = source as RoomSubmissionSource
            // Keyed by entity class, so a caller holding a submission item can look up its DAO by
            // javaClass; a class outside these ten entries gets null from the map.
            mapOf(
                SubmissionItemString::class.java to j.database.submissionItemStringDao,
                SubmissionItemNumber::class.java to j.database.submissionItemNumberDao,
                SubmissionItemBoolean::class.java to j.database.submissionItemBooleanDao,
                SubmissionItemDate::class.java to j.database.submissionItemDateDao,
                SubmissionItemDuration::class.java to j.database.submissionItemDurationDao,
                SubmissionItemLocation::class.java to j.database.submissionItemLocationDao,
                SubmissionItemFile::class.java to j.database.submissionItemFileDao,
                SubmissionItemUser::class.java to j.database.submissionItemUserDao,
                SubmissionItemList::class.java to j.database.submissionItemListDao,
                SubmissionItemRelation::class.java to j.database.submissionItemRelationDao
            )
        }
        // Kind 2 (the search nav controller) is SubmissionSearchActivity's own lazy.
        // Kind 3 (the empty header's spacing) is GroupEmptyItem's own lazy.
        4 -> run {
            // The colour is resolved with a null theme, so it comes straight from the resource
            // values.
            val selectionColor = ResourcesCompat.getColor((source as SelectionFragment).resources, R.color.selectionTextColor, null)
            // The string is two chars long, so the span range 0 to 2 colours all of it.
            SpannableString("\u26ab\ufe0e").apply {
                setSpan(ForegroundColorSpan(selectionColor), 0, 2, 0)
            }
        }
        // Only these two position kinds have a width; any other subclass throws.
        // Kind 5 (a saved cell's width) is SavedPositions' own lazy.
        6 -> {
            (source as HomeActivity).isPending = false
            Unit
        }
        // longVersionCode exists from API 28; below it the int versionCode is widened to Long so
        // both paths return the same type.
        7 -> if (Build.VERSION.SDK_INT >= 28) (source as SessionStore).appVersion.value.longVersionCode else (source as SessionStore).appVersion.value.versionCode.toLong()
        // Kind 8 (the Markwon renderer) is SpannedTextHelper's own lazy.
        9 -> DAASearchRemoteSource.getServiceFrom(source as DAASearchRemoteSource)
        // Kind 10 (the trigger text colour) is NfcItemViewModel's own value.
        11 -> (source as TextRecognitionActivity).findViewById<ConstraintLayout>(R.id.activity_text_recognition_bottom_bar)
        12 -> {
            (source as CalendarMonthlyFragment).run {
                // The selection is cleared before currentPeriod is redrawn, so the redraw shows no
                // stale selection.
                resetSelection()
                showPeriod(currentPeriod, true)
            }
            Unit
        }
        // Kind 13 (the list item's status colour) is BaseListItemView's own lazy.
        14 -> G_2.f((source as PassCodePickerFragment).requireContext())
        15 -> {
            // The automatism path runs only when an automatism is set and the relation value is
            // non-null and empty; a null item or null value falls to the else branch, which opens
            // a screen.
            val item = source as RelationFieldItem
            // An empty relation with an automatism gets filled by the automatism instead of opening a screen
            if (item.automatism != null && (item.submissionItem as SubmissionItemRelation?)?.value?.isEmpty() == true) {
                // Copying the property into a local gives the coroutine a stable non-null value to
                // capture.
                val automatism = item.automatism
                if (automatism != null) {
                    // If the submission id or the host's current submission is missing, the tap
                    // does nothing.
                    val submissionId = (item.submissionItem as SubmissionItemRelation?)?.submissionId
                    if (submissionId != null) {
                        val submission = item.host?.currentSubmission()
                        if (submission != null) {
                            // applyAutomatism runs on Dispatchers.IO in the item's lifecycleScope,
                            // so it is cancelled with that lifecycle and this branch returns
                            // before it finishes.
                            item.lifecycleScope.launch(Dispatchers.IO) {
                                item.applyAutomatism(automatism, submissionId, submission)
                            }
                        }
                    }
                }
            } else {
                val field = item.relationField
                // positioningSupport takes precedence over the add, select and grid flags.
                if (field.positioningSupport) {
                    item.actionHandler?.useActivityContext(ScreenCallback(21, item))
                } else if (field.add && !field.select && !field.grid) {
                    // Only a pure add field (add set, select and grid unset) skips the selector
                    // and launches the relation screen directly, with request code 5802.
                    val config = RelationConfig.create(item.structureField, item.relationField, item.submissionItem as SubmissionItemRelation?, false)
                    item.actionHandler?.startForResult(createRelationIntent(config), 5802, null, item)
                } else {
                    // Every other flag combination, e.g. select or grid set, opens the selector
                    // with false as its argument.
                    item.openSelector(false)
                }
            }
            Unit
        }
        else -> {
            // Any kind not matched above, such as 2 or 3, lands here and must carry an
            // SSOWebviewFragment; this turns its loading state off.
            setLoading(source as SSOWebviewFragment, false)
            Unit
        }
    }
}
