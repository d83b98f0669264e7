/*
 * Adds MeetingLinksView to the dagger.android injector map, so the view can request member
 * injection. Each request creates a MeetingLinksViewSubcomponent through its factory; the
 * subcomponent has no modules or scope of its own.
 */
package com.hubspot.android.sales.keyboard.di;

import com.hubspot.android.sales.keyboard.meetinglinks.MeetingLinksView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HsKeyboardModule_ContributesMeetingLinksView.MeetingLinksViewSubcomponent.class
)
public abstract class HsKeyboardModule_ContributesMeetingLinksView {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private HsKeyboardModule_ContributesMeetingLinksView() {}

  @Binds
  @IntoMap
  @ClassKey(MeetingLinksView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MeetingLinksViewSubcomponent.Factory builder);

  @Subcomponent
  public interface MeetingLinksViewSubcomponent extends AndroidInjector<MeetingLinksView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetingLinksView> {}
  }
}
