/*
 * Produces the TaskClient binding from a Retrofit instance by delegating to
 * TasksDataModule.Companion.provideTasksClient. get() resolves the Retrofit Provider and calls the
 * static provideTasksClient, which rejects a null client.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.sales.tasks.data.network.TaskClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TasksDataModule_Companion_ProvideTasksClientFactory implements Factory<TaskClient> {
  private final Provider<Retrofit> retrofitProvider;

  public TasksDataModule_Companion_ProvideTasksClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaskClient get() {
    // Retrofit is fetched from its provider on every call, and this factory stores nothing between
    // calls.
    return provideTasksClient(retrofitProvider.get());
  }

  public static TasksDataModule_Companion_ProvideTasksClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TasksDataModule_Companion_ProvideTasksClientFactory(retrofitProvider);
  }

  public static TaskClient provideTasksClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TasksDataModule.Companion.provideTasksClient(retrofit));
  }
}
