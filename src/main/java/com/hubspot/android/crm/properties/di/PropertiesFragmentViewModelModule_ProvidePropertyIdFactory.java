/*
 * Supplies PropertyOptionSearchScreenData for the options selection subcomponent. It does so by
 * calling PropertiesFragmentViewModelModule.providePropertyId with the
 * PropertyOptionsSelectionFragment being injected. get() fetches the fragment and routes it
 * through the static providePropertyId, which refuses a null result. The constructor and create()
 * only keep references.
 */
package com.hubspot.android.crm.properties.di;

import com.hubspot.android.crm.properties.options.PropertyOptionSearchScreenData;
import com.hubspot.android.crm.properties.options.PropertyOptionsSelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesFragmentViewModelModule_ProvidePropertyIdFactory implements Factory<PropertyOptionSearchScreenData> {
   private final PropertiesFragmentViewModelModule module;
   /**
    * The fragment is resolved from this provider on every get(), not once at construction.
    */
   private final Provider<PropertyOptionsSelectionFragment> fragmentProvider;

   public PropertiesFragmentViewModelModule_ProvidePropertyIdFactory(
           PropertiesFragmentViewModelModule module,
           Provider<PropertyOptionsSelectionFragment> fragmentProvider
   ) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
   }

   /**
    * Each call repeats the fragment lookup and the module call; any reuse of one instance depends
    * on scoping outside this class.
    */
   public PropertyOptionSearchScreenData get() {
      return providePropertyId(module, fragmentProvider.get());
   }

   public static PropertiesFragmentViewModelModule_ProvidePropertyIdFactory create(
           PropertiesFragmentViewModelModule module,
           Provider<PropertyOptionsSelectionFragment> fragmentProvider
   ) {
      return new PropertiesFragmentViewModelModule_ProvidePropertyIdFactory(module, fragmentProvider);
   }

   /**
    * The method name follows the module method it wraps, but the value returned is the whole
    * PropertyOptionSearchScreenData that the module builds from the fragment.
    */
   public static PropertyOptionSearchScreenData providePropertyId(
           PropertiesFragmentViewModelModule module,
           PropertyOptionsSelectionFragment fragment
   ) {
      // Throws a NullPointerException when the module returns null, as the binding is not
      // nullable.
      return Preconditions.checkNotNullFromProvides(module.providePropertyId(fragment));
   }
}
