/*
 * Builds ContactFilterViewModel instances for Dagger from five providers held as fields. get()
 * reads each provider once, in constructor-argument order, and passes the values to the static
 * newInstance, which calls the view model constructor. create() only wraps the providers and reads
 * none of them, and code that already holds the dependencies can call newInstance directly without
 * any providers.
 */
package com.hubspot.android.crm.contacts.filter;

import com.hubspot.android.crm.contacts.ContactsInteractor;
import com.hubspot.android.crm.contacts.ContactsMonitor;
import com.hubspot.android.crm.repositories.search.CachedSearchViewRepository;
import com.hubspot.crm.views.selection.FilterItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactFilterViewModel_Factory implements Factory<ContactFilterViewModel> {
  /**
   * Boxed Integer provider: get() unboxes its value into newInstance's int parameter, so a
   * provider that yields null makes get() throw NullPointerException before any view model is
   * built.
   */
  private final Provider<Integer> filterSelectedIdProvider;

  private final Provider<ContactsInteractor> contactsInteractorProvider;

  private final Provider<CachedSearchViewRepository> cachedSearchViewRepositoryProvider;

  private final Provider<FilterItemMapper> filterItemMapperProvider;

  private final Provider<ContactsMonitor> monitorProvider;

  public ContactFilterViewModel_Factory(
      Provider<Integer> filterSelectedIdProvider,
      Provider<ContactsInteractor> contactsInteractorProvider,
      Provider<CachedSearchViewRepository> cachedSearchViewRepositoryProvider,
      Provider<FilterItemMapper> filterItemMapperProvider,
      Provider<ContactsMonitor> monitorProvider) {
    this.filterSelectedIdProvider = filterSelectedIdProvider;
    this.contactsInteractorProvider = contactsInteractorProvider;
    this.cachedSearchViewRepositoryProvider = cachedSearchViewRepositoryProvider;
    this.filterItemMapperProvider = filterItemMapperProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public ContactFilterViewModel get() {
    // Every call constructs a new view model; whether the dependencies are shared between calls
    // depends on what each provider returns, not on this class.
    return newInstance(filterSelectedIdProvider.get(), contactsInteractorProvider.get(), cachedSearchViewRepositoryProvider.get(), filterItemMapperProvider.get(), monitorProvider.get());
  }

  public static ContactFilterViewModel_Factory create(
      Provider<Integer> filterSelectedIdProvider,
      Provider<ContactsInteractor> contactsInteractorProvider,
      Provider<CachedSearchViewRepository> cachedSearchViewRepositoryProvider,
      Provider<FilterItemMapper> filterItemMapperProvider,
      Provider<ContactsMonitor> monitorProvider) {
    return new ContactFilterViewModel_Factory(filterSelectedIdProvider, contactsInteractorProvider, cachedSearchViewRepositoryProvider, filterItemMapperProvider, monitorProvider);
  }

  public static ContactFilterViewModel newInstance(int filterSelectedId,
      ContactsInteractor contactsInteractor,
      CachedSearchViewRepository cachedSearchViewRepository,
      FilterItemMapper filterItemMapper, ContactsMonitor monitor) {
    return new ContactFilterViewModel(filterSelectedId, contactsInteractor, cachedSearchViewRepository, filterItemMapper, monitor);
  }
}
