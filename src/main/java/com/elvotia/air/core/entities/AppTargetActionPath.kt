/*
 * Lists the action paths a target can carry, each with the path string that AppTarget compares
 * against its actionPath.
 */
package com.elvotia.air.core.entities

enum class AppTargetActionPath(val value: String) {
    HOME(value = "/home"),
    MY_SUBMISSIONS(value = "/my_submission"),
    MY_TASKS(value = "/my_tasks"),
    NEW_SUBMISSION(value = "/new_submission"),
    SEARCH(value = "/search"),
    PREFILL(value = "/autofill"),
    SYNC (value = "/sync"),
    WEBVIEW(value = "/webview"),
    SETTINGS(value = "/settings"),
    EXTERNAL_APP(value = "/external_app")
}
