/*
 * Retrofit endpoint that fetches, as a Single, the email accounts the sales-email service
 * supports.
 */
package com.hubspot.android.email.network.connectinbox

import com.hubspot.android.email.model.email.EmailAccounts
import io.reactivex.Single
import retrofit2.http.GET

interface ConnectInboxClient {
    @GET("/mobile/v5/sales-email/accounts")
    fun getSupportedEmailAccounts(): Single<EmailAccounts>
}
