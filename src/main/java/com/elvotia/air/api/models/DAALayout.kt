/*
 * Turns a deserialized layout, whose skip flag comes from the "skip_validation" key, into a
 * persistence Layout, mapping each page and field, or yields null when either list is missing or
 * empty.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.Layout
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAALayout(
    @SerialName("skip_validation") val skipValidation: Boolean,
    val pages: List<DAAPage>? = null,
    val fields: List<DAAPageField>? = null,
    val defaultViewId: String? = null
) {
    fun toPersistence(): Layout? {
        // Copying into locals lets the null checks below smart-cast the nullable lists to
        // non-null.
        val pages = pages
        val fields = fields
        if (pages == null || pages.isEmpty()) return null
        if (fields == null || fields.isEmpty()) return null
        return Layout(
            skipValidation = skipValidation,
            pages = pages.map { it.toPersistence() },
            fields = fields.map { it.toPersistence() }
        )
    }
}
