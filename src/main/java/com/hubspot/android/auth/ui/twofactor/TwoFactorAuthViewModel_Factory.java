package com.hubspot.android.auth.ui.twofactor;

import com.hubspot.android.auth.SessionManager;
import com.hubspot.android.auth.api.LoginClient;
import com.hubspot.android.auth.models.ClientId;
import com.hubspot.android.auth.models.TwoFactorAuthConfig;
import com.hubspot.android.auth.models.TwoFactorCode;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class TwoFactorAuthViewModel_Factory implements Factory<TwoFactorAuthViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LoginClient> loginClientProvider;

  private final Provider<TwoFactorAuthConfig> configProvider;

  private final Provider<ClientId> clientIdProvider;

  /**
   * The code stream is taken from a provider instead of being built in the view model. Any other
   * holder of the same PublishSubject instance therefore sees the same emissions, and which
   * objects get that instance depends on the provider's scope.
   */
  private final Provider<PublishSubject<TwoFactorCode>> twoFactorCodeSubjectProvider;

  public TwoFactorAuthViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<LoginClient> loginClientProvider,
      Provider<TwoFactorAuthConfig> configProvider, Provider<ClientId> clientIdProvider,
      Provider<PublishSubject<TwoFactorCode>> twoFactorCodeSubjectProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.loginClientProvider = loginClientProvider;
    this.configProvider = configProvider;
    this.clientIdProvider = clientIdProvider;
    this.twoFactorCodeSubjectProvider = twoFactorCodeSubjectProvider;
  }

  @Override
  public TwoFactorAuthViewModel get() {
    // The arguments are in constructor order: session manager, login client, config, client id,
    // code subject. Reordering them here or in the constructor must be done in both places.
    return newInstance(sessionManagerProvider.get(), loginClientProvider.get(), configProvider.get(), clientIdProvider.get(), twoFactorCodeSubjectProvider.get());
  }

  public static TwoFactorAuthViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<LoginClient> loginClientProvider,
      Provider<TwoFactorAuthConfig> configProvider, Provider<ClientId> clientIdProvider,
      Provider<PublishSubject<TwoFactorCode>> twoFactorCodeSubjectProvider) {
    return new TwoFactorAuthViewModel_Factory(sessionManagerProvider, loginClientProvider, configProvider, clientIdProvider, twoFactorCodeSubjectProvider);
  }

  public static TwoFactorAuthViewModel newInstance(SessionManager sessionManager,
      LoginClient loginClient, TwoFactorAuthConfig config, ClientId clientId,
      PublishSubject<TwoFactorCode> twoFactorCodeSubject) {
    return new TwoFactorAuthViewModel(sessionManager, loginClient, config, clientId, twoFactorCodeSubject);
  }
}
