/*
 * Provides the set of PropertyHydratorStrategy objects for the property options screen. Each get()
 * obtains a PipelineStageHydratorStrategy from its provider and passes it to
 * PropertiesFragmentViewModelModule.bindPropertyHydratorStrategy, which returns the set. A null
 * result is rejected. Creating the factory stores the module and provider without resolving
 * anything.
 */
package com.hubspot.android.crm.properties.di;

import com.hubspot.android.crm.properties.options.hydrators.PipelineStageHydratorStrategy;
import com.hubspot.android.crm.properties.options.hydrators.PropertyHydratorStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PropertiesFragmentViewModelModule_BindPropertyHydratorStrategyFactory implements Factory<Set<PropertyHydratorStrategy>> {
   private final PropertiesFragmentViewModelModule module;
   /**
    * Supplies the pipeline stage strategy; it is consulted once per get() call.
    */
   private final Provider<PipelineStageHydratorStrategy> pipelineStageHydratorStrategyProvider;

   public PropertiesFragmentViewModelModule_BindPropertyHydratorStrategyFactory(
           PropertiesFragmentViewModelModule module,
           Provider<PipelineStageHydratorStrategy> pipelineStageHydratorStrategyProvider
   ) {
      this.module = module;
      this.pipelineStageHydratorStrategyProvider = pipelineStageHydratorStrategyProvider;
   }

   /**
    * No caching: a new strategy lookup and a new module call happen on every invocation.
    */
   public Set<PropertyHydratorStrategy> get() {
      return bindPropertyHydratorStrategy(module, pipelineStageHydratorStrategyProvider.get());
   }

   public static PropertiesFragmentViewModelModule_BindPropertyHydratorStrategyFactory create(
           PropertiesFragmentViewModelModule module,
           Provider<PipelineStageHydratorStrategy> pipelineStageHydratorStrategyProvider
   ) {
      return new PropertiesFragmentViewModelModule_BindPropertyHydratorStrategyFactory(module,
              pipelineStageHydratorStrategyProvider);
   }

   /**
    * Static variant for callers that already hold the strategy; the module alone determines the
    * set's contents.
    */
   public static Set<PropertyHydratorStrategy> bindPropertyHydratorStrategy(
           PropertiesFragmentViewModelModule module,
           PipelineStageHydratorStrategy pipelineStageHydratorStrategy
   ) {
      // Fails with a NullPointerException if the module returns null, because the set binding is
      // not nullable.
      return Preconditions.checkNotNullFromProvides(module.bindPropertyHydratorStrategy(pipelineStageHydratorStrategy));
   }
}
