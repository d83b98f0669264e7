/*
 * Retrofit interface that fetches which properties are required to create contacts, companies,
 * deals or tickets, each as an RxJava Single list.
 */
package com.hubspot.android.crm.network.properties

import io.reactivex.Single
import retrofit2.http.GET

interface PropertyRequirementsClient {

    /**
     * Each create path fixes its object type and action, so these calls take no arguments.
     */
    @GET("sales/v1/property-requirements/CONTACT/CREATE")
    fun getCreateContactPropertyRequirements(): Single<List<PropertyRequirement>>

    @GET("sales/v1/property-requirements/COMPANY/CREATE")
    fun getCreateCompanyPropertyRequirements(): Single<List<PropertyRequirement>>

    @GET("sales/v1/property-requirements/DEAL/CREATE")
    fun getCreateDealPropertyRequirements(): Single<List<PropertyRequirement>>

    @GET("sales/v1/property-requirements/TICKET/CREATE")
    fun getCreateTicketPropertyRequirements(): Single<List<PropertyRequirement>>

    /**
     * Unlike the create endpoints, this returns requirement lists grouped in a map with string
     * keys.
     */
    @GET("sales/v1/property-requirements/DEAL/DEALSTAGE/all")
    fun getDealStagePropertyRequirements(): Single<Map<String, List<PropertyRequirement>>>
}
