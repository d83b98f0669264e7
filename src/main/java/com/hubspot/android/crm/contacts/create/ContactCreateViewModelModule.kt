/*
 * Dagger module that supplies ContactCreateScreenParams by reading them from the injected
 * ContactCreateFragment with getParams.
 */
package com.hubspot.android.crm.contacts.create

import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class ContactCreateViewModelModule {

    @Provides
    fun provideContactCreateScreenData(fragment: ContactCreateFragment): ContactCreateFragment.ContactCreateScreenParams =
        getParams(fragment)
}
