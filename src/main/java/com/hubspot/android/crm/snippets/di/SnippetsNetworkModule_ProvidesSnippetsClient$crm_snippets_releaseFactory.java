/*
 * Supplies the SnippetsClient by handing a Retrofit instance to the module's
 * providesSnippetsClient$crm_snippets_release method. The constructor and create() only store the
 * module and the Retrofit provider. get() resolves Retrofit and builds the client through the
 * module. The result is checked so that a null client fails with a NullPointerException.
 */
package com.hubspot.android.crm.snippets.di;

import com.hubspot.android.crm.snippets.network.internal.SnippetsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SnippetsNetworkModule_ProvidesSnippetsClient$crm_snippets_releaseFactory implements Factory<SnippetsClient> {
  private final SnippetsNetworkModule module;

  /**
   * Retrofit is obtained lazily in get(), so creating the factory has no network setup cost.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SnippetsNetworkModule_ProvidesSnippetsClient$crm_snippets_releaseFactory(
      SnippetsNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SnippetsClient get() {
    // A client is produced by the module on every call; sharing one client requires scoping
    // outside this factory.
    return providesSnippetsClient$crm_snippets_release(module, retrofitProvider.get());
  }

  public static SnippetsNetworkModule_ProvidesSnippetsClient$crm_snippets_releaseFactory create(
      SnippetsNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new SnippetsNetworkModule_ProvidesSnippetsClient$crm_snippets_releaseFactory(module, retrofitProvider);
  }

  public static SnippetsClient providesSnippetsClient$crm_snippets_release(
      SnippetsNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesSnippetsClient$crm_snippets_release(retrofit));
  }
}
