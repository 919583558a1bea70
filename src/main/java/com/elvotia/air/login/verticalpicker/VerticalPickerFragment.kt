/*
 * Builds the vertical picker screen and drives it from the activity-scoped LoginViewModel. The
 * verticals list fills a RecyclerView, and the loading and login-enabled states go to their own
 * observers. Custom apps either finish login or open a second picker. The binding is made in
 * onCreateView and read by the observers set in onViewCreated, so that order is required. Errors
 * are toasted only if they arrive after this view exists, and back press closes the whole
 * activity.
 */
package com.elvotia.air.login.verticalpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.editor.databinding.SwitchableBinding
import com.elvotia.air.login.R
import app.login.LoginViewModel
import verticals.VerticalLoadingObserver
import verticals.VerticalAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import verticals.VerticalNavigationObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import tracing.LogSink
import ui.setBackPressedHandler
import ui.setTitle
import ui.navigate

class VerticalPickerFragment : Fragment() {

    @JvmField
    var binding: SwitchableBinding? = null
    /**
     * Shared with the host activity, so values set on an earlier screen, such as lastError, are
     * already there when this view starts observing.
     */
    val viewModel by activityViewModel<LoginViewModel>()
    @JvmField val logSinkLazy: Lazy<LogSink> = inject()
    @JvmField
    var isVerticalSelected = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_vertical_picker, container, false)
        val root = view as LinearLayout
        val verticalsId = R.id.fragment_vertical_picker_verticals
        // A missing list view fails at once with the ID's resource name rather than with a later
        // null access.
        val verticals = ViewBindings.findChildViewById<RecyclerView>(view, verticalsId)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(verticalsId))
        val newBinding = SwitchableBinding(root, root, verticals, 1)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle(R.string.fragment_vertical_picker_title)
        // Null and empty lists both hide the message view and skip the adapter step, so any
        // earlier adapter stays set.
        viewModel.verticals.observe(viewLifecycleOwner) { verticals ->
            binding?.message?.visibility = if (verticals.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Each non-empty list gets its own adapter over the project rows.
            if (!verticals.isNullOrEmpty()) (binding!!.message as RecyclerView).apply {
                adapter = VerticalAdapter(verticals, this@VerticalPickerFragment)
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner, VerticalLoadingObserver(this))
        viewModel.customApps.observe(viewLifecycleOwner) { customApps ->
            // A single available app is picked without asking
            customApps.singleOrNull()?.let { viewModel.finalizeLogin(requireActivity(), it) }
            // Open the custom app picker when several apps are available (VerticalPickerObserver kind 1)
            if (customApps.size > 1) navigate(R.id.action_verticalPickerFragment_to_customAppPickerFragment)
        }
        viewModel.isLoginEnabled.observe(viewLifecycleOwner, VerticalNavigationObserver(this))
        val earlier = viewModel.lastError.value // an earlier screen's error, shown there: not again here
        // LiveData delivers its current value as soon as observe is called, and the identity check
        // drops that value. Any new Throwable instance is still shown, even if its message is the
        // same.
        viewModel.lastError.observe(viewLifecycleOwner) { if (it !== earlier) lastErrorObserver(it) }
        // Back press here ends the activity through finish().
        setBackPressedHandler(true) {
            requireActivity().finish()
        }
    }

    /**
     * Show error when it occurred
     */
    private fun lastErrorObserver(lastError: Throwable?) {
        // Nothing is shown for a null error or for one without a message.
        lastError?.message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
    }
}
