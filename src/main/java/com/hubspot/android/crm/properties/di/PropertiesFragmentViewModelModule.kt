/*
 * Supplies the options-selection fragment's graph with two multibound strategy sets and with
 * screen data read from the fragment's params.
 */
package com.hubspot.android.crm.properties.di

import com.hubspot.android.crm.properties.options.PropertyOptionSearchScreenData
import com.hubspot.android.crm.properties.options.PropertyOptionsSelectionFragment
import com.hubspot.android.crm.properties.options.hydrators.PipelineStageHydratorStrategy
import com.hubspot.android.crm.properties.options.hydrators.PropertyHydratorStrategy
import com.hubspot.android.crm.properties.options.mappers.PropertyMapperStrategy
import com.hubspot.android.crm.properties.options.mappers.PropertyPipelineMapper
import com.hubspot.android.crm.properties.options.mappers.PropertyPipelineNavigationMapper
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

/**
 * Provides the hydrator and mapper strategies and the screen data for [PropertyOptionsSelectionFragment].
 */
@Module
class PropertiesFragmentViewModelModule {

    /**
     * ElementsIntoSet adds each returned element to the shared Set<PropertyHydratorStrategy>, so
     * entries from other modules contributing to that set are merged with this single
     * pipeline-stage entry rather than replaced by it.
     */
    @ElementsIntoSet
    @Provides
    fun bindPropertyHydratorStrategy(
        pipelineStageHydratorStrategy: PipelineStageHydratorStrategy
    ): Set<PropertyHydratorStrategy> = setOf(pipelineStageHydratorStrategy)

    /**
     * Both mappers are added to the shared Set<PropertyMapperStrategy> in the same way, next to
     * any entries from other modules.
     */
    @ElementsIntoSet
    @Provides
    fun bindMappers(
        propertyPipelineMapper: PropertyPipelineMapper,
        propertyPipelineNavigationMapper: PropertyPipelineNavigationMapper
    ): Set<PropertyMapperStrategy> = setOf(propertyPipelineMapper, propertyPipelineNavigationMapper)

    /**
     * Reads the PropertyOptionSearchScreenData stored as params on the fragment being injected.
     */
    @Provides
    fun providePropertyId(fragment: PropertyOptionsSelectionFragment): PropertyOptionSearchScreenData {
        return fragment.getParams()
    }
}
