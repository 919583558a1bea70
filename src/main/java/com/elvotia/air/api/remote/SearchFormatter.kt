/*
 * Turns a SearchRequest, plus optional SubmissionsView filters, into a JSON HTTP body keyed by
 * field name. format sends each item request through toMap, which picks a boolean, date or generic
 * shape and translates the operator into a short wire code with adaptOperator. Each shape holds an
 * operator entry and, where needed, a value. A workflow-state entry is then added under
 * METADATA_WORKFLOW_STATE, and the whole map is encoded with SearchBodySerializer.
 */
package com.elvotia.air.api.remote

import com.elvotia.air.api.common.SearchBodySerializer
import com.elvotia.air.core.entities.SearchItemRequest
import com.elvotia.air.core.entities.SearchOperator
import com.elvotia.air.core.entities.SearchRequest
import com.elvotia.air.core.entities.SubmissionItemBoolean
import com.elvotia.air.core.entities.SubmissionItemDate
import com.elvotia.air.core.entities.SubmissionsView
import com.elvotia.air.core.entities.SubmissionsViewMetadataFilterType
import com.elvotia.air.core.entities.SubmissionsViewMetadataOperator
import app.moment.ZonedMoment
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import json.JsonCompanion

class SearchFormatter {

    /**
     * Keys used in the per-field maps; METADATA_WORKFLOW_STATE is the body key for the
     * workflow-state filter.
     */
    companion object {
        const val METADATA_WORKFLOW_STATE = "@workflow_state"
        const val OPERATOR = "operator"
        const val START = "start"
        const val END = "end"
        const val VALUE = "value"
    }

    /**
     * The when is exhaustive over SearchOperator with no else, so any new operator constant must
     * get a wire code here before the code compiles.
     */
    private fun adaptOperator(operator: SearchOperator): String = when (operator) {
        SearchOperator.EQUALS -> "EQ"
        SearchOperator.NOT_EQUALS -> "DIF"
        SearchOperator.LESS -> "INF"
        SearchOperator.GREATER -> "SUP"
        SearchOperator.LESS_EQ -> "INFEG"
        SearchOperator.GREATER_EQ -> "SUPEG"
        SearchOperator.IN -> "IN"
        SearchOperator.IS_TRUE -> "TRUE"
        SearchOperator.IS_FALSE -> "FALSE"
        SearchOperator.IS_NULL -> "ISNULL"
        SearchOperator.IS_NOT_NULL -> "ISNOTNULL"
        SearchOperator.CONTAINS -> "CONTAINS"
        SearchOperator.NOT_CONTAINS -> "NOTCONTAINS"
        SearchOperator.RANGE -> "RANGE"
        SearchOperator.START_WITH -> "STARTWITH"
        SearchOperator.END_WITH -> "ENDWITH"
    }

    /**
     * ZonedMoment values get an explicit offset pattern; anything else uses toString(), so a null
     * value becomes the text "null".
     */
    private fun formatValue(value: Any?): String = when (value) {
        is ZonedMoment -> value.format("yyyy-MM-dd'T'HH:mm:ssZ", null)
        else -> value.toString()
    }

    // Boolean equality is sent as TRUE / FALSE / null-check operators without a value
    private fun toBooleanMap(request: SearchItemRequest): Map<String, Any> {
        // EQUALS true becomes TRUE and NOT_EQUALS true becomes FALSE; a null value turns into
        // ISNULL or ISNOTNULL, so no value entry is sent. The first item must be a
        // SubmissionItemBoolean.
        val adaptedOperator = when (request.operator) {
            SearchOperator.EQUALS -> when (val value = (request.items.first() as SubmissionItemBoolean).value) {
                true -> SearchOperator.IS_TRUE
                false -> SearchOperator.IS_FALSE
                else -> SearchOperator.IS_NULL
            }
            SearchOperator.NOT_EQUALS -> when (val value = (request.items.first() as SubmissionItemBoolean).value) {
                true -> SearchOperator.IS_FALSE
                false -> SearchOperator.IS_TRUE
                else -> SearchOperator.IS_NOT_NULL
            }
            else -> request.operator
        }
        return mapOf<String, Any>(
            OPERATOR to adaptOperator(adaptedOperator),
        )
    }

    /**
     * The value depends on the operator: RANGE gives start/end ISO strings, EQUALS/NOT_EQUALS
     * gives the first date's epoch seconds, and any other operator sends a null value.
     */
    private fun toDateMap(request: SearchItemRequest): Map<String, Any?> = mapOf<String, Any?>(
        OPERATOR to adaptOperator(request.operator),
        VALUE to when (request.operator) {
            // A missing second item leaves END null rather than failing, because of getOrNull and
            // the safe cast.
            SearchOperator.RANGE -> mapOf(
                START to (request.items.getOrNull(0) as? SubmissionItemDate)?.value?.toIsoString(),
                END to (request.items.getOrNull(1) as? SubmissionItemDate)?.value?.toIsoString(),
            )
            SearchOperator.EQUALS, SearchOperator.NOT_EQUALS -> (request.items.first() as? SubmissionItemDate)?.value?.epochSeconds()
            else -> null
        }
    )

    private fun toMap(request: SearchItemRequest): Map<String, Any?> {
        return when {
            // The isNotEmpty check lets toBooleanMap call first() safely; a boolean request with
            // no items falls through to the generic branch.
            request.itemType == SubmissionItemBoolean::class && request.items.isNotEmpty() -> toBooleanMap(request)
            request.itemType == SubmissionItemDate::class -> toDateMap(request)
            else -> {
                mapOf<String, Any>(
                    OPERATOR to adaptOperator(request.operator),
                ) + when (request.operator) {
                    // Missing bounds pass through formatValue, so an absent end item is sent as
                    // the text "null".
                    SearchOperator.RANGE -> mapOf(
                        VALUE to mapOf(
                            START to formatValue(request.items.getOrNull(0)?.getRawValue()),
                            END to formatValue(request.items.getOrNull(1)?.getRawValue())
                        )
                    )
                    // A single item whose raw value is a List is expanded: raw listOf(1, 2) gives
                    // ["1", "2"]. Otherwise each item's raw value is stringified, so items 1 and 2
                    // also give ["1", "2"].
                    SearchOperator.IN -> mapOf(
                        VALUE to ((request.items.firstOrNull()?.getRawValue() as? List<*>)?.map { it.toString() }
                            ?: request.items.map { it.getRawValue().toString() })
                    )
                    SearchOperator.IS_NULL,
                    SearchOperator.IS_NOT_NULL -> emptyMap()
                    else -> mapOf(
                        VALUE to request.items.first().getRawValue().toString()
                    )
                }
            }
        }
    }

    fun format(
        request: SearchRequest,
        submissionsView: SubmissionsView?,
    ): RequestBody {
        val body = buildMap<String, Map<String, Any?>> {
            putAll(
                request.itemRequests.map { (fieldName, item) ->
                    fieldName to toMap(item)
                }
            )
            // Uses the operator's key property, not adaptOperator's code, and overwrites any item
            // request that was stored under the same key.
            request.workFlowStateId?.let { workflowStateId ->
                put(
                    METADATA_WORKFLOW_STATE,
                    mapOf(
                        OPERATOR to SearchOperator.EQUALS.key,
                        VALUE to workflowStateId
                    )
                )
            }
            // Only a WORKFLOW_STATE filter with EQUALS and a String first value is used; its put
            // runs after the request's workflow state, so the view's value wins.
            submissionsView?.filters?.forEach { group ->
                group.metadataFilters.forEach { filter ->
                    when (filter.name) {
                        SubmissionsViewMetadataFilterType.WORKFLOW_STATE -> {
                            when (filter.operator) {
                                SubmissionsViewMetadataOperator.EQUALS ->
                                    (filter.values.firstOrNull() as? String)?.let {
                                        put(
                                            METADATA_WORKFLOW_STATE,
                                            mapOf(
                                                OPERATOR to SearchOperator.EQUALS.key,
                                                VALUE to it,
                                            )
                                        )
                                    }
                                else -> Unit
                            }
                        }
                    }
                }
            }
        }.toMap()
        val serializedBody = JsonCompanion.json.encodeToString(SearchBodySerializer, body)
        // The null media type means the body itself carries no content type.
        return serializedBody.toRequestBody(null)
    }
}
