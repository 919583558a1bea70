/*
 * Shows the editor's error state. It collects the activity-scoped EditorViewModel state while the
 * view is started and renders the formatted message with its error code. One button copies that
 * text, while the quit button and back press both end the activity with RESULT_CANCELED.
 */
package com.elvotia.air.editor

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import ui.setBackPressedHandler
import com.elvotia.air.editor.databinding.FragmentEditorErrorBinding
import delegates.viewBinding
import editor.EditorViewModel
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import formatting.formatError
import app.ui.icons.IconFactory
import kotlinx.coroutines.launch
import app.dialog.DefaultMenuSetup
import app.dialog.MenuSetup
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EditorErrorFragment :
    Fragment(R.layout.fragment_editor_error),
    MenuSetup by DefaultMenuSetup() {
    private val binding by viewBinding(FragmentEditorErrorBinding::bind)
    /**
     * Scoped to the activity, so it is the same instance on which EditorActivity sets the
     * UnknownPath error before showing this fragment.
     */
    private val editorViewModel by activityViewModel<EditorViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Back press is routed to quit, so the activity closes instead of popping back to an
        // earlier fragment.
        setBackPressedHandler(false) { quit(requireActivity()) }

        with(binding.fragmentEditorErrorQuit) {
            setIcon(
                IconFactory.createIcon(
                    requireContext(),
                    FontAwesome.Icon.faw_external_link_alt,
                    null, R.color.accent, 0, 16,
                ),
            )
            setOnClickListener { quit(requireActivity()) }
        }

        with(binding.fragmentEditorErrorCopy) {
            setIcon(
                IconFactory.createIcon(
                    requireContext(),
                    FontAwesome.Icon.faw_copy,
                    null, R.color.accent, 0, 16,
                ),
            )
            setOnClickListener {
                // Copies the displayed error message to the clipboard
                val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
                // Copies whatever the text view currently shows, so before the first non-null
                // state it copies the layout's initial text.
                clipboard?.setPrimaryClip(ClipData.newPlainText(null, binding.fragmentEditorErrorText.text))
            }
        }

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED; null
            // states leave the text unchanged.
            editorViewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                it?.let {
                    binding.fragmentEditorErrorText.text =
                        getString(
                            R.string.fragment_editor_error_text,
                            it.formatError(requireContext()),
                            it.error.code,
                        )
                }
            }
        }
    }

    /**
     * The caller receives RESULT_CANCELED, whichever of the quit button or back press triggered
     * this.
     */
    private fun quit(activity: FragmentActivity) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    companion object
}
