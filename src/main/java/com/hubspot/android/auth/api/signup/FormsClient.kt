/*
 * Declares the Retrofit endpoint that posts a filled sign-up form to a portal's form, addressed by
 * portal id and form id, completing without a body.
 */
package com.hubspot.android.auth.api.signup

import com.hubspot.android.auth.models.signup.SignUpForm
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface FormsClient {
    @POST("submissions/v3/integration/submit/{portalId}/{formId}")
    fun submit(
        @Path("portalId") portalId: Int,
        @Path("formId") formId: String,
        @Body signUpForm: SignUpForm
    ): Completable
}
