/*
 * Dagger wiring for the attachment screen. It generates a fragment-scoped injector for
 * AttachmentFragment and puts AttachmentViewModel into the multibound ViewModel map under its
 * class key, so a map-backed factory can build it.
 */
package com.hubspot.android.common.ocr.di

import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.architecture.viewmodel.ViewModelKey
import com.hubspot.android.common.ocr.ui.attachment.AttachmentFragment
import com.hubspot.android.common.ocr.ui.attachment.AttachmentViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
interface AttachmentFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun contributesAttachmentFragment(): AttachmentFragment

    @Binds
    @IntoMap
    @ViewModelKey(AttachmentViewModel::class)
    fun bindAttachmentViewModel(viewModel: AttachmentViewModel): ViewModel
}
