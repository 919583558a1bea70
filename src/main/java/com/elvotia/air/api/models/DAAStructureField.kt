/*
 * Holds one structure field as it arrives from the API and turns it into the persistence model
 * `StructureField`. kotlinx.serialization fills the properties, using custom serializers for
 * permissions, the filename and the prefill value, and `@SerialName` to map JSON keys onto Kotlin
 * names. `toPersistence` parses the `type` string into a `FieldType` and builds the matching
 * `StructureFieldType` variant from the properties that kind of field uses. It then wraps that
 * variant with the attributes shared by all fields. A missing or unknown type gives null instead
 * of a field.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.AccessRights
import com.elvotia.air.core.entities.AccessRightsSerializer
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import timber.log.Timber

/**
 * Because `position` has no default, decoding fails when its key is absent. `level` becomes -1
 * only when its key is absent; an explicit JSON null leaves it null. `filename` and `defaultValue`
 * are typed `Any?`, so `toPersistence` reads them with safe casts, and a value of an unexpected
 * type falls back to null or a default.
 */
@Serializable
data class DAAStructureField(
    @Serializable(with = AccessRightsSerializer::class)
    @SerialName("permissions")
    var accessRights: AccessRights? = null,
    val add: Boolean? = null,
    @SerialName("auto_refresh")
    val autoRefresh: Boolean? = null,
    @SerialName("one_time_calculation")
    val oneTimeCalculation: Boolean? = null,
    val banner: Boolean? = null,

    val conditions: List<String>? = null,

    // StaticRichText
    val content: String? = null,

    val countable: Boolean? = null,
    val dependency: String? = null,
    val depth: Int? = null,
    val display: String? = null,
    val displayMobile: String? = null,
    val edit: Boolean? = null,
    val enable: Boolean? = null,
    @SerialName("barcodescan")
    val barcodeScan: Boolean = false,

    @SerialName("externalscan")
    val externalScan: Boolean = false,
    val textRecognition: Boolean = false,
    @Serializable(with = DAAStructureFilenameSerializer::class)
    val filename: Any? = null,
    val format: String? = null,
    @SerialName("allowed_sources")
    val allowedSources: List<String>? = null,
    @SerialName("formule")
    val formula: DAAStructureFieldFormula? = null,
    @SerialName("fieldType")
    val formulaFieldType: String? = null,
    @SerialName("typeParameters")
    val formulaParameters: DAAFormulaProperties? = null,
    val grid: Boolean? = null,
    val image: String? = null,
    val label: String? = null,
    val level: Int? = -1,
    @SerialName("limitGroups")
    val groupFilter: Long? = null,
    val linkedField: String? = null,
    @SerialName("linkedlist")
    val linkedList: Long? = null,
    val max: Double? = null,
    val min: Double? = null,
    val multiple: Boolean? = null,
    val name: String? = null,

    val position: Int,

    val positioningSupport: Boolean? = null,
    val prefill: Boolean? = null,
    @Serializable(with = DAAStructureFieldDefaultValueSerializer::class)
    @SerialName("prefill_value")
    val defaultValue: Any? = null,

    val relationField: List<DAAStructureFieldRelationField>? = null,
    val richtext: Boolean? = null,
    val searchable: Boolean? = false,
    val scan: List<String>? = null,
    val select: Boolean? = null,
    @SerialName("send_child_on_create")
    val sendChildOnCreate: Boolean? = null,
    @SerialName("skip_validation")
    val skipValidation: Boolean? = null,

    // Relation field
    val structure: List<DAAStructureFieldStructureId>? = null,

    val tooltip: String? = null,
    @SerialName("current_date")
    val currentDate: Boolean? = null,
    val type: String? = null,
    @SerialName("boundary_start")
    val boundaryFieldBegin: String? = null,
    @SerialName("boundary_end")
    val boundaryFieldEnd: String? = null,
) {

    // Returns null when `type` is null or names no `FieldType` constant. Otherwise it returns a
    // `StructureField` for the given structure id and version.
    fun toPersistence(structureId: Long, structureVersion: Int): StructureField? = try {
        // `return null` inside `run` leaves the whole function, not just the lambda. `valueOf`
        // needs an exact, case-sensitive constant name: "string" matches `FieldType.string` but
        // "String" does not.
        FieldType.valueOf(type ?: run {
            Timber.d("Should have a type provided for structure field $this")
            return null
        })
    } catch (e: IllegalArgumentException) {
        // Yields null, so the `let` block below is skipped and the function returns null.
        Timber.e(e, "FieldType parsing to persistence failed with type $type")
        null
    }?.let { fieldType ->
        val type = when (fieldType) {
            // A prefill value that is not a String is dropped to null, and a missing `richtext`
            // means false.
            FieldType.string -> StructureFieldType.StringField(
                defaultValue = defaultValue as? String,
                barcodeScan = barcodeScan,
                textRecognition = textRecognition,
                externalScan = externalScan,
                richText = richtext ?: false,
                linkedList = linkedList
            )
            // Any numeric prefill becomes a Double (an Int 5 becomes 5.0), while a string such as
            // "5" becomes null.
            FieldType.number -> StructureFieldType.NumberField(
                defaultValue = (defaultValue as? Number)?.toDouble(),
                barcodeScan = barcodeScan,
                externalScan = externalScan,
                textRecognition = textRecognition,
                format = format,
                max = max,
                min = min
            )
            FieldType.boolean -> StructureFieldType.BooleanField(defaultValue as? Boolean)
            FieldType.image -> {
                // `filename` is either a structured parameter carrying a name plus the fields it
                // is built from, or a plain string.
                val filenameParam = filename as? DAAStructureFilenameParameter
                // Precedence is the parameter's name, then a plain string, then "". The
                // `filenameFields` list can only come from the parameter form.
                val fileName = filenameParam?.filename ?: (filename as? String ?: "")
                // `max` is truncated to an Int, so 3.7 becomes 3, and a missing `max` allows 1
                // image.
                StructureFieldType.ImageField(
                    filename = fileName,
                    filenameFields = filenameParam?.fields ?: listOf(),
                    format = format ?: "medium",
                    allowedSources = allowedSources,
                    max = max?.toInt() ?: 1
                )
            }
            FieldType.file -> {
                // Resolves the name with the same precedence as images, but keeps no filename
                // fields.
                val filenameParam = filename as? DAAStructureFilenameParameter
                val fileName = filenameParam?.filename
                    ?: (filename as? String)
                    ?: ""
                StructureFieldType.FileField(
                    filename = fileName
                )
            }
            FieldType.duration -> StructureFieldType.DurationField(format ?: "min:sec:micro")
            // `display` serves as the user format, and `multiple` defaults to true here, unlike
            // relation fields.
            FieldType.user -> StructureFieldType.UserField(
                format = display ?: "username",
                multiple = multiple ?: true,
                groupFilter = groupFilter
            )
            // Nullable settings pass through unchanged, `prefillValue` is always null, and
            // `scannable` comes from `barcodeScan`.
            FieldType.list -> StructureFieldType.ListField(
                linkedList = linkedList,
                multiple = multiple,
                display = display,
                displayMobile = displayMobile,
                dependency = dependency,
                defaultValue = defaultValue as? String,
                prefillValue = null,
                scannable = barcodeScan,
                position = position,
                level = level,
                depth = depth,
                linkedField = linkedField
            )
            FieldType.signature -> {
                // Resolves the name with the same precedence as images, with "" as the last
                // fallback.
                val filenameParam = filename as? DAAStructureFilenameParameter
                val fileName = filenameParam?.filename ?: (filename as? String)
                StructureFieldType.SignatureField(
                    filename = fileName ?: ""
                )
            }
            FieldType.email -> StructureFieldType.EmailField(
                defaultValue = defaultValue as? String
            )
            FieldType.phone -> StructureFieldType.PhoneField(
                defaultValue = defaultValue as? String
            )
            // A missing `current_date` means false; the boundary field names pass through as
            // given.
            FieldType.date -> StructureFieldType.DateField(
                format = format ?: "date",
                useCurrentDate = currentDate ?: false,
                boundaryFieldEnd = boundaryFieldEnd,
                boundaryFieldBegin = boundaryFieldBegin
            )
            FieldType.location -> StructureFieldType.LocationField()
            // Needs non-null `linkedField` and `level`; a null in either throws
            // NullPointerException out of this method.
            FieldType.listItem -> StructureFieldType.ListElementField(
                linkedField = linkedField!!,
                level = level!!
            )
            FieldType.relationItem -> StructureFieldType.RelationElementField(
                linkedField = linkedField,
                relationFields = relationField?.associate { it.structureId to it.field }.orEmpty()
            )
            // Every missing relation flag means false, and missing structure or scan lists become
            // empty lists.
            FieldType.relation -> StructureFieldType.RelationField(
                add = add ?: false,
                edit = edit ?: false,
                grid = grid ?: false,
                select = select ?: false,
                multiple = multiple ?: false,
                countable = countable ?: false,
                structureIds = structure?.map { it.structureId }.orEmpty(),
                positioningSupport = positioningSupport ?: false,
                scan = scan.orEmpty()
            )
            FieldType.label -> StructureFieldType.LabelField()
            // `autoRefresh` defaults to true and `oneTimeCalculation` to false.
            FieldType.formula -> StructureFieldType.FormulaField(
                autoRefresh = autoRefresh ?: true,
                oneTimeCalculation = oneTimeCalculation ?: false,
                expression = formula?.value,
                fields = formula?.fields.orEmpty(),
                formulaFieldType = formulaFieldType
                    ?.let { FieldType.valueOf(it) }
                    ?: FieldType.string,
                typeParameters = formulaParameters?.let { formulaParameters ->
                    StructureFieldType.FormulaParameters(
                        listRootId = formulaParameters.listRootId,
                        userGroupFilter = formulaParameters.userGroupFilter?.toLong(),
                        relationStructureIds = formulaParameters.structure?.map { it.structureId },
                        format = formulaParameters.format,
                        display = formulaParameters.display,
                        richText = formulaParameters.richtext
                    )
                }
            )
            // Static text, separator and logo fields each read one or two display settings, with
            // missing flags as false.
            FieldType.statictext -> StructureFieldType.StaticTextField(content = content, richText = richtext ?: false)
            FieldType.separator -> StructureFieldType.SeparatorField(skipValidation = skipValidation ?: false)
            FieldType.logo -> StructureFieldType.LogoField(image = image, banner = banner ?: false)
        }
        // A field with no name gets one from its position, so position 3 gives "3-Auto generated
        // separator name :-)". Missing permissions take `AccessRights.createDefault()`. Because
        // `valueOf` matched exactly, `fieldType.name` equals the incoming type string.
        StructureField(
            structureId = structureId,
            structureVersion = structureVersion,
            name = name ?: "$position-Auto generated separator name :-)",
            label = label,
            position = position,
            preFillable = prefill ?: false,
            searchable = searchable ?: false,
            tooltip = tooltip,
            accessRights = accessRights ?: AccessRights.createDefault(),
            type = fieldType.name,
            typedField = type
        )
    }

}
