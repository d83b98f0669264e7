/*
 * Registers PropertiesEditFragment with Dagger Android's class-keyed injector map. The module
 * declares a fragment-scoped subcomponent and binds its factory under the fragment's class, so
 * injecting the fragment builds a fresh subcomponent that draws on PropertiesEditViewModelModule,
 * which supplies PropertiesScreenData.
 */
package com.hubspot.android.crm.properties.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.properties.edit.PropertiesEditFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = PropertiesEditFragmentModule_ContributeFragment.PropertiesEditFragmentSubcomponent.class
)
public abstract class PropertiesEditFragmentModule_ContributeFragment {
   /**
    * Private, so the class only carries binding declarations and is never instantiated.
    */
   private PropertiesEditFragmentModule_ContributeFragment() {
   }

   /**
    * The abstract method has no body; Dagger reads it as an upcast that makes the subcomponent
    * factory the map entry for PropertiesEditFragment.class.
    */
   @Binds
   @IntoMap
   @ClassKey(PropertiesEditFragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PropertiesEditFragmentModule_ContributeFragment.PropertiesEditFragmentSubcomponent.Factory factory);

   /**
    * Scoped bindings inside are shared only within one subcomponent instance, and each injection
    * gets its own instance.
    */
   @Subcomponent(
      modules = {PropertiesEditViewModelModule.class}
   )
   @FragmentScope
   public interface PropertiesEditFragmentSubcomponent extends AndroidInjector<PropertiesEditFragment> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<PropertiesEditFragment> {
      }
   }
}
