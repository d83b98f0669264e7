/*
 * Supplies the list fragment's parameters, read from the fragment via getParams, to its injection
 * graph.
 */
package com.hubspot.android.crm.customobjects.di

import com.hubspot.android.crm.customobjects.list.CustomObjectListFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class CustomObjectsViewModelModule {
    /**
     * Installed by CustomObjectListFragmentModule, whose subcomponent supplies the fragment.
     */
    @Provides
    fun providerParams(fragment: CustomObjectListFragment): CustomObjectListFragment.CustomObjectListParams {
        return fragment.getParams()
    }

}
