/*
 * Builds the editor view for one structure field of a submission. A `when` over the field's type
 * string constructs the matching `SubmissionFieldEditor`, or yields null for types that get no
 * view. Formula fields are handled by recursion: the formula's result type becomes a synthetic
 * field definition, a hidden inner editor is built for it, and that editor is wrapped in
 * `FormulaFieldItem`. Every non-null view then gets the context's action handler and optional item
 * listener. When a submission id is given, the view is also bound on the main thread to a LiveData
 * from the repository, so changed items are pushed into it.
 */
package editor.fields

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import app.di2.FormulaFieldItem
import app.di2.ListElementFieldItem
import app.di2.RelationElementFieldItem
import app.editor.fields.FieldCallbacks
import app.editor.fields.NavigationContract
import app.editor.fields.SubmissionFieldEditor
import app.editor.listitem.InlineListFieldItem
import app.editor.listitem.NoInlineListFieldItem
import app.editor.location2.LocationFieldView
import app.editor.relation.CountableRelationFieldItem
import app.editor.relation.RelationFieldItem
import app.editor.signature.SignatureFieldItem
import app.editor.fields2.LogoFieldItem
import app.editor.fields2.StaticTextFieldItem
import app.editor.fields2.SubmissionTitleItem
import app.fields.file.FileFieldItem
import app.session.ActivityIntentHelper
import app.structure.CachingSubmissionRepository
import app.submission.derived.DerivedInfoBuilder
import ui.setFlag
import app.userpicker.UserFieldItem
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.editor.fields.data.phone.PhoneFieldEditor
import editor.fields.image.ImageFieldItem
import editor.fields2.BooleanField
import editor.fields2.DateField
import editor.fields2.DurationField
import editor.fields2.EmailField
import editor.fields2.NumberField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import com.elvotia.air.core.entities.SubmissionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.RichTextField
import text.TextField
import timber.log.Timber

/**
 * The repository is used only to bind views to live items. `relations` is handed only to countable
 * relation items.
 */
class FieldViewFactory(
    val formRepository: CachingSubmissionRepository,
    val relations: DerivedInfoBuilder
) {
    /**
     * Per-screen dependencies passed unchanged into each `createFieldView` call, including the
     * recursive formula call. This factory reads `formConfig`, `callback`, `fragmentWrapper`,
     * `editable` and `relationListener`. The phone branch reads the function's own `compact`
     * parameter, not the one held here.
     */
    class FieldContext(
        val submission: Submission,
        val formConfig: FieldCallbacks?,
        val stateHolder: NavigationContract?,
        val callback: SubmissionFieldEditor.ItemListener?,
        val fragmentWrapper: ActivityIntentHelper,
        val coroutineScope: LifecycleCoroutineScope,
        val editable: Boolean,
        val compact: Boolean,
        val relationListener: RelationElementFieldItem.RelatedFieldLoader? = null
    )

    /**
     * Suspends only for the main-thread switch near the end, so it may be called from any
     * dispatcher. It returns null for a separator, for an unknown type, or for a formula whose
     * inner view is null. `withLabel` reaches only the duration editor.
     */
    suspend fun createFieldView(
        field: StructureField,
        readOnly: Boolean,
        submissionId: String?,
        fieldContext: FieldContext,
        context: Context,
        withLabel: Boolean = true,
        compact: Boolean = false
    ): SubmissionFieldEditor<*>? {

        /**
         * The branch is chosen by the raw type string. Branches that cast `typedField` assume it
         * matches that string, so a "list" field whose typed field is not a `ListField` throws
         * `ClassCastException`.
         */
        val view = when (field.type) {
            "duration" -> {
                DurationField(context, field, readOnly, withLabel)
            }
            "number" -> {
                NumberField(field, readOnly, context)
            }
            "string" -> {
                if ((field.typedField as StructureFieldType.StringField).richText) RichTextField(field, readOnly, context) else TextField(field, readOnly, context)
            }
            "formula" -> {
                // A missing formula result type falls back to string, and missing type parameters
                // fall back to an empty `FormulaParameters`.
                val formulaField = field.typedField as StructureFieldType.FormulaField
                val type:FieldType  = formulaField.formulaFieldType ?: FieldType.string
                val typeParameters = formulaField.typeParameters ?: StructureFieldType.FormulaParameters()
                // The enum name becomes the synthetic field's type string, so the recursive call
                // lands in the branch of the same name. For example, `FieldType.number` gives
                // "number", which builds a `NumberField` editor.
                val newType = type.name
                // Builds a typed config that fits the result type, applying defaults where the
                // formula gives no format: "0" for numbers, "datetime" for dates, "min:sec" for
                // durations and "name" for users.
                val fieldType: StructureFieldType = when (type) {
                    FieldType.number -> {
                        val format = typeParameters.format ?: "0"
                        StructureFieldType.NumberField(format = format)
                    }
                    FieldType.boolean -> {
                        StructureFieldType.BooleanField()
                    }
                    FieldType.date -> {
                        val format = typeParameters.format
                            ?: "datetime"
                        StructureFieldType.DateField(format = format)
                    }
                    FieldType.duration -> {
                        val format = typeParameters.format ?: "min:sec"
                        StructureFieldType.DurationField(format = format)
                    }
                    FieldType.user -> {
                        val format = typeParameters.format ?: "name"
                        val userGroupFilter = typeParameters.userGroupFilter
                        StructureFieldType.UserField(
                            format = format,
                            multiple = false,
                            groupFilter = userGroupFilter
                        )
                    }
                    // The list config takes the formula's root id and a fixed position of 0.
                    FieldType.list -> {
                        val listRootId = typeParameters.listRootId
                        StructureFieldType.ListField(
                            linkedList = listRootId,
                            position = 0
                        )
                    }
                    // The relation result is display-only: add, edit, select, grid, scan and
                    // positioning are all off, multiple is on, and a missing id list becomes
                    // empty.
                    FieldType.relation -> {
                        val relationStructureIds =
                            typeParameters.relationStructureIds
                                ?: listOf()
                        StructureFieldType.RelationField(
                            add = false, edit = false, grid = false, select = false, multiple = true, countable = false,
                            structureIds = relationStructureIds, positioningSupport = false, scan = listOf()
                        )
                    }
                    else -> {
                        // Any other result type gets a default string config. The type string
                        // still carries the original enum name, so dispatch follows that name.
                        StructureFieldType.StringField()
                    }
                }
                // `copy` keeps every other property of the formula field and replaces only the
                // type and the typed config.
                val fieldRes = field.copy(type = newType, typedField = fieldType)
                // The computed value is read-only for a real submission, editable for search or without submission
                createFieldView(field = fieldRes,
                    readOnly = submissionId != null && !submissionId.startsWith("SEARCH_"),
                    submissionId = submissionId,
                    fieldContext = fieldContext,
                    context =  context)
                    ?.let {
                        // The inner editor is hidden, and the wrapper is built from the original
                        // formula field and the caller's `readOnly`. As for the inner `readOnly`:
                        // an id of "SEARCH_7" or null gives false, while "abc" gives true.
                        it.visible.setFlag(false)
                        FormulaFieldItem(field, readOnly, fieldContext.formConfig, it, context)
                    }
            }
            "relation" -> {
                // Only the countable variant receives the `DerivedInfoBuilder`.
                if ((field.typedField as StructureFieldType.RelationField).countable)
                    CountableRelationFieldItem(
                        field,
                        readOnly,
                        relations,
                        fieldContext.editable,
                        context,
                        fieldContext.formConfig
                    )
                else
                    RelationFieldItem(
                        field,
                        readOnly,
                        fieldContext.editable,
                        context,
                        fieldContext.formConfig
                    )
            }
            "relationItem" -> {
                // Relation element views need a submission id; without one, an
                // `IllegalStateException` is thrown.
                val id = submissionId ?: throw IllegalStateException("A submissionId should be provided at this point")
                // `error` also throws `IllegalStateException` when the context carries no relation
                // loader.
                val listener = fieldContext.relationListener ?: error("A listener must be defined for relation element field in this factory : ${FieldViewFactory::class.java.simpleName}")
                RelationElementFieldItem(field, readOnly, id, listener, context)
            }
            "statictext" -> {
                StaticTextFieldItem(
                    field,
                    readOnly,
                    context
                )
            }
            "date" -> {
                // Unlike most editors, the date editor receives the submission id.
                DateField(context, field, submissionId, readOnly)
            }
            "file" -> {
                FileFieldItem(context, field , readOnly, fieldContext.editable)
            }
            "list" -> {
                // Only the exact value "inline" picks the inline list. Any other value, including
                // null, picks the non-inline one, where a null `multiple` counts as single.
                if ((field.typedField as StructureFieldType.ListField).displayMobile == "inline")
                    InlineListFieldItem(
                        field,
                        readOnly,
                        context
                    )
                else
                    NoInlineListFieldItem(
                        context,
                        field,
                        readOnly,
                        field.typedField.multiple == true
                    )
            }
            "logo" -> {
                LogoFieldItem(
                    field,
                    readOnly,
                    context
                )
            }
            "user" -> {
                UserFieldItem(context, field, readOnly, fieldContext.editable)
            }
            "boolean" -> {
                BooleanField(
                    field,
                    readOnly,
                    context
                )
            }
            "email" -> {
                EmailField(
                    field,
                    readOnly,
                    context
                )
            }
            "image" -> {
                ImageFieldItem(context, field, readOnly, fieldContext.editable)
            }
            "label" -> {
                SubmissionTitleItem(
                    field,
                    readOnly,
                    context
                )
            }
            "phone" -> {
                // This uses the `compact` argument, whose default is false, and not
                // `FieldContext.compact`.
                PhoneFieldEditor(
                    context,
                    field,
                    readOnly,
                    compact
                )
            }
            "signature" -> {
                SignatureFieldItem(
                    field,
                    readOnly,
                    context
                )
            }
            "listItem"-> {
                // List element views, like relation element views, cannot be built without a
                // submission id.
                val id = submissionId ?: throw IllegalStateException("A submissionId should be provided at this point")
                ListElementFieldItem(context, field, id, readOnly)
            }
            "separator" -> null //TODO : manage separator !!!!
            "location" -> {
                LocationFieldView(
                    field,
                    readOnly,
                    context
                )
            }
            else -> {
                // Unknown types are logged at debug level only and produce no view.
                Timber.d("Field ${field.type} not managed")
                null
            }
        }
        /**
         * A null view skips all the wiring below.
         */
        view ?: return null
        /**
         * Every returned view gets the context's intent helper as its action handler.
         */
        view.actionHandler = fieldContext.fragmentWrapper
        /**
         * The listener is assigned only when the context has one, so a null callback leaves the
         * view's own listener as it is.
         */
        fieldContext.callback?.let {
            view.itemListener = it
        }
        /**
         * Views built without a submission id are never bound to live data.
         */
        submissionId?.let {
            // The repository lookup runs on the caller's dispatcher, before the switch to main.
            val liveCluster = formRepository.getAutomatedItem(submissionId, field)
            // `LiveData.observe` must be called on the main thread.
            withContext(Dispatchers.Main) {
                // distinctUntilChanged passes a value on only when it differs by equals from the last one.
                val selection = liveCluster.distinctUntilChanged()
                // The view serves as the lifecycle owner, so updates stop when its lifecycle ends.
                // Null items, and items equal to the view's current item, are ignored.
                selection.observe(view) { item ->
                    if (item != null && view.item != item) {
                        // The cast is needed because the view is typed with a star projection and
                        // could not otherwise accept an item.
                        @Suppress("UNCHECKED_CAST")
                        (view as SubmissionFieldEditor<SubmissionItem>).setItem(item, false)
                    }
                }
                // The view keeps the filtered LiveData. The cast works only while
                // `distinctUntilChanged` returns a `MediatorLiveData`; otherwise it throws
                // `ClassCastException`.
                view.owner = selection as MediatorLiveData<SubmissionItem>
            }
        }
        /**
         * The returned view is already wired and, when an id was given, observing.
         */
        return view
    }

}
