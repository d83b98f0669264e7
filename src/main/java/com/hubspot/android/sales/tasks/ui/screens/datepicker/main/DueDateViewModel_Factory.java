/*
 * Builds DueDateViewModel instances that need a SavedStateHandle, which is known only at creation
 * time, alongside five dependencies that come from Dagger providers. It does not implement
 * Dagger's Factory interface because its get method takes that handle as an argument.
 * DueDateViewModel_Factory_Impl wraps this class and forwards DueDateViewModel.Factory.create
 * calls to get. Each get resolves the interactor, the fragment params and three mappers from their
 * providers, then newInstance constructs a new view model with the handle passed through unchanged
 * as the last argument.
 */
package com.hubspot.android.sales.tasks.ui.screens.datepicker.main;

import androidx.lifecycle.SavedStateHandle;

import com.hubspot.android.sales.tasks.domain.mapper.PredefinedDueDatesViewMapper;
import com.hubspot.android.sales.tasks.domain.mapper.ReminderModeViewMapper;
import com.hubspot.android.sales.tasks.domain.mapper.RepeatingModeViewMapper;
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.interactor.DueDateDefaultInteractor;

import javax.inject.Provider;

public final class DueDateViewModel_Factory {
  private final Provider<DueDateDefaultInteractor> dueDateDefaultInteractorProvider;

  private final Provider<DueDateFragment.DueDateFragmentParams> paramsProvider;

  private final Provider<PredefinedDueDatesViewMapper> predefinedDueDatesMapperProvider;

  private final Provider<RepeatingModeViewMapper> repeatingModeMapperProvider;

  private final Provider<ReminderModeViewMapper> reminderModeMapperProvider;

  public DueDateViewModel_Factory(Provider<DueDateDefaultInteractor> dueDateDefaultInteractorProvider,
      Provider<DueDateFragment.DueDateFragmentParams> paramsProvider,
      Provider<PredefinedDueDatesViewMapper> predefinedDueDatesMapperProvider,
      Provider<RepeatingModeViewMapper> repeatingModeMapperProvider,
      Provider<ReminderModeViewMapper> reminderModeMapperProvider) {
    this.dueDateDefaultInteractorProvider = dueDateDefaultInteractorProvider;
    this.paramsProvider = paramsProvider;
    this.predefinedDueDatesMapperProvider = predefinedDueDatesMapperProvider;
    this.repeatingModeMapperProvider = repeatingModeMapperProvider;
    this.reminderModeMapperProvider = reminderModeMapperProvider;
  }

  /**
   * Example: a create(handle) call on the wrapping Factory_Impl reaches this method with that
   * handle, the five providers are read in declaration order, and the result is one new
   * DueDateViewModel. A second call with the same handle still builds a second view model.
   */
  public DueDateViewModel get(SavedStateHandle savedState) {
    return newInstance(dueDateDefaultInteractorProvider.get(), paramsProvider.get(), predefinedDueDatesMapperProvider.get(), repeatingModeMapperProvider.get(), reminderModeMapperProvider.get(), savedState);
  }

  public static DueDateViewModel_Factory create(
      Provider<DueDateDefaultInteractor> dueDateDefaultInteractorProvider,
      Provider<DueDateFragment.DueDateFragmentParams> paramsProvider,
      Provider<PredefinedDueDatesViewMapper> predefinedDueDatesMapperProvider,
      Provider<RepeatingModeViewMapper> repeatingModeMapperProvider,
      Provider<ReminderModeViewMapper> reminderModeMapperProvider) {
    return new DueDateViewModel_Factory(dueDateDefaultInteractorProvider, paramsProvider, predefinedDueDatesMapperProvider, repeatingModeMapperProvider, reminderModeMapperProvider);
  }

  /**
   * The parameter order matches the DueDateViewModel constructor, with savedState last, so
   * changing either list requires changing both get and this method.
   */
  public static DueDateViewModel newInstance(DueDateDefaultInteractor dueDateDefaultInteractor,
      DueDateFragment.DueDateFragmentParams params,
      PredefinedDueDatesViewMapper predefinedDueDatesMapper,
      RepeatingModeViewMapper repeatingModeMapper, ReminderModeViewMapper reminderModeMapper,
      SavedStateHandle savedState) {
    return new DueDateViewModel(dueDateDefaultInteractor, params, predefinedDueDatesMapper, repeatingModeMapper, reminderModeMapper, savedState);
  }
}
