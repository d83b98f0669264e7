/*
 * Builds GetTemplateListUseCase from four dependencies: a search repository, a templates mapper, a
 * template folder and a pagination state mapper over SalesObject. The factory keeps one provider
 * for each and reads them only when get() is called, then hands the values to the use case
 * constructor. create() is the path a component uses to obtain the factory. newInstance() builds
 * the use case directly from values that are already in hand.
 */
package com.hubspot.android.email.domain.usecase;

import com.hubspot.android.architecture.pagination.PaginationStateMapper;
import com.hubspot.android.email.mapper.TemplatesMapper;
import com.hubspot.android.email.model.template.SalesObject;
import com.hubspot.android.email.model.template.SalesObject.TemplateFolder;
import com.hubspot.android.sales.content.repository.search.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTemplateListUseCase_Factory implements Factory<GetTemplateListUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<TemplatesMapper> templateMapperProvider;

  /**
   * The folder is not picked here; the use case receives whatever TemplateFolder this provider
   * yields at the moment get() runs.
   */
  private final Provider<TemplateFolder> folderProvider;

  private final Provider<PaginationStateMapper<SalesObject>> paginationStateMapperProvider;

  public GetTemplateListUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<TemplatesMapper> templateMapperProvider,
      Provider<TemplateFolder> folderProvider,
      Provider<PaginationStateMapper<SalesObject>> paginationStateMapperProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.templateMapperProvider = templateMapperProvider;
    this.folderProvider = folderProvider;
    this.paginationStateMapperProvider = paginationStateMapperProvider;
  }

  @Override
  public GetTemplateListUseCase get() {
    // Providers are read in constructor-argument order, and every call builds a new use case.
    // Whether the dependencies are shared between use cases depends on how their own bindings are
    // scoped.
    return newInstance(searchRepositoryProvider.get(), templateMapperProvider.get(), folderProvider.get(), paginationStateMapperProvider.get());
  }

  public static GetTemplateListUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<TemplatesMapper> templateMapperProvider,
      Provider<TemplateFolder> folderProvider,
      Provider<PaginationStateMapper<SalesObject>> paginationStateMapperProvider) {
    return new GetTemplateListUseCase_Factory(searchRepositoryProvider, templateMapperProvider, folderProvider, paginationStateMapperProvider);
  }

  /**
   * Static path for building the use case from ready values without any provider, for example from
   * a component or a test.
   */
  public static GetTemplateListUseCase newInstance(SearchRepository searchRepository,
      TemplatesMapper templateMapper, TemplateFolder folder,
      PaginationStateMapper<SalesObject> paginationStateMapper) {
    return new GetTemplateListUseCase(searchRepository, templateMapper, folder, paginationStateMapper);
  }
}
