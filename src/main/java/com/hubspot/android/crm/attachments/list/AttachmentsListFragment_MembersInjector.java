/*
 * Fills the injectable fields of an AttachmentsListFragment from six providers. injectMembers
 * first sets the two fields declared by the base fragment classes, the dispatching injector and
 * the view model factory, through those classes' own injectors. It then assigns the four fields
 * this fragment declares: full-screen preview, CRM navigator, interactor and file downloader
 * service. Each static inject method writes one field by direct assignment, so those fields cannot
 * be private. Because the methods are public and static, they can also be called on their own to
 * set a single dependency.
 */
package com.hubspot.android.crm.attachments.list;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.files.models.FileDownloaderService;
import com.hubspot.android.files.preview.FullScreenPreview;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AttachmentsListFragment_MembersInjector implements MembersInjector<AttachmentsListFragment> {
  /**
   * The fields hold providers rather than instances, so dependencies are only obtained when
   * injectMembers runs, not when the injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<AttachmentsListViewModel>> viewModelFactoryProvider;

  private final Provider<FullScreenPreview> fullScreenPreviewProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<AttachmentsListInteractor> interactorProvider;

  private final Provider<FileDownloaderService> fileDownloaderServiceProvider;

  public AttachmentsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<AttachmentsListViewModel>> viewModelFactoryProvider,
      Provider<FullScreenPreview> fullScreenPreviewProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<AttachmentsListInteractor> interactorProvider,
      Provider<FileDownloaderService> fileDownloaderServiceProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fullScreenPreviewProvider = fullScreenPreviewProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.interactorProvider = interactorProvider;
    this.fileDownloaderServiceProvider = fileDownloaderServiceProvider;
  }

  /**
   * Returns a new injector on every call. The providers are stored as they are and are not
   * resolved yet.
   */
  public static MembersInjector<AttachmentsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<AttachmentsListViewModel>> viewModelFactoryProvider,
      Provider<FullScreenPreview> fullScreenPreviewProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<AttachmentsListInteractor> interactorProvider,
      Provider<FileDownloaderService> fileDownloaderServiceProvider) {
    return new AttachmentsListFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, fullScreenPreviewProvider, crmNavigatorProvider, interactorProvider, fileDownloaderServiceProvider);
  }

  /**
   * Calls get on each provider once per injected fragment, working from the base classes down to
   * this fragment. If any provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(AttachmentsListFragment instance) {
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFullScreenPreview(instance, fullScreenPreviewProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectFileDownloaderService(instance, fileDownloaderServiceProvider.get());
  }

  /**
   * Overwrites any value already in the field, and no null check is made on the argument.
   */
  public static void injectFullScreenPreview(AttachmentsListFragment instance,
      FullScreenPreview fullScreenPreview) {
    instance.fullScreenPreview = fullScreenPreview;
  }

  public static void injectCrmNavigator(AttachmentsListFragment instance,
      CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  public static void injectInteractor(AttachmentsListFragment instance,
      AttachmentsListInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectFileDownloaderService(AttachmentsListFragment instance,
      FileDownloaderService fileDownloaderService) {
    instance.fileDownloaderService = fileDownloaderService;
  }
}
