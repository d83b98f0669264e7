/*
 * Declares a Retrofit endpoint that returns the multi-currency information as an unparsed byte
 * stream for the caller to read.
 */
package com.hubspot.android.crm.network.currency

import io.reactivex.Single
import okio.BufferedSource
import retrofit2.http.GET

interface CurrencyClient {

    @GET("multi-currency/v1/currencies/information")
    fun getHomeCurrency(): Single<BufferedSource>

}
