package com.elvotia.air.api.models

import app.moment.atUtc
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.StructureField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with null defaults may be missing from the JSON and still decode. The other fields must
 * be present.
 */
@Serializable
data class DAAStructure(
    @SerialName("created_at")
    val createdAt: Long,
    @SerialName("updated_at")
    val updatedAt: Long,
    @SerialName("deleted_at")
    val deletedAt: Long? = null,
    val conditions: List<DAAStructureCondition>,
    val id: Long,
    val version: Int,
    val name: String,
    val layout: DAALayout? = null,
    val fields: List<DAAStructureField>,
    val settings: DAAStructureSettings,
    //complementary data
    @SerialName("workflow_id")
    val workflowId: String? = null,
    val triggers: List<DAAWorkflowTrigger>? = null,
) {
    /**
     * Converts API model to persistence entity.
     *
     * @param permission Permission data; write access is assumed when it is null
     * @param structureFields Structure fields needed to create layout from separators when missing from API
     */
    fun toPersistence(permission: DAAPermission?, structureFields: List<StructureField>): Structure {
        // When the API sends no layout, one is built from structureFields and
        // usingSeparator records that. A null permission grants add rights. Conditions,
        // fields and triggers are not copied into the entity.
        return Structure(
            createdAt = createdAt.atUtc(),
            updatedAt = updatedAt.atUtc(),
            deletedAt = deletedAt?.atUtc(),
            structureId = id,
            version = version,
            name = name,
            usingSeparator = layout == null,
            layout = layout?.toPersistence() ?: createLayoutFromSeparators(structureFields),
            settings = settings.toPersistence(),
            enabled = permission?.write ?: true,
            workflowId = workflowId
        )
    }
}
