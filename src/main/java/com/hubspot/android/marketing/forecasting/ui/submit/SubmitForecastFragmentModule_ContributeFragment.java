/*
 * Registers SubmitForecastFragment with dagger.android by binding its subcomponent's factory into
 * the multibound map keyed by the fragment class. A DispatchingAndroidInjector uses that map to
 * find how to inject an instance of that class.
 */
package com.hubspot.android.marketing.forecasting.ui.submit;

import com.hubspot.android.architecture.di.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * <p>
 * A module that binds the {@link AndroidInjector.Factory} of the subcomponent injecting
 * {@link
 * com.hubspot.android.marketing.forecasting.ui.submit.SubmitForecastDialog.SubmitForecastFragment
 * SubmitForecastFragment}
 * instances.
 */
@dagger.Module(subcomponents = SubmitForecastFragmentModule_ContributeFragment.SubmitForecastFragmentSubcomponent.class
)
public abstract class SubmitForecastFragmentModule_ContributeFragment {
  /**
   * The module is only read for its annotations and is never instantiated.
   */
  private SubmitForecastFragmentModule_ContributeFragment() {
  }

  /**
   * The factory is stored under the fragment's class key, so only one such binding for this class
   * may exist in the component.
   */
  @Binds
  @IntoMap
  @ClassKey(SubmitForecastDialog.SubmitForecastFragment.class
  )
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubmitForecastFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets its own subcomponent, which installs
   * SubmitForecastViewModelModule. Bindings scoped with FragmentScope live once per subcomponent.
   */
  @Subcomponent(
      modules = {
              SubmitForecastViewModelModule.class})
  @FragmentScope
  public interface SubmitForecastFragmentSubcomponent extends AndroidInjector<SubmitForecastDialog.SubmitForecastFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubmitForecastDialog.SubmitForecastFragment> {}}
}
