/*
 * Supplies PropertiesEditV2Params for the edit V2 screen by passing the fragment being injected to
 * PropertiesEditV2ViewModelModule.providePropertyEditData. The constructor and create() only store
 * the module and the fragment provider. Each get() resolves the fragment and routes it through the
 * static providePropertyEditData, which enforces a non-null result.
 */
package com.hubspot.android.crm.properties.di;

import com.hubspot.android.crm.properties.edit.PropertiesEditV2Fragment;
import com.hubspot.android.crm.properties.edit.PropertiesEditV2Params;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesEditV2ViewModelModule_ProvidePropertyEditDataFactory implements Factory<PropertiesEditV2Params> {
   private final PropertiesEditV2ViewModelModule module;
   private final Provider<PropertiesEditV2Fragment> fragmentProvider;

   public PropertiesEditV2ViewModelModule_ProvidePropertyEditDataFactory(
           PropertiesEditV2ViewModelModule module, Provider<PropertiesEditV2Fragment> fragmentProvider
   ) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
   }

   /**
    * Nothing is cached: every call asks the provider for the fragment and runs the module method
    * again, so any single shared instance must come from a scope applied outside this class.
    */
   public PropertiesEditV2Params get() {
      return providePropertyEditData(module, fragmentProvider.get());
   }

   public static PropertiesEditV2ViewModelModule_ProvidePropertyEditDataFactory create(
           PropertiesEditV2ViewModelModule module,
           Provider<PropertiesEditV2Fragment> fragmentProvider
   ) {
      return new PropertiesEditV2ViewModelModule_ProvidePropertyEditDataFactory(module, fragmentProvider);
   }

   /**
    * Static so callers that already hold the fragment can reach the module method without a
    * provider.
    */
   public static PropertiesEditV2Params providePropertyEditData(PropertiesEditV2ViewModelModule module,
                                                                PropertiesEditV2Fragment fragment
   ) {
      // checkNotNullFromProvides throws a NullPointerException when the module returns null,
      // because the binding is not declared nullable.
      return Preconditions.checkNotNullFromProvides(module.providePropertyEditData(fragment));
   }
}
