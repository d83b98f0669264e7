/*
 * Puts SSOStepOneViewModel into the ViewModel map under its class key, so the injected
 * ViewModelFactory can build it for the SSO step one fragment.
 */
package com.hubspot.android.auth.ui.login

import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.ViewModelKey
import com.hubspot.android.auth.ui.sso.SSOStepOneViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SSOStepOneFragmentModule {

    @ViewModelKey(SSOStepOneViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSSOStepOneViewModel(viewModel: SSOStepOneViewModel): ViewModel
}
