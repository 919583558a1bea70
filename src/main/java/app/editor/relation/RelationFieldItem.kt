/*
 * Connects a relation field of the submission editor to the submissions it links. It loads and
 * orders the linked cards, and builds either an add/scan button or an automatic-creation button
 * driven by a matching automatism. Taps go to the submission listing, the editor or the plan
 * screen through startForResult with request codes, and results come back in onActivityResult.
 * Scans and deletions edit a copy of the item's value list and pass it to updateItem.
 * fetchRelatedItems sets mode, which visibleCount reports, and createMoreItem sets automatism,
 * which stays null until a match is found, so the 4714 branch of onActivityResult does nothing
 * before that.
 */
package app.editor.relation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import app.torveria.continuations.AutomatismRunner
import editor.EditorFragment
import app.editor.databinding.BindableItem
import app.editor.fields.ComplexFieldItem
import app.editor.fields.FieldCallbacks
import app.editor.fields.ScannableTextItem
import app.editor.fields.SeeMoreButtonItem
import app.editor.fields.SubmissionFieldEditor
import app.navigation.EditorAction
import app.navigation.SubmissionListingParams
import app.navigation.NavigationIntentsKt.createViewIntent
import serialization.SessionStore
import app.repository.PageFieldResolver
import app.session.ActivityIntentHelper
import app.submission.ui.AbsSubmissionBindItem.SubmissionActionListener
import app.submission.ui.SubmissionItemBindItem
import app.submission.ui.SubmissionRelationBindItem
import app.ui.MessageType
import ui.getBooleanValue
import ui.getValue
import app.ui.runDelayed
import ui.setFlag
import ui.setValue
import app.ui.showAlertDialog
import app.ui.showSnackbarWithDefaults
import androidx.lifecycle.lifecycleScope
import com.elvotia.air.core.entities.Automatism
import com.elvotia.air.core.entities.AutomatismActionType
import com.elvotia.air.core.entities.AutomatismTriggerType
import com.elvotia.air.core.entities.RelationConfig
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionItemRelationValue
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.R
import com.elvotia.air.plan.PlanActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Gestion complète des champs de relations dans l'éditeur de soumission.
 * Gère l'affichage des éléments liés, l'ajout/suppression, et les interactions avec les automatismes.
 *
 * @constructor Crée un nouvel élément de champ de relation.
 * @param structureField Définition du champ de relation dans la structure.
 * @param isEditable Indique si le champ est modifiable.
 * @param selectable Indique si tous les éléments liés sont affichés.
 * @param context Contexte Android nécessaire pour la gestion des ressources.
 * @param listener Callback optionnel pour notifier des changements.
 */
open class RelationFieldItem(
    structureField: StructureField,
    isEditable: Boolean,
    private val selectable: Boolean,
    context: Context,
    private val listener: FieldCallbacks?
) : ComplexFieldItem<SubmissionItemRelation>(
    context,
    structureField,
    isEditable,
    selectable
), SubmissionActionListener, KoinComponent {

    /**
     * Nombre d'éléments liés affichés.
     */
    private var mode = 3

    /**
     * Automatisme correspondant à cette relation, s'il existe.
     */
    private var automatism: Automatism? = null

    /**
     * RelationRepository injecté.
     */
    internal val relationRepository: RelationRepository by inject()

    /**
     * Référence lazy au dépôt d'automatismes.
     */
    internal val automatismRunner by lazy { get<AutomatismRunner>() }

    /**
     * Référence lazy aux préférences.
     */
    private val preferences by lazy { get<SessionStore>() }

    /**
     * Définition du champ de relation.
     */
    private val relationField = structureField.typedField as StructureFieldType.RelationField

    /**
     * Identifiant de la ressource de layout.
     */
    override fun getLayoutRes(): Int = R.layout.view_field_relation

    /**
     * Indique si le champ autorise le scan.
     */
    val cameraScan = relationField.scan.contains("camera")

    /**
     * Indique si l'élément est sélectionnable.
     */
    private val isSelectable =
        (relationField.add || relationField.select) && editable.getBooleanValue()

    /**
     * État de sélection observable.
     */
    private val selectionState = ObservableBoolean(isSelectable)

    /**
     * Nombre maximum d'éléments autorisés.
     */
    override val maxCount: Int = if (relationField.multiple) Int.MAX_VALUE else 1

    /**
     * Ouvre la soumission liée dans l'éditeur.
     */
    override fun onSubmissionClicked(
        submission: Submission, bindItem: SubmissionItemBindItem
    ) {
        // readOnly is the inverse of relationField.edit, so a relation configured without edit
        // opens the linked submission read-only.
        val readOnly = relationField.edit.not()
        val submissionId = submission.submissionId

        val intent = createViewIntent("fieldapp://editor/${EditorAction.EDIT_RELATION.identifier}")
        intent.putExtra("SUBMISSION_ID_EXTRA", submissionId)
        intent.putExtra("SUBMISSION_READ_ONLY_EXTRA", readOnly)
        // The result comes back to onActivityResult with code 8503 and this item as receiver; when
        // actionHandler is null nothing is started.
        actionHandler?.startForResult(intent, 8503, null, this)
    }

    /**
     * Vérifie la validité du champ et des relations.
     */
    override fun checkValid(checkPreviousItems: Boolean): Boolean {
        // With checkPreviousItems false the repository is not queried and the field always reports
        // valid.
        return if (checkPreviousItems) {
            // The lookup runs only when the item has a submissionId; a null item or id yields
            // false, so the field is valid. runBlocking holds the calling thread until
            // hasDraftEdition answers for the ids of every linked value.
            val draftEditionFound = item?.submissionId?.let {
                runBlocking { relationRepository.hasDraftEdition(
                    (item as SubmissionItemRelation).value.map { value -> value.submissionId }
                ) }
            } ?: false

            // When the repository reports a draft edition among those ids, an error string is
            // attached to this field and validation fails.
            if (draftEditionFound) {
                SubmissionFieldEditor.addError(this, R.string.view_field_relation_error_draft)
                false
            } else {
                true
            }
        } else true
    }

    /**
     * Appelé quand l'item est modifié.
     */
    override fun onItemChanged(item: SubmissionItemRelation) {
        super.onItemChanged(item)
        // Pairs the field name with the new item and pushes it into the repository's relation
        // cache, so every change is visible there keyed by structureField.name.
        relationRepository.relationCache.setValue(structureField.name to item)
    }


    /**
     * Retourne le nombre d'éléments visibles.
     */
    override val visibleCount: Int get() = mode

    /**
     * Crée le bouton d'ajout d'élément ou le bouton automatique.
     */
    override fun createMoreItem(): BindableItem {
        // automaticOpen becomes true only if every check below passes; each failing check just
        // logs a warning and leaves it false, so the plain add button is built instead.
        val actionId = relationField.actionId
        var automaticOpen = false
        if (actionId != null) {
            // runBlocking waits for the automatism lookup by the field's actionId before the
            // button can be chosen.
            val matchedAutomatism: Automatism? = runBlocking {
                relationRepository.automatismSource.getAutomatismByActionId(actionId)
            }

            if (matchedAutomatism == null) {
                Timber.w("Cannot find the automatism of id ${relationField.actionId}")

            } else if (matchedAutomatism.triggerType != AutomatismTriggerType.EMPTY_RELATION_FIELD_OPENED) {
                Timber.w("Trigger is not of type RELATION_FIELD_OPENED")

            } else if (matchedAutomatism.actionType != AutomatismActionType.CREATE_RELATED_SUBS) {
                Timber.w("Action is not of type CREATE_RELATED_SUBS")

            } else if (matchedAutomatism.triggerParams?.get("field_name") != structureField.name) {
                // The trigger's field_name must equal this field's name, and the next check
                // requires the action's field_name to match the trigger's, so both sides target
                // this same relation.
                Timber.w("field_name does not correspond to the current relation field")

            } else if (matchedAutomatism.triggerParams?.get("field_name") != matchedAutomatism.actionParams?.get("field_name")) {
                Timber.w("Trigger and action does not apply on the same relation field")

            } else {
                // A relation with at least one linked value is excluded; a null item or an empty
                // value list passes.
                if (item?.value?.isNotEmpty() == true) {
                    Timber.w("Relation is not empty")

                } else {
                    // Example: add and multiple set, select and positioningSupport unset, field
                    // editable gives true; turning on select alone gives false.
                    automaticOpen = relationField.add
                            && relationField.multiple
                            && relationField.select.not()
                            && relationField.positioningSupport.not()
                            && editable.getBooleanValue()

                    if (automaticOpen) {
                        // Kept so that a later 4714 result in onActivityResult can trigger it.
                        automatism = matchedAutomatism
                    } else {
                        Timber.w("Automatism is not actionable")
                    }
                }
            }
        } else {
            Timber.w("No action id on this field")
        }

        val moreText = when {
            automaticOpen -> {
                // trigger_label is read as a map keyed by the device id from preferences; a failed
                // cast or a missing key falls back to the default placeholder string.
                val labelMap = automatism?.triggerParams?.get("trigger_label") as? Map<String, String>
                labelMap?.get(preferences.getDeviceId()) ?: context.getString(R.string.view_field_relation_placeholder_text)
            }
            // Positioning fields get the plan-specific placeholder; every other non-automatic
            // field gets the default one.
            relationField.positioningSupport -> context.getString(R.string.view_field_relation_placeholder_text_plan)
            else -> context.getString(R.string.view_field_relation_placeholder_text)
        }

        // The two lambdas call openSubmissionsList with false and true, which becomes the insert
        // flag of the listing's RelationConfig; the bolt icon marks the automatic variant and
        // cameraScan is passed through.
        return ScannableTextItem(
            moreText,
            if (automaticOpen) "faw_bolt" else "faw_plus_circle",
            errorText,
            context,
            { openSubmissionsList(false) },
            { openSubmissionsList(true) },
            cameraScan
        )
    }

    /**
     * Crée le bouton d'affichage de plus d'éléments masqués.
     */
    override fun createItems(total: Int, loading: Boolean): BindableItem {
        // Positioning fields get a button to the plan screen; other fields get a see-more button
        // carrying the total and loading flag.
        return if (relationField.positioningSupport) {
            PlanAccessButtonItem(context) {
                // The plan screen of this field; 8747 comes back to onActivityResult.
                actionHandler?.useActivityContext { activity ->
                    val planIntent = Intent(activity, PlanActivity::class.java)
                    planIntent.putExtra("PLAN_ACTIVITY_TITLE", structureField.label)
                    // These extras come from the current item, so with a null item the submission
                    // id and field id are put as null.
                    planIntent.putExtra("PLAN_ACTIVITY_SUBMISSION_ID", item?.submissionId)
                    planIntent.putExtra("PLAN_ACTIVITY_RELATION_FIELD_ID", item?.fieldName)
                    // The plan screen answers with code 8747 in onActivityResult.
                    actionHandler?.startForResult(planIntent, 8747, null, this)
                }
            }
        } else {
            SeeMoreButtonItem(total, context, loading) {
                openDedicatedScreen()
            }
        }
    }

    /**
     * Vérifie si le maximum d'éléments autorisés est atteint.
     */
    override fun isMaxReached(): Boolean {
        // Reached when the field allows neither add nor select, or when it supports positioning
        // and the item already has at least one plan. Example: add false, select true, no
        // positioning gives false.
        return !(relationField.add || relationField.select) ||
                (relationField.positioningSupport
                        && item?.plans?.isNotEmpty() == true)
    }

    /**
     * Vérifie si des éléments masqués sont disponibles.
     */
    override fun hasHiddenItems(): Boolean {
        // True only for positioning fields whose item has at least one plan.
        return relationField.positioningSupport && (item?.plans?.isNotEmpty() == true)
    }

    /**
     * Gère le cas où aucun élément n'est disponible.
     */
    override fun onNoItems() {
        // The listing is opened through runDelayed rather than inline, in non-scanner mode.
        runDelayed {
            openSubmissionsList(false)
        }
    }

    /**
     * Récupère les éléments de la relation.
     */
    override suspend fun loadItems(item: SubmissionItem): List<BindableItem> = fetchRelatedItems(item as SubmissionItemRelation)

    /**
     * Open so subclasses can replace how the linked cards are built; it also resets mode and the
     * selection state on each load.
     */
    protected open suspend fun fetchRelatedItems(relation: SubmissionItemRelation): List<BindableItem> {
        // mode is 0 for positioning fields or when a default view exists, so no cards are shown;
        // otherwise all cards when selectable, else 3. Example: no positioning, no default view,
        // selectable false gives take(3), the first three linked ids.
        mode = if (relationField.positioningSupport || canAddSubmission()) 0 else if (selectable) {
            Int.MAX_VALUE
        } else {
            3
        }

        // take keeps the stored order of relation.value; with mode 0 the id list is empty.
        val related = relation.value.take(mode).map { it.submissionId }

        // Example: a single-value field that can add but not select and already links one
        // submission starts with selection turned off.
        val isInitialSelectionBlocked = !relationField.multiple &&
                relationField.add &&
                !relationField.select &&
                related.isNotEmpty()

        selectionState.setFlag(if (isInitialSelectionBlocked) false else isSelectable)

        // The repository result is reordered with sortedBy on each id's position in related, so
        // cards follow the stored value order.
        val listResults = relationRepository.findSubmissions(related)
            .map {
                SubmissionRelationBindItem(
                    it,
                    editable.get(),
                    relationRepository.fieldLocator,
                    context,
                    false
                ).apply {
                    // A card is selectable only when the field is editable and selectionState is
                    // currently true.
                    selection.setFlag(this@RelationFieldItem.editable.get() && selectionState.get())
                }
            }.sortedBy { subBindItem: SubmissionRelationBindItem ->
                related.indexOf(subBindItem.submission.submissionId)
            }.map { subBindItem: SubmissionRelationBindItem ->
                subBindItem.apply {
                    // Each card reports clicks, long clicks and delete requests back to this item
                    // through SubmissionActionListener.
                    listener = this@RelationFieldItem
                }
            }
        return listResults
    }

    /**
     * Vérifie si un ajout de soumission est possible.
     */
    private suspend fun canAddSubmission(): Boolean {
        // The delegate resolves PageFieldResolver from Koin when first read inside this call.
        val pageFieldResolver: PageFieldResolver by inject()
        // True when a default view id exists for this structure id and field name.
        return pageFieldResolver.findDefaultViewId(structureField.structureId, structureField.name) != null
    }

    /**
     * Gère une soumission scannée.
     */
    private suspend fun handleScannedSubmission(scannedValue: String) {
        // The scanned string is used as a submission id; only the first match is kept.
        val submission = relationRepository.findSubmissions(listOf(scannedValue)).firstOrNull()
        // Without a match a warning snackbar shows the scanned value, if an actionHandler and
        // activity exist, and the item is left unchanged.
        if (submission == null) {
            actionHandler?.apply {
                getActivity()?.let { activity -> showSnackbarWithDefaults(activity,
                    message = this@RelationFieldItem.context.resources.getString(
                        R.string.view_relation_no_scan_result,
                        scannedValue
                    ),
                    type = MessageType.WARNING
                ) }
            }
        } else {
            // The config is built with insert false and its submissionItem.value is the list that
            // gets edited below.
            val config = RelationConfig.create(
                structureField,
                relationField,
                item,
                insert = false
            )
            // Example: with [A count 1, B], scanning A gives [A count 2, B]; scanning C gives [A
            // count 1, B, C] with C appended as a new value.
            val newConfig =
                config.submissionItem.value.map {
                    if (it.submissionId == submission.submissionId) {
                        it.copy(count = it.count + 1)
                    } else {
                        it
                    }
                }.let {
                    // Checked after the map, so an id already present is only counted, never added
                    // twice.
                    if (it.none { item -> item.submissionId == submission.submissionId }) {
                        it + SubmissionItemRelationValue(submission.submissionId)
                    } else {
                        it
                    }
                }
            // When item is null the scanned result is dropped and nothing is reloaded.
            // Otherwise the item is stored silently: the stored item comes back through the field's LiveData and
            // setItem reloads the cards.
            updateItem(
                item?.copy(
                    value = newConfig
                ) ?: return,
                true
            )
        }
    }

    /**
     * Gère les changements de statut de soumission.
     */
    override fun onSubmissionLongClicked(submission: Submission, bindItem: SubmissionItemBindItem) {
    }

    /**
     * Appelé quand une action est déclenchée.
     */
    override fun onDeleteRequested(submission: Submission, bindItem: SubmissionItemBindItem) {
        // Deletion waits for the dialog, which cannot be dismissed; the positive button removes
        // every value with that submission id and passes the result to updateItem.
        actionHandler?.apply {
            getActivity()?.showAlertDialog(
                title = R.string.generic_are_you_sure,
                content = R.string.view_relation_delete_confirmation,
                onPositiveClick = {
                    this@RelationFieldItem.item?.let { relation ->
                        updateItem(
                            relation.copy(value = relation.value.filterNot { it.submissionId == submission.submissionId }),
                            true
                        )
                    }
                },
                cancelable = false
            )
        }
    }

    /**
     * Gère les résultats d'activité.
     */
    override fun onActivityResult(code: Int, resultCode: Int, data: Bundle?) {
        // Every result, whatever its code, first republishes the current item to the relation
        // cache through onItemChanged.
        item?.let { onItemChanged(it) }
        Timber.d("*** RelationFieldItem result received : $code, $data")
        when (code) {
            4714 -> {
                // The returned child id selects the matching card, if one is displayed.
                data?.getString("EDITOR_CHILD_ID_EXTRA")?.let(::selectSubmission)
                // Runs on the main dispatcher and stops when no automatism was stored or the item
                // has no submissionId. It passes the trigger type, the submission id, the
                // listener's item state, the editor fragment and a list holding the field name, or
                // an empty list.
                lifecycleScope.launch(Dispatchers.Main) {
                    val automatism = automatism ?: return@launch
                    val submissionId = item?.submissionId ?: return@launch
                    automatismRunner.trigger(automatism.triggerType, submissionId, listener?.getItemState(), findScannerFragment(), item?.fieldName?.let { listOf(it) } ?: listOf())
                }
            }

            5802 -> {
                // Only reselects the returned submission.
                data?.getString("EDITOR_CHILD_ID_EXTRA")?.let(::selectSubmission)
            }

            // 8503 comes from onSubmissionClicked and 8746 from openSubmissionsList. Both only
            // reselect the returned submission.
            8503, 8746 -> {
                data?.getString("EDITOR_CHILD_ID_EXTRA")?.let(::selectSubmission)
            }

            8747 -> {
                println("PLAN_REQUEST_CODE")
            }
        }
    }

    /**
     * Sauvegarde une valeur scannée.
     */
    fun saveScannedValue(selected: ArrayList<String>?) {
        // Only the first scanned string is used; a null or empty list ends the call.
        val scannedValue = selected?.firstOrNull() ?: return
        // The lookup and update run on the IO dispatcher in lifecycleScope.
        lifecycleScope.launch(Dispatchers.IO) {
            handleScannedSubmission(scannedValue)
        }
    }

    /**
     * Ouvre la liste des soumissions.
     */
    fun openSubmissionsList(isScanner: Boolean) {
        val relationFromItem = item
        // Built from the current item, which may be null; isScanner becomes the insert flag.
        val config = RelationConfig.create(
            this.structureField,
            relationField,
            relationFromItem,
            insert = isScanner,
            readonly = editable.get()
        )
        // Without an actionHandler the context must be an EditorActivity hosting an
        // EditorFragment, since the !! throws otherwise.
        val targetActionHandler: ActivityIntentHelper = actionHandler ?: run {
            val fragment = findScannerFragment()
            ActivityIntentHelper(fragment!!)
        }

        // Condition values from the listener's item state travel with the config in the query;
        // null when there is no listener.
        val callbacks = listener?.getItemState()?.getConditionValues()

        val intent = createViewIntent("fieldapp://submissions").apply {
            putExtra(
                "SUBMISSION_QUERY_EXTRA",
                SubmissionListingParams.WithRelation(
                    config,
                    callbacks
                )
            )
        }
        // The chosen submission comes back with code 8746 in onActivityResult.
        targetActionHandler.startForResult(intent, 8746, null, this)
    }

    /**
     * Sélectionne une soumission spécifique.
     */
    fun selectSubmission(submissionToSelectId: String) {
        // Searches the displayed items for the card with this submission id and shows it; with no
        // match nothing is shown, yet the listener is still told about the current item.
        itemsState.getValue()?.filterIsInstance<SubmissionRelationBindItem>()?.find {
            it.submission.submissionId == submissionToSelectId
        }?.let { it.showSubmission(it.submission) }
        item?.let {
            listener?.onItemSelected(it)
        }
    }

    /**
     * Trouve le fragment de l'éditeur.
     */
    fun findScannerFragment(): EditorFragment? {
        // Returns null unless the context is an EditorActivity; otherwise the first attached
        // fragment that is an EditorFragment.
        return (context as? EditorActivity)?.supportFragmentManager?.fragments?.find {
            it is EditorFragment
        } as? EditorFragment
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
