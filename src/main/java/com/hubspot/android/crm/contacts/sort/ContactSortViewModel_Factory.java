/*
 * Creates ContactSortViewModel instances, passing the selected sort as an int along with the
 * contacts interactor and monitor. get resolves the three providers in argument order and
 * delegates to newInstance, which calls the constructor.
 */
package com.hubspot.android.crm.contacts.sort;

import com.hubspot.android.crm.contacts.ContactsInteractor;
import com.hubspot.android.crm.contacts.ContactsMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSortViewModel_Factory implements Factory<ContactSortViewModel> {
  /**
   * The boxed Integer is unboxed when it is passed to newInstance, so a provider that returns null
   * makes get throw NullPointerException.
   */
  private final Provider<Integer> selectedSortProvider;

  private final Provider<ContactsInteractor> contactsInteractorProvider;

  private final Provider<ContactsMonitor> monitorProvider;

  public ContactSortViewModel_Factory(
      Provider<Integer> selectedSortProvider,
      Provider<ContactsInteractor> contactsInteractorProvider,
      Provider<ContactsMonitor> monitorProvider) {
    this.selectedSortProvider = selectedSortProvider;
    this.contactsInteractorProvider = contactsInteractorProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public ContactSortViewModel get() {
    return newInstance(
        selectedSortProvider.get(), contactsInteractorProvider.get(), monitorProvider.get());
  }

  public static ContactSortViewModel_Factory create(
      Provider<Integer> selectedSortProvider,
      Provider<ContactsInteractor> contactsInteractorProvider,
      Provider<ContactsMonitor> monitorProvider) {
    return new ContactSortViewModel_Factory(
        selectedSortProvider, contactsInteractorProvider, monitorProvider);
  }

  /**
   * Takes a primitive int, so callers that build the view model directly cannot pass a missing
   * sort value.
   */
  public static ContactSortViewModel newInstance(
      int selectedSort, ContactsInteractor contactsInteractor, ContactsMonitor monitor) {
    return new ContactSortViewModel(selectedSort, contactsInteractor, monitor);
  }
}
