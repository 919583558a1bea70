/*
 * Declares a NO_DATA marker string that is visible only inside this file.
 */
package com.elvotia.air.core.entities

private val noData = "NO_DATA"
