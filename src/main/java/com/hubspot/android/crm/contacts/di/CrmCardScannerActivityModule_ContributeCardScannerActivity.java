/*
 * Registers CrmCardScannerActivity with Dagger's Android injection. Its class maps to the factory
 * of a subcomponent that injects the activity. This subcomponent uses activity scope instead of
 * the fragment scope the fragment entries use, and it lists no modules.
 */
package com.hubspot.android.crm.contacts.di;

import com.hubspot.android.architecture.di.ActivityScope;
import com.hubspot.android.crm.contacts.scanner.CrmCardScannerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CrmCardScannerActivityModule_ContributeCardScannerActivity.CrmCardScannerActivitySubcomponent.class)
public abstract class CrmCardScannerActivityModule_ContributeCardScannerActivity {
  private CrmCardScannerActivityModule_ContributeCardScannerActivity() { }

  /**
   * Keyed by the activity class so a lookup by class at injection time returns this subcomponent
   * factory.
   */
  @Binds @IntoMap @ClassKey(CrmCardScannerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CrmCardScannerActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface CrmCardScannerActivitySubcomponent extends AndroidInjector<CrmCardScannerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CrmCardScannerActivity> {}
  }
}
