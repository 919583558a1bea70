/*
 * Lists the failure reasons for creating related submissions and flags which of them should stop
 * the running automatism.
 */
package com.elvotia.air.core.entities.torveria.errors

enum class CreateRelatedSubmissionsError {
    NO_ACTION_PARAMS,
    NO_ACTION_PARAMS_FIELD_NAME,
    NO_TRIGGER_PARAMS,
    NO_TRIGGER_PARAMS_FIELD_NAME,
    FIELD_NAMES_NOT_CORRESPONDING,
    NO_PARAMS_SUBMISSIONS_TO_CREATE,
    NO_SUBMISSIONS_TO_CREATE,
    STRUCTURE_FIELD_NOT_FOUND,
    NOT_A_RELATION_FIELD,
    RELATION_FIELD_CANNOT_CREATE_SUBMISSIONS,
    RELATION_ITEM_NOT_FOUND,
    STRUCTURE_NOT_FOUND;

    /**
     * True for every reason except FIELD_NAMES_NOT_CORRESPONDING, so only that one lets the
     * automatism continue.
     */
    val shouldEndAutomatism: Boolean
        get() = this != FIELD_NAMES_NOT_CORRESPONDING
}
