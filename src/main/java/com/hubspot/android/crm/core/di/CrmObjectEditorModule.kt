/*
 * Binds the CrmObjectEditor interface to CrmObjectEditorImpl, which is the editor that
 * DeleteCrmObjectUseCase and other consumers receive.
 */
package com.hubspot.android.crm.core.di

import com.hubspot.android.crm.core.CrmObjectEditorImpl
import com.hubspot.android.crm.integration.CrmObjectEditor

import dagger.Module
import dagger.Provides

@Module
class CrmObjectEditorModule {
    @Provides
    fun provideCrmObjectEditor(crmObjectsEditor: CrmObjectEditorImpl): CrmObjectEditor {
        return crmObjectsEditor
    }
}
