/*
 * Runs automatisms (torveria) for triggers, either bound to one submission or global. trigger
 * loads the submission and fetches the torveria for its trigger type and structure. It sorts them
 * and checks each one's context, condition and denied trigger ids, then dispatches on the action
 * type to a handler that is mostly taken from Koin. dispatchTrigger covers global triggers: an NFC
 * tag is looked up through tagLookup, SYNC_FINISHED reads every torveria for that trigger, and
 * both go through runGlobalAutomatism. When an NFC tag has no migrated torveria,
 * executeLegacyNFCModel decodes the tag's legacy JSON and hands each of its actions, with this
 * runner, to launchInBackground; runNfcSubmission then creates or validates a submission from such
 * a model. Apart from findNfcTag every entry point returns Unit, so results reach callers only
 * through listener callbacks and the LogSink.
 */
package app.torveria.continuations

import android.content.Context
import app.concurrent.EvaluationHost
import app.data.repository.AutomatismRepository
import repository.SubmissionRepository
import app.data.repository.SubmissionsViewRepository
import app.error.AutomatismContextIncompatible
import app.error.AutomatismContextIsGlobal
import app.error.AutomatismContextNotGlobal
import app.error.AutomatismInvalidCondition
import app.error.AutomatismMissingSubmissionId
import app.error.AutomatismMissingViewId
import app.error.AutomatismStructureMismatch
import app.error.AutomatismSubmissionFailed
import app.error.AutomatismTriggerDenied
import app.error.AutomatismViewNotFound
import app.error.ElvotiaError
import app.error.ErrorContent
import app.error.NfcLegacyActionFailed
import app.error.NfcLegacyTagCreationFailed
import app.error.NfcLegacyTagSubmissionFailed
import app.error.EvaluateAllCoroutine as Severity
import json.appJson
import app.koin.modules.launchInBackground
import app.submission.SubmissionCreator
import app.submission.SubmissionService
import app.submission.local.OrderingComparator
import app.torveria.continuations.ModifyFieldActionHandler.ModifyFieldAction
import com.elvotia.air.core.definitions.remote.AtlantisDan
import com.elvotia.air.core.definitions.remote.AtlantisPayload
import com.elvotia.air.core.definitions.remote.AtlantisServersRemoteSource
import com.elvotia.air.core.entities.Automatism
import com.elvotia.air.core.entities.AutomatismActionType
import com.elvotia.air.core.entities.AutomatismContextType
import com.elvotia.air.core.entities.AutomatismTriggerType
import com.elvotia.air.core.entities.NFCDataModel
import com.elvotia.air.core.entities.NFCLegacyModel
import com.elvotia.air.core.entities.NfcLegacyOptions
import com.elvotia.air.core.entities.torveria.AutomatismListener
import com.elvotia.air.core.entities.torveria.AutomatismListener.GlobalNfcAutomatismListener
import com.elvotia.air.core.entities.torveria.AutomatismListener.NfcAutomatismListener
import com.elvotia.air.core.entities.torveria.LegacyTaskAutomatismAction
import com.elvotia.air.core.entities.torveria.context.AutomatismContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import serialization.LogSink
import timber.log.Timber

/**
 * Repositories and the logger come through the constructor. Use cases, creators and remote sources
 * are fetched from Koin with get() at the point where each one is used, on every call.
 */
class AutomatismRunner(
    private val automatismRepository: AutomatismRepository,
    private val submissionRepository: SubmissionRepository,
    private val submissionsViewRepository: SubmissionsViewRepository,
    private val logger: LogSink,
    context: Context
) : KoinComponent {

    /**
     * Runs the submission part of a decoded legacy NFC model. With isTagOptional true, a new
     * submission is built from the model's submission definition. Otherwise the tag matters only
     * when the options hold REQUIRE_TAG_TO_SUBMIT, and then the current submission is validated.
     * Null options count as not holding the key, because the safe call gives null and null == true
     * is false.
     */
    suspend fun runNfcSubmission(
        nfcLegacyModel: NFCLegacyModel,
        listener: NfcAutomatismListener?,
        isTagOptional: Boolean = false,
        host: EvaluationHost?=null,
        submissionId: String?=null
    ) {
        if (isTagOptional) {
            // With no submission definition the method returns without any listener callback.
            val submissionDefinition = nfcLegacyModel.submission ?: return ///TODO handle error

            // SubmissionService is built here with two dependencies taken from Koin on each call.
            val submissionService = SubmissionService(get(), get())

            val submission = submissionService.createNfcSubmission(
                submissionDefinition.structureId,
                nfcLegacyModel
            )
            if (submission != null) {
                // The second argument tells the listener whether a tag is required to submit. It
                // is read from the same REQUIRE_TAG_TO_SUBMIT option that the other branch checks.
                listener?.onSubmissionCreated(
                    submission,
                    nfcLegacyModel.options?.contains(NfcLegacyOptions.REQUIRE_TAG_TO_SUBMIT.key) == true)
            } else {
                // A null result from createNfcSubmission is reported with the structure id, so the
                // error names the structure whose submission could not be created.
                listener?.onAutomatismError(
                    ElvotiaError(NfcLegacyTagCreationFailed(submissionDefinition.structureId))
                ) ///TODO handle error
            }
        } else {
            // With a null listener nothing happens even when the tag is required, since validation
            // reports only through the listener.
            if (nfcLegacyModel.options?.contains(NfcLegacyOptions.REQUIRE_TAG_TO_SUBMIT.key) == true
                && listener!=null) {
                validateNfcSubmission(nfcLegacyModel, listener, host, submissionId)
            }
        }
    }

    /**
     * Completes and uploads the submission that the tag belongs to. Both host and submissionId are
     * needed; if either is null, the listener gets NfcLegacyTagSubmissionFailed. A null submission
     * or structureId in the model skips the upload with no callback at all. The structure id is
     * taken from the legacy model, not from the stored submission.
     */
    private suspend fun validateNfcSubmission(
        nfcLegacyModel: NFCLegacyModel,
        listener: NfcAutomatismListener,
        host: EvaluationHost?,
        submissionId: String?
    ) {
        if (host != null && submissionId != null) {
            nfcLegacyModel.submission?.structureId?.let {
                CompleteSubmissionAndStartUploadUseCase().invoke(listener, host, submissionId, it)
            }
        } else {
            listener.onAutomatismError(
                ElvotiaError(NfcLegacyTagSubmissionFailed.instance)
            ) ///TODO handle error
        }
    }

    /**
     * Creates a submission from action params whose "submission_to_create" map holds an "items"
     * map of field values. If params, structureId or listener is null, nothing is done and nothing
     * is reported.
     */
    private suspend fun createSubmission(
        structureId: Long?,
        params: Map<String, Any?>?,
        listener: NfcAutomatismListener?
    ) {
        if (params != null && structureId != null && listener != null) {
            // Both lookups use safe casts, so a missing key or a value of another type ends as
            // null data and falls through to the failure callback.
            val submission = params["submission_to_create"] as? Map<*, *>
            val data = submission?.get("items") as? Map<String, Any?>
            if (data != null) {
                val submissionDto = get<SubmissionCreator>().createSubmission(structureId, data)
                if (submissionDto != null) {
                    // The second argument is false: a submission created this way never asks the
                    // listener to require a tag before submitting.
                    listener.onSubmissionCreated(submissionDto, false)
                    return
                }
            }
            // Reached when the items map is missing or SubmissionCreator returns null; the success
            // path has already returned above.
            listener.onAutomatismError(ElvotiaError(AutomatismSubmissionFailed.instance))
            //TODO user feedback
            //TODO handle invalid params
        }
    }

    /**
     * Global entry point with no submission context. NFC runs the torveria for the tag and
     * needs nfcDataModel, otherwise it does nothing. SYNC_FINISHED runs every automatism for that
     * trigger without checking its context.
     */
    suspend fun dispatchTrigger(
        triggerType: AutomatismTriggerType,
        listener: AutomatismListener?,
        nfcDataModel: NFCDataModel? = null
    ) {
        when (triggerType) {
            AutomatismTriggerType.NFC -> {
                if (nfcDataModel != null) {
                    val tagId = nfcDataModel.nfcModel.tagId
                    // If the tag lookup fails, the whole tag is handled as a legacy payload with
                    // isTagOptional = true and no host or submission. None of the migrated
                    // torveria run.
                    val listAutomatism = findNfcTag(tagId).getOrElse {
                        // TODO: Remove when all forms are migrated
                        executeLegacyNFCModel(nfcDataModel.nfcStringForLegacy, listener as NfcAutomatismListener, null, null, true)
                        return
                    }

                    // Found torveria run one after another on this coroutine, in the order the
                    // comparator gives.
                    listAutomatism.sortedWith(KeyComparator(0)).forEach { automatism ->
                        val context = automatism.triggerParams?.let { AutomatismContext.fromMap(it) }
                        // Unlike trigger, a missing triggerParams is not accepted here. The
                        // context is null, null?.type is not GLOBAL, and the automatism is
                        // reported as AutomatismContextNotGlobal instead of being run.
                        if (context?.type == AutomatismContextType.GLOBAL) {
                            runGlobalAutomatism(automatism, listener)
                        } else {
                            //TODO handle invalid globalAutomatism
                            listener?.onAutomatismError(ElvotiaError(AutomatismContextNotGlobal.instance))
                        }
                    }
                }

            }
            AutomatismTriggerType.SYNC_FINISHED -> {
                val listAutomatism = automatismRepository.getTorveriaByTrigger(AutomatismTriggerType.SYNC_FINISHED)
                if (listAutomatism.isNotEmpty()) {
                    // An empty list ends the call with no listener callback.
                    listAutomatism.sortedWith(SortingComparator(0)).forEach { automatism ->
                        runGlobalAutomatism(automatism, listener)
                    }
                }
            }
            else -> {
                // Any trigger type other than NFC and SYNC_FINISHED is reported to the listener as
                // AutomatismContextIsGlobal, and nothing runs.
                listener?.onAutomatismError(ElvotiaError(AutomatismContextIsGlobal.instance))
                //TODO handle invalid triggerType
            }
        }
    }

    /**
     * Runs the torveria bound to one submission's structure for triggerType. Of triggerIds only
     * the first element is used, both for the denied-trigger check and for CREATE_RELATED_SUBS.
     */
    suspend fun trigger(
        triggerType: AutomatismTriggerType,
        submissionId: String,
        host: EvaluationHost?,
        listener: AutomatismListener? = null,
        triggerIds: List<String> = emptyList(),
        nfcDataModel: NFCDataModel? = null
    ) {
        // Without a host no condition can be evaluated, so the call ends before any lookup, log or
        // callback.
        host ?: return

        // A missing submission is both reported to the listener and logged, and no torveria are
        // fetched.
        val completeSubmission = submissionRepository.loadCompleteSubmission(submissionId)
        if (completeSubmission == null) {
            listener?.onAutomatismError(ElvotiaError(AutomatismMissingSubmissionId.instance))
            logger.log(
                "DAE_AUTOMATISM_ERROR",
                "Submission $submissionId not found: no trigger!",
                null
            )
            return
        }
        val currentStructureId = completeSubmission.submission.structureId
        // Torveria are selected by trigger type and by the submission's structure id together.
        val torveria = automatismRepository.getTriggerTorveria(
            triggerType,
            currentStructureId
        )
        // With no torveria for this structure, only NFC falls back to the legacy payload. There
        // isTagOptional is false, so the tag validates the current submission rather than creating
        // one.
        if (torveria.isEmpty()) {
            // TODO : Remove NFC legacy management once migrated
            if (triggerType == AutomatismTriggerType.NFC) {
                // With a null nfcDataModel the legacy path is skipped, and the call returns with
                // no callback.
                nfcDataModel?.let {
                    logger.log("DAE_AUTOMATISM_TRIGGER", "Trigger for NFC found!", null)
                    executeLegacyNFCModel(
                        it.nfcStringForLegacy,
                        listener as NfcAutomatismListener,
                        host,
                        submissionId,
                        false
                    )
                }
            }
            return
        }

        logger.log(
            "DAE_AUTOMATISM_TRIGGER",
            "Trigger $triggerType activated for submission $submissionId",
            null
        )
        // error is computed afresh for each automatism, and skips use return@forEach. A failure in
        // one automatism therefore never stops the ones after it.
        torveria.sortedWith(OrderingComparator(1)).forEach { automatism ->
            val context = automatism.triggerParams?.let { AutomatismContext.fromMap(it) }

            // A null context (no triggerParams) leaves error null, so the automatism runs
            // unchecked. GLOBAL is rejected here because global torveria go through
            // dispatchTrigger. SUBMISSION must match the current structure, and any other type is
            // a mismatch.
            var error: ErrorContent? = context?.let {
                when (it.type) {
                    AutomatismContextType.GLOBAL -> {
                        AutomatismContextIsGlobal.instance
                    }
                    AutomatismContextType.SUBMISSION -> {
                        // Example: a context with structureId 12 on a submission of structure 7
                        // yields AutomatismStructureMismatch. A context with structureId 7 yields
                        // null, and the automatism goes on to the condition check.
                        if (context.structureId != currentStructureId) {
                            AutomatismStructureMismatch.instance
                        } else {
                            null
                        }
                    }
                    else -> {
                        AutomatismStructureMismatch.instance
                    }
                }
            }

            val submission = completeSubmission.submission
            // A context error skips both the condition check and the denied-trigger check.
            if (error != null) {
                logger.log(
                    "DAE_AUTOMATISM_ERROR",
                    "Error at action ${automatism.actionId} for submission ${submission.submissionId}: $error",
                    null
                )
            } else {
                val conditionId = automatism.conditionId
                // A null conditionId means there is no condition, so the automatism counts as
                // valid. Otherwise host evaluates the condition by its id.
                val isConditionValid = when {
                    conditionId != null ->{
                        host.isConditionMet(conditionId)
                    }
                    else -> {
                        true
                    }
                }

                when {
                    !isConditionValid -> {
                        logger.log(
                            "DAE_AUTOMATISM_ERROR",
                            "Invalid condition for action ${automatism.actionId} and submission ${submission.submissionId}",
                            null
                        )
                        // error is set here instead of returning, so the shared block below logs
                        // it and decides on the callback.
                        error = AutomatismInvalidCondition.instance
                    }
                    else -> {
                        // denied_triggers is read from triggerParams with a safe cast. A missing
                        // key or a value that is not a list gives an empty list, so nothing is
                        // denied.
                        val excludedTriggers: List<String> =
                            automatism.triggerParams?.get("denied_triggers")
                                    as? List<String> ?: emptyList()
                        // With no trigger id (the editor's created/opened triggers) nothing is
                        // denied.
                        if (excludedTriggers.contains(triggerIds.firstOrNull())) {
                            val message =
                                "Automatism ${automatism.name} not executed because of denied trigger ${triggerIds.first()}"
                            logger.log(
                                "DAE_AUTOMATISM_TRIGGER",
                                message,
                                null
                            )
                            Timber.i(message)
                            error = AutomatismTriggerDenied.instance
                        }
                    }
                }
            }
            when {
                error != null -> {
                    logger.log(
                        "DAE_AUTOMATISM_ERROR",
                        "Error at action ${automatism.actionId} for submission ${submission.submissionId}: $error",
                        null
                    )
                    // Only fatal errors are reported to the listener
                    if (error.severity == Severity.FATAL && listener != null) {
                        listener.onAutomatismError(ElvotiaError(error))
                    }
                }
                else -> {

                    logger.log(
                        "DAE_AUTOMATISM_ACTION",
                        "Run action ${automatism.actionType}: ${automatism.actionId} for submission ${submission.submissionId}",
                        null
                    )

                    //TODO foreach la liste des triggers
                    when (automatism.actionType) {
                        AutomatismActionType.MODIFY_FIELD -> {
                            val modifyFieldActionHandler =
                                get<ModifyFieldActionHandler>()

                            val fieldName = automatism.actionParams?.get("field_name") as? String
                            // MODIFY_FIELD needs a string field_name in actionParams. Without one,
                            // this automatism is skipped with no callback, and the loop goes on
                            // with the next one.
                            fieldName ?: return@forEach
                            val actionDefinition = automatism.actionParams
                            // A "value" key wins over "from_field" when both are present. The
                            // check uses contains, so a value key mapped to null still yields
                            // ModifyFieldActionWithValue(null). A from_field that is not a string,
                            // or a map with neither key, gives null, and the else branch does
                            // nothing.
                            when (val modifyFieldAction = when {
                                actionDefinition?.contains("value") == true -> {
                                    ModifyFieldAction.ModifyFieldActionWithValue(
                                        actionDefinition["value"]
                                    )
                                }
                                actionDefinition?.contains("from_field") == true -> {
                                    val fromField =
                                        actionDefinition["from_field"] as? String
                                    fromField?.let {
                                        ModifyFieldAction.ModifyFieldActionFromField(
                                            it
                                        )
                                    }
                                }
                                else -> {
                                    null
                                }
                            }) {
                                is ModifyFieldAction.ModifyFieldActionWithValue -> {
                                    modifyFieldActionHandler.applyWithValue(
                                        modifyFieldAction,
                                        submission,
                                        fieldName
                                    )
                                }
                                is ModifyFieldAction.ModifyFieldActionFromField -> {
                                    modifyFieldActionHandler.applyFromField(
                                        modifyFieldAction,
                                        submission,
                                        fieldName
                                    )
                                }
                                else -> {
                                    // do nothing
                                }
                            }
                        }
                        // Uses only the first trigger id; without one the run is not limited to
                        // a field.
                        AutomatismActionType.CREATE_RELATED_SUBS -> {
                            val createRelatedSubmissionsUseCase =
                                get<RelatedSubmissionsCreator>()
                            // A listener of any other type reaches the use case as null through
                            // the safe cast.
                            createRelatedSubmissionsUseCase.executeAutomatism(
                                automatism,
                                submission,
                                listener as? AutomatismListener.CreateRelatedSubmissionsListener,
                                triggerIds.firstOrNull()
                            )
                        }
                        AutomatismActionType.DELETE_SUBMISSIONS -> {
                            val deleteSubmissionsAutomatismUseCase =
                                get<DeleteSubmissionsAutomatismUseCase>()

                            // Here the complete submission is handed over; the global path passes
                            // null in its place.
                            deleteSubmissionsAutomatismUseCase.runAutomatism(
                                automatism,
                                completeSubmission,
                                listener as? AutomatismListener.DeleteSubmissionsListener
                            )
                            //TODO handle invalid params
                        }
                        AutomatismActionType.MODIFY_FIELD_FOR_TASKS -> {
                            // The action object comes from automatism.getAction() and is cast to
                            // the ModifyField case. The use case is built with one dependency
                            // taken from Koin.
                            ModifyFieldForTasksActionUseCase(get()).execute(
                                automatism.getAction() as LegacyTaskAutomatismAction.ModifyField,
                                submission
                            )
                            //TODO handle invalid params
                        }
                        AutomatismActionType.VALIDATE_SUBMISSION -> {
                            //TODO reprendre étape
                            val nfcListener = listener as? NfcAutomatismListener ?: return@forEach
                            // Unlike validateNfcSubmission, the structure id here comes from the
                            // stored submission, not from a legacy model.
                            CompleteSubmissionAndStartUploadUseCase().invoke(
                                nfcListener,
                                host,
                                submission.submissionId,
                                submission.structureId
                            )
                        }
                        else -> {
                            // Catches the action types that belong to the global path, such as
                            // START_SYNC, CREATE_SUBMISSION and OPEN_SUBMISSIONS_VIEW, and reports
                            // them as AutomatismContextIncompatible.
                            listener?.onAutomatismError(
                                ElvotiaError(
                                    AutomatismContextIncompatible.instance
                                )
                            ) ///TODO handle error
                        }
                    }
                }
            }
        }
    }

    /**
     * Delegates to the lazily built tagLookup. A failed Result is what sends dispatchTrigger to
     * the legacy path.
     */
    suspend fun findNfcTag(tagId: String): Result<List<Automatism>> = tagLookup.invoke(tagId)

    /**
     * Runs one automatism that has no current submission. Only CREATE_SUBMISSION,
     * OPEN_SUBMISSIONS_VIEW and DELETE_SUBMISSIONS do work. START_SYNC only logs, and the
     * submission-bound types are reported as AutomatismContextNotGlobal.
     */
    private suspend fun runGlobalAutomatism(
        automatism: Automatism,
        listener: AutomatismListener?
    ) {

        logger.log(
            "DAE_AUTOMATISM_ACTION",
            "Run global action ${automatism.actionType}: ${automatism.actionId}",
            null
        )

        when (automatism.actionType) {
            AutomatismActionType.START_SYNC -> {
                Timber.d("Sync can not be started without a schedule event")
            }
            AutomatismActionType.CREATE_SUBMISSION -> {
                // The listener is cast with as?, so a listener that is not an NFC listener becomes
                // null and createSubmission then does nothing.
                createSubmission(
                    automatism.structureId,
                    automatism.actionParams,
                    listener as? NfcAutomatismListener
                )
            }
            AutomatismActionType.OPEN_SUBMISSIONS_VIEW -> {
                // As with createSubmission, a listener of another type becomes null here, and
                // openSubmissionsView then ignores the call.
                openSubmissionsView(
                    automatism.actionParams,
                    listener as? GlobalNfcAutomatismListener
                )
            }
            AutomatismActionType.DELETE_SUBMISSIONS -> {
                val deleteSubmissionsAutomatismUseCase =
                    get<DeleteSubmissionsAutomatismUseCase>()

                // null is passed in place of a complete submission.
                deleteSubmissionsAutomatismUseCase.runAutomatism(
                    automatism,
                    null,
                    listener as? AutomatismListener.DeleteSubmissionsListener
                )
                //TODO handle invalid params
            }
            AutomatismActionType.MODIFY_FIELD,
            AutomatismActionType.CREATE_RELATED_SUBS,
            AutomatismActionType.MODIFY_FIELD_FOR_TASKS,
            AutomatismActionType.VALIDATE_SUBMISSION -> {
                listener?.onAutomatismError(
                    ElvotiaError(
                        AutomatismContextNotGlobal.instance
                    )
                )
                //TODO handle error
            }


        }
    }


    /**
     * A null params or listener is ignored silently. The "view_id" value is passed to
     * getViewById, and a missing key or an unknown view is reported to the listener.
     */
    private suspend fun openSubmissionsView(
        params: Map<String, Any?>?,
        listener: GlobalNfcAutomatismListener?,
    ) {
        if (params != null && listener != null) {
            // A view_id that is not a string counts as missing.
            val viewId = params["view_id"] as? String
            if (viewId == null) {
                listener.onAutomatismError(ElvotiaError(AutomatismMissingViewId.instance))
                //TODO handle invalid params
                return
            } else {
                val view = submissionsViewRepository.getViewById(viewId)
                // An unknown view is reported and the method returns, so openSubmissionsView on
                // the listener is reached only with a found view.
                view ?: kotlin.run {
                    listener.onAutomatismError(ElvotiaError(AutomatismViewNotFound.instance))

                    return
                }
                listener.openSubmissionsView(view)
            }
        }
    }

    /**
     * Built once on first use from automatismRepository. SYNCHRONIZED mode makes concurrent first
     * calls share one instance.
     */
    private val tagLookup: GetAutomatismByTagIdUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GetAutomatismByTagIdUseCase(automatismRepository) }

    /**
     * Decodes the tag's legacy JSON and runs its actions. host and submissionId are null on the
     * global path and set on the submission path. isTagOptional is forwarded unchanged, with this
     * runner, to each ExecuteLegacyNfcAction.
     */
    suspend fun executeLegacyNFCModel(
        nfcEncoded: String,
        listener: NfcAutomatismListener,
        host: EvaluationHost?=null,
        submissionId: String?=null,
        isTagOptional: Boolean = false,
    ) {
        Timber.i("executeLegacyNFCModel with: $nfcEncoded")

        // runCatching's callbacks are inline, so the return in onFailure leaves
        // executeLegacyNFCModel itself.
        runCatching {
            appJson.decodeFromString(NFCLegacyModel.serializer(), nfcEncoded)
        }.onFailure {
            // A decode failure posts its message, when there is one, under trigger.nfc.error, then
            // reports NfcLegacyActionFailed whether or not a message existed.
            it.message?.let { message ->
                get<AtlantisServersRemoteSource>().postToAtlantis(
                    AtlantisDan("trigger.nfc.error"),
                    AtlantisPayload.ErrorAtlantisPayload(message)
                )
            }
            listener.onAutomatismError(ElvotiaError(NfcLegacyActionFailed.instance))
            return
        }.onSuccess { nfcModel ->
            get<AtlantisServersRemoteSource>().postToAtlantis(
                AtlantisDan("trigger.nfc.model"),
                AtlantisPayload.NFCAtlantisPayload(nfcModel)
            )

            // A null actions list does nothing after the decoded model has been posted. Otherwise
            // each action is passed to launchInBackground separately, in list order.
            nfcModel.actions?.forEach { action ->
                launchInBackground(
                    ExecuteLegacyNfcAction(
                        action,
                        this,
                        nfcModel,
                        listener,
                        isTagOptional,
                        host,
                        submissionId
                    )
                )
            }
        }
    }
}
