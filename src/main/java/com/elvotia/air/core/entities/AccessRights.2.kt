package com.elvotia.air.core.entities

/**
 * JSON keys
 */
const val ACCESS_RIGHTS_VISIBLE_KEY = "visible"
const val ACCESS_RIGHTS_EDITABLE_KEY = "editable"
const val ACCESS_RIGHTS_REQUIRED_KEY = "required"
/**
 * Constant and condition are values of an item's "type" field, not object keys.
 */
const val ACCESS_RIGHTS_CONSTANT_KEY = "constant"
const val ACCESS_RIGHTS_CONDITION_KEY = "condition"
