/*
 * Retrofit GET for personas whose body comes back as an Okio BufferedSource for the caller to
 * read.
 */
package com.hubspot.android.crm.network.personas

import io.reactivex.Single

import okio.BufferedSource

import retrofit2.http.GET

interface PersonasClient {

    @GET("/contacts/v1/personas")
    fun getPersonas(): Single<BufferedSource>
}
