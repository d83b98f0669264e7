/*
 * Fills the injectable fields of a LogActivityOptionsBottomSheetFragment. The Android injector and
 * the view-model factory go in through the HsBottomSheetFragment injector's static helpers, and
 * the fragment's own bottomSheetItemMapper field is filled last. The three providers are captured
 * once at construction. Each one is queried every time injectMembers runs, so the fragment
 * receives whatever its provider returns at that moment.
 */
package com.hubspot.android.crm.timeline.list;

import com.hubspot.android.architecture.viewmodel.HsBottomSheetFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LogActivityOptionsBottomSheetFragment_MembersInjector implements MembersInjector<LogActivityOptionsBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<LogActivityViewModel>> viewModelFactoryProvider;

  private final Provider<LogActivityBottomSheetItemMapper> bottomSheetItemMapperProvider;

  public LogActivityOptionsBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<LogActivityViewModel>> viewModelFactoryProvider,
      Provider<LogActivityBottomSheetItemMapper> bottomSheetItemMapperProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bottomSheetItemMapperProvider = bottomSheetItemMapperProvider;
  }

  public static MembersInjector<LogActivityOptionsBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<LogActivityViewModel>> viewModelFactoryProvider,
      Provider<LogActivityBottomSheetItemMapper> bottomSheetItemMapperProvider) {
    return new LogActivityOptionsBottomSheetFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, bottomSheetItemMapperProvider);
  }

  @Override
  public void injectMembers(LogActivityOptionsBottomSheetFragment instance) {
    // Injection of the two inherited fields is handed to HsBottomSheetFragment_MembersInjector's
    // static setters. This class writes only the mapper field directly.
    HsBottomSheetFragment_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBottomSheetItemMapper(instance, bottomSheetItemMapperProvider.get());
  }

  /**
   * Writes the field directly from another class, so bottomSheetItemMapper must not be private in
   * the fragment. The method is static so it can be called without building this injector or its
   * providers.
   */
  public static void injectBottomSheetItemMapper(LogActivityOptionsBottomSheetFragment instance,
      LogActivityBottomSheetItemMapper bottomSheetItemMapper) {
    instance.bottomSheetItemMapper = bottomSheetItemMapper;
  }
}
