package com.elvotia.air.api.models

import app.moment.atUtc
import com.elvotia.air.core.entities.Layout
import com.elvotia.air.core.entities.Page
import com.elvotia.air.core.entities.PageField
import com.elvotia.air.core.entities.PageInfo
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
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

fun createLayoutFromSeparators(fields: List<StructureField>): Layout {
    // True when there are no separators, since all() on an empty list is true.
    val skipValidation = fields.filter { it.typedField is StructureFieldType.SeparatorField }.all { (it.typedField as? StructureFieldType.SeparatorField)?.skipValidation ?: false }

    val separators: MutableList<Pair<Int, Page>> = mutableListOf()
    fields.filter { it.type == "separator" }
          .forEachIndexed { index, separator -> separators.add(Pair(separator.position, Page(title = null, position = index + 1))) }

    // Implicit first page starting at position 0
    separators.add(Pair(0, Page(title = null, position = 0)))

    // The sort is stable, so a separator at position 0 stays ahead of the implicit page and gets
    // an empty range.
    val sortedSeparators = separators.sortedWith { e1, e2 -> compareValues(e1.first, e2.first) }

    val formFields: List<PageField> = sortedSeparators.mapIndexed { index, separator ->
        val start = sortedSeparators[index].first
        val end = sortedSeparators.elementAtOrNull(index + 1)?.first ?: Int.MAX_VALUE

        // PageInfo takes the sorted index, not Page.position; pageIndex restarts at 0 on each page.
        val list = fields.filter { it.type != "separator" }
                         .filter { it.position in start until end }
                         .mapIndexed { pageIndex, pField -> PageField(pField.name, PageInfo(index, pageIndex)) }

        return@mapIndexed list
    }.flatten()

    return Layout(skipValidation, sortedSeparators.map { it.second }, formFields)
}
