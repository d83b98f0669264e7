/*
 * Declares the fragment-scoped Dagger subcomponent that injects
 * PhoneNumberPickerBottomSheetFragment using ContactBottomSheetViewModelModule, and binds its
 * factory into the dagger.android injector map under that fragment's class. The fragment handed to
 * AndroidInjector.Factory.create is bound inside the subcomponent, which is how the bottom-sheet
 * bundle factory receives it.
 */
package com.hubspot.android.crm.records.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.crm.views.bottomsheet.contacts.PhoneNumberPickerBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = PhoneNumberBottomSheetFragmentModule_ContributePhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetFragmentSubcomponent.class
)
public abstract class PhoneNumberBottomSheetFragmentModule_ContributePhoneNumberPickerBottomSheetFragment {
  private PhoneNumberBottomSheetFragmentModule_ContributePhoneNumberPickerBottomSheetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PhoneNumberPickerBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneNumberPickerBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings are shared only within one subcomponent instance, and dagger.android creates
   * one such instance for each fragment it injects.
   */
  @FragmentScope
  @Subcomponent(modules = ContactBottomSheetViewModelModule.class)
  public interface PhoneNumberPickerBottomSheetFragmentSubcomponent extends AndroidInjector<PhoneNumberPickerBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneNumberPickerBottomSheetFragment> {}
  }
}
