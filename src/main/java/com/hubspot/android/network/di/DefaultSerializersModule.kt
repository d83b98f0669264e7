/*
 * Puts Gson type adapters into a map keyed by the Java class each one handles, under the
 * GsonSerializer qualifier, and NetworkModule registers every entry of that map on its
 * GsonBuilder. The values are typed Any so one map can hold adapters of any kind.
 */
package com.hubspot.android.network.di

import com.hubspot.android.network.DateTimeTypeAdapter
import com.hubspot.android.network.integration.serialization.GsonSerializer
import com.hubspot.android.network.serialization.MillisecondDateAdapter
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import java.util.Date
import org.joda.time.DateTime

@Module
class DefaultSerializersModule {
    @Provides
    @IntoMap
    @GsonSerializer
    @ClassKey(DateTime::class)
    fun providesDateTimeTypeAdapter(): Any = DateTimeTypeAdapter()

    @Provides
    @IntoMap
    @GsonSerializer
    @ClassKey(Date::class)
    fun providesMillisecondDateAdapter(): Any = MillisecondDateAdapter()
}
