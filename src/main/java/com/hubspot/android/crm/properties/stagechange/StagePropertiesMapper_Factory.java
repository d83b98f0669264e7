/*
 * Builds StagePropertiesMapper objects from a CoroutineSchedulers and a PipelinesRepository. get
 * resolves both from the stored providers, schedulers first, and passes them through newInstance
 * to the constructor. create wraps the providers without looking anything up.
 */
package com.hubspot.android.crm.properties.stagechange;

import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StagePropertiesMapper_Factory implements Factory<StagePropertiesMapper> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  public StagePropertiesMapper_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.pipelinesRepositoryProvider = pipelinesRepositoryProvider;
  }

  @Override
  public StagePropertiesMapper get() {
    // A new mapper is created on each call; whether the schedulers or repository instances repeat
    // across calls depends on the providers.
    return newInstance(schedulersProvider.get(), pipelinesRepositoryProvider.get());
  }

  public static StagePropertiesMapper_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider) {
    return new StagePropertiesMapper_Factory(schedulersProvider, pipelinesRepositoryProvider);
  }

  public static StagePropertiesMapper newInstance(CoroutineSchedulers schedulers,
      PipelinesRepository pipelinesRepository) {
    return new StagePropertiesMapper(schedulers, pipelinesRepository);
  }
}
