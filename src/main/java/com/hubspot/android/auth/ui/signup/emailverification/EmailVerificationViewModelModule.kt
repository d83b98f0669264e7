/*
 * Supplies the verification parameters for injection by reading them from the hosting activity's
 * intent extra.
 */
package com.hubspot.android.auth.ui.signup.emailverification

import android.os.Parcelable
import dagger.Module
import dagger.Provides

@Module
class EmailVerificationViewModelModule {

    @Provides
    fun providesSignUpParam(activity: EmailVerificationActivity): EmailVerificationParam {
        // Throws if the extra is absent.
        val extra =
            activity.intent.getParcelableExtra<Parcelable>(EmailVerificationActivity.EMAIL_VERIFICATION_PARAM_ITEM_EXTRA)!!
        return extra as EmailVerificationParam
    }
}
