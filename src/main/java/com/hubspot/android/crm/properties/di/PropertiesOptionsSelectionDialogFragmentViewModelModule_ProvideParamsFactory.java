/*
 * Supplies PropertyOptionSearchScreenData for the options selection dialog. It calls
 * PropertiesOptionsSelectionDialogFragmentViewModelModule.provideParams with the
 * PropertyOptionSelectionDialogFragment being injected. This is the same data type the options
 * selection fragment gets, but it is built by a different module from a different fragment, inside
 * a separate subcomponent. Each get() resolves the dialog fragment and passes it through the
 * static provideParams, which rejects null.
 */
package com.hubspot.android.crm.properties.di;

import com.hubspot.android.crm.properties.options.PropertyOptionSearchScreenData;
import com.hubspot.android.crm.properties.options.PropertyOptionSelectionDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertiesOptionsSelectionDialogFragmentViewModelModule_ProvideParamsFactory implements Factory<PropertyOptionSearchScreenData> {
   private final PropertiesOptionsSelectionDialogFragmentViewModelModule module;
   /**
    * The dialog fragment is looked up from this provider on each get(), not at construction time.
    */
   private final Provider<PropertyOptionSelectionDialogFragment> fragmentProvider;

   public PropertiesOptionsSelectionDialogFragmentViewModelModule_ProvideParamsFactory(
           PropertiesOptionsSelectionDialogFragmentViewModelModule module,
           Provider<PropertyOptionSelectionDialogFragment> fragmentProvider
   ) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
   }

   /**
    * No caching: every call repeats the lookup and the module call, so reuse of one instance
    * relies on scoping outside this class.
    */
   public PropertyOptionSearchScreenData get() {
      return provideParams(module, fragmentProvider.get());
   }

   public static PropertiesOptionsSelectionDialogFragmentViewModelModule_ProvideParamsFactory create(
           PropertiesOptionsSelectionDialogFragmentViewModelModule module,
           Provider<PropertyOptionSelectionDialogFragment> fragmentProvider
   ) {
      return new PropertiesOptionsSelectionDialogFragmentViewModelModule_ProvideParamsFactory(module, fragmentProvider);
   }

   /**
    * Static form for callers already holding the dialog fragment.
    */
   public static PropertyOptionSearchScreenData provideParams(
           PropertiesOptionsSelectionDialogFragmentViewModelModule module,
           PropertyOptionSelectionDialogFragment fragment
   ) {
      // Throws a NullPointerException if the module returns null, because the binding is not
      // declared nullable.
      return Preconditions.checkNotNullFromProvides(module.provideParams(fragment));
   }
}
