/*
 * Fills the injectable fields of a CameraFragment: the Android injector, a navigator, a view-model
 * factory and a monitor. injectMembers pulls one value from each of the four providers and writes
 * them in a fixed order. The Android injector goes first, into the field owned by the
 * DaggerFragment base, and the three fields declared on CameraFragment follow. The static inject
 * methods each write one field, so a caller can set a field directly without going through
 * providers.
 */
package com.hubspot.bizcard.ui.camera;

import com.hubspot.android.architecture.viewmodel.ViewModelFactory;
import com.hubspot.bizcard.BizCardNavigator;
import com.hubspot.bizcard.monitor.BizCardMonitor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  /**
   * Feeds the base-class injector field, which is set through DaggerFragment_MembersInjector
   * rather than by a method in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BizCardNavigator> bizCardNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<BizCardMonitor> monitorProvider;

  public CameraFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BizCardNavigator> bizCardNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BizCardMonitor> monitorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bizCardNavigatorProvider = bizCardNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.monitorProvider = monitorProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BizCardNavigator> bizCardNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BizCardMonitor> monitorProvider) {
    return new CameraFragment_MembersInjector(androidInjectorProvider, bizCardNavigatorProvider, viewModelFactoryProvider, monitorProvider);
  }

  /**
   * Every provider's get() is called at injection time, so whether the fragment receives a new or
   * a shared object is decided by that provider's scoping.
   */
  @Override
  public void injectMembers(CameraFragment instance) {
    // The base-class field is written before the fragment's own fields, so the Android injector is
    // in place before the other three are assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBizCardNavigator(instance, bizCardNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMonitor(instance, monitorProvider.get());
  }

  /**
   * Assigns the field directly, so the field in CameraFragment cannot be private and must be
   * reachable from this package.
   */
  public static void injectBizCardNavigator(CameraFragment instance,
      BizCardNavigator bizCardNavigator) {
    instance.bizCardNavigator = bizCardNavigator;
  }

  public static void injectViewModelFactory(CameraFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Replaces any monitor that is already set, and repeated injection simply overwrites it.
   */
  public static void injectMonitor(CameraFragment instance, BizCardMonitor monitor) {
    instance.monitor = monitor;
  }
}
