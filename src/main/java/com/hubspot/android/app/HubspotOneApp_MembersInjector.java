/*
 * Completes a HubspotOneApp after it is created by writing thirteen dependencies into its fields.
 * The constructor and create only capture one Provider per dependency; injectMembers then resolves
 * each Provider in a fixed order and assigns the result through a static setter. The Android
 * injector goes through DaggerApplication_MembersInjector, and the WorkManagerConfigurationBuilder
 * is handed over as a Lazy so it is not built during injection. Every other dependency is resolved
 * immediately, so each must be constructible at the moment the application is injected.
 */
package com.hubspot.android.app;

import com.hubspot.android.api.firebase.FirebaseCloudMessagingInstance;
import com.hubspot.android.api.newrelic.NewRelicInitializer;
import com.hubspot.android.app.appinitializers.CompositeAppInitializer;
import com.hubspot.android.app.appinitializers.LoggerInitializer;
import com.hubspot.android.app.settings.development.LeakCanaryManager;
import com.hubspot.android.appconfig.integration.domain.usecase.LoadAppConfigUseCase;
import com.hubspot.android.auth.integration.AuthIntegration;
import com.hubspot.android.auth.models.Session;
import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.reactnative.core.integration.HSReactFeature;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Optional;

import javax.inject.Provider;

/**
 * Fills the injected fields of HubspotOneApp. The static inject methods write the fields directly,
 * so those fields must stay non-private and keep exactly these types, including the
 * java.util.Optional used for the session.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubspotOneApp_MembersInjector implements MembersInjector<HubspotOneApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthIntegration> authIntegrationProvider;

  private final Provider<ApplicationComponent> applicationComponentProvider;

  private final Provider<CompositeAppInitializer> compositeAppInitializerProvider;

  private final Provider<FirebaseCloudMessagingInstance> firebaseCloudMessagingInstanceProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<LeakCanaryManager> leakCanaryManagerProvider;

  private final Provider<NewRelicInitializer> newRelicInitializerProvider;

  private final Provider<LoggerInitializer> loggerInitializerProvider;

  // Stored as a plain Provider; it is only wrapped in a Lazy inside injectMembers.
  private final Provider<WorkManagerConfigurationBuilder> workManagerConfigurationBuilderProvider;

  private final Provider<LoadAppConfigUseCase> loadAppConfigUseCaseProvider;

  private final Provider<Optional<Session>> sessionProvider;

  private final Provider<HSReactFeature.Dependencies> rnDependenciesProvider;

  // Stores the Providers without calling any of them; nothing is resolved until injectMembers
  // runs.
  public HubspotOneApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthIntegration> authIntegrationProvider,
      Provider<ApplicationComponent> applicationComponentProvider,
      Provider<CompositeAppInitializer> compositeAppInitializerProvider,
      Provider<FirebaseCloudMessagingInstance> firebaseCloudMessagingInstanceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LeakCanaryManager> leakCanaryManagerProvider,
      Provider<NewRelicInitializer> newRelicInitializerProvider,
      Provider<LoggerInitializer> loggerInitializerProvider,
      Provider<WorkManagerConfigurationBuilder> workManagerConfigurationBuilderProvider,
      Provider<LoadAppConfigUseCase> loadAppConfigUseCaseProvider,
      Provider<Optional<Session>> sessionProvider,
      Provider<HSReactFeature.Dependencies> rnDependenciesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authIntegrationProvider = authIntegrationProvider;
    this.applicationComponentProvider = applicationComponentProvider;
    this.compositeAppInitializerProvider = compositeAppInitializerProvider;
    this.firebaseCloudMessagingInstanceProvider = firebaseCloudMessagingInstanceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.leakCanaryManagerProvider = leakCanaryManagerProvider;
    this.newRelicInitializerProvider = newRelicInitializerProvider;
    this.loggerInitializerProvider = loggerInitializerProvider;
    this.workManagerConfigurationBuilderProvider = workManagerConfigurationBuilderProvider;
    this.loadAppConfigUseCaseProvider = loadAppConfigUseCaseProvider;
    this.sessionProvider = sessionProvider;
    this.rnDependenciesProvider = rnDependenciesProvider;
  }

  // Returns the injector typed as MembersInjector so callers depend only on the interface; it is
  // equivalent to the constructor with the same thirteen Providers in the same order.
  public static MembersInjector<HubspotOneApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthIntegration> authIntegrationProvider,
      Provider<ApplicationComponent> applicationComponentProvider,
      Provider<CompositeAppInitializer> compositeAppInitializerProvider,
      Provider<FirebaseCloudMessagingInstance> firebaseCloudMessagingInstanceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LeakCanaryManager> leakCanaryManagerProvider,
      Provider<NewRelicInitializer> newRelicInitializerProvider,
      Provider<LoggerInitializer> loggerInitializerProvider,
      Provider<WorkManagerConfigurationBuilder> workManagerConfigurationBuilderProvider,
      Provider<LoadAppConfigUseCase> loadAppConfigUseCaseProvider,
      Provider<Optional<Session>> sessionProvider,
      Provider<HSReactFeature.Dependencies> rnDependenciesProvider) {
    return new HubspotOneApp_MembersInjector(androidInjectorProvider, authIntegrationProvider, applicationComponentProvider, compositeAppInitializerProvider, firebaseCloudMessagingInstanceProvider, sessionRepositoryProvider, leakCanaryManagerProvider, newRelicInitializerProvider, loggerInitializerProvider, workManagerConfigurationBuilderProvider, loadAppConfigUseCaseProvider, sessionProvider, rnDependenciesProvider);
  }

  // Resolves and assigns dependencies in the listed order; if any Provider throws while building
  // its object, injection stops there and the fields after it stay unset.
  @Override
  public void injectMembers(HubspotOneApp instance) {
    // The androidInjector field belongs to the DaggerApplication superclass, so it is filled by
    // that class's injector instead of a local setter.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAuthIntegration(instance, authIntegrationProvider.get());
    injectApplicationComponent(instance, applicationComponentProvider.get());
    injectCompositeAppInitializer(instance, compositeAppInitializerProvider.get());
    injectFirebaseCloudMessagingInstance(instance, firebaseCloudMessagingInstanceProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectLeakCanaryManager(instance, leakCanaryManagerProvider.get());
    injectNewRelicInitializer(instance, newRelicInitializerProvider.get());
    injectLoggerInitializer(instance, loggerInitializerProvider.get());
    // DoubleCheck.lazy wraps the Provider so the first get() on the Lazy builds the builder and
    // later calls on that Lazy reuse it; a new Lazy is made on each injectMembers call.
    injectWorkManagerConfigurationBuilder(instance, DoubleCheck.lazy(workManagerConfigurationBuilderProvider));
    injectLoadAppConfigUseCase(instance, loadAppConfigUseCaseProvider.get());
    // The Optional is read once here, so the field holds whatever the Provider returned at
    // injection time and this injector never refreshes it.
    injectSession(instance, sessionProvider.get());
    injectRnDependencies(instance, rnDependenciesProvider.get());
  }

  // Each static setter assigns one field with no null check, so a null from a Provider is stored
  // unchanged.
  public static void injectAuthIntegration(HubspotOneApp instance,
      AuthIntegration authIntegration) {
    instance.authIntegration = authIntegration;
  }

  public static void injectApplicationComponent(HubspotOneApp instance,
      ApplicationComponent applicationComponent) {
    instance.applicationComponent = applicationComponent;
  }

  public static void injectCompositeAppInitializer(HubspotOneApp instance,
      CompositeAppInitializer compositeAppInitializer) {
    instance.compositeAppInitializer = compositeAppInitializer;
  }

  public static void injectFirebaseCloudMessagingInstance(HubspotOneApp instance,
      FirebaseCloudMessagingInstance firebaseCloudMessagingInstance) {
    instance.firebaseCloudMessagingInstance = firebaseCloudMessagingInstance;
  }

  public static void injectSessionRepository(HubspotOneApp instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectLeakCanaryManager(HubspotOneApp instance,
      LeakCanaryManager leakCanaryManager) {
    instance.leakCanaryManager = leakCanaryManager;
  }

  public static void injectNewRelicInitializer(HubspotOneApp instance,
      NewRelicInitializer newRelicInitializer) {
    instance.newRelicInitializer = newRelicInitializer;
  }

  public static void injectLoggerInitializer(HubspotOneApp instance,
      LoggerInitializer loggerInitializer) {
    instance.loggerInitializer = loggerInitializer;
  }

  public static void injectWorkManagerConfigurationBuilder(HubspotOneApp instance,
      Lazy<WorkManagerConfigurationBuilder> workManagerConfigurationBuilder) {
    // The app must call get() on this Lazy to obtain the builder; that first call triggers
    // construction through the wrapped Provider.
    instance.workManagerConfigurationBuilder = workManagerConfigurationBuilder;
  }

  public static void injectLoadAppConfigUseCase(HubspotOneApp instance,
      LoadAppConfigUseCase loadAppConfigUseCase) {
    instance.loadAppConfigUseCase = loadAppConfigUseCase;
  }

  public static void injectSession(HubspotOneApp instance, Optional<Session> session) {
    // An empty Optional is stored as empty, not converted to null.
    instance.session = session;
  }

  public static void injectRnDependencies(HubspotOneApp instance,
      HSReactFeature.Dependencies rnDependencies) {
    // Assigned last, after every other field has been set.
    instance.rnDependencies = rnDependencies;
  }
}
