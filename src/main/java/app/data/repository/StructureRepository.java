/*
 * Async access to versioned structures, their fields, conditions, workflows, workflow states,
 * triggers and channels, in Kotlin suspend style. Each method takes a Continuation last and
 * returns the result or the suspension marker as Object. Most field-level lookups need both a
 * structure id and an int version, so a caller must know which version it means; the getLast and
 * getMax methods serve to find it. RawTypedField carries a database id with an undecoded
 * typed-field string; getRawTypedFields yields a list of them, and updateRawTypedField writes one
 * back.
 */
package app.data.repository;





import kotlin.Unit;

import app.moment.ZonedMoment;
import com.elvotia.air.core.entities.MinimalStructure;
import com.elvotia.air.core.entities.WorkflowState;
import com.elvotia.air.core.entities.Channel;
import com.elvotia.air.core.entities.Structure;
import com.elvotia.air.core.entities.StructureWithField;
import com.elvotia.air.core.entities.CompleteStructure;
import com.elvotia.air.core.entities.StructureCondition;
import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.Workflow;
import com.elvotia.air.core.entities.WorkflowTrigger;




import kotlin.coroutines.Continuation;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface StructureRepository {
    Object saveCompleteStructure(CompleteStructure payload, Continuation<? super Unit> continuation);

    Object getAllStructureVersions(Continuation<? super List<Structure>> continuation);

    Object getWorkflowState(String name, Continuation<? super WorkflowState> continuation);

    /**
     * Takes a mutable ArrayList of boxed ids, not a List; disableStructures below has the same
     * shape.
     */
    Object enableStructures(ArrayList<Long> ids, Continuation<? super Unit> continuation);

    Object getWorkflow(String workflowId, boolean isActive, Continuation<? super Workflow> continuation);

    /**
     * The boolean narrows the result to first-level structures when true; getMinimalStructures
     * takes the same flag.
     */
    Object getAllStructures(boolean firstLevelOnly, Continuation<? super List<Structure>> continuation);

    Object getSearchableFields(long structureId, int version, Continuation<? super List<StructureField>> continuation);

    Object getStructureIdsWithSearchableFields(Continuation<? super List<Long>> continuation);

    Object getStructureIds(boolean enabledOnly, Continuation<? super List<Long>> continuation);

    Object replaceChannels(List<Channel> channels, Continuation<? super Unit> continuation);

    /**
     * Takes the nested RawTypedField, so values read through getRawTypedFields can be written back
     * one at a time.
     */
    Object updateRawTypedField(StructureRepository.RawTypedField field, Continuation<? super Unit> continuation);

    Object getLastVersionStructure(long structureId, Continuation<? super Structure> continuation);

    Object getMaxVersionAndFirstLevelStructures(Continuation<? super List<Structure>> continuation);

    Object disableStructures(ArrayList<Long> ids, Continuation<? super Unit> continuation);

    Object getStructureWithFields(long structureId, int version, Continuation<? super List<StructureWithField>> continuation);

    Object saveWorkflows(List<Workflow> workflows, Continuation<? super Unit> continuation);

    Object findFieldByName(long structureId, int version, String fieldName, Continuation<? super StructureField> continuation);

    Object getStructureIdsWithPrefillableFields(Continuation<? super List<Long>> continuation);

    Object getStructureFields(long structureId, int version, Continuation<? super List<StructureField>> continuation);

    Object getPrefillableFields(long structureId, int version, Continuation<? super List<StructureField>> continuation);

    Object getMinimalStructures(boolean firstLevelOnly, Continuation<? super List<MinimalStructure>> continuation);

    Object saveStructureField(StructureField field, Continuation<? super Unit> continuation);

    Object getLastUpdateTime(Continuation<? super ZonedMoment> continuation);

    Object findStructure(long structureId, int version, Continuation<? super Structure> continuation);

    Object getRawTypedFields(long structureId, int version, Continuation<? super List<StructureRepository.RawTypedField>> continuation);

    Object getMaxVersionStructureIds(Continuation<? super List<Long>> continuation);

    Object getMaxVersionAndFirstLevelStructureIds(Continuation<? super List<Long>> continuation);

    /**
     * Narrows triggers by structure, version, workflow and the state being left; every argument is
     * required.
     */
    Object getStructureTriggerList(long structureId, int version, String workflowId, String fromState, Continuation<? super List<WorkflowTrigger>> continuation);

    Object getUnreadableChannels(Continuation<? super List<Channel>> continuation);

    /**
     * Unlike the other write methods, this one resumes with an Integer and not Unit.
     */
    Object removeStructureConditions(Continuation<? super Integer> continuation);

    Object getStructureConditionList(long structureId, int version, Continuation<? super List<StructureCondition>> continuation);

    /**
     * Immutable pair of a row id and its raw typed-field text, with value equality so two
     * instances holding the same pair count as equal.
     */
    final class RawTypedField {
        public final long dbId;

        public final String typedField;

        public RawTypedField(long dbId, String typedField) {
            // Fails at once if typedField is null, so equals, hashCode and toString may
            // dereference it without a null check.
            Intrinsics.checkNotNullParameter(typedField, "typedField");
            this.dbId = dbId;
            this.typedField = typedField;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any non-RawTypedField, null included, is unequal; the class is final, so no subclass
            // can break symmetry.
            if (!(o instanceof RawTypedField)) {
                return false;
            }
            RawTypedField rawTypedField = (RawTypedField) o;
            long id = this.dbId;
            long otherId = rawTypedField.dbId;
            // Both parts must match: dbId by value, typedField through Kotlin's null-tolerant
            // equality.
            return id == otherId && Intrinsics.areEqual(this.typedField, rawTypedField.typedField);
        }

        @Override
        public final int hashCode() {
            long id = this.dbId;
            // Folds the 64-bit id into 32 bits by xoring its upper and lower halves, multiplies by
            // 31 and adds the string's hash; for dbId 1 that gives 31 plus typedField.hashCode().
            // It uses the same two parts as equals, so equal objects hash alike.
            return this.typedField.hashCode() + ((int) (id ^ (id >>> 32)) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RawTypedField(dbId=");
            sb.append(this.dbId);
            sb.append(", typedField=");
            // Appending the StringBuilder to an empty string turns it into text, giving for
            // example RawTypedField(dbId=7, typedField=abc).
            return ("" + sb + this.typedField + ")");
        }
    }
}
