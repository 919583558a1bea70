/*
 * Declares suspending fetches of one Vertical and of the whole Vertical list, each wrapped in a
 * Result.
 */
package com.elvotia.air.core.definitions.remote

import app.concurrent.Result
import com.elvotia.air.core.entities.Vertical

interface VerticalRemoteSource {
    suspend fun getVertical(): Result<Vertical>
    suspend fun getVerticals(): Result<List<Vertical>>
}
