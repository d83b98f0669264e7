/*
 * Supplies the CrmBoardPageBundle by asking CrmBoardPageViewModelModule to derive it from the
 * current CrmBoardPageFragment. get fetches the fragment from its provider on each call and routes
 * it through the static provideParams, which rejects a null result.
 */
package com.hubspot.crm.lists.di;

import com.hubspot.crm.lists.board.CrmBoardPageBundle;
import com.hubspot.crm.lists.board.CrmBoardPageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrmBoardPageViewModelModule_ProvideParamsFactory implements Factory<CrmBoardPageBundle> {
  // Held as an instance because provideParams is called on the module object, not statically.
  private final CrmBoardPageViewModelModule module;

  private final Provider<CrmBoardPageFragment> fragmentProvider;

  public CrmBoardPageViewModelModule_ProvideParamsFactory(CrmBoardPageViewModelModule module,
      Provider<CrmBoardPageFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CrmBoardPageBundle get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static CrmBoardPageViewModelModule_ProvideParamsFactory create(
      CrmBoardPageViewModelModule module, Provider<CrmBoardPageFragment> fragmentProvider) {
    return new CrmBoardPageViewModelModule_ProvideParamsFactory(module, fragmentProvider);
  }

  public static CrmBoardPageBundle provideParams(CrmBoardPageViewModelModule instance,
      CrmBoardPageFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null. A
    // missing bundle thus fails at injection time rather than later inside the view model that
    // depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
