/*
 * Shows one complex submission field on a screen of its own. onViewCreated reads the field
 * identifier, parent item and editable flag from the activity intent and asks the view model to
 * load them once. Each state the view model emits is turned into a field view through
 * FieldViewFactory, and that view is put in the container. The field then reports changes and
 * toggles back to this fragment: toggles recolor the header, and an empty field or a header click
 * calls onNoItems. Menu setup is handed to DefaultMenuSetup, and home finishes the activity.
 */
package com.elvotia.air.editor.fields.base.dedicated_screens

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import binding.setFieldItems
import binding.setFontawesomeIcon
import com.elvotia.air.core.entities.StructureFieldIdentifier
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.editor.R
import app.editor.databinding.FieldLayoutBinding
import app.editor.databinding.ItemPlaceholderBinding
import app.editor.fields.ComplexFieldItem
import app.editor.fields.StructureFieldDesc
import app.editor.fields.SubmissionFieldEditor
import app.editor.fields.ToggleListener
import app.di2.FormulaFieldItem
import app.fieldscreen.FieldDedicatedScreenViewModel
import app.fieldscreen.initFieldScreen
import delegates.viewBinding
import extensions.setExpandedColors
import ui.setToolbar
import editor.fields.FieldViewFactory
import ui.fragments.BaseMessageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dialog.DefaultMenuSetup
import app.dialog.MenuSetup
import evaluator.AccessRightsValues as FieldOptions
import app.session.ActivityIntentHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FieldDedicatedScreenFragment :
    BaseMessageFragment<BaseMessageFragment.MessageListener>(), ToggleListener, MenuSetup,
    SubmissionFieldEditor.FieldChangeListener {

    private val viewBinding: FieldLayoutBinding by viewBinding(FieldLayoutBinding::bind)

    /**
     * Lazy, so the header is only read once the view binding exists.
     */
    private val screenBinding: ItemPlaceholderBinding by lazy {
        viewBinding.includedHeader
    }

    val requestCode: Int = 323

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_field_dedicated_screen

    private val viewModel: FieldDedicatedScreenViewModel by viewModel()

    private val loadUseCase: FieldViewFactory by inject()

    /**
     * Set inside the state observer, so code that can run before the first emission must check
     * isInitialized.
     */
    private lateinit var fieldItem: ComplexFieldItem<out SubmissionItem>
    /**
     * Item count seen at the previous change; starts at 0.
     */
    private var lastFieldState = 0
    private val menuProvider = DefaultMenuSetup()

    override fun onFieldChanged(field: SubmissionFieldEditor<*>) {
        // Changes from fields that are not ComplexFieldItem are ignored and leave lastFieldState
        // unchanged.
        if (field !is ComplexFieldItem<*>) return
        // Fires only when the field is empty now and was empty at the last change. Starting at 0,
        // a first change with 0 items fires. A change from 2 to 0 does not fire, but the next
        // change still at 0 does.
        if (field.itemCount == 0 && lastFieldState == 0) field.onNoItems()
        lastFieldState = field.itemCount
    }

    override fun bindMenu(
        host: FragmentActivity?,
        owner: LifecycleOwner?,
        @MenuRes menuRes: Int?,
        extraItems: Map<*, *>?,
        onPrepareMenu: Function1<*, *>,
        onMenuClosed: Function1<*, *>
    ) {
        menuProvider.bindMenu(host, owner, menuRes, extraItems, onPrepareMenu, onMenuClosed)
    }

    override fun setExpanded(expanded: Boolean) {
        with(screenBinding) { container.setExpandedColors(expanded) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbar()

        // A missing extra, or one of the wrong type, ends in IllegalStateException.
        val identifier = requireActivity().intent.getSerializableExtra("STRUCTURE_FIELD_ID_EXTRA")
            as? StructureFieldIdentifier
            ?: throw IllegalStateException("A STRUCTURE_FIELD_ID_EXTRA must be defined at this point")

        val parentItem = requireActivity().intent.getStringExtra("ITEM_EXTRA")
            ?: throw IllegalStateException("A ITEM_EXTRA must be defined at this point")

        // An absent extra counts as editable.
        val editable = requireActivity().intent.getBooleanExtra("EDITABLE_EXTRA", true)

        // Loading starts only on first creation; a recreated fragment relies on state already held
        // by the view model.
        if (savedInstanceState == null) {
            // pendingLoad carries the editable flag; readOnly below is its negation.
            viewModel.pendingLoad = editable
            viewModel.viewModelScope.launch {
                viewModel.initFieldScreen(identifier, parentItem)
            }
        }

        // Each emission builds a new field view and replaces what the container shows.
        viewModel.state.observe(viewLifecycleOwner) { fieldDesc ->
            lifecycleScope.launch {
                val factory = loadUseCase
                val structureField = viewModel.structureField
                val submission = viewModel.submission
                val readOnly = !viewModel.pendingLoad
                val fieldContext = FieldViewFactory.FieldContext(
                    submission,
                    null,
                    null,
                    viewModel,
                    ActivityIntentHelper(this@FieldDedicatedScreenFragment),
                    lifecycleScope,
                    true,
                    readOnly,
                    null
                )
                var field = factory.createFieldView(
                    structureField,
                    readOnly,
                    submission.submissionId,
                    fieldContext,
                    requireContext()
                )
                // Formula fields wrap the item that is actually displayed
                if ((fieldDesc as StructureFieldDesc).structureField.typedField is StructureFieldType.FormulaField) {
                    // Relies on the factory returning a FormulaFieldItem for formula fields;
                    // otherwise the cast throws.
                    field = (field as FormulaFieldItem).innerItem
                }
                // An unchecked cast that throws ClassCastException when the view is not a
                // ComplexFieldItem.
                fieldItem = field as ComplexFieldItem<out SubmissionItem>
                fieldItem.applyState(FieldOptions(true, viewModel.pendingLoad, false))
                fieldItem.changeListener = this@FieldDedicatedScreenFragment
                // View updates run on the main thread.
                withContext(Dispatchers.Main) {
                    viewBinding.fieldContainer.setFieldItems(listOf(fieldItem))
                    setTitle(viewModel.structureField.label)
                }
                fieldItem.toggleListener = this@FieldDedicatedScreenFragment
            }
        }

        // Clicks before the first state emission do nothing.
        screenBinding.container.setOnClickListener { if (::fieldItem.isInitialized) fieldItem.onNoItems() }
        // Header colors start from the editable flag; setExpanded changes them later.
        screenBinding.container.setExpandedColors(editable)
        screenBinding.imageView.setFontawesomeIcon(
            "faw_plus_circle",
            ResourcesCompat.getColor(resources, R.color.selectionIconColor, null)
        )
        screenBinding.textView.setText(R.string.view_field_relation_placeholder_text)

        viewBinding.placeholderView.setOnClickListener { requireActivity().finish() }

        // No menu resource is given; home closes the screen, and the prepare and close callbacks
        // do nothing.
        bindMenu(requireActivity(), viewLifecycleOwner, null, mapOf(
            android.R.id.home to { requireActivity().finish() }
        ), { _: Menu -> }, { _: Menu -> })
    }
}
