/*
 * Binds an NfcItemViewModel to a clickable row made of a container, an icon button and a title,
 * and handles a row tap by either showing an NFC alert dialog or passing the item's payload to the
 * view model's NFC handler. setVariable and invalidateAll set bits in dirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, reads the view model's
 * values and applies them to the views. The container's click listener is attached only on a full
 * rebind, which init triggers.
 */
package app.editor.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import adapters.IconBindingAdapters
import callback.ClickListener
import app.editor.fields.NfcItemViewModel
import com.elvotia.air.editor.R
import java.util.Locale

class NfcAlertBinding private constructor(
    component: DataBindingComponent?,
    view: View?,
    bindings: Array<Any?>
) : IconBindingBase(
    component,
    view,
    bindings[0] as LinearLayout?,
    bindings[1] as ImageButton?,
    bindings[2] as AppCompatTextView?
), ClickListener.ClickHandler {

    constructor(component: DataBindingComponent?, view: View?) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null))

    // 0x1: view model changed, 0x2: full rebind
    private var dirtyFlags: Long = -1
    /**
     * Created in init with this binding as its handler, and attached to the container only when
     * bit 0x2 is set.
     */
    private val clickListener: ClickListener

    init {
        container.tag = null
        button.tag = null
        title.tag = null
        setRootTag(view)
        clickListener = ClickListener(this, 1)
        // Replaces the initial -1 with 0x2, so the first pass both applies values and attaches the
        // click listener.
        invalidateAll()
    }

    /**
     * A value that is neither an NfcItemViewModel nor null fails the cast with a
     * ClassCastException; otherwise the method always returns true.
     */
    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        this.viewModel = viewModel as NfcItemViewModel?
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(5)
        requestRebind()
        return true
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // The bits are taken and cleared under the lock, so changes made during binding set fresh
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var darkTheme: Int
        var drawableId: String?
        var titleTextUpper: String? = null
        val viewModel = this.viewModel
        var firstBoolean = false
        var observableColorTheme: Int
        // Either bit refreshes the views. After setVariable alone the flags are 0x1, so values are
        // applied but the listener is not reattached.
        if (dirtyFlags and 0x3 != 0L) {
            if (viewModel != null) {
                observableColorTheme = viewModel.textColorRes.value!!
                titleTextUpper = viewModel.titleText.value
                drawableId = viewModel.drawableId
            } else {
                observableColorTheme = 0
                drawableId = null
            }
            firstBoolean = true
            if (titleTextUpper != null) {
                titleTextUpper = titleTextUpper.uppercase(Locale.getDefault())
            }
            darkTheme = observableColorTheme
        } else {
            darkTheme = 0
            drawableId = null
        }
        if (dirtyFlags and 0x2 != 0L) {
            container.setOnClickListener(clickListener)
        }
        if (firstBoolean) {
            // The icon is always tinted white; only the title uses the view model's color.
            IconBindingAdapters.setIcon(button, drawableId, getColorFromResource(button, R.color.white))
            TextViewBindingAdapter.setText(title, titleTextUpper)
            title.setTextColor(darkTheme)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops any pending 0x1. Since 0x2 still passes the 0x3
            // mask, values are reapplied as well.
            dirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Always returns false, so field-change notifications never mark this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun handleClick(view: View?, pos: Int) {
        // Does nothing without a view model; view and pos are not used.
        viewModel?.run {
            if (showDialog) {
                val layoutInflater =
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                val view = layoutInflater.inflate(R.layout.alert_dialog_nfc, null)

                val builder = AlertDialog.Builder(mContext)
                builder.setView(view)

                // The dialog is created before the cancel button is wired, so the click lambda can
                // dismiss that same instance.
                val alertDialog = builder.create()
                val submitNfcCancel: Button = view.findViewById<Button>(R.id.nfc_btn_cancel)!!
                submitNfcCancel.setOnClickListener { alertDialog.dismiss() }

                alertDialog.show()
            } else {
                nfcHandler.handle(nfcItem.payload)
            }
        }
    }
}
