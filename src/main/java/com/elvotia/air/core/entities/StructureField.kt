/*
 * Describes one named field of a structure at a given version, and works out from the optional
 * typed field or the raw type string how that field's values are stored. That storage type drives
 * the isConsiderableAs flags, the empty SubmissionItem made by createDefaultItem and the item
 * class given by getValueType. The Parcelable half writes every constructor property in a fixed
 * order, and the CREATOR reads them back in that same order.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import com.elvotia.air.core.entities.StructureFieldType.BooleanField
import com.elvotia.air.core.entities.StructureFieldType.DateField
import com.elvotia.air.core.entities.StructureFieldType.DurationField
import com.elvotia.air.core.entities.StructureFieldType.EmailField
import com.elvotia.air.core.entities.StructureFieldType.FileField
import com.elvotia.air.core.entities.StructureFieldType.FormulaField
import com.elvotia.air.core.entities.StructureFieldType.ImageField
import com.elvotia.air.core.entities.StructureFieldType.LocationField
import com.elvotia.air.core.entities.StructureFieldType.NumberField
import com.elvotia.air.core.entities.StructureFieldType.PhoneField
import com.elvotia.air.core.entities.StructureFieldType.SignatureField
import com.elvotia.air.core.entities.StructureFieldType.StringField
import kotlinx.serialization.Serializable
import kotlin.reflect.KClass

/**
 * accessRights goes through AccessRightsSerializer, while every other property uses the default
 * serializers.
 */
@Serializable
data class StructureField(
    override var dbId: Long = 0,
    val structureId: Long,
    val structureVersion: Int,
    val name: String,
    val label: String? = null,
    val position: Int,
    val preFillable: Boolean,
    val searchable: Boolean = false,
    val tooltip: String? = null,
    @Serializable(with = AccessRightsSerializer::class)
    val accessRights: AccessRights,
    val type: String,
    val typedField: StructureFieldType? = null
) : Model(), Parcelable {

    //////
    // UTILS
    //////

    // Formula fields are stored with the type of their result, defaulting to string
    val storageFieldType: FieldType =
        if (typedField is FormulaField) typedField.formulaFieldType ?: FieldType.string
        else FieldType.valueOf(type)

    /**
     * Each of these flags is computed once, at construction, and only from typedField, not from
     * the type string. A formula counts as a type only when its declared result type matches that
     * type.
     */
    val isConsiderableAsBoolean = typedField is BooleanField ||
            (typedField is FormulaField && typedField.formulaFieldType == FieldType.boolean)

    val isConsiderableAsNumber = typedField is NumberField ||
            (typedField is FormulaField && typedField.formulaFieldType == FieldType.number)

    val isConsiderableAsDate = typedField is DateField ||
            (typedField is FormulaField && typedField.formulaFieldType == FieldType.date)

    val isConsiderableAsDuration = typedField is DurationField ||
            (typedField is FormulaField && typedField.formulaFieldType == FieldType.duration)

    /**
     * Email and phone count as strings, which matches createDefaultItem giving them a
     * SubmissionItemString.
     */
    val isConsiderableAsString = typedField is StringField ||
            typedField is EmailField ||
            typedField is PhoneField ||
            (typedField is FormulaField && typedField.formulaFieldType == FieldType.string)

    val isConsiderableAsLocation = typedField is LocationField ||
            (typedField is FormulaField && typedField.formulaFieldType == FieldType.location)

    /**
     * There is no formula branch here, so a formula result never counts as a file.
     */
    val isConsiderableAsFile = typedField is ImageField ||
            typedField is SignatureField ||
            typedField is FileField

    /**
     * Returns an empty item keyed by submissionId and this field's name, chosen by
     * storageFieldType. For example, a FormulaField whose formulaFieldType is number yields a
     * SubmissionItemNumber. The layout types, list and relation items, and formula give null,
     * because they hold no value. Formula is reached only when typedField is not a FormulaField
     * and type is "formula".
     */
    fun createDefaultItem(submissionId: String): SubmissionItem? =
        with(storageFieldType) {
            // The receiver here is the FieldType enum, whose own name property would shadow a bare
            // name, so the field's name is qualified.
            val itemName = this@StructureField.name
            when (this) {
                FieldType.string ->
                    SubmissionItemString(submissionId = submissionId, fieldName = itemName)
                FieldType.number ->
                    SubmissionItemNumber(submissionId = submissionId, fieldName = itemName)
                FieldType.boolean ->
                    SubmissionItemBoolean(submissionId = submissionId, fieldName = itemName)
                FieldType.date ->
                    SubmissionItemDate(submissionId = submissionId, fieldName = itemName)
                FieldType.duration ->
                    SubmissionItemDuration(submissionId = submissionId, fieldName = itemName)
                FieldType.location ->
                    SubmissionItemLocation(submissionId = submissionId, fieldName = itemName)
                FieldType.email ->
                    SubmissionItemString(submissionId = submissionId, fieldName = itemName)
                FieldType.phone ->
                    SubmissionItemString(submissionId = submissionId, fieldName = itemName)
                FieldType.image ->
                    SubmissionItemFile(submissionId = submissionId, fieldName = itemName)
                FieldType.signature ->
                    SubmissionItemFile(submissionId = submissionId, fieldName = itemName)
                FieldType.file ->
                    SubmissionItemFile(submissionId = submissionId, fieldName = itemName)
                FieldType.user ->
                    SubmissionItemUser(submissionId = submissionId, fieldName = itemName)
                FieldType.list ->
                    SubmissionItemList(submissionId = submissionId, fieldName = itemName)
                FieldType.relation ->
                    SubmissionItemRelation(submissionId = submissionId, fieldName = itemName)
                FieldType.logo,
                FieldType.label,
                FieldType.separator,
                FieldType.statictext,
                FieldType.formula,
                FieldType.listItem,
                FieldType.relationItem -> null
            }
        }

    /**
     * A new identifier is built on each access from the three properties that locate the field.
     */
    val identifier: StructureFieldIdentifier get() = StructureFieldIdentifier(
        structureId = structureId,
        structureVersion = structureVersion,
        name = name
    )

    /**
     * Unlike createDefaultItem, listItem and relationItem map to the list and relation item
     * classes here instead of null.
     */
    fun getValueType(): KClass<out SubmissionItem>? =
        when (storageFieldType) {
            FieldType.string -> SubmissionItemString::class
            FieldType.number -> SubmissionItemNumber::class
            FieldType.boolean -> SubmissionItemBoolean::class
            FieldType.date -> SubmissionItemDate::class
            FieldType.duration -> SubmissionItemDuration::class
            FieldType.location -> SubmissionItemLocation::class
            FieldType.email -> SubmissionItemString::class
            FieldType.phone -> SubmissionItemString::class
            FieldType.image -> SubmissionItemFile::class
            FieldType.signature -> SubmissionItemFile::class
            FieldType.file -> SubmissionItemFile::class
            FieldType.user -> SubmissionItemUser::class
            FieldType.list -> SubmissionItemList::class
            FieldType.listItem -> SubmissionItemList::class
            FieldType.relation -> SubmissionItemRelation::class
            FieldType.relationItem -> SubmissionItemRelation::class
            FieldType.logo,
            FieldType.label,
            FieldType.separator,
            FieldType.statictext,
            FieldType.formula -> null
        }

    /**
     * Mixes all twelve constructor properties in declaration order with factor 31. The derived
     * storage type and flags are left out because they follow from type and typedField.
     */
    override fun hashCode(): Int {
        var result = dbId.hashCode()
        result = 31 * result + structureId.hashCode()
        result = 31 * result + structureVersion
        result = 31 * result + name.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + position
        result = 31 * result + preFillable.hashCode()
        result = 31 * result + searchable.hashCode()
        result = 31 * result + (tooltip?.hashCode() ?: 0)
        result = 31 * result + accessRights.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (typedField?.hashCode() ?: 0)
        return result
    }

    /**
     * Matches the raw type string exactly and case-sensitively, not storageFieldType, so "formula"
     * is searchable whatever its result type is.
     */
    fun isTypeSearchable(): Boolean =
        setOf(
            "string",
            "number",
            "boolean",
            "date",
            "email",
            "phone",
            "list",
            "user",
            "formula"
        ).contains(type)

    /**
     * Any type outside this set counts as watchable, including strings that are not FieldType
     * names.
     */
    fun isTypeWatchable(): Boolean =
        setOf(
            "label",
            "statictext",
            "logo",
            "separator",
            "listItem",
            "relationItem"
        ).contains(type).not()

    //////
    // PARCELABLE
    //////

    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel field for field, or every later read gets the
     * wrong value. Booleans are written as 1 or 0 ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(dbId)
        dest.writeLong(structureId)
        dest.writeInt(structureVersion)
        dest.writeString(name)
        dest.writeString(label)
        dest.writeInt(position)
        dest.writeInt(if (preFillable) 1 else 0)
        dest.writeInt(if (searchable) 1 else 0)
        dest.writeString(tooltip)
        // accessRights is written inline by its own writeToParcel, with no class header, so it is
        // read back through AccessRights.CREATOR and not through readParcelable.
        accessRights.writeToParcel(dest, flags)
        dest.writeString(type)
        // writeParcelable records the concrete class name before the contents, or a null marker,
        // so the reader needs a class loader to rebuild the right StructureFieldType subtype.
        dest.writeParcelable(typedField, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StructureField> = object : Parcelable.Creator<StructureField> {
            // The reads mirror writeToParcel in order. name and type must have been written
            // non-null, because the !! assertions throw on null. Any nonzero int reads back as
            // true.
            override fun createFromParcel(parcel: Parcel) = StructureField(
                dbId = parcel.readLong(),
                structureId = parcel.readLong(),
                structureVersion = parcel.readInt(),
                name = parcel.readString()!!,
                label = parcel.readString(),
                position = parcel.readInt(),
                preFillable = parcel.readInt() != 0,
                searchable = parcel.readInt() != 0,
                tooltip = parcel.readString(),
                accessRights = AccessRights.CREATOR.createFromParcel(parcel),
                type = parcel.readString()!!,
                typedField = parcel.readParcelable(StructureField::class.java.classLoader)
            )

            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<StructureField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
