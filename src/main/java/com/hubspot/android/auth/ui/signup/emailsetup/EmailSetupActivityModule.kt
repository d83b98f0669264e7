/*
 * Has Dagger generate an activity-scoped injector for EmailSetupActivity.
 */
package com.hubspot.android.auth.ui.signup.emailsetup

import com.hubspot.android.architecture.di.ActivityScope
import com.hubspot.android.auth.di.SignUpClientModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface EmailSetupActivityModule {

    /**
     * Sign-up client bindings and the Activity binding exist only inside this activity's
     * subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            SignUpClientModule::class,
            EmailSetupActivitySupplementaryModule::class
        ])
    fun contributeSignUpStepOneActivity(): EmailSetupActivity

}
