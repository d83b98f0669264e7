/*
 * Exposes PropertiesIntegrationImpl under the PropertiesIntegration interface. get() obtains an
 * implementation from the provider and passes it to PropertiesIntegrationModule.bindIntegration,
 * whose result goes back through a null check. Construction and create() only store the module and
 * provider.
 */
package com.hubspot.android.crm.properties.di;

import com.hubspot.android.crm.properties.integration.PropertiesIntegration;
import com.hubspot.android.crm.properties.integration.PropertiesIntegrationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesIntegrationModule_BindIntegrationFactory implements Factory<PropertiesIntegration> {
   private final PropertiesIntegrationModule module;
   /**
    * Supplies the concrete implementation; it is asked once per get() call.
    */
   private final Provider<PropertiesIntegrationImpl> implProvider;

   public PropertiesIntegrationModule_BindIntegrationFactory(PropertiesIntegrationModule module,
                                                             Provider<PropertiesIntegrationImpl> implProvider
   ) {
      this.module = module;
      this.implProvider = implProvider;
   }

   /**
    * Whether callers share one implementation depends on the provider and on any scope applied
    * outside; this method adds no caching.
    */
   public PropertiesIntegration get() {
      return bindIntegration(module, implProvider.get());
   }

   public static PropertiesIntegrationModule_BindIntegrationFactory create(
           PropertiesIntegrationModule module, Provider<PropertiesIntegrationImpl> implProvider
   ) {
      return new PropertiesIntegrationModule_BindIntegrationFactory(module, implProvider);
   }

   /**
    * Static form for callers already holding an implementation; the module decides what is
    * returned as the interface.
    */
   public static PropertiesIntegration bindIntegration(PropertiesIntegrationModule module,
                                                       PropertiesIntegrationImpl impl
   ) {
      // A null from the module causes a NullPointerException, since the binding is not nullable.
      return Preconditions.checkNotNullFromProvides(module.bindIntegration(impl));
   }
}
