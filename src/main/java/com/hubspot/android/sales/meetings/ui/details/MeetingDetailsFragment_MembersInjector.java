/*
 * Fills the injected fields of a MeetingDetailsFragment once the fragment object exists.
 * injectMembers first sets the two fields the fragment inherits, the Android injector and the
 * view-model factory, through the base-class injectors. It then sets the fragment's own navigator,
 * snackbar interactor and refresh manager through the static inject methods. Those methods can
 * also be called one at a time to set a single field. create bundles the five providers into an
 * injector that is reused for later fragments.
 */
package com.hubspot.android.sales.meetings.ui.details;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.sales.meetings.MeetingsNavigator;
import com.hubspot.android.sales.meetings.utils.MeetingsRefreshBroadcastManager;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MeetingDetailsFragment_MembersInjector implements MembersInjector<MeetingDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * The factory is typed to MeetingDetailsViewModel, so the fragment receives a factory for that
   * view model only.
   */
  private final Provider<SpecificViewModelFactory<MeetingDetailsViewModel>> viewModelFactoryProvider;

  private final Provider<MeetingsNavigator> meetingsNavigatorProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  private final Provider<MeetingsRefreshBroadcastManager> meetingsRefreshProvider;

  public MeetingDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<MeetingDetailsViewModel>> viewModelFactoryProvider,
      Provider<MeetingsNavigator> meetingsNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<MeetingsRefreshBroadcastManager> meetingsRefreshProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.meetingsNavigatorProvider = meetingsNavigatorProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
    this.meetingsRefreshProvider = meetingsRefreshProvider;
  }

  public static MembersInjector<MeetingDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<MeetingDetailsViewModel>> viewModelFactoryProvider,
      Provider<MeetingsNavigator> meetingsNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<MeetingsRefreshBroadcastManager> meetingsRefreshProvider) {
    // Returns a new injector on each call; the providers are only stored here and are not queried
    // until injectMembers runs.
    return new MeetingDetailsFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, meetingsNavigatorProvider, toastSnackbarInteractorProvider, meetingsRefreshProvider);
  }

  @Override
  public void injectMembers(MeetingDetailsFragment instance) {
    // Inherited fields are set first, then the subclass's own. Each provider's get is called
    // exactly once per injectMembers call, in the order written.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMeetingsNavigator(instance, meetingsNavigatorProvider.get());
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
    injectMeetingsRefresh(instance, meetingsRefreshProvider.get());
  }

  /**
   * Writes the field directly, so meetingsNavigator in MeetingDetailsFragment must stay
   * non-private and in this package, or this assignment will not compile.
   */
  public static void injectMeetingsNavigator(MeetingDetailsFragment instance,
      MeetingsNavigator meetingsNavigator) {
    instance.meetingsNavigator = meetingsNavigator;
  }

  /**
   * The same direct write applies here; renaming or hiding toastSnackbarInteractor in the fragment
   * breaks this method.
   */
  public static void injectToastSnackbarInteractor(MeetingDetailsFragment instance,
      ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }

  /**
   * Sets meetingsRefresh with whatever value it is given; nothing here checks for null.
   */
  public static void injectMeetingsRefresh(MeetingDetailsFragment instance,
      MeetingsRefreshBroadcastManager meetingsRefresh) {
    instance.meetingsRefresh = meetingsRefresh;
  }
}
