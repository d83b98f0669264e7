/*
 * Builds AcceptanceTestViewModel for Dagger from two acceptance-test runners, one for contacts and
 * one for search. The providers are stored at construction and only asked for runners when get()
 * runs, so each get() yields a new view model. Whether runners are shared between view models
 * depends on how their providers are bound. create() only wraps providers, while newInstance()
 * builds from runners the caller already holds.
 */
package com.hubspot.android.app.acceptance;

import com.hubspot.android.crm.contactimport.acceptance.ContactsAcceptanceTestRunner;
import com.hubspot.crm.search.acceptance.SearchAcceptanceTestRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptanceTestViewModel_Factory implements Factory<AcceptanceTestViewModel> {
  private final Provider<ContactsAcceptanceTestRunner> contactsAcceptanceTestRunnerProvider;

  private final Provider<SearchAcceptanceTestRunner> searchAcceptanceTestRunnerProvider;

  public AcceptanceTestViewModel_Factory(
      Provider<ContactsAcceptanceTestRunner> contactsAcceptanceTestRunnerProvider,
      Provider<SearchAcceptanceTestRunner> searchAcceptanceTestRunnerProvider) {
    this.contactsAcceptanceTestRunnerProvider = contactsAcceptanceTestRunnerProvider;
    this.searchAcceptanceTestRunnerProvider = searchAcceptanceTestRunnerProvider;
  }

  @Override
  public AcceptanceTestViewModel get() {
    // Runners are resolved contacts first, then search, matching the parameter order of
    // newInstance.
    return newInstance(contactsAcceptanceTestRunnerProvider.get(), searchAcceptanceTestRunnerProvider.get());
  }

  public static AcceptanceTestViewModel_Factory create(
      Provider<ContactsAcceptanceTestRunner> contactsAcceptanceTestRunnerProvider,
      Provider<SearchAcceptanceTestRunner> searchAcceptanceTestRunnerProvider) {
    return new AcceptanceTestViewModel_Factory(contactsAcceptanceTestRunnerProvider, searchAcceptanceTestRunnerProvider);
  }

  public static AcceptanceTestViewModel newInstance(
      ContactsAcceptanceTestRunner contactsAcceptanceTestRunner,
      SearchAcceptanceTestRunner searchAcceptanceTestRunner) {
    return new AcceptanceTestViewModel(contactsAcceptanceTestRunner, searchAcceptanceTestRunner);
  }
}
