/*
 * Registers an injector for CallerIdFloatingWidget: its subcomponent factory is bound into the
 * class-keyed map that resolves injectors by target class.
 */
package com.hubspot.android.sales.callerid.di;

import com.hubspot.android.sales.callerid.presentation.ui.CallerIdFloatingWidget;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CallerIdModule_ContributeCallerIdFloatingWidget.CallerIdFloatingWidgetSubcomponent.class
)
public abstract class CallerIdModule_ContributeCallerIdFloatingWidget {
  private CallerIdModule_ContributeCallerIdFloatingWidget() {}

  /**
   * The abstract method has no body; the Factory interface is the map value and the ClassKey is
   * its key.
   */
  @Binds
  @IntoMap
  @ClassKey(CallerIdFloatingWidget.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallerIdFloatingWidgetSubcomponent.Factory builder);

  /**
   * A subcomponent that injects a CallerIdFloatingWidget; because it extends AndroidInjector, it
   * exposes inject for that type.
   */
  @Subcomponent
  public interface CallerIdFloatingWidgetSubcomponent extends AndroidInjector<CallerIdFloatingWidget> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallerIdFloatingWidget> {
    }
  }
}
