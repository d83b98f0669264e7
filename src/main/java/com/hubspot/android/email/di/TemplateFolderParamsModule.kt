/*
 * Supplies the nullable template folder held in TemplateFragment's params, the type that
 * GetTemplateListUseCase's constructor asks for.
 */
package com.hubspot.android.email.di

import com.hubspot.android.email.model.template.SalesObject
import com.hubspot.android.email.ui.template.TemplateFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
internal class TemplateFolderParamsModule {
    @Provides
    fun provideTemplateFolder(templateFragment: TemplateFragment): SalesObject.TemplateFolder? =
        templateFragment.getParams<TemplateFragment.TemplateFragmentParams>().folder
}
