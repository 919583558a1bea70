/*
 * Defines the settings for each kind of structure field as one sealed hierarchy, so code can
 * branch over every field kind. Each subtype passes its own fixed FieldType to the base
 * constructor. Every subtype is both kotlinx-serializable and Android Parcelable. Parcel support
 * comes in one of two forms: either @Parcelize generates it, or a hand-written writeToParcel is
 * paired with a CREATOR that must read the same values in the same order. Nullable primitives are
 * encoded as a 0/1 presence int followed by the value only when present. Derived flags such as
 * isLandscapeMode or hasOption are recomputed from stored settings on construction and are never
 * written to a parcel.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

// Base of all structure field types; each subtype carries the settings of its kind of field.
@Serializable
sealed class StructureFieldType(
    val fieldType: FieldType
) : Parcelable {

    /**
     * Generated parcel code writes both nullable booleans, so null, true and false all survive a
     * round trip.
     */
    @Parcelize
    @Serializable
    data class BooleanField(
        val defaultValue: Boolean? = null,
        val prefillValue: Boolean? = null,
    ) : StructureFieldType(FieldType.boolean)

    /**
     * Subtypes that do not override describeContents inherit this 0, meaning no file descriptors
     * are in the parcel; this applies to ImageField, DateField and DurationField.
     */
    override fun describeContents(): Int = 0

    @Serializable
    data class ImageField(
        val filename: String,
        val filenameFields: List<String>? = null,
        val format: String,
        val allowedSources: List<String>? = null,
        val max: Int,
        val height: Int? = null,
        val maxPictures: Int = 4,
        val isValuable: Boolean = false
    ) : StructureFieldType(FieldType.image) {
        /**
         * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android
         * looks up reflectively when unparcelling ImageField.
         */
        companion object CREATOR : Parcelable.Creator<ImageField> {
            override fun createFromParcel(parcel: Parcel): ImageField {
                // Arguments are positional, so they must stay in the constructor's order and in
                // writeToParcel's write order. The !! on filename and format relies on
                // writeToParcel always writing these non-null strings.
                return ImageField(
                    parcel.readString()!!,
                    parcel.createStringArrayList(),
                    parcel.readString()!!,
                    parcel.createStringArrayList(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    when (parcel.readInt()) {
                        // Any nonzero int reads as true, although writeToParcel only ever writes 1
                        // or 0.
                        0 -> false
                        else -> true
                    },
                )
            }

            override fun newArray(size: Int): Array<ImageField?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Derived from height on every construction: true exactly when no height is set, so an
         * unparcelled copy gets the same value without it being written.
         */
        val isLandscapeMode = height == null

        /**
         * Write order must match createFromParcel's read order: the file settings, a presence flag, then height only
         * when present, then maxPictures, then isValuable as 1 or 0. fieldType and isLandscapeMode
         * are not written; the subclass fixes the first and the second is recomputed from height.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(filename)
            // A null list is written as a null marker, and createStringArrayList on the read side
            // returns null for it, so absent filenameFields stay null.
            parcel.writeStringList(filenameFields)
            parcel.writeString(format)
            parcel.writeStringList(allowedSources)
            parcel.writeInt(max)
            // Example: height 600 writes 1 then 600, while a null height writes only 0.
            // createFromParcel reads the flag first and reads the next int only when the flag is
            // nonzero.
            if (height == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(height)
            }
            parcel.writeInt(maxPictures)
            parcel.writeInt(if (isValuable) 1 else 0)
        }
    }

    @Serializable
    data class DateField(
        val format: String,
        val prefillValue: Long? = null,
        val useCurrentDate: Boolean? = false,
        val boundaryFieldBegin: String? = null,
        val boundaryFieldEnd: String? = null
    ) : StructureFieldType(FieldType.date) {
        // Serialized as an optional property; defaults to whether the format is "datetime"
        val isDateTime = format == "datetime"
        /**
         * Reads format, then the flag-prefixed prefillValue, then the flag-prefixed
         * useCurrentDate, then the two boundary strings, mirroring writeToParcel.
         */
        companion object CREATOR : Parcelable.Creator<DateField> {
            override fun createFromParcel(parcel: Parcel): DateField {
                return DateField(
                    parcel.readString()!!,
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readLong()
                    },
                    when (parcel.readInt()) {
                        // useCurrentDate has three states carried by two ints: null is 0; false is
                        // 1,0; true is 1,1. The inner int is read only after a nonzero flag.
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<DateField?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
           // isDateTime is not written; it is recomputed from format when the reader constructs
           // the DateField.
           parcel.writeString(format)
            if (prefillValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(prefillValue)
            }
            // Example: the default useCurrentDate = false writes 1 then 0, so it comes back as
            // false rather than null.
            if (useCurrentDate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (useCurrentDate) 1 else 0)
            }
            parcel.writeString(boundaryFieldBegin)
            parcel.writeString(boundaryFieldEnd)
        }
    }

    @Serializable
    data class DurationField(
        val format: String,
        val prefillValue: Long? = null,
    ) : StructureFieldType(FieldType.duration) {

        /**
         * Reads format first, then a presence flag, and then a long only when the flag is nonzero.
         */
        companion object CREATOR : Parcelable.Creator<DurationField> {
            override fun createFromParcel(parcel: Parcel): DurationField {
                return DurationField(
                    parcel.readString()!!,
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readLong()
                    },
                )
            }

            override fun newArray(size: Int): Array<DurationField?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The layout is the same as DateField's first two values: the format string, then a 0/1
         * flag with the prefill long following only on 1.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(format)
            if (prefillValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(prefillValue)
            }
        }
    }


    /**
     * Both values are optional strings, and the generated parcel code keeps null distinct from any
     * string.
     */
    @Parcelize
    @Serializable
    data class EmailField(
        val defaultValue: String? = null,
        val prefillValue: String? = null
    ) : StructureFieldType(FieldType.email)

    /**
     * The only setting is a required filename, which neither serialization nor parcelling can
     * leave null.
     */
    @Parcelize
    @Serializable
    data class FileField(
        val filename: String
    ) : StructureFieldType(FieldType.file)


    /**
     * The generated parcel code also writes typeParameters, which works because FormulaParameters
     * is itself Parcelable. fields is required and has no default, unlike the other collections
     * here.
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


    /**
     * Nested here but not a StructureFieldType; it implements Parcelable directly so it can be
     * embedded inside FormulaField. Every property is optional.
     */
    @Serializable
    @Parcelize
    data class FormulaParameters(val listRootId: Long? = null, val userGroupFilter: Long? = null,
        val relationStructureIds: List<Long>? = null, val format: String? = null, val display: String? = null,
        val richText: Boolean? = false,
    ) : Parcelable


	/**
	 * Carries no settings. Because it has no constructor properties, its generated parcel data is
	 * empty and only the type is restored.
	 */
	@Parcelize
	@Serializable
	class LabelField : StructureFieldType(FieldType.label) {

		/**
		 * Every LabelField has fieldType label, so any two LabelField instances compare equal and
		 * share a hash code. This gives it the value equality of the data classes without any
		 * data.
		 */
		override fun equals(other: Any?) = (other as? LabelField)?.fieldType == fieldType

		override fun hashCode() = fieldType.hashCode()
	}

	/**
	 * Both values are required, so the generated code writes them without presence flags.
	 */
	@Parcelize
	@Serializable
	data class ListElementField(val linkedField: String, val level: Int) : StructureFieldType(FieldType.listItem)


    /**
     * Parcelled by hand with twelve values. Each nullable Long, Boolean or Int gets a 0/1 presence
     * flag, while strings rely on Parcel's own null handling.
     */
    @Serializable
    data class ListField(
        val linkedList: Long? = null,
        val multiple: Boolean? = null,
        val display: String? = null,
        val displayMobile: String? = null,
        val dependency: String? = null,
        val defaultValue: String? = null,
        val prefillValue: String? = null,
        val scannable: Boolean? = null,
        val position: Int,
        val level: Int? = null,
        val depth: Int? = null,
        val linkedField: String? = null
    ) : StructureFieldType(FieldType.list) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match createFromParcel's named arguments, which are evaluated top
         * to bottom. Example: ListField(position = 3) with all else null writes 0, 0, five null
         * strings, 0, 3, 0, 0 and a null string.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (linkedList == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeLong(linkedList)
            }
            if (multiple == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                // The flag says multiple is present; the second int then holds true as 1 or false
                // as 0.
                dest.writeInt(if (multiple) 1 else 0)
            }
            dest.writeString(display)
            dest.writeString(displayMobile)
            dest.writeString(dependency)
            dest.writeString(defaultValue)
            dest.writeString(prefillValue)
            if (scannable == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (scannable) 1 else 0)
            }
            // position is non-null, so it is written bare with no flag, and the reader takes the
            // next int directly.
            dest.writeInt(position)
            if (level == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(level)
            }
            if (depth == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(depth)
            }
            dest.writeString(linkedField)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ListField> {
                // Named arguments are still evaluated in source order, so every
                // readInt/readLong/readString call runs in exactly the sequence writeToParcel
                // used.
                override fun createFromParcel(parcel: Parcel) =
                    ListField(
                        linkedList = if (parcel.readInt() == 0) null else parcel.readLong(),
                        multiple = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        display = parcel.readString(),
                        displayMobile = parcel.readString(),
                        dependency = parcel.readString(),
                        defaultValue = parcel.readString(),
                        prefillValue = parcel.readString(),
                        scannable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        position = parcel.readInt(),
                        level = if (parcel.readInt() == 0) null else parcel.readInt(),
                        depth = if (parcel.readInt() == 0) null else parcel.readInt(),
                        linkedField = parcel.readString()
                    )

                override fun newArray(size: Int) = arrayOfNulls<ListField?>(size)
            }
        }
    }


    /**
     * Holds only an optional prefill long; its parcel form is the flag followed, when present, by
     * the long.
     */
    @Serializable
    data class LocationField(
        val prefillValue: Long? = null,
    ) : StructureFieldType(FieldType.location) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A leading 0/1 flag marks whether a value follows
            if (prefillValue == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(prefillValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LocationField> {
                override fun createFromParcel(parcel: Parcel) = LocationField(
                    prefillValue = if (parcel.readInt() == 0) null else parcel.readLong(),
                )

                override fun newArray(size: Int) = arrayOfNulls<LocationField>(size)
            }
        }
    }

    /**
     * image may be null and is written through writeString, which carries null. banner is required
     * and is stored as 1 or 0.
     */
    @Serializable
    data class LogoField(
        val image: String?,
        val banner: Boolean,
    ) : StructureFieldType(FieldType.logo) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(image)
            dest.writeInt(if (banner) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LogoField> {
                // Reads image and then banner; any nonzero int restores banner as true.
                override fun createFromParcel(parcel: Parcel) = LogoField(
                    image = parcel.readString(),
                    banner = parcel.readInt() != 0,
                )

                override fun newArray(size: Int) = arrayOfNulls<LogoField>(size)
            }
        }
    }

    /**
     * kotlinx.serialization has no built-in serializer for Number, so each Number property names
     * NumberSerializer explicitly.
     */
    @Serializable
    @Parcelize
    data class NumberField(
        @Serializable(with = NumberSerializer::class)
        val defaultValue: Number? = null,
        val barcodeScan: Boolean = false,
        val textRecognition: Boolean = false,
        val externalScan: Boolean = false,
        val format: String? = null,
        @Serializable(with = NumberSerializer::class)
        val max: Number? = null,
        @Serializable(with = NumberSerializer::class)
        val min: Number? = null,
        @Serializable(with = NumberSerializer::class)
        val prefillValue: Number? = null
    ) : StructureFieldType(FieldType.number) {
        @IgnoredOnParcel
        val isInteger: Boolean = format == "0"

        @IgnoredOnParcel
        val isPercent: Boolean = format == "percent"

        /**
         * Counts only the three scan options; unlike StringField.hasOption, it has no rich text
         * flag to include.
         */
        @IgnoredOnParcel
        val hasOption: Boolean = barcodeScan || textRecognition || externalScan
    }


    /**
     * Same shape as EmailField: two optional strings handled by generated parcel code.
     */
    @Serializable
    @Parcelize
    data class PhoneField(
        val defaultValue: String? = null,
        val prefillValue: String? = null
    ) : StructureFieldType(FieldType.phone)

    /**
     * relationFields is a required string-to-string map, which the generated parcel code writes
     * entry by entry.
     */
    @Serializable
    @Parcelize
    data class RelationElementField(
        val linkedField: String? = null,
        val relationFields: Map<String, String>
    ) : StructureFieldType(FieldType.relationItem)

    // region Types

    @Parcelize
    @Serializable
    data class RelationField(
        val add: Boolean,
        val edit: Boolean,
        val grid: Boolean,
        val select: Boolean,
        val multiple: Boolean,
        val countable: Boolean,
        val structureIds: List<Long>,
        val positioningSupport: Boolean,
        val scan: List<String>,
        val actionId: String? = null,
    ) : StructureFieldType(FieldType.relation)

    /**
     * A single required flag; the generated code writes it with no presence marker.
     */
    @Parcelize
    @Serializable
    data class SeparatorField(
        val skipValidation: Boolean,
    ) : StructureFieldType(FieldType.separator)

    // endregion


    @Serializable
    @Parcelize
    data class SignatureField(
        val filename: String,
        val prefillValue: String? = null
    ) : StructureFieldType(FieldType.signature)

    /**
     * content may be null while richText is required.
     */
    @Serializable
    @Parcelize
    data class StaticTextField(
        val content: String?,
        val richText: Boolean
    ) : StructureFieldType(FieldType.statictext)

    /**
     * Parcelled by hand: two nullable strings, four booleans as ints, and then linkedList behind a
     * presence flag.
     */
    @Serializable
    data class StringField(
        val defaultValue: String? = null,
        val prefillValue: String? = null,
        val barcodeScan: Boolean = false,
        val textRecognition: Boolean = false,
        val externalScan: Boolean = false,
        val richText: Boolean = false,
        val linkedList: Long? = null,
    ) : StructureFieldType(FieldType.string) {

        /**
         * The with block scopes the write calls to dest; the sequence must match
         * Creator.createFromParcel line for line.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(defaultValue)
                writeString(prefillValue)
                writeInt(barcodeScan.toInt())
                writeInt(textRecognition.toInt())
                writeInt(externalScan.toInt())
                writeInt(richText.toInt())
                // A leading 0/1 flag marks whether the linked list id follows.
                linkedList?.let {
                    // When linkedList is set, the let block returns Unit rather than null, so the
                    // elvis branch is skipped. When it is null, only 0 is written.
                    writeInt(1)
                    writeLong(it)
                } ?: writeInt(0)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Private to StringField, so this 1/0 encoding applies only inside this class.
         */
        private fun Boolean.toInt(): Int = if (this) 1 else 0

        /**
         * Computed once from the constructor values and never written to the parcel; an
         * unparcelled copy recomputes it. Here richText also counts as an option.
         */
        val hasOption: Boolean = richText || barcodeScan || textRecognition || externalScan

        /**
         * Reads the strings, then four ints where nonzero means true, then linkedList only when
         * its flag is nonzero.
         */
        class Creator : Parcelable.Creator<StringField> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                StringField(
                    defaultValue = readString(),
                    prefillValue = readString(),
                    barcodeScan = readInt() != 0,
                    textRecognition = readInt() != 0,
                    externalScan = readInt() != 0,
                    richText = readInt() != 0,
                    linkedList = if (readInt() != 0) readLong() else null,
                )
            }

            override fun newArray(size: Int): Array<StringField?> = arrayOfNulls(size)
        }

        /**
         * The static CREATOR field that Android reflects on is backed by an instance of the
         * Creator class above.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StringField> = Creator()
        }
    }


    /**
     * format and multiple are required; the group filter and the prefill value are optional.
     */
    @Serializable
    @Parcelize
    data class UserField(
        val format: String,
        val multiple: Boolean,
        val groupFilter: Long? = null,
        val prefillValue: String? = null,
    ) : StructureFieldType(FieldType.user)
}
