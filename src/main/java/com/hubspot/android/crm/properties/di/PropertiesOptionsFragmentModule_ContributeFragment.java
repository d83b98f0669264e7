/*
 * Registers PropertyOptionsSelectionFragment with Dagger Android's class-keyed injector map. Its
 * fragment-scoped subcomponent installs PropertiesFragmentViewModelModule. That module supplies
 * the mapper set, the hydrator strategy set and the PropertyOptionSearchScreenData. Injecting the
 * fragment looks up its class, builds a fresh subcomponent through the bound factory, and injects
 * through it.
 */
package com.hubspot.android.crm.properties.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.properties.options.PropertyOptionsSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = PropertiesOptionsFragmentModule_ContributeFragment.PropertyOptionsSelectionFragmentSubcomponent.class
)
public abstract class PropertiesOptionsFragmentModule_ContributeFragment {
   /**
    * Private: the class serves only as a set of binding declarations and cannot be instantiated.
    */
   private PropertiesOptionsFragmentModule_ContributeFragment() {
   }

   /**
    * Makes the subcomponent factory the map entry for PropertyOptionsSelectionFragment.class,
    * upcast to the map's wildcard factory type.
    */
   @Binds
   @IntoMap
   @ClassKey(PropertyOptionsSelectionFragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PropertiesOptionsFragmentModule_ContributeFragment.PropertyOptionsSelectionFragmentSubcomponent.Factory factory);

   /**
    * Scoped bindings are shared only within one subcomponent, and each fragment injection gets a
    * new one.
    */
   @Subcomponent(
      modules = {PropertiesFragmentViewModelModule.class}
   )
   @FragmentScope
   public interface PropertyOptionsSelectionFragmentSubcomponent extends AndroidInjector<PropertyOptionsSelectionFragment> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<PropertyOptionsSelectionFragment> {
      }
   }
}
