/*
 * Fills the injectable fields of an EngagementCreateFragment from twelve providers, following
 * Dagger's MembersInjector contract. The constructor, or the static create, keeps one Provider per
 * dependency and resolves none of them. On each injectMembers call, get() is called on every
 * provider and the result is written into the fragment. The two base-class members go first,
 * through the HsFragmentBase and HsFragment injectors. The ten fields declared on the fragment
 * itself follow, each through a one-line static helper. The only state kept here is the set of
 * final provider references, so one injector can fill any number of fragments.
 */
package com.hubspot.android.crm.engagements.create;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.attachments.UploadAttachments;
import com.hubspot.android.crm.editor.CRMEditor;
import com.hubspot.android.crm.engagements.EngagementsInteractor;
import com.hubspot.android.crm.engagements.EngagementsMonitor;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.crm.repositories.CrmGatesRepository;
import com.hubspot.android.files.provider.FileProvider;
import com.hubspot.android.files.resolver.FileResolver;
import com.hubspot.android.sales.tasks.integration.TasksFeature;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so whether two fragments share an object, such as the same
 * CrmNavigator, depends only on what each Provider returns from get().
 */
public final class EngagementCreateFragment_MembersInjector implements MembersInjector<EngagementCreateFragment> {
  /**
   * Feeds the base-class injector field through HsFragmentBase_MembersInjector rather than through
   * a helper of this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<EngagementCreateViewModel>> viewModelFactoryProvider;

  private final Provider<CRMEditor.Companion.CRMEditorBuilder> crmEditorBuilderProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<EngagementsInteractor> engagementsInteractorProvider;

  /**
   * Despite its name, this holds a Provider<FileProvider>; injectMembers calls get() on it to
   * obtain the FileProvider written into the fragment.
   */
  private final Provider<FileProvider> fileProvider;

  private final Provider<FileResolver> fileResolverProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  private final Provider<UploadAttachments> uploadAttachmentsProvider;

  private final Provider<CrmGatesRepository> crmGatesRepositoryProvider;

  private final Provider<EngagementsMonitor> monitorProvider;

  private final Provider<TasksFeature> taskFeatureProvider;

  /**
   * Stores the references without checks; a null provider only fails later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public EngagementCreateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<EngagementCreateViewModel>> viewModelFactoryProvider,
      Provider<CRMEditor.Companion.CRMEditorBuilder> crmEditorBuilderProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<EngagementsInteractor> engagementsInteractorProvider,
      Provider<FileProvider> fileProvider, Provider<FileResolver> fileResolverProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<UploadAttachments> uploadAttachmentsProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider,
      Provider<EngagementsMonitor> monitorProvider, Provider<TasksFeature> taskFeatureProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmEditorBuilderProvider = crmEditorBuilderProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.engagementsInteractorProvider = engagementsInteractorProvider;
    this.fileProvider = fileProvider;
    this.fileResolverProvider = fileResolverProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
    this.uploadAttachmentsProvider = uploadAttachmentsProvider;
    this.crmGatesRepositoryProvider = crmGatesRepositoryProvider;
    this.monitorProvider = monitorProvider;
    this.taskFeatureProvider = taskFeatureProvider;
  }

  /**
   * Does the same as the constructor and exists as a static entry point. Every parameter has a
   * distinct type, so passing arguments in the wrong order does not compile.
   */
  public static MembersInjector<EngagementCreateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<EngagementCreateViewModel>> viewModelFactoryProvider,
      Provider<CRMEditor.Companion.CRMEditorBuilder> crmEditorBuilderProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<EngagementsInteractor> engagementsInteractorProvider,
      Provider<FileProvider> fileProvider, Provider<FileResolver> fileResolverProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<UploadAttachments> uploadAttachmentsProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider,
      Provider<EngagementsMonitor> monitorProvider, Provider<TasksFeature> taskFeatureProvider) {
    return new EngagementCreateFragment_MembersInjector(injectorProvider,
                                                        viewModelFactoryProvider,
                                                        crmEditorBuilderProvider,
                                                        crmNavigatorProvider,
                                                        engagementsInteractorProvider,
                                                        fileProvider,
                                                        fileResolverProvider,
                                                        toastSnackbarInteractorProvider,
                                                        uploadAttachmentsProvider,
                                                        crmGatesRepositoryProvider,
                                                        monitorProvider,
                                                        taskFeatureProvider);
  }

  /**
   * Each injection calls get() again on every provider, twelve calls in all. If one get() throws,
   * the fields assigned before it stay set and the later ones stay unassigned.
   */
  @Override
  public void injectMembers(EngagementCreateFragment instance) {
    // Superclass members are written before the subclass's own fields, so the injector and
    // view-model factory are already in place when the subclass fields are assigned.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, each static helper below writes exactly one field. The order of these calls
    // only matters if a provider's get() has side effects.
    injectCrmEditorBuilder(instance, crmEditorBuilderProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectEngagementsInteractor(instance, engagementsInteractorProvider.get());
    injectFileProvider(instance, fileProvider.get());
    injectFileResolver(instance, fileResolverProvider.get());
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
    injectUploadAttachments(instance, uploadAttachmentsProvider.get());
    injectCrmGatesRepository(instance, crmGatesRepositoryProvider.get());
    injectMonitor(instance, monitorProvider.get());
    injectTaskFeature(instance, taskFeatureProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. No null check is
   * made, and a null argument simply leaves the field null.
   */
  public static void injectCrmEditorBuilder(EngagementCreateFragment instance,
      CRMEditor.Companion.CRMEditorBuilder crmEditorBuilder) {
    instance.crmEditorBuilder = crmEditorBuilder;
  }

  public static void injectCrmNavigator(EngagementCreateFragment instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  public static void injectEngagementsInteractor(EngagementCreateFragment instance,
      EngagementsInteractor engagementsInteractor) {
    instance.engagementsInteractor = engagementsInteractor;
  }

  public static void injectFileProvider(EngagementCreateFragment instance, FileProvider fileProvider) {
    instance.fileProvider = fileProvider;
  }

  public static void injectFileResolver(EngagementCreateFragment instance, FileResolver fileResolver) {
    instance.fileResolver = fileResolver;
  }

  public static void injectToastSnackbarInteractor(EngagementCreateFragment instance,
      ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }

  public static void injectUploadAttachments(EngagementCreateFragment instance,
      UploadAttachments uploadAttachments) {
    instance.uploadAttachments = uploadAttachments;
  }

  /**
   * Like the other helpers, it can be called on its own to set just this field, without resolving
   * any provider.
   */
  public static void injectCrmGatesRepository(EngagementCreateFragment instance,
      CrmGatesRepository crmGatesRepository) {
    instance.crmGatesRepository = crmGatesRepository;
  }

  public static void injectMonitor(EngagementCreateFragment instance, EngagementsMonitor monitor) {
    instance.monitor = monitor;
  }

  /**
   * The last helper in the sequence. Its field receives whatever TasksFeature the last provider in
   * injectMembers returns.
   */
  public static void injectTaskFeature(EngagementCreateFragment instance, TasksFeature taskFeature) {
    instance.taskFeature = taskFeature;
  }
}
