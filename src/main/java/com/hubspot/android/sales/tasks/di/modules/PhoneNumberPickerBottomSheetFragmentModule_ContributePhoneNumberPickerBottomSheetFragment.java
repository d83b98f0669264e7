/*
 * Registers a per-fragment Dagger subcomponent for PhoneNumberPickerBottomSheetFragment with
 * dagger.android. The binding places the subcomponent's Factory in the map of injector factories
 * keyed by the fragment class. When that fragment requests injection, the factory builds a
 * FragmentScope subcomponent that includes PhoneNumberPickerBottomSheetFragmentParamsModule and
 * injects the fragment.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.sales.tasks.ui.screens.calling.PhoneNumberPickerBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PhoneNumberPickerBottomSheetFragmentModule_ContributePhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetFragmentSubcomponent.class)
public abstract class PhoneNumberPickerBottomSheetFragmentModule_ContributePhoneNumberPickerBottomSheetFragment {
  /**
   * The class only carries annotations and an abstract binding, so it is never instantiated.
   */
  private PhoneNumberPickerBottomSheetFragmentModule_ContributePhoneNumberPickerBottomSheetFragment(
      ) {}

  /**
   * Each ClassKey may appear once in this map, so another binding keyed by the same fragment class
   * would fail when the Dagger graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(PhoneNumberPickerBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoneNumberPickerBottomSheetFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = PhoneNumberPickerBottomSheetFragmentParamsModule.class)
  public interface PhoneNumberPickerBottomSheetFragmentSubcomponent extends AndroidInjector<PhoneNumberPickerBottomSheetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PhoneNumberPickerBottomSheetFragment> {
    }
  }
}
