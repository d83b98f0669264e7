/*
 * Provides the UserInfo for account selection by delegating to
 * AccountSelectionViewModelModule.Companion.provideParams with the current
 * AccountSelectionActivity and SessionRepository. get() resolves both providers on every call. The
 * static provideParams rejects a null result, so this binding never yields null.
 */
package com.hubspot.android.auth.ui.accountselection;

import com.hubspot.android.auth.models.UserInfo;
import com.hubspot.android.auth.repositories.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSelectionViewModelModule_Companion_ProvideParamsFactory implements Factory<UserInfo> {
  private final Provider<AccountSelectionActivity> activityProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AccountSelectionViewModelModule_Companion_ProvideParamsFactory(
      Provider<AccountSelectionActivity> activityProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public UserInfo get() {
    return provideParams(activityProvider.get(), sessionRepositoryProvider.get());
  }

  public static AccountSelectionViewModelModule_Companion_ProvideParamsFactory create(
      Provider<AccountSelectionActivity> activityProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AccountSelectionViewModelModule_Companion_ProvideParamsFactory(activityProvider, sessionRepositoryProvider);
  }

  public static UserInfo provideParams(AccountSelectionActivity activity,
      SessionRepository sessionRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null.
    // A missing UserInfo therefore fails at injection time rather than at a later dereference.
    return Preconditions.checkNotNullFromProvides(AccountSelectionViewModelModule.Companion.provideParams(activity, sessionRepository));
  }
}
