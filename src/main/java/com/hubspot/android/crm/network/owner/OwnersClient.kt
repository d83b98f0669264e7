/*
 * Retrofit call that fetches the owner list as an RxJava Single, leaving out inactive owners
 * unless asked.
 */
package com.hubspot.android.crm.network.owner

import com.hubspot.android.crm.models.owner.Owner

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface OwnersClient {
    @GET("/owners/v2/owners")
    fun owners(
        @Query("includeInactive") includeInactive: Boolean = false
    ): Single<ArrayList<Owner>>
}
