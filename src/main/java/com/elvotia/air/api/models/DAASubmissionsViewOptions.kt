/*
 * Carries submissions view options as received from the API, decoded by kotlinx.serialization from
 * snake_case keys, and turns them into the core SubmissionsViewOptions entity. Every property is
 * nullable and defaults to null, so any key may be absent from the payload.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.SubmissionsViewCalendarStyle
import com.elvotia.air.core.entities.SubmissionsViewOptions
import com.elvotia.air.core.entities.SubmissionsViewOptionsColumn
import com.elvotia.air.core.entities.SubmissionsViewOptionsGroupBy
import com.elvotia.air.core.entities.SubmissionsViewOptionsOrderBy
import com.elvotia.air.core.entities.SubmissionsViewOptionsTitleColumn
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAASubmissionsViewOptions(
    @SerialName("calendar_style")
    val calendarStyle: String? = null,
    @SerialName("title_column")
    val titleColumn: DAASubmissionsViewOptionsTitleColumn? = null,
    @SerialName("columns")
    val columns: List<DAASubmissionsViewOptionsColumn>? = null,
    @SerialName("order_by")
    val orderBy: DAASubmissionsViewOptionsOrderBy? = null,
    @SerialName("group_by")
    val groupBy: DAASubmissionsViewOptionsGroupBy? = null
)
{
    /**
     * Absent nested objects stay null, and columns is mapped element by element in its order.
     * calendarStyle is the one property always passed on, even when null, through
     * SubmissionsViewCalendarStyle.getOrDefault.
     */
    fun toPersistence() : SubmissionsViewOptions {
        return SubmissionsViewOptions(
            calendarStyle = SubmissionsViewCalendarStyle.getOrDefault(calendarStyle),
            titleColumn = titleColumn?.toPersistence(),
            columns = columns?.map { it.toPersistence()},
            orderBy = orderBy?.toPersistence(),
            groupBy = groupBy?.toPersistence()
        )
    }
}
