/*
 * Puts LoginViewModel into the ViewModel map that ViewModelFactory reads, and hands out the
 * running LoginActivity wherever a LoginFlowNavigator is injected.
 */
package com.hubspot.android.auth.ui.login

import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface LoginActivitySupplementaryModule {
    @ViewModelKey(LoginViewModel::class)
    @Binds
    @IntoMap
    fun loginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    fun loginFlowNavigator(activity: LoginActivity): LoginFlowNavigator
}
