/*
 * Supplies the create fragment's subcomponent with its launch arguments by reading the bundle back
 * from the fragment itself.
 */
package com.hubspot.android.crm.objectcreate.di

import com.hubspot.android.crm.objectcreate.ui.CrmObjectCreateFragment
import com.hubspot.util.getParams
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
@ContributesTo(Singleton::class)
class CrmObjectCreateViewModelModule {
    /**
     * The method is unscoped, so Dagger calls it on each injection and reads the params from the
     * fragment again rather than caching one instance.
     */
    @Provides
    fun provideBundle(fragment: CrmObjectCreateFragment): CrmObjectCreateFragment.CrmObjectCreateBundle = fragment.getParams()
}
