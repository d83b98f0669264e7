/*
 * Supplies TaskEditorFragment.TaskEditorFragmentParams to Dagger by having
 * EditorFragmentParamsModule build them from a TaskEditorFragment. get asks fragmentProvider for
 * the fragment and routes it through the static provideFragmentParams. That static method is also
 * usable on its own with an explicit module and fragment. A null return from the module is turned
 * into a NullPointerException rather than injected.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.sales.tasks.ui.screens.editor.TaskEditorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditorFragmentParamsModule_ProvideFragmentParamsFactory implements Factory<TaskEditorFragment.TaskEditorFragmentParams> {
  private final EditorFragmentParamsModule module;

  private final Provider<TaskEditorFragment> fragmentProvider;

  public EditorFragmentParamsModule_ProvideFragmentParamsFactory(
      EditorFragmentParamsModule module, Provider<TaskEditorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TaskEditorFragment.TaskEditorFragmentParams get() {
    // Nothing is cached: each call reads the provider and calls the module again.
    return provideFragmentParams(module, fragmentProvider.get());
  }

  public static EditorFragmentParamsModule_ProvideFragmentParamsFactory create(
      EditorFragmentParamsModule module, Provider<TaskEditorFragment> fragmentProvider) {
    return new EditorFragmentParamsModule_ProvideFragmentParamsFactory(module, fragmentProvider);
  }

  public static TaskEditorFragment.TaskEditorFragmentParams provideFragmentParams(
      EditorFragmentParamsModule instance, TaskEditorFragment instance1) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentParams(instance1));
  }
}
