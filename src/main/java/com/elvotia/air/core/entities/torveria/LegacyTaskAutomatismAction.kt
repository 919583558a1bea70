/*
 * Builds the ModifyField action from raw action parameters and keeps only one field entry.
 */
package com.elvotia.air.core.entities.torveria

sealed class LegacyTaskAutomatismAction {

    data class ModifyField(val field: ModifyFieldItem) : LegacyTaskAutomatismAction() {

        companion object {

            fun createModifyField(actionParams: Map<String, Any?>): ModifyField {
                val fields = actionParams["fields"] as List<Map<String, Any>>
                // first() throws on an empty fields list, and any entries after the first are
                // dropped.
                return ModifyField(ModifyFieldItem.createModifyFieldItems(fields).first())
            }
        }
    }
}
