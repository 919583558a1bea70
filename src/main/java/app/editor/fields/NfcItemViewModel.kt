package app.editor.fields

import android.content.Context
import androidx.lifecycle.MutableLiveData
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import app.proto.ViewUtils.Companion.isDarkColor
import com.elvotia.air.v2.base.R as BaseR
import app.editor.databinding.BindableItem
import com.elvotia.air.editor.R

/**
 * One workflow trigger button of the validation row: its label, icon and colours come from the
 * trigger, and a tap hands the trigger to the editor, which validates and sends the submission.
 */
class NfcItemViewModel(
    val trigger: WorkflowTriggerItem,
    private val triggerListener: NavigationContract,
    context: Context,
    val isEditable: Boolean,
) : BindableItem(context) {

    /** The trigger's style (its colour) and its labelled field, as the button's value providers read them. */
    val style: WorkflowTriggerItem get() = trigger
    val structureField: WorkflowTriggerItem get() = trigger

    val drawableId: String? = trigger.icon

    /** Whether the button acts; light text is used while it has no state. */
    val itemState = MutableLiveData<Boolean?>(isEditable)

    /** The trigger's colour, or the primary colour. */
    val backgroundColor = MutableLiveData(
        // Configured hex color when present, otherwise the primary color. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        style.color?.let { Color.parseColor(it) }
            ?: ResourcesCompat.getColor(context.resources, BaseR.color.colorPrimary, null))

    /** The trigger's label, or the save label. */
    val titleText = MutableLiveData(
        // Fields without a label fall back to the save string resource.
        structureField.label ?: context.getString(R.string.fragment_editor_save))

    /** Light or dark text, whichever reads on the background. */
    val textColorRes = MutableLiveData(
        // Light text goes on dark backgrounds and also when there is no item state yet; dark
        // text is used otherwise.
        if (isDarkColor(backgroundColor.value!!) || itemState.value == null) ResourcesCompat.getColor(context.resources, BaseR.color.defaultTextLight, null) else ResourcesCompat.getColor(context.resources, BaseR.color.defaultTextDark, null))

    override fun getLayoutRes(): Int = R.layout.item_workflow_trigger

    val mContext: Context get() = context

    /** The buttons select their trigger directly; no NFC scan dialog is asked for. */
    val showDialog: Boolean = false

    /** What a tap hands over: the trigger's id. */
    val nfcItem = TriggerPayload(trigger.triggerId)

    /** Selects the tapped trigger when the button is editable. */
    val nfcHandler = TriggerHandler { payload -> if (isEditable) triggerListener.onTriggerSelected(payload) }

    class TriggerPayload(val payload: String)

    fun interface TriggerHandler {
        fun handle(payload: String)
    }
}
