/*
 * Fills four injectable fields of a ReviewStepOneFragment: the Android injector, a navigator, a
 * cropped card image provider and a view-model factory. injectMembers reads each provider once, in
 * a fixed order. It sets the DaggerFragment base's injector field first and then assigns the
 * fragment's three own fields through static helpers. Each helper writes one field and can be used
 * on its own.
 */
package com.hubspot.bizcard.ui.review;

import com.hubspot.android.architecture.viewmodel.ViewModelFactory;
import com.hubspot.bizcard.BizCardNavigator;
import com.hubspot.bizcard.CroppedCardImageProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReviewStepOneFragment_MembersInjector implements MembersInjector<ReviewStepOneFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BizCardNavigator> bizCardNavigatorProvider;

  /**
   * Holds a Provider even though its name lacks the suffix, and it is read once per injectMembers
   * call.
   */
  private final Provider<CroppedCardImageProvider> croppedCardImageProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReviewStepOneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BizCardNavigator> bizCardNavigatorProvider,
      Provider<CroppedCardImageProvider> croppedCardImageProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bizCardNavigatorProvider = bizCardNavigatorProvider;
    this.croppedCardImageProvider = croppedCardImageProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReviewStepOneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BizCardNavigator> bizCardNavigatorProvider,
      Provider<CroppedCardImageProvider> croppedCardImageProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReviewStepOneFragment_MembersInjector(androidInjectorProvider, bizCardNavigatorProvider, croppedCardImageProvider, viewModelFactoryProvider);
  }

  /**
   * Every call re-reads all four providers and overwrites the fields, so injecting twice replaces
   * the earlier values.
   */
  @Override
  public void injectMembers(ReviewStepOneFragment instance) {
    // The injector field owned by the base class is filled before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBizCardNavigator(instance, bizCardNavigatorProvider.get());
    injectCroppedCardImageProvider(instance, croppedCardImageProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectBizCardNavigator(ReviewStepOneFragment instance,
      BizCardNavigator bizCardNavigator) {
    instance.bizCardNavigator = bizCardNavigator;
  }

  /**
   * Writes the field directly, so it must be non-private in ReviewStepOneFragment.
   */
  public static void injectCroppedCardImageProvider(ReviewStepOneFragment instance,
      CroppedCardImageProvider croppedCardImageProvider) {
    instance.croppedCardImageProvider = croppedCardImageProvider;
  }

  public static void injectViewModelFactory(ReviewStepOneFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
