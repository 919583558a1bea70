/*
 * Groups one structure response with its channels and permissions lists.
 */
package com.elvotia.air.core.entities

data class StructureAndChannelsAndPermissions(
    val structureResponse: StructureResponse,
    val channels: List<Channel>,
    val permissions: List<Permission>,
)
