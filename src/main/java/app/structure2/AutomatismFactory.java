package app.structure2;


import app.moment.ZonedMoment;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.elvotia.air.core.entities.Automatism;
import com.elvotia.air.core.entities.AutomatismActionType;
import com.elvotia.air.core.entities.AutomatismTriggerType;
import com.elvotia.air.core.entities.Structure;

public final class AutomatismFactory {
    /**
     * Builds an automatism whose action sets the field fieldName to the value "NOW". Its key follows
     * task_legacy_<structureId>_v<version>_<trigger name>, so structure 42 at version 3 gives
     * task_legacy_42_v3_ followed by the enum name.
     */
    public static Automatism createTaskLegacyAutomatism(Structure structure, AutomatismTriggerType automatismTriggerType, String fieldName) {
        long structureId = structure.getStructureId();
        int version = structure.getVersion();
        String name = automatismTriggerType.name();
        return new Automatism(0L, new StringBuilder("task_legacy_").append(structureId).append("_v").append(version).append("_").append(name).toString(), ("" + "Task Legacy automatism " + automatismTriggerType.name()), automatismTriggerType, MapsKt.emptyMap(), AutomatismActionType.MODIFY_FIELD_FOR_TASKS, MapsKt.mapOf(new Pair("fields", CollectionsKt.listOf(MapsKt.mapOf(new Pair("field_name", fieldName), new Pair("value", "NOW"))))), null, Long.valueOf(structure.getStructureId()), true, ZonedMoment.Factory.now(), 1);
    }
}
