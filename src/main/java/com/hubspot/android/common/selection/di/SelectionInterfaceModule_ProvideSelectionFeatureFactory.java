/*
 * Supplies a SelectionFeature by delegating to SelectionInterfaceModule.provideSelectionFeature
 * each time get is called. The class itself keeps no cached instance, so each call reaches the
 * module again.
 */
package com.hubspot.android.common.selection.di;

import com.hubspot.android.common.selection.integration.SelectionFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectionInterfaceModule_ProvideSelectionFeatureFactory implements Factory<SelectionFeature> {
  private final SelectionInterfaceModule module;

  public SelectionInterfaceModule_ProvideSelectionFeatureFactory(SelectionInterfaceModule module) {
    this.module = module;
  }

  @Override
  public SelectionFeature get() {
    return provideSelectionFeature(module);
  }

  public static SelectionInterfaceModule_ProvideSelectionFeatureFactory create(
      SelectionInterfaceModule module) {
    return new SelectionInterfaceModule_ProvideSelectionFeatureFactory(module);
  }

  public static SelectionFeature provideSelectionFeature(SelectionInterfaceModule instance) {
    // A null result from the module is rejected with a NullPointerException and never returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionFeature());
  }
}
