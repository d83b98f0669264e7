/*
 * Provides the set of PropertyMapperStrategy objects used by the property options screen. It
 * resolves a PropertyPipelineMapper and a PropertyPipelineNavigationMapper from their providers.
 * It then hands both to PropertiesFragmentViewModelModule.bindMappers, which assembles the set.
 * The static bindMappers rejects a null set. The constructor and create() only store the module
 * and the two providers; no mapper is created until get() runs.
 */
package com.hubspot.android.crm.properties.di;

import com.hubspot.android.crm.properties.options.mappers.PropertyMapperStrategy;
import com.hubspot.android.crm.properties.options.mappers.PropertyPipelineMapper;
import com.hubspot.android.crm.properties.options.mappers.PropertyPipelineNavigationMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PropertiesFragmentViewModelModule_BindMappersFactory implements Factory<Set<PropertyMapperStrategy>> {
   private final PropertiesFragmentViewModelModule module;
   /**
    * Source of the pipeline mapper; it is queried afresh on each get().
    */
   private final Provider<PropertyPipelineMapper> propertyPipelineMapperProvider;
   /**
    * Source of the navigation mapper; like the pipeline mapper provider, it is queried on each
    * get().
    */
   private final Provider<PropertyPipelineNavigationMapper> propertyPipelineNavigationMapperProvider;

   public PropertiesFragmentViewModelModule_BindMappersFactory(
           PropertiesFragmentViewModelModule module, Provider<PropertyPipelineMapper> propertyPipelineMapperProvider,
           Provider<PropertyPipelineNavigationMapper> propertyPipelineNavigationMapperProvider
   ) {
      this.module = module;
      this.propertyPipelineMapperProvider = propertyPipelineMapperProvider;
      this.propertyPipelineNavigationMapperProvider = propertyPipelineNavigationMapperProvider;
   }

   /**
    * Java evaluates arguments left to right, so the pipeline mapper is obtained before the
    * navigation mapper; both exist before the module builds the set. Each call yields a newly
    * assembled set unless a scope is applied outside this class.
    */
   public Set<PropertyMapperStrategy> get() {
      return bindMappers(module, propertyPipelineMapperProvider.get(),
              propertyPipelineNavigationMapperProvider.get());
   }

   public static PropertiesFragmentViewModelModule_BindMappersFactory create(
           PropertiesFragmentViewModelModule module,
           Provider<PropertyPipelineMapper> propertyPipelineMapperProvider,
           Provider<PropertyPipelineNavigationMapper> propertyPipelineNavigationMapperProvider
   ) {
      return new PropertiesFragmentViewModelModule_BindMappersFactory(module,
              propertyPipelineMapperProvider, propertyPipelineNavigationMapperProvider);
   }

   /**
    * Static so callers holding both mappers can build the set without providers. The module alone
    * decides what goes into the set; this method only forwards and checks.
    */
   public static Set<PropertyMapperStrategy> bindMappers(PropertiesFragmentViewModelModule module,
                                                         PropertyPipelineMapper propertyPipelineMapper,
                                                         PropertyPipelineNavigationMapper propertyPipelineNavigationMapper
   ) {
      // Throws a NullPointerException if the module returns null instead of a set, since the
      // binding is not nullable.
      return Preconditions.checkNotNullFromProvides(module.bindMappers(propertyPipelineMapper,
              propertyPipelineNavigationMapper));
   }
}
