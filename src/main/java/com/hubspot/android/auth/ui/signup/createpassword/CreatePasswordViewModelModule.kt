/*
 * Supplies CreatePasswordParam for the activity's graph by reading the email and token query
 * parameters from the launching intent's URI.
 */
package com.hubspot.android.auth.ui.signup.createpassword

import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object CreatePasswordViewModelModule {
    @JvmStatic
    @Provides
    fun providesSignUpParam(activity: CreatePasswordActivity): CreatePasswordParam {
        // Both parameters are required. A null intent, a null data URI, or either parameter
        // missing yields InvalidLink.
        val data = activity.intent?.data
        val email = data?.getQueryParameter("email")
        val token = data?.getQueryParameter("token")
        return if (email != null && token != null) {
            CreatePasswordParam.LinkParameters(email, token)
        } else {
            CreatePasswordParam.InvalidLink
        }
    }
}
