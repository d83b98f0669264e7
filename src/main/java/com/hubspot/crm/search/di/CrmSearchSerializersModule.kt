/*
 * Contributes GlobalSearchTypeAdapter to the @GsonSerializer-qualified multibound map under the
 * GlobalSearchObject class key, typed as Any; @Binds makes the entry the adapter instance Dagger
 * injects.
 */
package com.hubspot.crm.search.di

import com.hubspot.android.network.integration.serialization.GsonSerializer
import com.hubspot.crm.search.model.GlobalSearchObject
import com.hubspot.crm.search.model.GlobalSearchTypeAdapter
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
abstract class CrmSearchSerializersModule {

    @Binds
    @IntoMap
    @ClassKey(GlobalSearchObject::class)
    @GsonSerializer
    abstract fun provideTypeAdapter(serializer: GlobalSearchTypeAdapter): Any
}
