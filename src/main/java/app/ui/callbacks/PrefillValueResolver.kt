/*
 * Turns structure field descriptions into field editors for one submission. A single FieldContext
 * is built from the caller's listener, intent helper, scope and context and is shared by every
 * editor created. Fields for which the factory returns null are dropped, so the result keeps input
 * order but can be shorter than the input.
 */
package app.ui.callbacks

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import app.editor.fields.FieldCallbacks
import app.editor.fields.NavigationContract
import app.editor.fields.StructureFieldDesc
import app.editor.fields.SubmissionFieldEditor
import app.session.ActivityIntentHelper
import com.elvotia.air.core.entities.Submission
import editor.fields.FieldViewFactory

class PrefillValueResolver(private val repository: FieldViewFactory) {
    suspend fun collectFieldValues(
        fields: List<StructureFieldDesc>,
        submission: Submission?,
        listener: SubmissionFieldEditor.ItemListener,
        activityResultRegistry: ActivityIntentHelper,
        fragmentCycle: LifecycleCoroutineScope,
        fragmentsContext: Context,
    ): List<SubmissionFieldEditor<*>> {

        // A null submission throws here before any editor is made; the safe casts leave formConfig
        // and stateHolder null unless the listener also implements those interfaces.
        val context = FieldViewFactory.FieldContext(
            submission = submission!!,
            // The prefill editor hosts the fields as their item listener only: it has no formulas or workflow triggers.
            formConfig = listener as? FieldCallbacks,
            stateHolder = listener as? NavigationContract,
            callback = listener,
            fragmentWrapper = activityResultRegistry,
            coroutineScope = fragmentCycle,
            editable = true,
            compact = false
        )

        return fields.mapNotNull {
            repository.createFieldView(
                field = it.structureField,
                readOnly = false,
                submissionId = context.submission?.submissionId,
                fieldContext = context,
                context = fragmentsContext
            )
        }
    }
}
