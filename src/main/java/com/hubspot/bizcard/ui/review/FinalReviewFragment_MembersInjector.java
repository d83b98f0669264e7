/*
 * Fills five injectable fields of a FinalReviewFragment: the Android injector, a navigator, a
 * cropped card image provider, a photo saver and a view-model factory. injectMembers takes one
 * value from each provider in a fixed order. The Android injector goes into the field held by the
 * DaggerFragment base, and the remaining four go into fields declared on the fragment itself. Each
 * static inject method writes exactly one field, so any of them can be called without providers
 * when the dependency is already built.
 */
package com.hubspot.bizcard.ui.review;

import com.hubspot.android.architecture.viewmodel.ViewModelFactory;
import com.hubspot.bizcard.BizCardNavigator;
import com.hubspot.bizcard.CroppedCardImageProvider;
import com.hubspot.bizcard.util.PhotoSaver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FinalReviewFragment_MembersInjector implements MembersInjector<FinalReviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BizCardNavigator> bizCardNavigatorProvider;

  /**
   * Like its siblings, this holds a Provider despite the name, and its get() is called once per
   * injectMembers run.
   */
  private final Provider<CroppedCardImageProvider> croppedCardImageProvider;

  /**
   * The only injector in this package that supplies a PhotoSaver.
   */
  private final Provider<PhotoSaver> photoSaverProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FinalReviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BizCardNavigator> bizCardNavigatorProvider,
      Provider<CroppedCardImageProvider> croppedCardImageProvider,
      Provider<PhotoSaver> photoSaverProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bizCardNavigatorProvider = bizCardNavigatorProvider;
    this.croppedCardImageProvider = croppedCardImageProvider;
    this.photoSaverProvider = photoSaverProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FinalReviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BizCardNavigator> bizCardNavigatorProvider,
      Provider<CroppedCardImageProvider> croppedCardImageProvider,
      Provider<PhotoSaver> photoSaverProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FinalReviewFragment_MembersInjector(androidInjectorProvider, bizCardNavigatorProvider, croppedCardImageProvider, photoSaverProvider, viewModelFactoryProvider);
  }

  /**
   * Nothing is cached between calls, so each injection asks all five providers again, and provider
   * scoping alone decides whether values are shared.
   */
  @Override
  public void injectMembers(FinalReviewFragment instance) {
    // The base-class injector field comes first, before the four fragment-level fields are written
    // in declaration order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBizCardNavigator(instance, bizCardNavigatorProvider.get());
    injectCroppedCardImageProvider(instance, croppedCardImageProvider.get());
    injectPhotoSaver(instance, photoSaverProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectBizCardNavigator(FinalReviewFragment instance,
      BizCardNavigator bizCardNavigator) {
    instance.bizCardNavigator = bizCardNavigator;
  }

  public static void injectCroppedCardImageProvider(FinalReviewFragment instance,
      CroppedCardImageProvider croppedCardImageProvider) {
    instance.croppedCardImageProvider = croppedCardImageProvider;
  }

  /**
   * Plain assignment with no null check, so a null from the provider is stored as is.
   */
  public static void injectPhotoSaver(FinalReviewFragment instance, PhotoSaver photoSaver) {
    instance.photoSaver = photoSaver;
  }

  /**
   * The view-model factory is written last, after the photo saver.
   */
  public static void injectViewModelFactory(FinalReviewFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
