/*
 * Makes LoginVerificationParams injectable by reading them from the verification fragment itself
 * with the getParams helper, each time they are requested.
 */
package com.hubspot.android.auth.ui.login

import com.hubspot.android.auth.ui.verification.LoginVerificationFragment
import com.hubspot.util.getParams
import dagger.Module
import dagger.Provides

@Module
class LoginVerificationViewModelModule {
    @Provides
    fun provideLoginVerificationFragmentParams(
        loginVerificationFragment: LoginVerificationFragment
    ): LoginVerificationFragment.LoginVerificationParams {
        return loginVerificationFragment.getParams()
    }
}
