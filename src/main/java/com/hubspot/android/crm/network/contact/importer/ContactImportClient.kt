/*
 * Retrofit service for contact imports: the POST submits an ImportRequest and returns its import
 * id, and the GET polls that id for progress.
 */
package com.hubspot.android.crm.network.contact.importer

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ContactImportClient {

    @POST("/inbounddb-io/imports")
    fun importContacts(@Body body: ImportRequest): Single<ImportResponse>

    /**
     * Kotlin callers get includeCounters as true unless they pass false, so by default the
     * response carries result counters.
     */
    @GET("/inbounddb-io/imports")
    fun importContactsStatus(@Query("id")id: Int, @Query("includeCounters")includeCounters: Boolean = true): Single<ImportStatusResponse>

}
