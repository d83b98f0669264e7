/*
 * Contributes SSOStepTwoViewModel to the multibound ViewModel map, keyed by its class, inside the
 * fragment subcomponent that SSOStepTwoModule installs this module into.
 */
package com.hubspot.android.auth.ui.login

import androidx.lifecycle.ViewModel

import com.hubspot.android.architecture.viewmodel.ViewModelKey
import com.hubspot.android.auth.ui.sso.SSOStepTwoViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SSOStepTwoFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(SSOStepTwoViewModel::class)
    abstract fun bindSSOStepTwoViewModel(viewModel: SSOStepTwoViewModel): ViewModel

}
