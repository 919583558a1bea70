package com.elvotia.air.core.entities

/**
 * Kind of a structure field, named as the server's "type" strings (FieldType.valueOf(type)).
 * The declaration order is the one app.dispatch3.FieldValueConverter switches on by ordinal
 * (string 4, number 5, boolean 6, date 7, duration 8, location 9, list 14, relation 15, user 17).
 */
enum class FieldType {
    label,
    statictext,
    logo,
    separator,
    string,
    number,
    boolean,
    date,
    duration,
    location,
    email,
    phone,
    image,
    signature,
    list,
    relation,
    file,
    user,
    listItem,
    relationItem,
    formula;

    /** Whether the table (SubmissionAdapter) has a cell for fields of this type. */
    val isAllowedInTable: Boolean
        get() = when (this) {
            string, number, email, list, user, boolean, date, duration, location, image -> true
            else -> false
        }

    /** Whether a deep link may set a value for a field of this type. */
    fun isInjectableInDeepLinks(): Boolean = when (this) {
        string, email, phone, number, boolean, date, duration, location, list, user, relation -> true
        else -> false
    }
}
