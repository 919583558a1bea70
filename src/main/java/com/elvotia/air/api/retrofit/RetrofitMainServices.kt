/*
 * Declares the HTTP contract of the main platform API as a Retrofit interface, whose
 * implementation RetrofitMainServicesProvider generates at runtime over a shared OkHttp client, a
 * JSON converter and a coroutine call adapter. Nearly every endpoint is scoped by a vm path
 * segment that the caller supplies on each call; the app list, the current-user call and the
 * push-key update are not. Listing endpoints page with a page query that defaults to 0, and it is
 * appended after any fixed query in the template: getUsers(vm, 2) requests
 * /{vm}/users?per_page=1000&fields=...&page=2. File endpoints return raw ResponseBody streams, and
 * uploads send a prebuilt RequestBody with its length given separately.
 */
package com.elvotia.air.api.retrofit

import kotlinx.coroutines.Deferred

import com.elvotia.air.api.models.DAAAutomatism
import com.elvotia.air.api.models.DAAAutomatismArray
import com.elvotia.air.api.models.DAACustomApp
import com.elvotia.air.api.models.DAACustomApps
import com.elvotia.air.api.models.DAAFileResponse
import com.elvotia.air.api.models.DAAListArray
import com.elvotia.air.api.models.DAAListDeletedItems
import com.elvotia.air.api.models.DAAListsRoots
import com.elvotia.air.api.models.DAAMapLayerArray
import com.elvotia.air.api.models.DAAPermissionArray
import com.elvotia.air.api.models.DAAStructureArray
import com.elvotia.air.api.models.DAASubmission
import com.elvotia.air.api.models.DAASubmissionArray
import com.elvotia.air.api.models.DAASubmissionsView
import com.elvotia.air.api.models.DAASubmissionsViewArray
import com.elvotia.air.api.models.DAATaskArray
import com.elvotia.air.api.models.DAAUserData
import com.elvotia.air.api.models.DAAUsers
import com.elvotia.air.api.models.DAAVertical
import com.elvotia.air.core.definitions.remote.DAAFirebaseKeyBody
import com.elvotia.air.core.entities.DAASubmissionIdArray

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.RequestBody
import okhttp3.ResponseBody

interface RetrofitMainServices {

    /**
     * [GET: "/apps"]
     *
     * Returns the verticals the user can access
     */
    @GET("/apps")
    fun getVerticals(): Deferred<Response<List<DAAVertical>>>

    /**
     * [GET:"/{vm}"]
     */
    @GET("/{vm}")
    suspend fun getVertical(@Path("vm") vm: String): Response<DAAVertical>

    /**
     * [GET:"/users/me"]
     */
    @GET(value = "/users/me")
    fun getMe(): Deferred<Response<DAAUserData>>

    /**
     * [GET:"/{vm}/torveria/{automatism_id}"]
     */
    @GET(value = "/{vm}/torveria/{automatism_id}")
    suspend fun getAutomatism(
        @Path(value = "vm") vm: String,
        @Path(value = "automatism_id") automatismId: String,
    ): Response<DAAAutomatism>

    /**
     * @return [GET:"/{vm}/torveria"]
     */
    @GET(value = "/{vm}/torveria")
    suspend fun getTorveria(
        @Path(value = "vm") vm: String,
        @Query(value = "page") pageNb: Int = 0,
        @Query(value = "updated_since") updatedSince: Long? = null,
    ): Response<DAAAutomatismArray>

    /**
     * [GET:"/{vm}/permissions"]
     */
    @GET(value = "/{vm}/permissions")
    fun getPermissions(
        @Path(value = "vm") vm: String,
        @Query(value = "page") pageNb: Int = 0,
    ): Deferred<Response<DAAPermissionArray>>

    /**
     * /{vm}/users?per_page=1000&fields=id,first_name,last_name,active,email,groups
     */
    @GET(value = "/{vm}/users?per_page=1000&fields=id,first_name,last_name,active,email,groups")
    fun getUsers(
        @Path(value = "vm") vm: String,
        @Query(value = "page") pageNb: Int = 0,
    ): Deferred<Response<DAAUsers>>

    /**
     * [GET:"/{vm}/structures?mobile_private=true"]
     */
    @GET(value = "/{vm}/structures?mobile_private=true")
    fun getStructures(
        @Path(value = "vm") vm: String,
        @Query(value = "updated_since") updatedSince: Long? = null,
    ): Deferred<Response<DAAStructureArray>>

    /**
     * [GET:"/{vm}/structures/{structure_id}"]
     */
    @GET(value = "/{vm}/structures/{structure_id}")
    fun getStructure(
        @Path(value = "vm") vm: String,
        @Path(value = "structure_id") structureId: Long,
        @Query(value = "version") version: Int? = null,
    ): Deferred<Response<DAAStructureArray>>

    /**
     * [GET:"/{vm}/structures/{structure_id}/file/{uuid}"]
     */
    @GET(value = "/{vm}/structures/{structure_id}/file/{uuid}")
    fun getStructureFile(
        @Path(value = "vm") vm: String,
        @Path(value = "structure_id") structureId: Long,
        @Path(value = "uuid") uuid: String,
    ): Deferred<Response<ResponseBody>>

    /**
     * [GET:"/{vm}/submissions/assigned/me?per_page=1000"] get all remotely assigned submissions
     */
    @GET(value = "/{vm}/submissions/assigned/me?per_page=1000")
    fun getAssignedSubmissions(
        @Path(value = "vm") vm: String,
        @Query(value = "page") pageNb: Int = 0,
        @Query(value = "updated_since") updatedSince: Long? = null,
    ): Deferred<Response<DAASubmissionArray>>

    /**
     * [GET:"/{vm}/submissions/{submission_id}"]
     */
    @GET(value = "/{vm}/submissions/{submission_id}")
    fun getSubmission(
        @Path(value = "vm") vm: String,
        @Path(value = "submission_id") submissionId: String,
    ): Deferred<Response<DAASubmission>>

    /**
     * [GET:"/{vm}/submissions?reference=true&per_page=100"]
     */
    @GET(value = "/{vm}/submissions?reference=true&per_page=100")
    fun getBroadcastSubmissions(
        @Path(value = "vm") vm: String,
        @Query(value = "page") pageNb: Int = 0,
        @Query(value = "updated_since") updatedSince: Long? = null,
    ): Deferred<Response<DAASubmissionArray>>

    /**
     * [GET:"/{vm}/submissions/{submission_id}/file/{uuid}"]
     */
    @GET(value = "/{vm}/submissions/{submission_id}/file/{uuid}")
    fun getSubmissionFieldFile(
        @Path(value = "vm") vm: String,
        @Path(value = "submission_id") submissionId: String,
        @Path(value = "uuid") uuid: String,
    ): Deferred<Response<ResponseBody>>

    /**
     * [POST:"/{vm}/submissions/byids"]
     */
    @POST(value = "/{vm}/submissions/byids")
    fun getSubmissionsByIds(
        @Path(value = "vm") vm: String,
        @Body body: DAASubmissionIdArray,
    ): Deferred<Response<DAASubmissionArray>>

    /**
     * [GET:"/{vm}/lists?is_linked_to_structures=1"]
     */
    @GET(value = "/{vm}/lists?is_linked_to_structures=1")
    suspend fun getListsRoots(@Path(value = "vm") vm: String): Response<DAAListsRoots>

    /**
     * [GET:"/{vm}/lists/{list_id}?per_page=500&selectables_not_paginated=1"]
     */
    @GET(value = "/{vm}/lists/{list_id}?per_page=500&selectables_not_paginated=1")
    suspend fun getList(
        @Path(value = "vm") vm: String,
        @Path(value = "list_id") listId: Long,
        @Query(value = "page") pageNb: Int = 0,
    ): Response<DAAListArray>

    /**
     * [POST:"/{vm}/lists/deleted-items"]
     */
    @POST(value = "/{vm}/lists/deleted-items")
    fun getDeletedListItems(
        @Path(value = "vm") vm: String,
        @Body body: DAAListDeletedItems,
    ): Deferred<Response<DAAListArray>>

    /**
     * [GET:"/{vm}/lists/{root_id}/{item_id}/image"]
     */
    @GET(value = "/{vm}/lists/{root_id}/{item_id}/image")
    fun getListImage(
        @Path(value = "vm") vm: String,
        @Path(value = "root_id") rootId: Long,
        @Path(value = "item_id") itemId: Long,
    ): Deferred<Response<ResponseBody>>

    /**
     * [GET:"/{vm}/customapps?per_page=100"]
     */
    @GET(value = "/{vm}/customapps?per_page=100")
    fun getCustomApps(@Path(value = "vm") vm: String): Deferred<Response<DAACustomApps>>

    /**
     * [GET:"/{vm}/customapps/{app_id}"]
     */
    @GET(value = "/{vm}/customapps/{app_id}")
    fun getCustomApp(
        @Path(value = "vm") vm: String,
        @Path(value = "app_id") appId: Long,
    ): Deferred<Response<DAACustomApp>>

    /**
     * [GET:"/{vm}/customapps/{app_id}/file/{uuid}"]
     */
    @GET(value = "/{vm}/customapps/{app_id}/file/{uuid}")
    fun getCustomAppLogo(
        @Path(value = "vm") vm: String,
        @Path(value = "app_id") appId: Long,
        @Path(value = "uuid") uuid: String,
    ): Deferred<Response<ResponseBody>>

    /**
     * [GET:"/{vm}/tasks?me&periodic=false&per_page=100"]
     */
    @GET(value = "/{vm}/tasks?me&periodic=false&per_page=100")
    fun getTasks(
        @Path(value = "vm") vm: String,
        @Query(value = "greater_start_date") greaterStartDate: Long,
        @Query(value = "greater_due_date") greaterDueDate: Long,
        @Query(value = "lower_start_date") lowerStartDate: Long,
        @Query(value = "lower_due_date") lowerDueDate: Long,
        @Query(value = "page") page: Int = 0,
    ): Deferred<Response<DAATaskArray>>

    /**
     * Post Network
     */
    @POST("/{vm}/submissions")
    suspend fun postSubmission(
        @Path("vm") vm: String,
        @Body submission: DAASubmission,
    ): Response<DAASubmission>

    /**
     * Put Network
     */
    @PUT("/{vm}/submissions/{submission_id}")
    suspend fun putSubmission(
        @Path("vm") vm: String,
        @Path("submission_id") submissionId: String,
        @Body submission: DAASubmission,
    ): Response<DAASubmission>

    /**
     * Network unsubscribe current user from Submission
     */
    @PUT("/{vm}/submissions/{submission_id}/unsubscribe/me")
    suspend fun unsubscribeSubmission(
        @Path("vm") vm: String,
        @Path("submission_id") submissionId: String,
    ): Response<DAASubmission>

    /**
     * Posts a file to the server.
     *
     * @see postFileWithId
     * @return The [DAAFileResponse] associated with the posted file
     */
    @POST(value = "/{vm}/submissions/upload")
    fun postFile(
        @Path("vm") vm: String,
        @Body body: RequestBody,
        @Header("Content-Length") contentSize: String,
    ): Deferred<Response<DAAFileResponse>>

    /**
     * Similar to [postFile], but with the given submission id and file id in the path.
     * @return The [DAAFileResponse] associated with the posted file
     */
    @POST(value = "/{vm}/submissions/upload/{submissionId}/{fileId}")
    fun postFileWithId(
        @Path("vm") vm: String,
        @Path("submissionId") submissionId: String,
        @Path("fileId") fileId: String,
        @Body body: RequestBody,
        @Header("Content-Length") contentSize: String,
    ): Deferred<Response<DAAFileResponse>>

    /**
     * [POST:"/{vm}/submissions/search"]
     */
    @POST(value = "/{vm}/submissions/search?per_page=25")
    suspend fun postResearch(
        @Path("vm") vm: String,
        @Body searchMap: RequestBody,
        @Query("structure_id") structureId: Long,
        @Query("page") pageNb: Int = 0,
    ): Response<DAASubmissionArray>

    /**
     * [GET:"/{vm}/submissions_views"]
     */
    @GET("/{vm}/submissions_views")
    suspend fun getSubmissionsViews(
        @Path("vm") vm: String,
        @Query("page") pageNb: Int = 0,
    ): Response<DAASubmissionsViewArray>

    /**
     * [GET:"/{vm}/submissions_views/{view_id}"]
     */
    @GET("/{vm}/submissions_views/{view_id}")
    suspend fun getSubmissionsView(
        @Path("vm") vm: String,
        @Path("view_id") viewId: String,
    ): Response<DAASubmissionsView>

    /**
     * [POST:"/users/pushkey"]
     */
    @POST("/users/pushkey")
    fun updateFirebaseKey(@Body keyBody: DAAFirebaseKeyBody): Deferred<Response<Unit>>

    /**
     * [GET:"{vm}/map_layers"]
     */
    @GET("{vm}/map_layers")
    fun getMapLayers(@Path("vm") vm: String): Deferred<Response<DAAMapLayerArray>>

    /**
     * [GET:"{vm}/map_layers/{mpId}/file/{fileUuid}"]
     */
    @GET("{vm}/map_layers/{mpId}/file/{fileUuid}")
    fun getMapLayerFileContent(
        @Path("vm") vm: String,
        @Path("mpId") itemId: Int,
        @Path("fileUuid") fileUuid: String,
    ): Deferred<Response<ResponseBody>>
}
