/*
 * Converts entity field values to and from the strings Room stores in columns, with one
 * @TypeConverter method for each direction of each type. Most structured types are JSON-encoded
 * through the shared appJson instance, while enums use their name, id or a fixed token. Simple
 * lists use semicolon-joined text, and URIs and ZonedMoment use their own toString and parse. Most
 * decoders catch failures and return null or an empty collection, but the enum decoders and the
 * access-rights decoder throw. The class holds no state, so the methods are independent, and each
 * pair must stay symmetric for a stored value to read back unchanged.
 */
package com.elvotia.air.database.room

import android.net.Uri
import androidx.room.TypeConverter
import com.elvotia.air.core.definitions.remote.DAAServer
import com.elvotia.air.core.entities.AccessRights
import com.elvotia.air.core.entities.AutomatismActionType
import com.elvotia.air.core.entities.AutomatismTriggerType
import com.elvotia.air.core.entities.CustomAppData
import com.elvotia.air.core.entities.DeepSubmissionFilter
import com.elvotia.air.core.entities.DisplayConfiguration
import com.elvotia.air.core.entities.MapLayerType
import com.elvotia.air.core.entities.Page
import com.elvotia.air.core.entities.PageField
import com.elvotia.air.core.entities.PlanData
import com.elvotia.air.core.entities.SearchOperator
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemNumberValue
import com.elvotia.air.core.entities.SubmissionItemRelationValue
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.core.entities.SubmissionsViewFilter
import com.elvotia.air.core.entities.SubmissionsViewOptions
import com.elvotia.air.core.entities.Task
import json.appJson
import json.toJsonObject
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement
import app.moment.ZonedMoment
import serialization.MapStringAnySerializer
import serialization.MapStringIntSerializer
import serialization.MapStringLongSerializer
import tracing.ExhaustiveLog

/**
 * Holds no fields, so every instance converts identically and the methods can be called in any
 * order.
 */
class Converters {
  @TypeConverter
  fun accessRightsToString(accessRights: AccessRights): String {
    return appJson.encodeToString(accessRights)
  }

  @TypeConverter
  fun stringToAccessRights(string: String): AccessRights {
    // Any decode failure becomes an IllegalStateException whose message carries the raw column
    // text, instead of the null or empty fallback the other JSON decoders use.
    return checkNotNull(
      value = runCatching { appJson.decodeFromString<AccessRights>(string) }.getOrNull(),
      lazyMessage = { "Access rights should be defined but received for convertion is '$string'" },
    )
  }

  /**
   * Writes the id, but decoding accepts either the id or the enum name, so columns holding either
   * form read back; text matching neither makes first throw NoSuchElementException.
   */
  @TypeConverter
  fun automatismActionTypeToString(type: AutomatismActionType): String = type.id

  @TypeConverter
  fun stringToAutomatismActionType(string: String): AutomatismActionType =
    AutomatismActionType.entries.first { it.id == string || it.name == string }

  /**
   * Stored and read with the same id-or-name rule as the action type above.
   */
  @TypeConverter
  fun automatismTriggerTypeToString(type: AutomatismTriggerType): String = type.id

  @TypeConverter
  fun stringToAutomatismTriggerType(string: String): AutomatismTriggerType =
    AutomatismTriggerType.entries.first { it.id == string || it.name == string }

  /**
   * Null stays null, and decoding turns malformed JSON into null instead of throwing.
   */
  @TypeConverter
  fun customAppDataToString(customAppData: CustomAppData?): String? = customAppData?.let { appJson.encodeToString(customAppData) }

  @TypeConverter
  fun stringToCustomAppData(json: String?): CustomAppData? = json?.let { runCatching { appJson.decodeFromString<CustomAppData>(it) }.getOrNull() }

  @TypeConverter
  fun deepSubmissionFilterToString(filters: DeepSubmissionFilter?): String? = filters?.let { appJson.encodeToString(it) }

  @TypeConverter
  fun stringToDeepSubmissionFilter(json: String?): DeepSubmissionFilter? = json?.let { runCatching { appJson.decodeFromString<DeepSubmissionFilter>(json) }.getOrNull() }

  /**
   * Stored as a JSON array; if the text cannot be decoded, the reader yields an empty list rather
   * than failing the query.
   */
  @TypeConverter
  fun pageFieldToString(pageField: List<PageField>): String = appJson.encodeToString(pageField)

  @TypeConverter
  fun stringToPageField(string: String): List<PageField> {
    return runCatching { appJson.decodeFromString<List<PageField>>(string) }.getOrNull() ?: emptyList()
  }

  @TypeConverter
  fun pageListToString(pages: List<Page>): String = appJson.encodeToString(pages)

  @TypeConverter
  fun stringToPageList(string: String): List<Page> {
    return runCatching { appJson.decodeFromString<List<Page>>(string) }.getOrNull() ?: emptyList()
  }

  /**
   * A null map passes null to the nullable JsonElement serializer, so the column gets the JSON
   * text null rather than SQL NULL.
   */
  @TypeConverter
  fun mapToString(map: Map<String, Any>?): String = appJson.encodeToString<JsonElement?>(map?.toJsonObject())

  @TypeConverter
  fun stringToMap(str: String?): Map<String, Any>? {
    // An exception from either decoder is caught, so unreadable text yields a null map.
    return str?.let {
      runCatching {
        // Falls back to the generic map serializer when the dedicated one yields null
        appJson.decodeFromString(MapStringAnySerializer, str) ?: appJson.decodeFromString<Map<String, Any>>(str)
      }
        .getOrNull()
    }
  }

  @OptIn(ExperimentalSerializationApi::class)
  @TypeConverter
  fun mapStringNullableIntToString(map: Map<String, Int?>): String = appJson.encodeToString<JsonElement>(map.toJsonObject())

  /**
   * If the dedicated serializer returns null, the generic map decode is tried; if either throws,
   * the result is an empty map.
   */
  @OptIn(ExperimentalSerializationApi::class)
  @TypeConverter
  fun stringToMapStringNullableInt(str: String): Map<String, Int?> =
    runCatching { appJson.decodeFromString(MapStringIntSerializer.INSTANCE, str) ?: appJson.decodeFromString<Map<String, Int?>>(str) }.getOrNull()
      ?: emptyMap()

  @OptIn(ExperimentalSerializationApi::class)
  @TypeConverter
  fun mapStringNullableLongToString(map: Map<String, Long?>): String = appJson.encodeToString<JsonElement>(map.toJsonObject())

  /**
   * Mirrors the Int variant: dedicated serializer first, generic decode second, and an empty map
   * on any failure.
   */
  @OptIn(ExperimentalSerializationApi::class)
  @TypeConverter
  fun stringToMapStringNullableLong(str: String): Map<String, Long?> =
    runCatching { appJson.decodeFromString(MapStringLongSerializer.INSTANCE, str) ?: appJson.decodeFromString<Map<String, Long?>>(str) }.getOrNull()
      ?: emptyMap()

  /**
   * Writes fixed lowercase tokens. Matching on read is case-sensitive, so "KML" maps to UNKNOWN,
   * as do "unknown" and any other text.
   */
  @TypeConverter
  fun mapLayerTypeToString(type: MapLayerType): String = when (type) {
    MapLayerType.GEOJSON -> "geojson"
    MapLayerType.KML -> "kml"
    MapLayerType.UNKNOWN -> "unknown"
  }

  @TypeConverter
  fun stringToMapLayerType(applicationType: String): MapLayerType = when (applicationType) {
    "geojson" -> MapLayerType.GEOJSON
    "kml" -> MapLayerType.KML
    else -> MapLayerType.UNKNOWN
  }

  /**
   * Stored by enum name; valueOf throws IllegalArgumentException on an unrecognised name.
   */
  @TypeConverter
  fun stringToStatus(string: String): SubmissionStatus = SubmissionStatus.valueOf(string)

  @TypeConverter
  fun statusToString(status: SubmissionStatus): String = status.name

  /**
   * Unlike its encoder, this decoder is nullable and returns null when the JSON does not parse.
   */
  @TypeConverter
  fun stringToTypedStructureField(string: String): StructureFieldType? =
    runCatching { appJson.decodeFromString<StructureFieldType>(string) }.getOrNull()

  @TypeConverter
  fun typedStructureFieldToString(type: StructureFieldType): String = appJson.encodeToString(type)

  @TypeConverter
  fun taskToString(task: Task?): String? = task?.let { appJson.encodeToString(it) }

  @TypeConverter
  fun stringToTask(taskStr: String?): Task? = taskStr?.let { runCatching { appJson.decodeFromString<Task>(taskStr) }.getOrNull() }

  /**
   * Null passes through both ways, but a non-null unknown name makes valueOf throw.
   */
  @TypeConverter
  fun operatorToString(operator: SearchOperator?) = operator?.name

  @TypeConverter
  fun stringToOperator(operatorStr: String?) = operatorStr?.let { SearchOperator.valueOf(operatorStr) }

  /**
   * Uses the URI's string form and Uri.parse, so a null column stays null.
   */
  @TypeConverter
  fun uriToString(uri: Uri?): String? = uri?.toString()

  @TypeConverter
  fun stringToUri(string: String?): Uri? = string?.let { Uri.parse(string) }

  @TypeConverter
  fun displayTypeToString(displayConfiguration: DisplayConfiguration?): String? = displayConfiguration?.let {
    appJson.encodeToString(displayConfiguration)
  }

  @TypeConverter
  fun stringToDisplayType(displayTypeStr: String?): DisplayConfiguration? = displayTypeStr?.let {
    runCatching { appJson.decodeFromString<DisplayConfiguration>(displayTypeStr) }.getOrNull()
  }

  /**
   * Example: ["a","b"] is stored as "a;b". Elements must not contain ';', because ["a;b"] would
   * read back as ["a","b"].
   */
  @TypeConverter
  fun stringListToString(list: List<String>?): String? = listToString(list)

  @TypeConverter
  fun stringToStringList(string: String?): List<String>? = stringToList(string) { it }

  @TypeConverter
  fun longListToString(list: List<Long>?): String? = listToString(list) { it.toString() }

  /**
   * Each segment goes through toLong, so a non-numeric segment throws NumberFormatException.
   */
  @TypeConverter
  fun stringToLongList(string: String?): List<Long>? = stringToList(string) { it.toLong() }

  /**
   * An empty list becomes "" rather than null, so an empty list and a null list stay distinct. For
   * example, longs [1,2] give "1;2".
   */
  private fun <T> listToString(list: List<T>?, adapter: (T) -> CharSequence = { it.toString() }): String? =
    list?.let { if (it.isNotEmpty()) list.joinToString(";", transform = adapter) else "" }

  /**
   * An empty string is checked first because "".split(";") would yield [""], which would become a
   * one-element list instead of an empty one.
   */
  private fun <T> stringToList(string: String?, adapter: (String) -> T): List<T>? =
    string?.let { if (!it.isEmpty()) string.split(";").map(adapter) else emptyList() }

  /**
   * Wraps the raw column text, and writing stores its stringValue, so the value is never
   * JSON-encoded.
   */
  @TypeConverter
  fun stringToSubmissionItemNumberValue(string: String?) = string?.let { SubmissionItemNumberValue(it) }

  @TypeConverter
  fun submissionItemNumberValuetoString(value: SubmissionItemNumberValue?): String? = value?.stringValue

  /**
   * Null stays null; a filter list that fails to decode reads back as null, not as an empty list.
   */
  @TypeConverter
  fun submissionsViewFiltersToString(filters: List<SubmissionsViewFilter>?): String? = filters?.let {
    appJson.encodeToString(filters)
  }

  @TypeConverter
  fun stringToSubmissionsViewFilters(json: String?): List<SubmissionsViewFilter>? = json?.let {
    runCatching { appJson.decodeFromString<List<SubmissionsViewFilter>>(json) }.getOrNull()
  }

  @TypeConverter
  fun submissionsViewOptionsToString(options: SubmissionsViewOptions?): String? = options?.let { appJson.encodeToString(options) }

  @TypeConverter
  fun stringToSubmissionsViewOptions(string: String?): SubmissionsViewOptions? = string?.let {
    runCatching { appJson.decodeFromString<SubmissionsViewOptions>(string) }.getOrNull()
  }

  /**
   * Same nullable JSON pattern: null passes through, and undecodable text yields null.
   */
  @TypeConverter
  fun daaServerToString(server: DAAServer?): String? = server?.let { appJson.encodeToString(server) }

  @TypeConverter
  fun stringToDAAServer(string: String?): DAAServer? = string?.let { runCatching { appJson.decodeFromString<DAAServer>(string) }.getOrNull() }

  /**
   * Relies on ZonedMoment.toString and ZonedMoment.parse reading each other's output.
   */
  @TypeConverter
  fun daZonedDateTimeToString(date: ZonedMoment?): String? = date?.toString()

  @TypeConverter
  fun stringToDAZonedDateTime(string: String?): ZonedMoment? = string?.let { ZonedMoment.parse(it) }

  /**
   * Joins enum names with ';'; reading uses valueOf, so one unknown name makes the whole read
   * throw.
   */
  @TypeConverter
  fun statusListToString(statuses: List<SubmissionStatus>?): String? = listToString(statuses) { it.name }

  @TypeConverter
  fun stringToStatusList(string: String?): List<SubmissionStatus>? = stringToList(string) { SubmissionStatus.valueOf(it) }

  /**
   * Stored as a JSON array; unreadable text gives an empty set.
   */
  @TypeConverter
  fun exhaustiveLogsToString(logs: Set<ExhaustiveLog>): String = appJson.encodeToString(logs)

  @TypeConverter
  fun stringToExhaustiveLogs(string: String): Set<ExhaustiveLog> =
    runCatching { appJson.decodeFromString<Set<ExhaustiveLog>>(string) }.getOrNull() ?: emptySet()

  /**
   * A null list is written as the JSON text null. The non-null list decoder then throws on it, so
   * null reads back as an empty list.
   */
  @TypeConverter
  fun relationValueToString(values: List<SubmissionItemRelationValue>?): String = appJson.encodeToString(values)

  @TypeConverter
  fun stringToRelationValue(string: String) = runCatching { appJson.decodeFromString<List<SubmissionItemRelationValue>>(string) }.getOrNull() ?: emptyList()

  /**
   * A null list is written as the JSON text null. Decoding that into a non-null list throws, and
   * runCatching turns it into null, so a null list reads back as null.
   */
  @TypeConverter
  fun planDataToString(value: List<PlanData>?): String = appJson.encodeToString(value)

  @TypeConverter
  fun stringToPlanData(string: String?): List<PlanData>? =
    string?.let {
      runCatching { appJson.decodeFromString<List<PlanData>>(string) }.getOrNull()
    }
}
