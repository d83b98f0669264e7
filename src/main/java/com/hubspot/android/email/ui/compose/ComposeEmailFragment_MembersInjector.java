/*
 * Fills the injected fields of a ComposeEmailFragment after the fragment exists. injectMembers
 * pulls one value from each of the six providers and sets them in a fixed order. The dispatching
 * injector goes in first through HsFragmentBase_MembersInjector, then the assisted view model
 * factory through HsFragmentAssisted_MembersInjector, then the fragment's own navigator, monitor,
 * snackbar interactor and tracker fields. Each static inject method writes a single field, so one
 * field can be set without the others.
 */
package com.hubspot.android.email.ui.compose;

import com.hubspot.android.architecture.di.AssistedViewModelFactory;
import com.hubspot.android.architecture.viewmodel.HsFragmentAssisted_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.email.EmailNavigator;
import com.hubspot.android.email.monitor.EmailMonitor;
import com.hubspot.android.email.ui.meetingslink.MeetingsLinksEventTracker;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ComposeEmailFragment_MembersInjector implements MembersInjector<ComposeEmailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * This factory is not assigned to a field here; it is handed to the HsFragmentAssisted injector,
   * and its type argument ties it to ComposeEmailViewModel.
   */
  private final Provider<AssistedViewModelFactory<ComposeEmailViewModel>> viewModelFactoryProvider;

  private final Provider<EmailNavigator> emailNavigatorProvider;

  private final Provider<EmailMonitor> emailMonitorProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  private final Provider<MeetingsLinksEventTracker> trackerProvider;

  public ComposeEmailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<AssistedViewModelFactory<ComposeEmailViewModel>> viewModelFactoryProvider,
      Provider<EmailNavigator> emailNavigatorProvider,
      Provider<EmailMonitor> emailMonitorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<MeetingsLinksEventTracker> trackerProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.emailNavigatorProvider = emailNavigatorProvider;
    this.emailMonitorProvider = emailMonitorProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Returns the injector typed as Dagger's MembersInjector interface, so callers only see
   * injectMembers.
   */
  public static MembersInjector<ComposeEmailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<AssistedViewModelFactory<ComposeEmailViewModel>> viewModelFactoryProvider,
      Provider<EmailNavigator> emailNavigatorProvider,
      Provider<EmailMonitor> emailMonitorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<MeetingsLinksEventTracker> trackerProvider) {
    return new ComposeEmailFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, emailNavigatorProvider, emailMonitorProvider, toastSnackbarInteractorProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ComposeEmailFragment instance) {
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragmentAssisted_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEmailNavigator(instance, emailNavigatorProvider.get());
    injectEmailMonitor(instance, emailMonitorProvider.get());
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the field directly, so emailNavigator in ComposeEmailFragment must be visible to this
   * class in the same package. Making it private would break this line, and the same holds for the
   * other three fields below.
   */
  public static void injectEmailNavigator(ComposeEmailFragment instance,
      EmailNavigator emailNavigator) {
    instance.emailNavigator = emailNavigator;
  }

  public static void injectEmailMonitor(ComposeEmailFragment instance, EmailMonitor emailMonitor) {
    instance.emailMonitor = emailMonitor;
  }

  public static void injectToastSnackbarInteractor(ComposeEmailFragment instance,
      ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }

  public static void injectTracker(ComposeEmailFragment instance,
      MeetingsLinksEventTracker tracker) {
    instance.tracker = tracker;
  }
}
