/*
 * Fills the injectable fields of an existing KeyboardShepherdActivity instead of constructing it.
 * The three providers are kept from construction, and each one is asked for a value every time
 * injectMembers runs; nothing is cached here. The first two values go into fields the activity
 * inherits, set through HsActivity_MembersInjector's static helpers. The third is written straight
 * into the activity's own keyboardInterface field.
 */
package com.hubspot.android.sales.keyboard.shepherd;

import com.hubspot.android.architecture.viewmodel.HsActivity_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.sales.keyboard.KeyboardInterface;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KeyboardShepherdActivity_MembersInjector
    implements MembersInjector<KeyboardShepherdActivity> {

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<KeyboardShepherdViewModel>> viewModelFactoryProvider;

  private final Provider<KeyboardInterface> keyboardInterfaceProvider;

  public KeyboardShepherdActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<KeyboardShepherdViewModel>> viewModelFactoryProvider,
      Provider<KeyboardInterface> keyboardInterfaceProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.keyboardInterfaceProvider = keyboardInterfaceProvider;
  }

  public static MembersInjector<KeyboardShepherdActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<KeyboardShepherdViewModel>> viewModelFactoryProvider,
      Provider<KeyboardInterface> keyboardInterfaceProvider) {
    return new KeyboardShepherdActivity_MembersInjector(injectorProvider, viewModelFactoryProvider, keyboardInterfaceProvider);
  }

  @Override
  public void injectMembers(KeyboardShepherdActivity instance) {
    // Inherited fields are filled before the activity's own field, and each get() runs just before
    // its setter. If a provider throws, the fields after it stay unset.
    HsActivity_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectKeyboardInterface(instance, keyboardInterfaceProvider.get());
  }

  /**
   * This is static so other code can set the field without a provider. It writes the field
   * directly, so keyboardInterface must stay visible from this package. It stores whatever is
   * passed, null included.
   */
  public static void injectKeyboardInterface(KeyboardShepherdActivity instance,
      KeyboardInterface keyboardInterface) {
    instance.keyboardInterface = keyboardInterface;
  }
}
