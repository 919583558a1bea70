/*
 * Declares suspending structure fetches. One returns a batch of structures together with their
 * channels and permissions, one returns a single complete structure by id and optional version,
 * and one returns a structure file as a buffered byte source.
 */
package com.elvotia.air.core.definitions.remote

import app.concurrent.Result
import com.elvotia.air.core.entities.CompleteStructure
import com.elvotia.air.core.entities.StructureAndChannelsAndPermissions
import okio.BufferedSource

interface StructureRemoteSource {
    suspend fun getStructures(lastUpdateTime: Long): Result<StructureAndChannelsAndPermissions>

    suspend fun getStructure(structureId: Long, structureVersion: Int?): Result<CompleteStructure>
    suspend fun getStructureFile(structureId: Long, fileUrl: String): Result<BufferedSource>
}
