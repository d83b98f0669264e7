/*
 * Declares a Retrofit endpoint that posts one batch request and emits avatar responses as a
 * Flowable.
 */
package com.hubspot.android.crm.network.avatars

import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

interface AvatarClient {

    @POST("avatars/v1/avatars/batch")
    fun getAvatars(@Body avatarRequest: AvatarRequest): Flowable<AvatarResponse>
}
