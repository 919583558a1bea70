/*
 * Lists the actions an automatism can run, each with a string id. The MODIFY_FIELD_FOR_TASKS id
 * uses a dotted format, unlike the rest.
 */
package com.elvotia.air.core.entities

enum class AutomatismActionType(val id: String) {
    MODIFY_FIELD_FOR_TASKS("modify.field"),
    MODIFY_FIELD("action_modify_field_value"),
    DELETE_SUBMISSIONS("action_delete_submissions"),
    CREATE_RELATED_SUBS("action_create_related_submissions"),
    START_SYNC("action_start_synchronisation"),
    CREATE_SUBMISSION("action_create_submission"),
    OPEN_SUBMISSIONS_VIEW("action_open_view"),
    VALIDATE_SUBMISSION("action_validate_submission"),
}
