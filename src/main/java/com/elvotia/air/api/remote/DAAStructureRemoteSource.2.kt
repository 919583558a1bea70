package com.elvotia.air.api.remote

import app.auth2.SessionManager
import com.elvotia.air.api.common.executePaginatedGetService
import com.elvotia.air.api.common.executeService
import com.elvotia.air.api.models.DAAPermission
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.entities.CompleteStructure
import com.elvotia.air.core.entities.StructureAndChannelsAndPermissions
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import okio.BufferedSource
import app.concurrent.Result
import serialization.ApiException

class DAAStructureRemoteSource(
  private val serviceProvider: RetrofitMainServicesProvider,
  private val authDataSource: SessionManager,
) : StructureRemoteSource {

  /**
   * Stays null until getStructures has loaded permissions successfully.
   */
  private var permissions: List<DAAPermission>? = null

  private val service by lazy { serviceProvider.mainServices }

  /**
   * Follows nextPage from each response until the helper stops requesting, gathering every page's
   * permissions.
   */
  private suspend fun getPermissions(): Result<List<DAAPermission>> {
    return executePaginatedGetService(
      { nextPage ->
        service.getPermissions(getVmShort(), nextPage).await()
      },
      { response ->
        Pair(response.permissions, response.nextPage)
      }
    )
  }

  /**
   * Throws rather than returning Result.Error when no vertical is set in the session.
   */
  private fun getVmShort(): String {
    return authDataSource.vmShort
      ?: throw ApiException.StatusCodeException(-1, "Vertical not defined")
  }

  override suspend fun getStructure(structureId: Long, structureVersion: Int?): Result<CompleteStructure> {
    // Cached permissions are reused; otherwise fetched without being stored
    val permissions = permissions ?: when (val result = getPermissions()) {
      is Result.Success -> result.data
      is Result.Error -> return Result.Error(result.exception)
    }
    // The single-structure response is read as a list; first() throws if it comes back empty.
    return executeService(
      { serviceProvider.mainServices.getStructure(getVmShort(), structureId, structureVersion).await() },
      {
        manageResponse(it, permissions).structureResponse.completeStructures.first()
      }
    )
  }

  override suspend fun getStructureFile(structureId: Long, fileUrl: String): Result<BufferedSource> {
    return executeService(
      { serviceProvider.mainServices.getStructureFile(getVmShort(), structureId, fileUrl).await() },
      { it.source() }
    )
  }

  override suspend fun getStructures(lastUpdateTime: Long): Result<StructureAndChannelsAndPermissions> {
    // A permission fetch failure is returned before any structure request is made.
    val permissions = when (val result = getPermissions()) {
      is Result.Success -> result.data
      is Result.Error -> return Result.Error(result.exception)
    }
    // Only this method stores the permissions, so getStructure reuses whatever the latest
    // structure sync fetched.
    this.permissions = permissions
    return executeService(
      { service.getStructures(getVmShort(), lastUpdateTime).await() },
      { manageResponse(it, permissions) }
    )
  }
}
