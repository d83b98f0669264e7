/*
 * Registers an injector for CallerIdExpandedWidgetService by putting its subcomponent factory into
 * the class-keyed map of injector factories.
 */
package com.hubspot.android.sales.callerid.di;

import com.hubspot.android.sales.callerid.presentation.ui.CallerIdExpandedWidgetService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CallerIdModule_ContributeCallerIdExpandedFloatingWidgetServiceInjector.CallerIdExpandedWidgetServiceSubcomponent.class
)
public abstract class CallerIdModule_ContributeCallerIdExpandedFloatingWidgetServiceInjector {
  private CallerIdModule_ContributeCallerIdExpandedFloatingWidgetServiceInjector() {}

  /**
   * Binds the declared Factory interface as the map value; Dagger supplies its implementation.
   */
  @Binds
  @IntoMap
  @ClassKey(CallerIdExpandedWidgetService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallerIdExpandedWidgetServiceSubcomponent.Factory builder);

  /**
   * A subcomponent whose sole job is injecting members into a CallerIdExpandedWidgetService; the
   * nested Factory is how it is created.
   */
  @Subcomponent
  public interface CallerIdExpandedWidgetServiceSubcomponent extends AndroidInjector<CallerIdExpandedWidgetService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallerIdExpandedWidgetService> {
    }
  }
}
