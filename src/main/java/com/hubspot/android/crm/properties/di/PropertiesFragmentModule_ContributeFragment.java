/*
 * Registers PropertiesFragment with Dagger Android's class-keyed injector map. A fragment-scoped
 * subcomponent installs PropertiesViewModelModule, the source of PropertiesScreenData, and its
 * factory is bound under PropertiesFragment.class, so injecting that fragment creates a
 * subcomponent for it.
 */
package com.hubspot.android.crm.properties.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.properties.view.PropertiesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = PropertiesFragmentModule_ContributeFragment.PropertiesFragmentSubcomponent.class
)
public abstract class PropertiesFragmentModule_ContributeFragment {
   /**
    * Private: the class holds only binding declarations and cannot be instantiated.
    */
   private PropertiesFragmentModule_ContributeFragment() {
   }

   /**
    * Makes the subcomponent factory the map entry keyed by PropertiesFragment.class.
    */
   @Binds
   @IntoMap
   @ClassKey(PropertiesFragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PropertiesFragmentModule_ContributeFragment.PropertiesFragmentSubcomponent.Factory factory);

   /**
    * Scoped bindings here live as long as one subcomponent instance.
    */
   @Subcomponent(
      modules = {PropertiesViewModelModule.class}
   )
   @FragmentScope
   public interface PropertiesFragmentSubcomponent extends AndroidInjector<PropertiesFragment> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<PropertiesFragment> {
      }
   }
}
