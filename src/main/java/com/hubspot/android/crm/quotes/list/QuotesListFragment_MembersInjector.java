/*
 * Fills the injectable fields of an already constructed QuotesListFragment. injectMembers sets
 * three values in turn: the dispatching injector through the HsFragmentBase helper, the view-model
 * factory through the HsFragment helper, and the fragment's own interactor field directly. Each
 * value is pulled from its provider at injection time, so an unscoped provider yields a separate
 * object for each fragment injected.
 */
package com.hubspot.android.crm.quotes.list;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.quotes.QuotesInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuotesListFragment_MembersInjector implements MembersInjector<QuotesListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<QuotesListViewModel>> viewModelFactoryProvider;

  private final Provider<QuotesInteractor> interactorProvider;

  public QuotesListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<QuotesListViewModel>> viewModelFactoryProvider,
      Provider<QuotesInteractor> interactorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<QuotesListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<QuotesListViewModel>> viewModelFactoryProvider,
      Provider<QuotesInteractor> interactorProvider) {
    return new QuotesListFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, interactorProvider);
  }

  @Override
  public void injectMembers(QuotesListFragment instance) {
    // Superclass fields are set first, the base-class injector before the view-model factory, and
    // only then the fragment's own field.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The interactor is resolved separately from the view-model factory, so the fragment and its
    // view model may receive different QuotesInteractor instances if the binding is unscoped.
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * This writes the field directly, so interactor must stay non-private and visible within this
   * package. The value is assigned as given, with no null check.
   */
  public static void injectInteractor(QuotesListFragment instance, QuotesInteractor interactor) {
    instance.interactor = interactor;
  }
}
