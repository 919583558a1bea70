package app.editor.fields

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.local.ServiceProvider
import app.data.local.ValueProvider
import app.data.local.ViewSupplier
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
    val backgroundColor = MutableLiveData(ViewSupplier(7, this).invoke() as Int)

    /** The trigger's label, or the save label. */
    val titleText = MutableLiveData(ValueProvider(10, this).invoke() as String)

    /** Light or dark text, whichever reads on the background. */
    val textColorRes = MutableLiveData(ServiceProvider(10, this).invoke() as Int)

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
