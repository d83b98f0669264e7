/*
 * Dagger wiring for the confirm screen. It generates a fragment-scoped injector for
 * ConfirmFragment and puts ConfirmViewModel into the multibound ViewModel map under its class key,
 * so a map-backed factory can build it.
 */
package com.hubspot.android.common.ocr.di

import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.architecture.viewmodel.ViewModelKey
import com.hubspot.android.common.ocr.ui.confirm.ConfirmFragment
import com.hubspot.android.common.ocr.ui.confirm.ConfirmViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
interface ConfirmFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeFragment(): ConfirmFragment

    @Binds
    @IntoMap
    @ViewModelKey(ConfirmViewModel::class)
    fun bindConfirmViewModel(viewModel: ConfirmViewModel): ViewModel
}
