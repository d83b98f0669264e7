/*
 * Retrofit interface for two POST calls: saving an attachment, which returns the stored
 * Attachment, and creating a ticket, which signals only completion or error.
 */
package com.hubspot.android.zorse

import com.hubspot.android.zorse.model.Attachment
import com.hubspot.android.zorse.model.Ticket
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface ZorseClient {

    @POST("zorse/v2/mobile/attachment/save")
    fun attach(@Body parameters: Attachment): Single<Attachment>

    @POST("zorse/v2/create/ticket")
    fun create(@Body parameters: Ticket): Completable
}
