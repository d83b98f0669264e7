/*
 * Turns the stored user config and environment into the credentials returned by `getCredentials`.
 * Missing portal data falls back to defaults, so a credentials object is always built.
 */
package com.hubspot.android.reactnative.auth

import com.hubspot.android.auth.userconfig.UserConfigRepository
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.environment.Hublet
import com.hubspot.reactnative.core.integration.deps.AuthDependency
import io.reactivex.Completable
import javax.inject.Inject
import okhttp3.OkHttpClient

class AuthDependencyImpl @Inject constructor(
    private val environment: Environment,
    private val userConfigRepository: UserConfigRepository
) : AuthDependency {

    override fun getOkHttpClient(): OkHttpClient {
        TODO()
    }

    override fun loginWithCookies(api: String, csrf: String?, portalId: Int, hublet: String?): Completable {
        TODO()
    }

    override fun getCredentials(): AuthDependency.AuthCredentials {
        // Everything below is read through safe calls, so a null config, portal or hublet name
        // drops to the defaults instead of failing.
        val userConfig = userConfigRepository.userConfig
        val hublet = userConfig?.portal?.hublet?.name?.let { Hublet.valueOf(it) }

        // With no portal known, this yields hublet "na1" and portalId -1. `isQA` is true only for
        // the QA environment.
        return AuthDependency.AuthCredentials(
            hublet = (hublet ?: Hublet.NA1).name.lowercase(),
            portalId = userConfig?.portal?.id ?: -1,
            isQA = environment == Environment.QA
        )
    }


}
