/*
 * Bundles the persistence, avatar, editor and properties loader modules so they can be installed
 * together.
 */
package com.hubspot.android.crm.core.di

import dagger.Module

@Module(includes = [CrmPersistenceModule::class, CrmAvatarModule::class, CrmObjectEditorModule::class, CrmPropertiesLoaderModule::class])
class CrmCoreModule
