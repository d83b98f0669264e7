/*
 * Fills a CardUploadFragment's dependencies from five providers held since construction.
 * injectMembers reads each provider once per call and writes each result straight into the
 * fragment. It starts with the inherited Android injector, then sets the navigator, the two image
 * providers and the view-model factory. The static inject methods let a caller set one field on
 * its own.
 */
package com.hubspot.bizcard.ui.upload;

import com.hubspot.android.architecture.viewmodel.ViewModelFactory;
import com.hubspot.bizcard.BizCardNavigator;
import com.hubspot.bizcard.CardImageProvider;
import com.hubspot.bizcard.CroppedCardImageProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CardUploadFragment_MembersInjector implements MembersInjector<CardUploadFragment> {
  /**
   * Providers are only asked for values when injectMembers runs, never at construction, so each
   * provider's binding decides whether repeated injections share one object.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BizCardNavigator> bizCardNavigatorProvider;

  private final Provider<CardImageProvider> cardImageProvider;

  private final Provider<CroppedCardImageProvider> croppedCardImageProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CardUploadFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BizCardNavigator> bizCardNavigatorProvider,
      Provider<CardImageProvider> cardImageProvider,
      Provider<CroppedCardImageProvider> croppedCardImageProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bizCardNavigatorProvider = bizCardNavigatorProvider;
    this.cardImageProvider = cardImageProvider;
    this.croppedCardImageProvider = croppedCardImageProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static counterpart of the constructor that returns the interface type and performs no checks,
   * so a null provider fails only when injectMembers calls get on it.
   */
  public static MembersInjector<CardUploadFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BizCardNavigator> bizCardNavigatorProvider,
      Provider<CardImageProvider> cardImageProvider,
      Provider<CroppedCardImageProvider> croppedCardImageProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CardUploadFragment_MembersInjector(androidInjectorProvider, bizCardNavigatorProvider, cardImageProvider, croppedCardImageProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CardUploadFragment instance) {
    // The inherited injector is set through the base class's own helper because that field belongs
    // to the base, and the remaining four steps each write a separate field of this fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBizCardNavigator(instance, bizCardNavigatorProvider.get());
    injectCardImageProvider(instance, cardImageProvider.get());
    injectCroppedCardImageProvider(instance, croppedCardImageProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns directly with no null check, which requires the fragment's field to be visible from
   * this package; the three methods below follow the same pattern.
   */
  public static void injectBizCardNavigator(CardUploadFragment instance,
      BizCardNavigator bizCardNavigator) {
    instance.bizCardNavigator = bizCardNavigator;
  }

  public static void injectCardImageProvider(CardUploadFragment instance,
      CardImageProvider cardImageProvider) {
    instance.cardImageProvider = cardImageProvider;
  }

  public static void injectCroppedCardImageProvider(CardUploadFragment instance,
      CroppedCardImageProvider croppedCardImageProvider) {
    instance.croppedCardImageProvider = croppedCardImageProvider;
  }

  public static void injectViewModelFactory(CardUploadFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
