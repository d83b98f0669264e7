/*
 * Provides SignUpApi instances built from a SignUpClient, a FormsClient and a ClientId. The three
 * providers are stored at construction and queried only inside get(). get() hands their current
 * values to newInstance() and returns a new SignUpApi each time.
 */
package com.hubspot.android.auth.api.signup;

import com.hubspot.android.auth.models.ClientId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpApi_Factory implements Factory<SignUpApi> {
  private final Provider<SignUpClient> signUpClientProvider;

  private final Provider<FormsClient> formsClientProvider;

  private final Provider<ClientId> clientIdProvider;

  public SignUpApi_Factory(Provider<SignUpClient> signUpClientProvider,
      Provider<FormsClient> formsClientProvider, Provider<ClientId> clientIdProvider) {
    this.signUpClientProvider = signUpClientProvider;
    this.formsClientProvider = formsClientProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public SignUpApi get() {
    // Fetches the sign-up client, the forms client and the client id in that order; if any
    // provider throws, no SignUpApi is built.
    return newInstance(signUpClientProvider.get(), formsClientProvider.get(), clientIdProvider.get());
  }

  public static SignUpApi_Factory create(Provider<SignUpClient> signUpClientProvider,
      Provider<FormsClient> formsClientProvider, Provider<ClientId> clientIdProvider) {
    return new SignUpApi_Factory(signUpClientProvider, formsClientProvider, clientIdProvider);
  }

  public static SignUpApi newInstance(SignUpClient signUpClient, FormsClient formsClient,
      ClientId clientId) {
    return new SignUpApi(signUpClient, formsClient, clientId);
  }
}
