/*
 * Wires the dependency graph for one HSReactActivity. The Builder requires the feature
 * Dependencies and the activity, both non-null, and then builds the component with a new
 * HSReactActivityModule. The constructor runs initialize, which chains providers: the activity
 * instance feeds the Application provider, and both of them plus the dependencies feed a
 * DoubleCheck-wrapped host repository provider. inject then writes the core dependencies and the
 * shared host repository into the activity.
 */
package com.hubspot.reactnative.core.di;

import android.app.Application;

import com.hubspot.reactnative.core.HSReactActivity;
import com.hubspot.reactnative.core.HSReactActivity_MembersInjector;
import com.hubspot.reactnative.core.HSReactHostRepository;
import com.hubspot.reactnative.core.HSReactHostRepository_Factory;
import com.hubspot.reactnative.core.integration.HSReactFeature;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHSReactActivityComponent implements HSReactActivityComponent {
  private Provider<HSReactActivity> activityProvider;

  /**
   * Kept as a plain field because core() derives the Core dependencies from it on each injection
   * rather than through a provider.
   */
  private final HSReactFeature.Dependencies dependencies;

  private Provider<HSReactFeature.Dependencies> dependenciesProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<HSReactHostRepository> hSReactHostRepositoryProvider;

  private final HSReactActivityModule hSReactActivityModule;

  private DaggerHSReactActivityComponent(HSReactActivityModule hSReactActivityModuleParam,
      HSReactFeature.Dependencies dependenciesParam, HSReactActivity activityParam) {
    this.hSReactActivityModule = hSReactActivityModuleParam;
    this.dependencies = dependenciesParam;

    initialize(hSReactActivityModuleParam, dependenciesParam, activityParam);

  }

  public static HSReactActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module's provides method directly on each call, so no Core value is cached; the
   * result is checked to be non-null.
   */
  private HSReactFeature.Dependencies.Core core() {
    return HSReactActivityModule_ProvidesCoreDependenciesFactory.providesCoreDependencies(hSReactActivityModule, dependencies);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HSReactActivityModule hSReactActivityModuleParam,
      final HSReactFeature.Dependencies dependenciesParam, final HSReactActivity activityParam) {
    // InstanceFactory returns this same activity object on every get.
    this.activityProvider = InstanceFactory.create(activityParam);
    this.providesApplicationProvider = HSReactActivityModule_ProvidesApplicationFactory.create(hSReactActivityModuleParam, activityProvider);
    this.dependenciesProvider = InstanceFactory.create(dependenciesParam);
    // DoubleCheck keeps the first repository it builds, so repeated inject calls on this component
    // all receive the same HSReactHostRepository.
    this.hSReactHostRepositoryProvider = DoubleCheck.provider(HSReactHostRepository_Factory.create(providesApplicationProvider, activityProvider, dependenciesProvider));
  }

  @Override
  public void inject(HSReactActivity activity) {
    injectHSReactActivity(activity);
  }

  private HSReactActivity injectHSReactActivity(HSReactActivity instance) {
    // Core dependencies are assigned before the host repository, in the same order as
    // HSReactActivity_MembersInjector.injectMembers.
    HSReactActivity_MembersInjector.injectDependencies(instance, core());
    HSReactActivity_MembersInjector.injectHostRepository(instance, hSReactHostRepositoryProvider.get());
    return instance;
  }

  private static final class Builder implements HSReactActivityComponent.Builder {
    private HSReactFeature.Dependencies dependencies;

    private HSReactActivity activity;

    @Override
    public Builder dependencies(HSReactFeature.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder activity(HSReactActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HSReactActivityComponent build() {
      // build throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(dependencies, HSReactFeature.Dependencies.class);
      Preconditions.checkBuilderRequirement(activity, HSReactActivity.class);
      return new DaggerHSReactActivityComponent(new HSReactActivityModule(), dependencies, activity);
    }
  }
}
