package app.editor.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.moment.DateFormatStyle
import app.moment.formatLocalized
import app.submission3.SubmissionBundle
import app.ui.SubmissionStatusKt
import com.elvotia.air.editor.R
import java.util.Locale

/**
 * Written by hand (the code imports it; layout fragment_submission_information): the information
 * screen's row container, and its `information` variable, which shows one "label: value" row per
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
            R.string.information_label_title to submission.derivedInfo?.title,
            R.string.information_label_desc to structure.settings.description,
            R.string.information_label_id to submission.submissionId,
            R.string.information_label_number to submission.submissionNumber?.toString(),
            R.string.information_label_number_in_structure to submission.numberInStructure?.toString(),
            R.string.information_label_version to submission.structureVersion.toString(),
            R.string.information_label_owner to name(information.owner),
            R.string.information_label_assignee to name(information.assignee),
            R.string.information_label_create_date to submission.createdAt.instant.formatLocalized(submission.createdAt.zone, DateFormatStyle.DATE_TIME),
            R.string.information_label_update_date to submission.updatedAt.instant.formatLocalized(submission.updatedAt.zone, DateFormatStyle.DATE_TIME),
            // The workflow state's name, lower-cased with a capital first letter ("OPEN" shows "Open").
            R.string.information_label_state to information.workflow?.first?.lowercase(Locale.ROOT)?.replaceFirstChar { it.uppercase(Locale.ROOT) },
            R.string.information_label_status to context.getString(SubmissionStatusKt.getStringRes(submission.status)),
            R.string.information_label_form_name to structure.name,
            R.string.information_label_form_id to submission.structureId.toString(),
        )
        viewInformationLinear.removeAllViews()
        // Pieces the submission lacks get no row.
        rows.filter { it.second != null }.forEach { (label, value) ->
            viewInformationLinear.addView(TextView(context).apply { text = "${context.getString(label)}: $value" })
        }
    }

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentSubmissionInformationBinding(view, view.findViewById<LinearLayout>(R.id.view_information_linear)!!)
    }
}
