/*
 * Fills three injectable fields of a ReviewStepTwoFragment: the Android injector, a navigator and
 * a cropped card image provider. Unlike the other fragment injectors shown, it takes no view-model
 * factory. injectMembers sets the DaggerFragment base's injector field first, then the two
 * fragment fields, reading each provider once per call.
 */
package com.hubspot.bizcard.ui.review;

import com.hubspot.bizcard.BizCardNavigator;
import com.hubspot.bizcard.CroppedCardImageProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReviewStepTwoFragment_MembersInjector implements MembersInjector<ReviewStepTwoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BizCardNavigator> bizCardNavigatorProvider;

  private final Provider<CroppedCardImageProvider> croppedCardImageProvider;

  public ReviewStepTwoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BizCardNavigator> bizCardNavigatorProvider,
      Provider<CroppedCardImageProvider> croppedCardImageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bizCardNavigatorProvider = bizCardNavigatorProvider;
    this.croppedCardImageProvider = croppedCardImageProvider;
  }

  public static MembersInjector<ReviewStepTwoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BizCardNavigator> bizCardNavigatorProvider,
      Provider<CroppedCardImageProvider> croppedCardImageProvider) {
    return new ReviewStepTwoFragment_MembersInjector(androidInjectorProvider, bizCardNavigatorProvider, croppedCardImageProvider);
  }

  /**
   * A repeated call fetches fresh values from all three providers and overwrites the fields.
   */
  @Override
  public void injectMembers(ReviewStepTwoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBizCardNavigator(instance, bizCardNavigatorProvider.get());
    injectCroppedCardImageProvider(instance, croppedCardImageProvider.get());
  }

  public static void injectBizCardNavigator(ReviewStepTwoFragment instance,
      BizCardNavigator bizCardNavigator) {
    instance.bizCardNavigator = bizCardNavigator;
  }

  /**
   * Direct assignment with no null check, so croppedCardImageProvider in ReviewStepTwoFragment
   * must be visible within this package.
   */
  public static void injectCroppedCardImageProvider(ReviewStepTwoFragment instance,
      CroppedCardImageProvider croppedCardImageProvider) {
    instance.croppedCardImageProvider = croppedCardImageProvider;
  }
}
