/*
 * Holds API settings; the auth source reads its client id and secret.
 */
package com.elvotia.air.api

data class ApiConstants(
    var apiVersion: String,
    var timeout: Long,
    var captivePortalTimeout: Long,
    var clientId: String,
    var clientSecret: String,
    val connectivityUrl: String,
)
