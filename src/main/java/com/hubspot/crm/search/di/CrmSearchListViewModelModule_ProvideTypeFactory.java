/*
 * Derives the CrmSearchListType for the list screen from a CrmSearchListFragment by calling
 * CrmSearchListViewModelModule.provideType. get() resolves the fragment from its provider and
 * passes it, with the stored module, to the static provideType. The type is therefore worked out
 * from whichever fragment the provider yields at that moment.
 */
package com.hubspot.crm.search.di;

import com.hubspot.crm.search.list.CrmSearchListFragment;
import com.hubspot.crm.search.list.CrmSearchListType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrmSearchListViewModelModule_ProvideTypeFactory implements Factory<CrmSearchListType> {
  private final CrmSearchListViewModelModule module;

  private final Provider<CrmSearchListFragment> fragmentProvider;

  public CrmSearchListViewModelModule_ProvideTypeFactory(CrmSearchListViewModelModule module,
      Provider<CrmSearchListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CrmSearchListType get() {
    return provideType(module, fragmentProvider.get());
  }

  public static CrmSearchListViewModelModule_ProvideTypeFactory create(
      CrmSearchListViewModelModule module, Provider<CrmSearchListFragment> fragmentProvider) {
    return new CrmSearchListViewModelModule_ProvideTypeFactory(module, fragmentProvider);
  }

  public static CrmSearchListType provideType(CrmSearchListViewModelModule instance,
      CrmSearchListFragment fragment) {
    // A null result from the module's provideType is rejected here with an exception, so code that
    // takes CrmSearchListType through this factory never gets null.
    return Preconditions.checkNotNullFromProvides(instance.provideType(fragment));
  }
}
