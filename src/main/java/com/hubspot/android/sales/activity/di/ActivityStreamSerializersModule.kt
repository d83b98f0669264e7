/*
 * Registers custom deserializers for ActivityMetadata and ActivityOriginDetail into a Dagger map
 * keyed by model class and marked @GsonSerializer. Values are typed Any, so deserializers for
 * unrelated types fit in one map.
 */
package com.hubspot.android.sales.activity.di

import com.hubspot.android.network.integration.serialization.GsonSerializer
import com.hubspot.android.sales.activity.network.model.ActivityMetadata
import com.hubspot.android.sales.activity.network.model.ActivityOriginDetail
import com.hubspot.android.sales.activity.network.serializer.ActivityMetadataDeserializer
import com.hubspot.android.sales.activity.network.serializer.ActivityOriginDetailDeserializer

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface ActivityStreamSerializersModule {

    /**
     * Dagger reads these methods and no code calls them, hence the suppression.
     */
    @Suppress("unused")
    @Binds
    @IntoMap
    @ClassKey(ActivityMetadata::class)
    @GsonSerializer
    fun bindActivityMetadataDeserializer(activityMetadataSerializer: ActivityMetadataDeserializer): Any

    /**
     * A duplicate ClassKey entry would fail the graph, so each model class may appear only once.
     */
    @Suppress("unused")
    @Binds
    @IntoMap
    @ClassKey(ActivityOriginDetail::class)
    @GsonSerializer
    fun bindActivityOriginDetailDeserializer(activityOriginDetailSerializer: ActivityOriginDetailDeserializer): Any
}
