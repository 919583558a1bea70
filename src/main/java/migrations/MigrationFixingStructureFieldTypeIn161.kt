/*
 * Repairs stored structure field definitions whose JSON no longer decodes as StructureFieldType.
 * execute loads every structure version, gathers their raw typed fields, keeps those the default
 * decoder rejects, re-reads each one with the lenient StructureFieldTypeSerializer and writes the
 * re-encoded text back under the same dbId. The serializer turns a flat JSON object into the field
 * type named by its fieldType key, reading loosely typed values and filling in defaults for
 * missing keys. Records that the lenient reader also rejects are left out of the batch and keep
 * their stored text.
 */
package migrations

import app.auth2.SessionStore
import app.data.repository.StructureRepository
import com.elvotia.air.api.models.DAAFormulaProperties
import com.elvotia.air.api.models.DAAStructureFieldFormula
import com.elvotia.air.api.models.DAAStructureFieldRelationField
import com.elvotia.air.api.models.DAAStructureFieldStructureId
import com.elvotia.air.api.models.DAAStructureFilenameParameter
import com.elvotia.air.api.models.DAAStructureFilenameSerializer
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.StructureFieldType
import org.koin.java.KoinJavaComponent.inject

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull
import json.appJson
import serialization.primitiveValue
import serialization.LogSink

/**
 * Data migration whose work is done in execute; the constructor arguments are passed unchanged to
 * the base Migration, and logger is also used here to report each repaired field.
 */
class MigrationFixingStructureFieldTypeIn161(
    sessionStore: SessionStore,
    traceSink: tracing.LogSink,
    val logger: LogSink,
) : Migration(sessionStore, traceSink, logger) {
    override val migrationName: String
        get() = "FIXING_STRUCTURE_FIELD_TYPE_IN_1.6.1"

    /**
     * Resolved through Koin only on the first .value access, which happens inside execute, so the
     * repository must be registered by the time the migration runs.
     */
    private val structureService: Lazy<StructureRepository> =
        inject(StructureRepository::class.java)

    /**
     * Steps run in a fixed order: read all versions, read their fields, select the broken ones,
     * repair them, then persist. Nothing is written until every field has been checked and
     * repaired.
     */
    override fun execute() {
        // Blocks the calling thread until every read, repair and update has finished, using the
        // dispatcher provided by the base class.
        runBlocking(dispatcher.value) {
            // Fetch all structures.
            val structures = structureService.value.getAllStructureVersions()
            // Fetch the rawTypedFields of these structures.
            val allRawTypedFields = structures.map { structure ->
                structureService.value.getRawTypedFields(structure.structureId, structure.version)
            }.flatten()
            // Find the fields that failed deserialization.
            val erroredRawTypedFields = allRawTypedFields.filter { rawTypedField ->
                runCatching {
                    // Only text that the default StructureFieldType decoder rejects is selected.
                    // Fields that already decode are never rewritten, so running the migration
                    // again changes only records that are still broken.
                    appJson.decodeFromString<StructureFieldType>(rawTypedField.typedField)
                }.isFailure
            }
            // Try and fix them.
            val fixedRawTypedFields = erroredRawTypedFields.mapNotNull { rawTypedField ->
                val outcome = runCatching {
                    // The lenient reader fails on a missing fieldType, an unknown enum name, a
                    // missing listItem key or a non-numeric min or max string. runCatching turns
                    // each of these into a failed outcome, so one bad record does not stop the
                    // others.
                    appJson.decodeFromString(
                        StructureFieldTypeSerializer,
                        rawTypedField.typedField
                    ) ?: appJson.decodeFromString<StructureFieldType>(rawTypedField.typedField)
                }
                if (outcome.isSuccess) {
                    // Re-encoding goes through the type's default serializer, the same one the
                    // check above uses, so the stored text takes the form that check accepts.
                    val fixedTypedField = appJson.encodeToString(outcome.getOrThrow())
                    // Keeping the original dbId makes the update overwrite the same row instead of
                    // adding a new one.
                    return@mapNotNull StructureRepository.RawTypedField(
                        rawTypedField.dbId,
                        fixedTypedField
                    )
                } else {
                    // A field that cannot be repaired is dropped here without logging and stays in
                    // the database unchanged.
                    return@mapNotNull null
                }

            }
            // We persist the fixed field.
            for (i in fixedRawTypedFields) {
                // Updates run one at a time in list order. If one throws, the exception leaves
                // runBlocking and the fields after it are not written, while those already written
                // stay changed.
                structureService.value.updateRawTypedField(i)
                // The whole RawTypedField is logged through its string form, repaired JSON
                // included.
                logger.log("DATA_MIGRATION", "Fixed rawTypedField: $i", null)
            }
        }
    }

    /**
     * Reads a single JSON object whose keys are flat. Because booleanOrNull and intOrNull parse
     * the primitive's content, a value stored as a quoted string such as "true" is read like a
     * bare literal. A key holding an array or object where a primitive is expected makes
     * .jsonPrimitive throw, which fails the whole field.
     */
    object StructureFieldTypeSerializer : KSerializer<StructureFieldType> {

        /**
         * A class descriptor with no elements. deserialize reads a raw JsonElement, so only the
         * serial name is carried here.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("StructureFieldType")

        override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): StructureFieldType {
            // The cast means this serializer works only with a Json decoder. Any other format
            // fails with a ClassCastException.
            val jsonObject = (decoder as JsonDecoder).decodeJsonElement().jsonObject
            // A missing fieldType key throws from !!, and a name that is not a FieldType constant
            // throws from valueOf. Either way the caller's runCatching marks the field as
            // unfixable.
            return when (FieldType.valueOf(jsonObject["fieldType"]!!.jsonPrimitive.content)) {
                FieldType.label -> StructureFieldType.LabelField()
                // The stored key is lowercase "richtext". A missing or non-boolean value becomes
                // false.
                FieldType.statictext -> StructureFieldType.StaticTextField(
                    jsonObject["content"]?.jsonPrimitive?.content,
                    jsonObject["richtext"]?.jsonPrimitive?.booleanOrNull ?: false
                )
                FieldType.logo -> StructureFieldType.LogoField(
                    jsonObject["image"]?.jsonPrimitive?.content,
                    jsonObject["banner"]?.jsonPrimitive?.booleanOrNull ?: false
                )
                FieldType.separator -> StructureFieldType.SeparatorField(
                    jsonObject["skipValidation"]?.jsonPrimitive?.booleanOrNull ?: false
                )

                // The lowercase "richtext" key is mapped to the richText parameter. Every scan
                // flag defaults to false.
                FieldType.string -> StructureFieldType.StringField(
                    jsonObject["defaultValue"]?.jsonPrimitive?.content,
                    richText = jsonObject["richtext"]?.jsonPrimitive?.booleanOrNull ?: false,
                    barcodeScan = jsonObject["barcodeScan"]?.jsonPrimitive?.booleanOrNull ?: false,
                    externalScan = jsonObject["externalScan"]?.jsonPrimitive?.booleanOrNull ?: false
                )

                FieldType.number -> StructureFieldType.NumberField(
                    jsonObject["defaultValue"]?.jsonPrimitive?.primitiveValue as? Number,
                    barcodeScan = jsonObject["barcodeScan"]?.jsonPrimitive?.booleanOrNull ?: false,
                    externalScan = jsonObject["externalScan"]?.jsonPrimitive?.booleanOrNull
                        ?: false,
                    format = jsonObject["format"]?.jsonPrimitive?.content,
                    max = jsonObject["max"]?.jsonPrimitive?.primitiveValue?.let { if (it is String) it.toDouble() else it } as Number?,
                    min = jsonObject["min"]?.jsonPrimitive?.primitiveValue?.let { if (it is String) it.toDouble() else it } as Number?
                )

                // A defaultValue that does not come back as a Boolean is stored as null, not
                // false.
                FieldType.boolean -> StructureFieldType.BooleanField(
                    jsonObject["defaultValue"]?.jsonPrimitive?.primitiveValue as? Boolean
                )

                // The stored key "currentDate" feeds useCurrentDate. The format falls back to
                // "date" when absent.
                FieldType.date -> StructureFieldType.DateField(
                    format = jsonObject["format"]?.jsonPrimitive?.content
                        ?: "date",
                    useCurrentDate = jsonObject["currentDate"]?.jsonPrimitive?.booleanOrNull
                        ?: false,
                    boundaryFieldBegin = jsonObject["boundaryFieldBegin"]?.jsonPrimitive?.content,
                    boundaryFieldEnd = jsonObject["boundaryFieldEnd"]?.jsonPrimitive?.content
                )

                FieldType.duration -> StructureFieldType.DurationField(
                    format = jsonObject["format"]?.jsonPrimitive?.content ?: "min:sec:micro",
                )

                FieldType.location -> StructureFieldType.LocationField()

                // The "filename" content is itself parsed as JSON: either a filename-parameter
                // object or any other value. Parsing happens once for filename and again for
                // filenameFields. Any parse failure yields "" and an empty field list.
                FieldType.image -> StructureFieldType.ImageField(
                    filename = jsonObject["filename"]?.jsonPrimitive?.content?.let {
                        runCatching {
                            appJson.decodeFromString(
                                DAAStructureFilenameSerializer,
                                it
                            ) ?: appJson.decodeFromString<Any?>(it)
                        }.getOrNull()
                    }.let {
                            // A parameter object gives its filename. A decoded plain string is
                            // used as is. Any other value, null included, falls back to "".
                            when (it) {
                                is DAAStructureFilenameParameter -> it.filename
                                is String -> it
                                else -> null
                            }
                        }
                        ?: "",
                    filenameFields = jsonObject["filename"]?.jsonPrimitive?.content?.let {
                        runCatching {
                            appJson.decodeFromString(
                                DAAStructureFilenameSerializer,
                                it
                            ) ?: appJson.decodeFromString<Any?>(it)
                        }.getOrNull()
                    }.let {
                            // Only a parameter object carries fields. A plain string filename
                            // gives an empty list.
                            when (it) {
                                is DAAStructureFilenameParameter -> it.fields
                                is String -> null
                                else -> null
                            }
                        }
                        ?: listOf(),
                    format = jsonObject["format"]?.jsonPrimitive?.content ?: "medium",
                    max = jsonObject["max"]?.jsonPrimitive?.intOrNull ?: 1
                )


                // Parses filename the same way as ImageField, but keeps only the name.
                FieldType.signature -> StructureFieldType.SignatureField(
                    filename = jsonObject["filename"]?.jsonPrimitive?.content?.let {
                        runCatching {
                            appJson.decodeFromString(
                                DAAStructureFilenameSerializer,
                                it
                            ) ?: appJson.decodeFromString<Any?>(it)
                        }.getOrNull()
                    }.let {
                            when (it) {
                                is DAAStructureFilenameParameter -> it.filename
                                is String -> it
                                else -> null
                            }
                        } ?: "",
                )

                FieldType.file -> StructureFieldType.FileField(
                    filename = jsonObject["filename"]?.jsonPrimitive?.content?.let {
                        runCatching {
                            appJson.decodeFromString(
                                DAAStructureFilenameSerializer,
                                it
                            ) ?: appJson.decodeFromString<Any?>(it)
                        }.getOrNull()
                    }.let {
                            when (it) {
                                is DAAStructureFilenameParameter -> it.filename
                                is String -> it
                                else -> null
                            }
                        } ?: ""
                )

                FieldType.email -> StructureFieldType.EmailField(
                    jsonObject["defaultValue"]?.jsonPrimitive?.content,
                )

                FieldType.phone -> StructureFieldType.PhoneField(
                    jsonObject["defaultValue"]?.jsonPrimitive?.content,
                )

                // The stored "display" key becomes format. multiple defaults to true when the
                // value is absent or does not come back as a Boolean.
                FieldType.user -> StructureFieldType.UserField(
                    format = jsonObject["display"]?.jsonPrimitive?.content ?: "username",
                    multiple = jsonObject["multiple"]?.jsonPrimitive?.primitiveValue as? Boolean ?: true,
                    groupFilter = jsonObject["groupFilter"]?.jsonPrimitive?.longOrNull,
                )

                // Unlike most branches, the optional flags here stay null when missing; only
                // position defaults, to 0. The stored "barcodeScan" key maps to scannable. The
                // bare null fills a positional parameter.
                FieldType.list -> {
                    StructureFieldType.ListField(
                        linkedList = jsonObject["linkedList"]?.jsonPrimitive?.longOrNull,
                        multiple = jsonObject["multiple"]?.jsonPrimitive?.booleanOrNull,
                        display = jsonObject["display"]?.jsonPrimitive?.content,
                        displayMobile = jsonObject["displayMobile"]?.jsonPrimitive?.content,
                        dependency = jsonObject["dependency"]?.jsonPrimitive?.content,
                        defaultValue = jsonObject["defaultValue"]?.jsonPrimitive?.content,
                        null,
                        scannable = jsonObject["barcodeScan"]?.jsonPrimitive?.booleanOrNull,
                        position = jsonObject["position"]?.jsonPrimitive?.intOrNull ?: 0,
                        level = jsonObject["level"]?.jsonPrimitive?.intOrNull,
                        depth = jsonObject["depth"]?.jsonPrimitive?.intOrNull,
                        linkedField = jsonObject["linkedField"]?.jsonPrimitive?.content
                    )
                }

                // autoRefresh defaults to true. The "formula" content is JSON text decoded twice,
                // once for expression and once for fields. If it does not parse, expression is
                // null and fields is empty.
                FieldType.formula -> {
                    StructureFieldType.FormulaField(
                        autoRefresh = jsonObject["autoRefresh"]?.jsonPrimitive?.booleanOrNull
                            ?: true,
                        oneTimeCalculation = jsonObject["oneTimeCalculation"]?.jsonPrimitive?.booleanOrNull
                            ?: false,
                        expression = jsonObject["formula"]?.jsonPrimitive?.content?.let {
                            runCatching {
                                appJson.decodeFromString<DAAStructureFieldFormula>(
                                    it
                                )
                            }
                        }?.getOrNull()?.value,
                        fields = jsonObject["formula"]?.jsonPrimitive?.content?.let {
                            runCatching {
                                appJson.decodeFromString<DAAStructureFieldFormula>(
                                    it
                                )
                            }
                        }?.getOrNull()?.fields
                            ?: listOf(),
                        formulaFieldType = jsonObject["formulaFieldType"]?.jsonPrimitive?.content?.let {
                            // An unknown name throws here and fails the whole field, unlike the
                            // nested JSON parses nearby, which fall back to null.
                            FieldType.valueOf(it)
                        }
                            ?: FieldType.string, // defaults to string if it isn't here
                        typeParameters = jsonObject["formulaParameters"]?.jsonPrimitive?.content?.let {
                            runCatching {
                                appJson.decodeFromString<DAAFormulaProperties>( // transform into StructureFieldType.FormulaParameters
                                    it
                                )
                            }
                        }?.getOrNull()?.let {
                            StructureFieldType.FormulaParameters(
                                listRootId = it.listRootId,
                                userGroupFilter = (it.userGroupFilter?.toLong())
                                ,
                                relationStructureIds = (it.structure?.map { sI -> sI.structureId }),
                                format = it.format,
                                display = it.display,
                                richText = it.richtext
                            )
                        }
                    )
                }

                // Both keys are required. A missing linkedField, or a level that is absent or not
                // an integer, throws from !!, so the field is not repaired.
                FieldType.listItem -> StructureFieldType.ListElementField(
                    linkedField = jsonObject["linkedField"]?.jsonPrimitive?.content!!,
                    level = jsonObject["level"]?.jsonPrimitive?.intOrNull!!
                )

                // structureIds comes first from the JSON text under "structure". If that key is
                // missing or does not parse, it comes from the "structureIds" array of longs, so
                // [3, 7] gives ids 3 and 7. With neither key present the list is empty.
                FieldType.relation -> StructureFieldType.RelationField(
                    multiple = jsonObject["multiple"]?.jsonPrimitive?.booleanOrNull ?: false,
                    add = jsonObject["add"]?.jsonPrimitive?.booleanOrNull ?: false,
                    edit = jsonObject["edit"]?.jsonPrimitive?.booleanOrNull ?: false,
                    select = jsonObject["select"]?.jsonPrimitive?.booleanOrNull ?: false,
                    grid = jsonObject["grid"]?.jsonPrimitive?.booleanOrNull ?: false,
                    countable = jsonObject["countable"]?.jsonPrimitive?.booleanOrNull
                        ?: false,
                    structureIds = jsonObject["structure"]?.jsonPrimitive?.content?.let {
                        runCatching {
                            appJson.decodeFromString<List<DAAStructureFieldStructureId>>(
                                it
                            )
                        }
                    }?.getOrNull()?.map { it.structureId }
                        ?: jsonObject["structureIds"]?.jsonArray?.map { DAAStructureFieldStructureId(it.jsonPrimitive.long) }?.map { it.structureId } ?: listOf(),
                    scan = jsonObject["scan"]?.let {
                        // scan may be stored as a real JSON array or as a string holding JSON, so
                        // ["a","b"] and the string "[\"a\",\"b\"]" both give a and b. A string
                        // that does not parse gives an empty list.
                        if (it is JsonArray) {
                            return@let it.map { it2 -> it2.jsonPrimitive.content }
                        }
                        return@let jsonObject["scan"]?.jsonPrimitive?.content?.let {
                            runCatching {
                                appJson.decodeFromString<List<String>>(
                                    it
                                )
                            }
                        }?.getOrNull()
                    } ?: listOf(),
                    positioningSupport = jsonObject["positioningSupport"]?.jsonPrimitive?.booleanOrNull
                        ?: false
                )

                // linkedField is required and throws when missing. The "relationField" JSON text
                // becomes a map from structureId to field. With duplicate structureIds the last
                // entry wins, and a parse failure gives an empty map.
                FieldType.relationItem -> {
                    StructureFieldType.RelationElementField(
                        linkedField = jsonObject["linkedField"]?.jsonPrimitive?.content!!,
                        relationFields = jsonObject["relationField"]?.jsonPrimitive?.content?.let {
                            runCatching {
                                appJson.decodeFromString<List<DAAStructureFieldRelationField>>(
                                    it
                                )
                            }
                        }?.getOrNull()?.associate { it.structureId to it.field } ?: mapOf()
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }

        override fun serialize(
            encoder: kotlinx.serialization.encoding.Encoder,
            value: StructureFieldType
        ) {
            throw NotImplementedError("StructureFieldType serialize is not usable at the moment")
        }
    }
}
