/*
 * Fetches structures and their permissions from the main services and maps them to persistence
 * entities. manageResponse splits permissions into structure and channel groups and builds one
 * CompleteStructure per returned structure, running checkFormulasCycles on its fields.
 * getStructures loads every permission page first and stores that list. getStructure then reuses
 * the stored list, or fetches permissions without keeping them.
 */
package com.elvotia.air.api.remote

import utils.DependencyGraph
import com.elvotia.air.api.models.DAAPermission
import com.elvotia.air.api.models.DAAStructureArray
import com.elvotia.air.core.entities.Channel
import com.elvotia.air.core.entities.CompleteStructure
import com.elvotia.air.core.entities.StructureAndChannelsAndPermissions
import com.elvotia.air.core.entities.StructureCondition
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.StructureResponse
import app.auth2.SessionManager
import com.elvotia.air.api.common.executePaginatedGetService
import com.elvotia.air.api.common.executeService
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import okio.BufferedSource
import app.concurrent.Result
import serialization.ApiException

/**
 * Adds an edge from each formula field to every field its formula references, then looks for a
 * cycle; when there is one, every formula field comes back marked cyclic.
 */
fun checkFormulasCycles(fields: List<StructureField>): List<StructureField> {
    val dependencyGraph = DependencyGraph<StructureField>()

    // The cast assumes every field typed "formula" carries a FormulaField; any other typed field
    // here throws ClassCastException.
    fields.filter { it.type == "formula" }.forEach { field ->
        field.typedField.let { it as StructureFieldType.FormulaField }.let { formula ->
            formula.expression?.takeIf { !it.startsWith("relations.") }?.let {
                formula.fields.forEach {
                    // References resolve by name to the first matching field; names with no match
                    // are ignored.
                    fields.firstOrNull { field ->
                        field.name == it
                    }?.let { dependencyField ->
                        dependencyGraph.addEdge(field, dependencyField)
                    }
                }
            }
        }
    }

    val nodes = dependencyGraph.edges
    val visited = HashMap<StructureField, Boolean>(nodes.size).apply {
        keys.forEach { put(it, false) }
    }
    val recStack = HashMap<StructureField, Boolean>(nodes.size).apply {
        keys.forEach { put(it, false) }
    }

    // any stops at the first start node that reports a cycle. The same visited and recStack maps
    // are passed to every call.
    val hasCycle = nodes.any { (node, _) ->
        dependencyGraph.hasCycle(node, visited, recStack)
    }

    // With no cycle, the input list itself is returned.
    if (!hasCycle) return fields
    return fields.map { field ->
        if (field.type == "formula") {
            field.copy(typedField = field.typedField.let { it as StructureFieldType.FormulaField }.copy(
                isCyclic = true
            ))
        } else field
    }
}

/**
 * Combines one structures reply with the full permission list. The returned permissions hold only
 * the structure ones, while every other resource type becomes a Channel.
 */
fun manageResponse(
    array: DAAStructureArray,
    apiPermissions: List<DAAPermission>
): StructureAndChannelsAndPermissions {
    val (permissionsStructure, permissionsChannel) = apiPermissions.partition {
        it.resourceType == "structure"
    }

    val channels: List<Channel> = permissionsChannel.map {
        it.toPersistence()
    }

    // If two structure permissions share a resourceId, the later one wins. A structure with no
    // entry gets a null permission.
    val permissions = permissionsStructure.associateBy { it.resourceId }
    // A structures list takes precedence over a single structure. When both are null this throws
    // IllegalStateException.
    val structures = array.structures
        ?: array.structure
        ?: error("DAAStructureArray should have at least a 'structures' or a 'structure' parameter.")

    val lists = array.required?.linkedListIds ?: emptyList()

    val completeStructures = structures.map { daaStructure ->
        val conditions: List<StructureCondition> = daaStructure.conditions.map {
            it.toPersistence(structureId = daaStructure.id, structureVersion = daaStructure.version)
        }
        // Fields whose mapping returns null are dropped before the cycle check. The checked list
        // feeds both the structure and CompleteStructure.
        val fields = checkFormulasCycles(daaStructure.fields.mapNotNull {
            it.toPersistence(structureId = daaStructure.id, structureVersion = daaStructure.version)
        })
        val triggers = daaStructure.triggers?.map {
            it.toPersistence(
                structureId = daaStructure.id,
                structureVersion = daaStructure.version
            )
        }

        val structure = daaStructure.toPersistence(
            permission = permissions[daaStructure.id],
            structureFields = fields
        )

        // Workflows come from the whole reply, so each CompleteStructure gets its own mapping of
        // the same array-level list.
        val workflows = array.workflows?.map {
            it.toPersistence()
        }

        CompleteStructure(
            structure = structure,
            fields = fields,
            conditions = conditions,
            workflows = workflows,
            triggers = triggers ?: emptyList(),
            torveria = emptyList()
        )
    }

    val structureResponse = StructureResponse(completeStructures, lists)

    return StructureAndChannelsAndPermissions(
        structureResponse, channels, permissionsStructure.map {
            it.mapToPermission()
        })
}

class DAAStructureRemoteSource(
  private val serviceProvider: RetrofitMainServicesProvider,
  private val authDataSource: SessionManager,
) : StructureRemoteSource {

  /**
   * Written only by getStructures and read by getStructure. It stays null until a structures fetch
   * has loaded permissions.
   */
  private var permissions: List<DAAPermission>? = null

  private val service by lazy { serviceProvider.mainServices }

  /**
   * The first lambda fetches one page for the current vertical; the second splits a reply into its
   * permissions and next page.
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
    // Only the first mapped structure is returned; an empty list makes first() throw
    // NoSuchElementException.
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
    // Permissions are always fetched fresh here. On failure the error is returned and the cached
    // list stays as it was.
    val permissions = when (val result = getPermissions()) {
      is Result.Success -> result.data
      is Result.Error -> return Result.Error(result.exception)
    }
    // Cached before the structures call, so it is kept even if that call fails.
    this.permissions = permissions
    return executeService(
      { service.getStructures(getVmShort(), lastUpdateTime).await() },
      { manageResponse(it, permissions) }
    )
  }
}
