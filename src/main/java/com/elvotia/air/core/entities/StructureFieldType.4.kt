package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each subclass fixes fieldType, so FormulaField always reports FieldType.formula.
 */
@Serializable
sealed class StructureFieldType(val fieldType: FieldType): Parcelable {

    /**
     * Decoding requires autoRefresh and fields; other properties take their defaults when absent.
     */
    @Serializable
    @Parcelize
    data class FormulaField(
        val autoRefresh: Boolean,
        val oneTimeCalculation: Boolean? = null,
        val expression: String? = null,
        val fields: List<String>,
        val isCyclic: Boolean? = false,
        val formulaFieldType: FieldType? = null,
        val typeParameters: FormulaParameters? = null
    ) : StructureFieldType(FieldType.formula)

}
