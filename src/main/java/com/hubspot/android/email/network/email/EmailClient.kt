/*
 * Retrofit interface for sending email through two different endpoints and checking whether
 * recipients are subscribed. The two send calls return Completables that only signal success or
 * failure, while the subscription check emits one parsed response.
 */
package com.hubspot.android.email.network.email

import com.hubspot.android.email.model.email.EmailSubscriptionResponse
import com.hubspot.android.email.model.email.SendEmailRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface EmailClient {

    @PUT("/engagements-emails/v1/email/send")
    fun sendEmail(
            @Body sendEmailRequest: SendEmailRequest,
            @Query("replyToEngagementId") replyToEngagementId: Long? = null,
    ): Completable


    @POST("/conversations-email/v1/send/crm")
    fun sendConversationsEmail(
            @Body sendEmailRequest: SendEmailRequest,
    ): Completable

    @GET("/mobile/v5/sales-email/subscriptionCheck")
    fun checkSubscription(
        @Query("emails") emails: List<String>
    ): Single<EmailSubscriptionResponse>
}
