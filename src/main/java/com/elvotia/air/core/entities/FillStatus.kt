/*
 * Maps stored status ids to fill states and treats any unknown id as NOT_FILLED.
 */
package com.elvotia.air.core.entities

enum class FillStatus (val id : String) {
    FILLED("filled"), NOT_FILLED("notfilled");

    companion object {
        fun fromId(id: String): FillStatus {
            return values().find {
                it.id == id
            } ?: NOT_FILLED
        }
    }
}
