/*
 * Supplies an EmailFeature to the graph by calling EmailInterfaceModule.provideEmailIntentProvider
 * with a MeetingLinkRepository taken from its provider. get resolves the repository and then
 * delegates to the static helper, which callers can also use directly with a module instance.
 */
package com.hubspot.android.email.di;

import com.hubspot.android.email.integration.EmailFeature;
import com.hubspot.android.email.repository.MeetingLinkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailInterfaceModule_ProvideEmailIntentProviderFactory implements Factory<EmailFeature> {
  private final EmailInterfaceModule module;

  private final Provider<MeetingLinkRepository> meetingLinkRepositoryProvider;

  /**
   * Keeps the module and the repository provider, not the repository itself, so the lookup waits
   * until get.
   */
  public EmailInterfaceModule_ProvideEmailIntentProviderFactory(EmailInterfaceModule module,
      Provider<MeetingLinkRepository> meetingLinkRepositoryProvider) {
    this.module = module;
    this.meetingLinkRepositoryProvider = meetingLinkRepositoryProvider;
  }

  @Override
  public EmailFeature get() {
    // Asks the provider for a repository on every call. Whether that returns a new or shared
    // instance depends on the repository's own binding.
    return provideEmailIntentProvider(module, meetingLinkRepositoryProvider.get());
  }

  public static EmailInterfaceModule_ProvideEmailIntentProviderFactory create(
      EmailInterfaceModule module,
      Provider<MeetingLinkRepository> meetingLinkRepositoryProvider) {
    return new EmailInterfaceModule_ProvideEmailIntentProviderFactory(module, meetingLinkRepositoryProvider);
  }

  public static EmailFeature provideEmailIntentProvider(EmailInterfaceModule instance,
      MeetingLinkRepository meetingLinkRepository) {
    // Turns a null result from the module method into a NullPointerException, instead of passing
    // null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailIntentProvider(meetingLinkRepository));
  }
}
