/*
 * Retrofit interface that fetches basic account records as a single RxJava result.
 */
package com.hubspot.android.auth.api

import com.hubspot.android.auth.models.AccountsList
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountsClient {
    @GET ("/accounts/v1/basic-accounts")
    /**
     * Retrofit leaves out the portalId query entirely when it is null.
     */
    fun accounts(@Query("portalId") portalId: Int? = null): Single<AccountsList>
}
