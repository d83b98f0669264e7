/*
 * Registers PropertiesEditV2Fragment with Dagger Android's class-keyed injector map. A
 * fragment-scoped subcomponent is declared here and its factory is bound under the fragment's
 * class, so each injection of the fragment creates a new subcomponent that uses
 * PropertiesEditV2ViewModelModule, the source of PropertiesEditV2Params.
 */
package com.hubspot.android.crm.properties.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.properties.edit.PropertiesEditV2Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = PropertiesEditV2FragmentModule_ContributeFragment.PropertiesEditV2FragmentSubcomponent.class
)
public abstract class PropertiesEditV2FragmentModule_ContributeFragment {
   /**
    * Private constructor: the class exists only for its annotations and cannot be instantiated.
    */
   private PropertiesEditV2FragmentModule_ContributeFragment() {
   }

   /**
    * Maps PropertiesEditV2Fragment.class to this subcomponent's factory, widened to
    * AndroidInjector.Factory<?> to match the map's value type.
    */
   @Binds
   @IntoMap
   @ClassKey(PropertiesEditV2Fragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PropertiesEditV2FragmentModule_ContributeFragment.PropertiesEditV2FragmentSubcomponent.Factory factory);

   /**
    * The scope ties scoped bindings to one subcomponent instance, which is created anew for each
    * injected fragment.
    */
   @FragmentScope
   @Subcomponent(
      modules = {PropertiesEditV2ViewModelModule.class}
   )
   public interface PropertiesEditV2FragmentSubcomponent extends AndroidInjector<PropertiesEditV2Fragment> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<PropertiesEditV2Fragment> {
      }
   }
}
