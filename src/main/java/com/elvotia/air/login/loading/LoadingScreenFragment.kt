/*
 * Holds the loading screen during login and sync, and routes to the next screen when the shared
 * view model reports an outcome. The background animates once sync progress reaches DONE or
 * FAILED, checked both on each stage change and on every onStart. Other observers swap in the
 * custom app or company code fragment, or move to the project picker when projects arrive. They
 * can also finish the activity, with RESULT_OK after login, or show errors as toasts. Back press
 * finishes the activity.
 */
package com.elvotia.air.login.loading

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.elvotia.air.login.R
import com.elvotia.air.login.companycode.CompanyCodeFragment
import com.elvotia.air.login.customapppicker.CustomAppPickerFragment
import kotlin.jvm.internal.FunctionAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.sync.SyncStage
import sync.SyncProgress
import ui.animateBackground
import ui.navigate
import ui.setBackPressedHandler
import app.login.LoginViewModel

class LoadingScreenFragment : Fragment(R.layout.fragment_loading_screen) {
    private val viewModel: LoginViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sync stages come from SyncProgress, not from the view model, but are still bound to the
        // view lifecycle.
        SyncProgress.progressLiveData.observe(viewLifecycleOwner, LoadingScreenCallback {
            // Only the two end stages animate; stages in between leave the background unchanged.
            if (it == SyncStage.DONE || it == SyncStage.FAILED) {
                animateBackground(true)
            }
        })
        // Any emitted value finishes the activity; the value itself is ignored.
        viewModel.shouldFinishApp.observe(viewLifecycleOwner, LoadingScreenCallback {
            requireActivity().finish()
        })
        viewModel.openCustomAppPicker.observe(viewLifecycleOwner, LoadingScreenCallback {
            // replace swaps this fragment out within its own container without a back stack entry.
            parentFragmentManager.beginTransaction()
                .replace(id, CustomAppPickerFragment())
                .commit()
        })
        // The projects changeProject fetched (ActionDispatcher kind 8): the project picker comes next.
        viewModel.verticals.observe(viewLifecycleOwner, LoadingScreenCallback {
            val items = it as List<*>?
            if (items!!.isNotEmpty()) navigate(R.id.action_loadingScreenFragment_to_verticalPickerFragment)
        })
        viewModel.openCompanyCode.observe(viewLifecycleOwner, LoadingScreenCallback {
            parentFragmentManager.beginTransaction()
                .replace(id, CompanyCodeFragment())
                .commit()
        })
        viewModel.loginCompleted.observe(viewLifecycleOwner, LoadingScreenCallback {
            // RESULT_OK is set before finish so the caller sees a completed login.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, LoadingScreenCallback {
            (it as? String)?.let { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }
        })

        setBackPressedHandler(false){
            requireActivity().finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // The current stage is checked each time the fragment starts, so one that is already DONE
        // or FAILED animates without waiting for a new value.
        val progress = SyncProgress.progressLiveData
        if (progress.value == SyncStage.DONE
            || progress.value == SyncStage.FAILED) {
            animateBackground(true)
        }
    }

    /**
     * Adapts a lambda to Observer; two callbacks wrapping the same function are equal and hash
     * alike.
     */
    class LoadingScreenCallback(private val function: (value: Any?) -> Unit) : Observer<Any?>,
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
