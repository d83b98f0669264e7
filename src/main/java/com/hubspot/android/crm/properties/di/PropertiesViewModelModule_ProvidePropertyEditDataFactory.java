/*
 * Supplies PropertiesScreenData to the PropertiesFragment subcomponent by passing the injected
 * fragment to PropertiesViewModelModule.providePropertyEditData. It produces the same type as the
 * edit screen's factory, but from the view fragment and its own module. Construction stores
 * references only. Each get() resolves the fragment and goes through the static method, which
 * rejects null.
 */
package com.hubspot.android.crm.properties.di;

import com.hubspot.android.crm.core.properties.PropertiesScreenData;
import com.hubspot.android.crm.properties.view.PropertiesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesViewModelModule_ProvidePropertyEditDataFactory implements Factory<PropertiesScreenData> {
   private final PropertiesViewModelModule module;
   private final Provider<PropertiesFragment> fragmentProvider;

   public PropertiesViewModelModule_ProvidePropertyEditDataFactory(
           PropertiesViewModelModule module, Provider<PropertiesFragment> fragmentProvider
   ) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
   }

   /**
    * Every call runs the fragment provider and the module method again; nothing is remembered
    * between calls.
    */
   public PropertiesScreenData get() {
      return providePropertyEditData(module, fragmentProvider.get());
   }

   public static PropertiesViewModelModule_ProvidePropertyEditDataFactory create(
           PropertiesViewModelModule module, Provider<PropertiesFragment> fragmentProvider
   ) {
      return new PropertiesViewModelModule_ProvidePropertyEditDataFactory(module, fragmentProvider);
   }

   /**
    * Static so callers holding the fragment can skip the provider.
    */
   public static PropertiesScreenData providePropertyEditData(PropertiesViewModelModule module,
                                                              PropertiesFragment fragment
   ) {
      // A null from the module raises a NullPointerException, because the binding is not nullable.
      return Preconditions.checkNotNullFromProvides(module.providePropertyEditData(fragment));
   }
}
