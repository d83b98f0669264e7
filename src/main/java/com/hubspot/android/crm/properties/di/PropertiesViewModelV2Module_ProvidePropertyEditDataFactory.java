/*
 * Supplies PropertiesV2Params to the PropertiesV2Fragment subcomponent by calling
 * PropertiesViewModelV2Module.providePropertyEditData with the fragment being injected. The
 * constructor and create() only store the module and provider. Each get() fetches the fragment and
 * routes it through the static providePropertyEditData, which rejects null.
 */
package com.hubspot.android.crm.properties.di;

import com.hubspot.android.crm.properties.view.PropertiesV2Fragment;
import com.hubspot.android.crm.properties.view.PropertiesV2Params;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesViewModelV2Module_ProvidePropertyEditDataFactory implements Factory<PropertiesV2Params> {
   private final PropertiesViewModelV2Module module;
   private final Provider<PropertiesV2Fragment> fragmentProvider;

   public PropertiesViewModelV2Module_ProvidePropertyEditDataFactory(
           PropertiesViewModelV2Module module, Provider<PropertiesV2Fragment> fragmentProvider
   ) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
   }

   /**
    * Recomputes on each call; any single shared instance has to come from a scope applied outside
    * this class.
    */
   public PropertiesV2Params get() {
      return providePropertyEditData(module, fragmentProvider.get());
   }

   public static PropertiesViewModelV2Module_ProvidePropertyEditDataFactory create(
           PropertiesViewModelV2Module module,
           Provider<PropertiesV2Fragment> fragmentProvider
   ) {
      return new PropertiesViewModelV2Module_ProvidePropertyEditDataFactory(module, fragmentProvider);
   }

   /**
    * The method name mentions edit data, but the result is the view screen's PropertiesV2Params,
    * built by the module from the fragment.
    */
   public static PropertiesV2Params providePropertyEditData(PropertiesViewModelV2Module module,
                                                            PropertiesV2Fragment fragment
   ) {
      // Throws a NullPointerException when the module returns null, since the binding is not
      // nullable.
      return Preconditions.checkNotNullFromProvides(module.providePropertyEditData(fragment));
   }
}
