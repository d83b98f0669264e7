/*
 * Registers PropertiesV2Fragment with Dagger Android's class-keyed injector map. Its
 * fragment-scoped subcomponent installs two modules: PropertiesFragmentAssistedFactoryModule and
 * PropertiesViewModelV2Module, the latter supplying PropertiesV2Params. Injecting the fragment
 * looks up its class, uses the bound factory to create a new subcomponent, and injects through it.
 */
package com.hubspot.android.crm.properties.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.properties.view.PropertiesV2Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = PropertiesFragmentV2Module_ContributeFragment.PropertiesV2FragmentSubcomponent.class
)
public abstract class PropertiesFragmentV2Module_ContributeFragment {
   /**
    * Private constructor: only the annotations matter, and no instance can be made.
    */
   private PropertiesFragmentV2Module_ContributeFragment() {
   }

   /**
    * Upcasts the subcomponent factory into the map entry for PropertiesV2Fragment.class.
    */
   @Binds
   @IntoMap
   @ClassKey(PropertiesV2Fragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PropertiesFragmentV2Module_ContributeFragment.PropertiesV2FragmentSubcomponent.Factory factory);

   /**
    * Both listed modules contribute to the same subcomponent, so their bindings can depend on each
    * other within it.
    */
   @Subcomponent(
      modules = {PropertiesFragmentAssistedFactoryModule.class, PropertiesViewModelV2Module.class}
   )
   @FragmentScope
   public interface PropertiesV2FragmentSubcomponent extends AndroidInjector<PropertiesV2Fragment> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<PropertiesV2Fragment> {
      }
   }
}
