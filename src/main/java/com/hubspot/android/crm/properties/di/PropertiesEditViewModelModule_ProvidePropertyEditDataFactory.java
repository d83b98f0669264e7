/*
 * Supplies PropertiesScreenData to the PropertiesEditFragment subcomponent by delegating to
 * PropertiesEditViewModelModule.providePropertyEditData with the injected fragment. Construction
 * stores the module and fragment provider without calling either. Every get() fetches the fragment
 * and hands it to the static providePropertyEditData, which fails on a null result.
 */
package com.hubspot.android.crm.properties.di;

import com.hubspot.android.crm.core.properties.PropertiesScreenData;
import com.hubspot.android.crm.properties.edit.PropertiesEditFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesEditViewModelModule_ProvidePropertyEditDataFactory implements Factory<PropertiesScreenData> {
   private final PropertiesEditViewModelModule module;
   private final Provider<PropertiesEditFragment> fragmentProvider;

   public PropertiesEditViewModelModule_ProvidePropertyEditDataFactory(
           PropertiesEditViewModelModule module, Provider<PropertiesEditFragment> fragmentProvider
   ) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
   }

   /**
    * Recomputes on every call: the fragment provider and the module method both run each time.
    */
   public PropertiesScreenData get() {
      return providePropertyEditData(module, fragmentProvider.get());
   }

   public static PropertiesEditViewModelModule_ProvidePropertyEditDataFactory create(
           PropertiesEditViewModelModule module,
           Provider<PropertiesEditFragment> fragmentProvider
   ) {
      return new PropertiesEditViewModelModule_ProvidePropertyEditDataFactory(module, fragmentProvider);
   }

   /**
    * Static entry point taking an already resolved fragment.
    */
   public static PropertiesScreenData providePropertyEditData(PropertiesEditViewModelModule module,
                                                              PropertiesEditFragment fragment
   ) {
      // Throws a NullPointerException if the module yields null, because a non-nullable binding
      // cannot carry null.
      return Preconditions.checkNotNullFromProvides(module.providePropertyEditData(fragment));
   }
}
