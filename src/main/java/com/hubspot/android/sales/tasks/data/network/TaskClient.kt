/*
 * Declares the Retrofit HTTP endpoints for sales tasks: today summary, search, queue lists,
 * fetching one task, create, edit, status update, follow-up creation and deletion. Each call
 * returns an RxJava Single or Completable except createFollowUp, which suspends and returns the
 * task directly. Most methods send isTicketSupported=true unless the caller overrides it.
 */
package com.hubspot.android.sales.tasks.data.network

import com.hubspot.android.sales.tasks.data.network.model.request.SearchBody
import com.hubspot.android.sales.tasks.data.network.model.response.SearchResponse
import com.hubspot.android.sales.tasks.data.network.model.response.TaskQueueRaw
import com.hubspot.android.sales.tasks.data.network.model.response.TaskRaw
import com.hubspot.android.sales.tasks.data.network.model.response.TaskTodayViewRaw
import com.hubspot.android.sales.tasks.domain.model.FollowUpTaskCreateRequest
import com.hubspot.android.sales.tasks.domain.model.TaskCreateEditObject
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.model.TaskType
import com.hubspot.util.extensions.startOfDay
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TaskClient {
    /**
     * startTime defaults to the start of the current day in epoch milliseconds and is recomputed
     * on every call. taskTypes has no default, and Retrofit sends it as one repeated taskTypes
     * query parameter per array element.
     */
    @GET("mobile/v5/sales-tasks/summary")
    fun getTodayView(
        @Query("isTicketSupported") isTicketSupported: Boolean = true,
        @Query("startTimeMillis") startTime: Long = Date().startOfDay().time,
        @Query("taskTypes") taskTypes: Array<TaskType>,
    ): Single<TaskTodayViewRaw>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than appending
     * it to the base URL's path.
     */
    @PATCH("/mobile/v5/sales-tasks/updateStatus")
    fun updateTaskStatus(
        @Query("isTicketSupported") isTicketSupported: Boolean = true,
        @Query("taskId") taskId: Long,
        @Query("status") status: TaskStatus
    ): Single<TaskRaw>


    @POST("/mobile/v5/sales-tasks/tasks")
    fun searchTasks(
        @Query("isTicketSupported") isTicketSupported: Boolean = true,
        @Body searchBody: SearchBody
    ): Single<SearchResponse>

    @GET("/mobile/v5/sales-tasks/lists")
    fun getQueues(): Single<List<TaskQueueRaw>>

    @POST("mobile/v5/sales-tasks/create")
    fun createTask(
        @Query("isTicketSupported") isTicketSupported: Boolean = true,
        @Body taskCreateEditObject: TaskCreateEditObject
    ): Single<TaskRaw>

    /**
     * This posts to the same endpoint as createFollowUp and returns an Rx Single for callers that
     * aren't using coroutines.
     */
    @POST("mobile/v5/sales-tasks/followup/create")
    fun createFollowUpRx(
        @Query("isTicketSupported") isTicketSupported: Boolean = true,
        @Body followUpTaskCreateRequest: FollowUpTaskCreateRequest
    ): Single<TaskRaw>

    @POST("mobile/v5/sales-tasks/followup/create")
    suspend fun createFollowUp(
        @Query("isTicketSupported") isTicketSupported: Boolean = true,
        @Body followUpTaskCreateRequest: FollowUpTaskCreateRequest
    ): TaskRaw

    /**
     * By default the query map adds hydrated=true. Passing any other map replaces it entirely, so
     * hydrated is sent only if the new map includes it.
     */
    @GET("/mobile/v5/sales-tasks/task/{taskId}")
    fun getTask(
        @Path("taskId") taskId: Long,
        @Query("isTicketSupported") isTicketSupported: Boolean = true,
        @QueryMap params: Map<String, String> = mapOf("hydrated" to "true")
    ): Single<TaskRaw>

    @PATCH("mobile/v5/sales-tasks/task/{taskId}")
    fun editTask(
        @Path("taskId") taskId: Long,
        @Query("isTicketSupported") isTicketSupported: Boolean = true,
        @Body taskCreateEditObject: TaskCreateEditObject
    ): Single<TaskRaw>

    /**
     * Deletion goes through the engagements API rather than the sales-tasks paths. The Completable
     * reports only success or failure and reads no body.
     */
    @DELETE("engagements/v1/engagements/{id}")
    fun deleteTask(@Path("id") id: Long): Completable
}
