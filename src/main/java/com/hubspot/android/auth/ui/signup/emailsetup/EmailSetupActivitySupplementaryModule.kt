/*
 * Supplies EmailSetupActivity wherever the email setup injector's graph asks for an Activity.
 */
package com.hubspot.android.auth.ui.signup.emailsetup

import android.app.Activity
import dagger.Binds
import dagger.Module

@Module
interface EmailSetupActivitySupplementaryModule {

    @Binds
    fun bindActivity(emailSetupActivity: EmailSetupActivity): Activity

}
