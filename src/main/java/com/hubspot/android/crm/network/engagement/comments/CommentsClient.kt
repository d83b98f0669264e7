/*
 * Retrofit interface that reads engagement comments, singly or in batch, as RxJava Singles, and
 * posts new comments with a suspend call.
 */
package com.hubspot.android.crm.network.engagement.comments

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CommentsClient {
    /**
     * The fixed limit=100 caps the comments returned, and no offset is sent.
     */
    @GET("commenting/v1/commenting/ENGAGEMENT/{objectId}?limit=100")
    fun getComments(@Path("objectId") objectId: Long): Single<CommentsResponse>
    @POST("commenting/v1/commenting/batch/ENGAGEMENT?includeAtMentionUserIds=true&limit=100")
    fun getComments(@Body request: CommentsBatchRequest): Single<Map<Long, CommentsResponse>>
    @POST("commenting/v1/commenting/")
    suspend fun sendComment(@Body request: CommentRequest)
}
