package ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the app's screens: inflates [layoutId] and passes the screen's title to the host
 * activity, which implements [MessageListener].
 */
abstract class BaseMessageFragment<L : BaseMessageFragment.MessageListener> : Fragment() {

    /** Implemented by host activities: receives the title or message a screen shows. */
    interface MessageListener {
        fun onMessage(message: String?)
    }

    /** The layout inflated for this screen; View.NO_ID when the screen builds its own view. */
    abstract val layoutId: Int

    /** The title sent to the host on resume; -1 sends none. */
    open val titleRes: Int = -1

    /** The host activity when it implements [MessageListener], else null. */
    var messageListener: L? = null
        private set

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        messageListener = context as? MessageListener as L?
    }

    override fun onDetach() {
        messageListener = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutId == View.NO_ID) super.onCreateView(inflater, container, savedInstanceState)
        else inflater.inflate(layoutId, container, false)

    override fun onResume() {
        super.onResume()
        if (titleRes != -1) messageListener?.onMessage(getString(titleRes))
    }

    /** Sends [title] to the host activity, which shows it as its title. */
    fun setTitle(title: String?) {
        messageListener?.onMessage(title)
    }

    /** Sends [message] to the host activity. */
    fun showMessage(message: String?) {
        messageListener?.onMessage(message)
    }
}
