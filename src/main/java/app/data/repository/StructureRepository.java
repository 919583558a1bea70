package app.data.repository;

import app.editor.search.InitStructuresCoroutine;


import app.telbenex.StructureSelectorInitializer;

import app.structure2.ApplyPermissionsContinuation;
import app.structure2.StructureExecuteContinuation;
import app.structure2.DeleteBroadcastSubmissionsContinuation;

import kotlin.Unit;

import com.elvotia.air.core.entities.Channel;
import com.elvotia.air.core.entities.CompleteStructure;
import com.elvotia.air.core.entities.StructureCondition;
import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.Workflow;
import com.elvotia.air.core.entities.WorkflowTrigger;

import app.ui.callbacks.PrefillInitCoroutine;

import app.editor.picker.StructureLoader;

import app.submissions.usecase.LoadSubmissionForRelationScanContinuation;
import app.submissions.usecase.LoadSubmissionsForFilterContinuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Structure storage. Many lookups address a structure by id plus version, and each call ends with
 * a continuation.
 */
public interface StructureRepository {
    Object saveCompleteStructure(CompleteStructure structure, Continuation<? super Unit> continuation);

    Object getStructureById(StructureQueryContinuation continuation);

    Object getStructureByName(String name, ContinuationImpl continuation);

    Object updateStructures(ArrayList structures, ApplyPermissionsContinuation continuation);

    Object setStructureActive(String name, boolean active, ContinuationImpl continuation);

    Object getAllStructures(boolean flag, ContinuationImpl continuation);

    Object getStructureFields(long structureId, int version, ContinuationImpl continuation);

    Object findStructureByKey(InitStructuresCoroutine continuation);

    Object countStructures(boolean flag, ContinuationImpl continuation);

    Object getStructuresForChannels(List<Channel> channels, Continuation<? super Unit> continuation);

    Object updateStructureField(RawTypedField field, StructureQueryContinuation continuation);

    Object getStructureConditions(long structureId, ContinuationImpl continuation);

    Object getStructureWorkflows(StructureSelectorInitializer continuation);

    Object deleteStructures(ArrayList structures, ApplyPermissionsContinuation continuation);

    Object getFieldValues(long structureId, int version, ContinuationImpl continuation);

    Object getWorkflowsForStructures(List<Workflow> workflows, Continuation<? super Unit> continuation);

    Object findFieldByName(long structureId, int version, String name, ContinuationImpl continuation);

    Object getStructureTriggers(PrefillInitCoroutine continuation);

    Object getStructureLinks(long structureId, int version, ContinuationImpl continuation);

    Object getStructureOwners(long structureId, int version, ContinuationImpl continuation);

    Object mergeStructures(boolean flag, StructureLoader continuation);

    Object saveStructureField(StructureField field, ContinuationImpl continuation);

    Object exportStructure(StructureExecuteContinuation continuation);

    Object getStructureHistory(long structureId, int version, ContinuationImpl continuation);

    Object getStructureSummary(long structureId, int version, StructureQueryContinuation continuation);

    Object validateStructure(LoadSubmissionForRelationScanContinuation continuation);

    Object importStructure(LoadSubmissionsForFilterContinuation continuation);

    /**
     * Takes two extra strings besides id and version. The continuation is typed to receive a List
     * of WorkflowTrigger.
     */
    Object getStructureTriggerList(long structureId, int version, String first, String second, Continuation<? super List<WorkflowTrigger>> continuation);

    Object applyStructureChanges(DeleteBroadcastSubmissionsContinuation continuation);

    Object removeStructure(RepositoryContinuation continuation);

    Object getStructureConditionList(long structureId, int version, Continuation<? super List<StructureCondition>> continuation);

    /**
     * Value pair of a database id and a typed field string; equals and hashCode both use both
     * parts.
     */
    final class RawTypedField {
        public final long dbId;

        public final String typedField;

        public RawTypedField(long dbId, String typedField) {
            Intrinsics.checkNotNullParameter(typedField, "typedField");
            this.dbId = dbId;
            this.typedField = typedField;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RawTypedField)) {
                return false;
            }
            RawTypedField rawTypedField = (RawTypedField) o;
            long id = this.dbId;
            long otherId = rawTypedField.dbId;
            // Equal only when the ids match and the typedField comparison also holds.
            return id == otherId && Intrinsics.areEqual(this.typedField, rawTypedField.typedField);
        }

        @Override
        public final int hashCode() {
            long id = this.dbId;
            // Folds the 64-bit id to 32 bits the way Long.hashCode does, then adds the string
            // hash. Example: dbId 1 gives 31 + typedField.hashCode().
            return this.typedField.hashCode() + ((int) (id ^ (id >>> 32)) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RawTypedField(dbId=");
            sb.append(this.dbId);
            sb.append(", typedField=");
            return ("" + sb + this.typedField + ")");
        }
    }
}
