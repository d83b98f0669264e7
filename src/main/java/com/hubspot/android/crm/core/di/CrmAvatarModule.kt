/*
 * Binds the AvatarLoader interface to CrmAvatarLoader, so consumers receive whatever instance
 * Dagger builds for CrmAvatarLoader.
 */
package com.hubspot.android.crm.core.di

import com.hubspot.android.crm.core.external.CrmAvatarLoader
import com.hubspot.android.crm.integration.AvatarLoader

import dagger.Module
import dagger.Provides

@Module
class CrmAvatarModule {

        @Provides
        fun provideAvatarLoader(crmAvatarLoader: CrmAvatarLoader): AvatarLoader {
            return crmAvatarLoader
        }
}
