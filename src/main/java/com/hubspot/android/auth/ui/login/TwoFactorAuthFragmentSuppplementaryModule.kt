/*
 * Supplies the TwoFactorAuthFragment subcomponent with its ViewModel map entry and with the
 * TwoFactorAuthConfig read from the fragment being injected.
 */
package com.hubspot.android.auth.ui.login

import androidx.lifecycle.ViewModel

import com.hubspot.android.architecture.viewmodel.ViewModelKey
import com.hubspot.android.auth.models.TwoFactorAuthConfig
import com.hubspot.android.auth.ui.twofactor.TwoFactorAuthFragment
import com.hubspot.android.auth.ui.twofactor.TwoFactorAuthViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import kotlin.jvm.JvmStatic

@Module
abstract class TwoFactorAuthFragmentSuppplementaryModule {

    @Binds
    @IntoMap
    @ViewModelKey(TwoFactorAuthViewModel::class)
    abstract fun bindTwoFactorViewModel(viewModel: TwoFactorAuthViewModel) : ViewModel

    @Module
    companion object {
        /**
         * Reads config from the fragment instance itself, so it must be set on the fragment before
         * injection runs; JvmStatic lets Dagger call it without a companion instance.
         */
        @Provides
        @JvmStatic
        fun provideTwoFactorAuthConfig(fragment: TwoFactorAuthFragment): TwoFactorAuthConfig = fragment.config
    }
}
