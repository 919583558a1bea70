package ui.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.elvotia.air.v2.base.R

/**
 * A screen whose layout holds its own toolbar (R.id.view_toolbar_widget): once the view exists
 * the toolbar is handed to the host activity when it implements [ToolbarListener].
 */
abstract class ToolbarFragment : BaseMessageFragment<BaseMessageFragment.MessageListener>() {

    /** Implemented by host activities that set a screen's toolbar as their action bar. */
    interface ToolbarListener : MessageListener {
        fun onToolbarReady(toolbar: Toolbar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.view_toolbar_widget) ?: return
        (activity as? ToolbarListener)?.onToolbarReady(toolbar)
    }
}
