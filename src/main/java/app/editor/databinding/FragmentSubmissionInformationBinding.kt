package app.editor.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import adapters.ListBindingAdapter
import app.information.InformationLabelType
import app.submission3.FieldInformationView
import app.moment.DateFormatStyle
import app.moment.formatLocalized
import app.submission3.SubmissionBundle
import app.ui.SubmissionStatusKt
import com.elvotia.air.editor.R
import java.util.Locale

/**
 * Written by hand (the code imports it; layout fragment_submission_information): the information
 * screen's row container, and its `information` variable, which shows one row (FieldInformationView) per
 * known piece of the submission, in the order of the app's information labels.
 */
class FragmentSubmissionInformationBinding(private val rootView: View, val viewInformationLinear: LinearLayout) : ViewBinding {
    override fun getRoot(): View = rootView

    var information: SubmissionBundle? = null
        set(value) {
            field = value
            if (value != null) showInformation(value)
        }

    private fun showInformation(information: SubmissionBundle) {
        val context = rootView.context
        val submission = information.submission
        val structure = information.structure
        // Names are "first last", trimmed when one part is missing.
        fun name(user: com.elvotia.air.core.entities.AppUser?) = user?.let { "${it.firstName ?: ""} ${it.lastName ?: ""}".trim() }
        val rows = listOf(
            InformationLabelType.TITLE to submission.derivedInfo?.title,
            InformationLabelType.DESC to structure.settings.description,
            InformationLabelType.ID to submission.submissionId,
            InformationLabelType.NUMBER to submission.submissionNumber?.toString(),
            InformationLabelType.NUMBER_IN_STRUCTURE to submission.numberInStructure?.toString(),
            InformationLabelType.VERSION to submission.structureVersion.toString(),
            InformationLabelType.OWNER to name(information.owner),
            InformationLabelType.ASSIGNEE to name(information.assignee),
            InformationLabelType.CREATE_DATE to submission.createdAt.instant.formatLocalized(submission.createdAt.zone, DateFormatStyle.DATE_TIME),
            InformationLabelType.UPDATE_DATE to submission.updatedAt.instant.formatLocalized(submission.updatedAt.zone, DateFormatStyle.DATE_TIME),
            // The workflow state's name, lower-cased with a capital first letter ("OPEN" shows "Open").
            InformationLabelType.STATE to information.workflow?.first?.lowercase(Locale.ROOT)?.replaceFirstChar { it.uppercase(Locale.ROOT) },
            InformationLabelType.STATUS to context.getString(SubmissionStatusKt.getStringRes(submission.status)),
            InformationLabelType.FORM_NAME to structure.name,
            InformationLabelType.FORM_ID to submission.structureId.toString(),
        )
        // Pieces the submission lacks get no row; each row (view_field_submission_information) shows its label and value,
        // the workflow state's row also its colour dot.
        ListBindingAdapter.bind(viewInformationLinear, rows.filter { it.second != null }.map { (type, value) ->
            FieldInformationView(type, value, context, if (type == InformationLabelType.STATE) information.workflow?.second else null)
        })
    }

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentSubmissionInformationBinding(view, view.findViewById<LinearLayout>(R.id.view_information_linear)!!)
    }
}
