/*
 * Registers the fragment-scoped injector for TemplateFragment; its subcomponent adds the folder
 * provider, so the fragment's own params feed its bindings.
 */
package com.hubspot.android.email.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.email.ui.template.TemplateFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface TemplateFragmentsModule {
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [TemplateFolderParamsModule::class]
    )
    fun contributesTemplateFolderFragment(): TemplateFragment
}
