/*
 * Bundles an NFCModel together with a separate legacy string value.
 */
package com.elvotia.air.core.entities

data class NFCDataModel(
    val nfcModel: NFCModel,
    val nfcStringForLegacy: String,
)
