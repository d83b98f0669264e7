/*
 * Retrofit interface that fetches a CRM object type's property definitions and its property
 * groups, each as an RxJava Single list.
 */
package com.hubspot.android.crm.network.properties

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface PropertiesClient {

    /**
     * The query string asks the server to include field-level permissions with each property.
     */
    @GET("/properties/v4/{objectTypeId}?includeFieldLevelPermission=true")
    fun getCrmObjectProperties(@Path("objectTypeId") objectTypeId: String): Single<List<CrmObjectPropertiesResponse>>

    @GET("properties/v2/{objectTypeId}/groups")
    fun getCrmObjectPropertyGroups(@Path("objectTypeId") objectTypeId: String): Single<List<CrmObjectPropertyGroupResponse>>
}
