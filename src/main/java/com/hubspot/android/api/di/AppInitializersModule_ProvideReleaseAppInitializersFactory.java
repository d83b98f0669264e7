/*
 * Supplies the list of AppInitializer objects for the release setup through Dagger's Factory
 * interface. The constructor, or create, stores the module instance and eight providers, one for
 * each initializer type. get() pulls one instance from each provider and hands all eight to the
 * static provideReleaseAppInitializers, which forwards them to the module's method of the same
 * name. The list is null-checked before it is returned, so a null from the module becomes an
 * exception when it is injected rather than a missing list. No result is stored, so each get()
 * call asks the module again.
 */
package com.hubspot.android.api.di;

import com.hubspot.android.app.appinitializers.AppInitializer;
import com.hubspot.android.app.appinitializers.CallerIdTrackerInitializer;
import com.hubspot.android.app.appinitializers.KeyboardTrackerInitializer;
import com.hubspot.android.app.appinitializers.NavigationTrackerInitializer;
import com.hubspot.android.app.appinitializers.NewRelicCallbacksInitializer;
import com.hubspot.android.app.appinitializers.NotificationInitializer;
import com.hubspot.android.app.appinitializers.ReactNativeAppInitializer;
import com.hubspot.android.app.appinitializers.TodayViewInitializer;
import com.hubspot.android.app.appinitializers.TrackerInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppInitializersModule_ProvideReleaseAppInitializersFactory implements Factory<List<AppInitializer>> {
  /**
   * The module is held because provideReleaseAppInitializers is an instance method on it; the
   * companion-based factories in this package need no such field.
   */
  private final AppInitializersModule module;

  /**
   * Each of the eight providers is asked once per get(). The order of the fields does not matter,
   * but the order of the arguments at the module call must match the module method's parameters.
   */
  private final Provider<NewRelicCallbacksInitializer> newRelicCallbacksInitializerProvider;

  private final Provider<TrackerInitializer> trackerInitializerProvider;

  private final Provider<NavigationTrackerInitializer> navigationTrackerInitializerProvider;

  private final Provider<NotificationInitializer> notificationInitializerProvider;

  private final Provider<CallerIdTrackerInitializer> callerIdTrackerInitializerProvider;

  private final Provider<TodayViewInitializer> todayViewInitializerProvider;

  private final Provider<KeyboardTrackerInitializer> keyboardTrackerInitializerProvider;

  private final Provider<ReactNativeAppInitializer> reactNativeAppInitializerProvider;

  public AppInitializersModule_ProvideReleaseAppInitializersFactory(AppInitializersModule module,
      Provider<NewRelicCallbacksInitializer> newRelicCallbacksInitializerProvider,
      Provider<TrackerInitializer> trackerInitializerProvider,
      Provider<NavigationTrackerInitializer> navigationTrackerInitializerProvider,
      Provider<NotificationInitializer> notificationInitializerProvider,
      Provider<CallerIdTrackerInitializer> callerIdTrackerInitializerProvider,
      Provider<TodayViewInitializer> todayViewInitializerProvider,
      Provider<KeyboardTrackerInitializer> keyboardTrackerInitializerProvider,
      Provider<ReactNativeAppInitializer> reactNativeAppInitializerProvider) {
    this.module = module;
    this.newRelicCallbacksInitializerProvider = newRelicCallbacksInitializerProvider;
    this.trackerInitializerProvider = trackerInitializerProvider;
    this.navigationTrackerInitializerProvider = navigationTrackerInitializerProvider;
    this.notificationInitializerProvider = notificationInitializerProvider;
    this.callerIdTrackerInitializerProvider = callerIdTrackerInitializerProvider;
    this.todayViewInitializerProvider = todayViewInitializerProvider;
    this.keyboardTrackerInitializerProvider = keyboardTrackerInitializerProvider;
    this.reactNativeAppInitializerProvider = reactNativeAppInitializerProvider;
  }

  @Override
  public List<AppInitializer> get() {
    // The provider calls run left to right before the module method. If any of them throws, the
    // module is not reached and no list is returned.
    return provideReleaseAppInitializers(module, newRelicCallbacksInitializerProvider.get(), trackerInitializerProvider.get(), navigationTrackerInitializerProvider.get(), notificationInitializerProvider.get(), callerIdTrackerInitializerProvider.get(), todayViewInitializerProvider.get(), keyboardTrackerInitializerProvider.get(), reactNativeAppInitializerProvider.get());
  }

  /**
   * Takes the same arguments as the constructor and returns a new factory on every call, unlike
   * the argument-free factories in this package, which reuse one instance.
   */
  public static AppInitializersModule_ProvideReleaseAppInitializersFactory create(
      AppInitializersModule module,
      Provider<NewRelicCallbacksInitializer> newRelicCallbacksInitializerProvider,
      Provider<TrackerInitializer> trackerInitializerProvider,
      Provider<NavigationTrackerInitializer> navigationTrackerInitializerProvider,
      Provider<NotificationInitializer> notificationInitializerProvider,
      Provider<CallerIdTrackerInitializer> callerIdTrackerInitializerProvider,
      Provider<TodayViewInitializer> todayViewInitializerProvider,
      Provider<KeyboardTrackerInitializer> keyboardTrackerInitializerProvider,
      Provider<ReactNativeAppInitializer> reactNativeAppInitializerProvider) {
    return new AppInitializersModule_ProvideReleaseAppInitializersFactory(module, newRelicCallbacksInitializerProvider, trackerInitializerProvider, navigationTrackerInitializerProvider, notificationInitializerProvider, callerIdTrackerInitializerProvider, todayViewInitializerProvider, keyboardTrackerInitializerProvider, reactNativeAppInitializerProvider);
  }

  public static List<AppInitializer> provideReleaseAppInitializers(
      AppInitializersModule instance,
      NewRelicCallbacksInitializer newRelicCallbacksInitializer,
      TrackerInitializer trackerInitializer,
      NavigationTrackerInitializer navigationTrackerInitializer,
      NotificationInitializer notificationInitializer,
      CallerIdTrackerInitializer callerIdTrackerInitializer,
      TodayViewInitializer todayViewInitializer,
      KeyboardTrackerInitializer keyboardTrackerInitializer,
      ReactNativeAppInitializer reactNativeAppInitializer) {
    // checkNotNullFromProvides returns the module's list unchanged, or throws a
    // NullPointerException if the module returned null. This static form can be called directly
    // when the initializers are already at hand, without going through the providers.
    return Preconditions.checkNotNullFromProvides(instance.provideReleaseAppInitializers(newRelicCallbacksInitializer, trackerInitializer, navigationTrackerInitializer, notificationInitializer, callerIdTrackerInitializer, todayViewInitializer, keyboardTrackerInitializer, reactNativeAppInitializer));
  }
}
