/*
 * Shows the custom apps from the shared login view model in a RecyclerView that is itself the
 * layout root. Observers can swap this fragment for the company code screen, fill the adapter, or
 * move on to the passcode screen once the list has loaded. They also close the activity when the
 * connection is restored on a reconnect visit, and show error messages as toasts. hasLoaded links
 * the list observer to the navigation observer. isReconnect is read from the arguments at the end
 * of onViewCreated, and back press finishes the activity.
 */
package com.elvotia.air.login.customapppicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.elvotia.air.login.R
import com.elvotia.air.login.companycode.CompanyCodeFragment
import kotlin.jvm.internal.FunctionAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import tracing.LogSink
import ui.setTitle
import ui.setBackPressedHandler
import ui.navigate
import com.elvotia.air.core.entities.CustomApp
import login.customapp.CustomAppAdapter
import app.editor.databinding.SwitchableViewBinding
import app.login.LoginViewModel

class CustomAppPickerFragment : Fragment() {
    private lateinit var binding: SwitchableViewBinding
    val viewModel: LoginViewModel by activityViewModel()
    /**
     * inject returns a Lazy, so LogSink is resolved only on the first read of value.
     */
    @JvmField val logSinkLazy: Lazy<LogSink> = inject()
    @JvmField var isReconnect = false
    @JvmField var hasLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The elvis operator turns a null from inflate into an explicit NullPointerException.
        val root = inflater.inflate(R.layout.fragment_customapp_picker, container, false)
                ?: throw NullPointerException("rootView")
        // The layout root must itself be a RecyclerView, or this cast throws.
        val recyclerView = root as RecyclerView
        binding = SwitchableViewBinding(
                recyclerView,
                recyclerView,
                2
      )
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle(R.string.fragment_customapp_picker_title)
        viewModel.openCompanyCode.observe(viewLifecycleOwner, CustomAppPickerCallback {
            // replace puts the company code screen into this fragment's own container without
            // adding a back stack entry.
            parentFragmentManager.beginTransaction()
                .replace(id, CompanyCodeFragment())
                .commit()
        })
        viewModel.customApps.observe(viewLifecycleOwner, CustomAppPickerCallback {
            // Set before the adapter is installed, so later isLoginEnabled values can trigger
            // navigation.
            hasLoaded = true
            @Suppress("UNCHECKED_CAST")
            (binding.root as RecyclerView).adapter = CustomAppAdapter(it as List<CustomApp>, this)
        })
        viewModel.isLoginEnabled.observe(viewLifecycleOwner, CustomAppPickerCallback {
            // Both conditions are required. A true value that arrives before hasLoaded is
            // dropped, not queued. The passcode screen comes next (ActionDispatcher kind 8).
            if (hasLoaded && it == true) navigate(R.id.action_customAppPickerFragment_to_passCodePickerFragment)
        })
        viewModel.connectionRestored.observe(viewLifecycleOwner, CustomAppPickerCallback {
            // Finishes only for a reconnect visit; on a first login, a restored connection is
            // ignored.
            if (isReconnect) {
                requireActivity().finish()
            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, CustomAppPickerCallback {
            (it as? String)?.let { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }
        })
        viewModel.isLoading.observe(viewLifecycleOwner, CustomAppPickerCallback {
            // Disables the list while loading; false or null enables it again.
            binding.root.isEnabled = it != true
        })
        // Missing arguments or a missing key both give false.
        isReconnect = arguments?.getBoolean("ARG_IS_RECONNECT") ?: false
        setBackPressedHandler(true) {
                requireActivity().finish()
            }
    }

    /**
     * Wraps a lambda as an Observer, with equality and hash code taken from the wrapped function.
     */
    class CustomAppPickerCallback(private val function: (value: Any?) -> Unit) : Observer<Any?>,
        FunctionAdapter {
        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

        override fun hashCode(): Int = function.hashCode()
    }

}
