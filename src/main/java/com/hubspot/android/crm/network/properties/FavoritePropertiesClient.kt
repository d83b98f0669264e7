/*
 * Retrofit interface that returns, as an RxJava Single, the favorite properties for the item type
 * put into the URL path.
 */
package com.hubspot.android.crm.network.properties

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface FavoritePropertiesClient {

    @GET("/sales/v1/favorites/{crmItemType}")
    fun getFavoriteProperties(
            @Path("crmItemType") collectionType: String
    ): Single<List<FavoritePropertyResponse>>
}
