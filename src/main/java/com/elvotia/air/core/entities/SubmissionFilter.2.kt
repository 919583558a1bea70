package com.elvotia.air.core.entities

/**
 * Internal, so it is visible only inside this module.
 */
internal val defaultDisplayOption = DisplayOption.LIST
