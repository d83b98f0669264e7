/*
 * Fills four injectable fields of a PhotoCropperFragment: the Android injector, a navigator, a
 * card image provider and a view-model factory. injectMembers reads each of the four providers
 * once, in a fixed order. It first sets the injector field held by the DaggerFragment base, then
 * sets the fragment's own three fields through the static helpers. Those helpers each assign one
 * field and can be called on their own when the values are already in hand.
 */
package com.hubspot.bizcard.ui.crop;

import com.hubspot.android.architecture.viewmodel.ViewModelFactory;
import com.hubspot.bizcard.BizCardNavigator;
import com.hubspot.bizcard.CardImageProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PhotoCropperFragment_MembersInjector implements MembersInjector<PhotoCropperFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BizCardNavigator> bizCardNavigatorProvider;

  /**
   * Named without the Provider suffix its sibling fields use, but it still holds a Provider that
   * is read on each injectMembers call.
   */
  private final Provider<CardImageProvider> cardImageProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PhotoCropperFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BizCardNavigator> bizCardNavigatorProvider,
      Provider<CardImageProvider> cardImageProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bizCardNavigatorProvider = bizCardNavigatorProvider;
    this.cardImageProvider = cardImageProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhotoCropperFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BizCardNavigator> bizCardNavigatorProvider,
      Provider<CardImageProvider> cardImageProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PhotoCropperFragment_MembersInjector(androidInjectorProvider, bizCardNavigatorProvider, cardImageProvider, viewModelFactoryProvider);
  }

  /**
   * Calling this again on the same fragment fetches new values from every provider and overwrites
   * each field.
   */
  @Override
  public void injectMembers(PhotoCropperFragment instance) {
    // The base-class injector field is set before any field declared on PhotoCropperFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBizCardNavigator(instance, bizCardNavigatorProvider.get());
    injectCardImageProvider(instance, cardImageProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectBizCardNavigator(PhotoCropperFragment instance,
      BizCardNavigator bizCardNavigator) {
    instance.bizCardNavigator = bizCardNavigator;
  }

  /**
   * Direct field assignment, so cardImageProvider in PhotoCropperFragment must be visible within
   * this package.
   */
  public static void injectCardImageProvider(PhotoCropperFragment instance,
      CardImageProvider cardImageProvider) {
    instance.cardImageProvider = cardImageProvider;
  }

  /**
   * The view-model factory is assigned last, after the navigator and the card image provider.
   */
  public static void injectViewModelFactory(PhotoCropperFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
