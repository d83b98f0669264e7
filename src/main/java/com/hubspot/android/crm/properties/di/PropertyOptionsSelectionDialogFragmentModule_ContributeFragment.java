/*
 * Registers PropertyOptionSelectionDialogFragment with Dagger Android's class-keyed injector map.
 * A fragment-scoped subcomponent installs PropertiesOptionsSelectionDialogFragmentViewModelModule,
 * which supplies the dialog's PropertyOptionSearchScreenData. The subcomponent's factory is bound
 * under the dialog's class, so injecting the dialog creates a new subcomponent and injects through
 * it.
 */
package com.hubspot.android.crm.properties.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.properties.options.PropertyOptionSelectionDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = PropertyOptionsSelectionDialogFragmentModule_ContributeFragment.PropertyOptionSelectionDialogFragmentSubcomponent.class
)
public abstract class PropertyOptionsSelectionDialogFragmentModule_ContributeFragment {
   /**
    * Private constructor: only the annotations are used, and no instance can exist.
    */
   private PropertyOptionsSelectionDialogFragmentModule_ContributeFragment() {
   }

   /**
    * Makes the subcomponent factory the map entry for PropertyOptionSelectionDialogFragment.class,
    * widened to the map's wildcard value type.
    */
   @Binds
   @IntoMap
   @ClassKey(PropertyOptionSelectionDialogFragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PropertyOptionsSelectionDialogFragmentModule_ContributeFragment.PropertyOptionSelectionDialogFragmentSubcomponent.Factory factory);

   /**
    * Scoped bindings live within one subcomponent instance, which is separate from the one used by
    * the non-dialog options fragment.
    */
   @Subcomponent(
      modules = {PropertiesOptionsSelectionDialogFragmentViewModelModule.class}
   )
   @FragmentScope
   public interface PropertyOptionSelectionDialogFragmentSubcomponent extends AndroidInjector<PropertyOptionSelectionDialogFragment> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<PropertyOptionSelectionDialogFragment> {
      }
   }
}
