/*
 * Collects a company code and passes it to the shared login view model, then reacts to what that
 * model reports. onCreateView inflates the layout by hand and checks it view by view before it
 * builds the binding. onViewCreated uses that binding, so it depends on onCreateView having
 * succeeded. Observers fill the field, lock the Next button while loading, move to the password
 * screen, or finish the activity with RESULT_OK. The Next button is enabled only while the field
 * holds text, and this is recomputed on resume and after each edit.
 */
package com.elvotia.air.login.companycode

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import bindings.CompanyCodeBinding
import buttons.ButtonHelper
import androidx.core.widget.addTextChangedListener
import com.elvotia.air.login.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.FunctionAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import loginutil.LoginUiHelper
import utils.setEnterActionEnabled
import app.login.LoginViewModel
import ui.navigate

class CompanyCodeFragment : Fragment() {
    /**
     * Assigned only after all six views are found, so reading it before a successful onCreateView
     * throws for an uninitialized lateinit.
     */
    private lateinit var binding: CompanyCodeBinding
    /**
     * Scoped to the activity, so this fragment and the other login screens share one
     * LoginViewModel and see the same LiveData values.
     */
    private val viewModel: LoginViewModel by activityViewModel()
    private var hasInitialized = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val root = inflater.inflate(R.layout.fragment_companycode, container, false)
        // Every view of the layout must be present, the first missing one is reported
        var id = R.id.fragment_companycode_copyright
        val copyright = ViewBindings.findChildViewById<TextView>(root, id)
        if (copyright != null) {
            id = R.id.fragment_companycode_edit_text
            val editText = ViewBindings.findChildViewById<TextInputEditText>(root, id)
            if (editText != null) {
                id = R.id.fragment_companycode_logo
                val logo = ViewBindings.findChildViewById<FrameLayout>(root, id)
                if (logo != null) {
                    id = R.id.fragment_companycode_next_button
                    val nextButton = ViewBindings.findChildViewById<MaterialButton>(root, id)
                    if (nextButton != null) {
                        id = R.id.fragment_companycode_subtitle
                        // The subtitle and the text input layout are only checked for presence;
                        // the binding does not keep them.
                        if (ViewBindings.findChildViewById<TextView>(root, id) != null) {
                            id = R.id.fragment_companycode_til
                            if (ViewBindings.findChildViewById<TextInputLayout>(root, id) != null) {
                                // The cast requires the layout root to be a ConstraintLayout; any
                                // other root throws ClassCastException here.
                                binding = CompanyCodeBinding(
                                        root as ConstraintLayout,
                                        copyright,
                                        editText,
                                        nextButton
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // "package:id/name" form for the message.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // The click handler and the loading observer can leave the button disabled, so its state
        // is rebuilt from the current text.
        updateNextButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The value is set only if it is a String. setText also fires the text watcher added
        // below, so the button follows the restored code.
        viewModel.companyCode.observe(viewLifecycleOwner, CompanyCodeCallback {
            binding.fragmentCompanycodeEditText.setText(it as? String)
        })
        viewModel.loginCompleted.observe(viewLifecycleOwner, CompanyCodeCallback {
            // The result is set before finish so the calling activity receives RESULT_OK.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        })
        // The company's server chosen: its password screen comes next (DispatchLambda kind 9).
        viewModel.serverSelectedEvent.observe(viewLifecycleOwner) { if (it == true) navigate(R.id.action_companyCodeFragment_to_passwordFragment) }
        viewModel.isLoading.observe(viewLifecycleOwner, CompanyCodeCallback {
            // Any value other than true enables the button, whatever the field holds.
            binding.fragmentCompanycodeNextButton.isEnabled = it != true
        })

        LoginUiHelper.setupCopyright(this, binding.fragmentCompanycodeCopyright)
        binding.fragmentCompanycodeEditText.setEnterActionEnabled()
        binding.fragmentCompanycodeNextButton.apply {
            isEnabled = true
            ButtonHelper.setup(this@CompanyCodeFragment, this)
            setOnClickListener {
                // The button is disabled at once, so a second tap cannot send the code again
                // before isLoading reports.
                isEnabled = false
                viewModel.tryLoginFromCode(binding.fragmentCompanycodeEditText.text.toString())
            }
        }

        // Runs after every edit; clearing the field to "" disables Next.
        binding.fragmentCompanycodeEditText.addTextChangedListener(afterTextChanged = { updateNextButton() })
    }

    /**
     * Wraps a lambda as a LiveData Observer. Two wrappers around the same function compare equal
     * and share a hash code.
     */
    class CompanyCodeCallback(private val function: (value: Any?) -> Unit) : Observer<Any?>,
        FunctionAdapter {
        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

        override fun hashCode(): Int = function.hashCode()
    }

    fun updateNextButton() {
        val enterCode = binding.fragmentCompanycodeEditText.text.toString()
        // TextUtils.isEmpty is true only for null or "", so a code of a single space still enables
        // the button.
        binding.fragmentCompanycodeNextButton.isEnabled = !TextUtils.isEmpty(enterCode)
    }
}
