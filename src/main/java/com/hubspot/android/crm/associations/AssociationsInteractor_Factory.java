/*
 * Builds AssociationsInteractor instances for Dagger from ten providers: the Android context,
 * coroutine schedulers, the record, association, permission, currency, object-type-definition and
 * gate repositories, and two association use cases. The constructor and create only keep the
 * providers, so making the factory resolves nothing. get pulls one value from each provider and
 * passes them to newInstance, which calls the interactor's constructor with the same ten arguments
 * in the same order. newInstance can also be called directly with ready-made values, skipping the
 * providers entirely.
 */
package com.hubspot.android.crm.associations;

import android.content.Context;

import com.hubspot.android.crm.associations.domain.GetAssociationGeneralUseCase;
import com.hubspot.android.crm.associations.domain.GetAssociationPrimaryUseCase;
import com.hubspot.android.crm.associations.repository.AssociationsRepository;
import com.hubspot.android.crm.repositories.CrmGatesRepository;
import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository;
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository;
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository;
import com.hubspot.android.crm.repositories.records.CrmRecordRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssociationsInteractor_Factory implements Factory<AssociationsInteractor> {
  /**
   * Each field holds a lookup, not a value. Values are fetched only inside get, once per call, so
   * building or keeping this factory creates none of the repositories or use cases.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineSchedulers> coroutineSchedulersProvider;

  private final Provider<CrmRecordRepository> crmRecordRepositoryProvider;

  private final Provider<AssociationsRepository> associationsRepositoryProvider;

  private final Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider;

  private final Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider;

  private final Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider;

  private final Provider<CrmGatesRepository> gatesRepositoryProvider;

  private final Provider<GetAssociationGeneralUseCase> getAssociationGeneralUseCaseProvider;

  private final Provider<GetAssociationPrimaryUseCase> getAssociationPrimaryUseCaseProvider;

  public AssociationsInteractor_Factory(Provider<Context> contextProvider,
      Provider<CoroutineSchedulers> coroutineSchedulersProvider,
      Provider<CrmRecordRepository> crmRecordRepositoryProvider,
      Provider<AssociationsRepository> associationsRepositoryProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<CrmGatesRepository> gatesRepositoryProvider,
      Provider<GetAssociationGeneralUseCase> getAssociationGeneralUseCaseProvider,
      Provider<GetAssociationPrimaryUseCase> getAssociationPrimaryUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.coroutineSchedulersProvider = coroutineSchedulersProvider;
    this.crmRecordRepositoryProvider = crmRecordRepositoryProvider;
    this.associationsRepositoryProvider = associationsRepositoryProvider;
    this.crmPermissionsRepositoryProvider = crmPermissionsRepositoryProvider;
    this.multiCurrencyRepositoryProvider = multiCurrencyRepositoryProvider;
    this.crmObjectTypeDefinitionsRepositoryProvider = crmObjectTypeDefinitionsRepositoryProvider;
    this.gatesRepositoryProvider = gatesRepositoryProvider;
    this.getAssociationGeneralUseCaseProvider = getAssociationGeneralUseCaseProvider;
    this.getAssociationPrimaryUseCaseProvider = getAssociationPrimaryUseCaseProvider;
  }

  /**
   * Returns a new interactor on every call, since newInstance always uses new; any sharing of one
   * interactor must come from how this factory is itself bound. Java evaluates the ten
   * provider.get() arguments left to right, so dependencies are resolved in parameter order. If
   * one provider throws, the ones after it are never asked and no interactor is built.
   */
  @Override
  public AssociationsInteractor get() {
    return newInstance(contextProvider.get(), coroutineSchedulersProvider.get(), crmRecordRepositoryProvider.get(), associationsRepositoryProvider.get(), crmPermissionsRepositoryProvider.get(), multiCurrencyRepositoryProvider.get(), crmObjectTypeDefinitionsRepositoryProvider.get(), gatesRepositoryProvider.get(), getAssociationGeneralUseCaseProvider.get(), getAssociationPrimaryUseCaseProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same ten providers in the same order; it stores
   * them without calling get on any of them.
   */
  public static AssociationsInteractor_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineSchedulers> coroutineSchedulersProvider,
      Provider<CrmRecordRepository> crmRecordRepositoryProvider,
      Provider<AssociationsRepository> associationsRepositoryProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<CrmGatesRepository> gatesRepositoryProvider,
      Provider<GetAssociationGeneralUseCase> getAssociationGeneralUseCaseProvider,
      Provider<GetAssociationPrimaryUseCase> getAssociationPrimaryUseCaseProvider) {
    return new AssociationsInteractor_Factory(contextProvider, coroutineSchedulersProvider, crmRecordRepositoryProvider, associationsRepositoryProvider, crmPermissionsRepositoryProvider, multiCurrencyRepositoryProvider, crmObjectTypeDefinitionsRepositoryProvider, gatesRepositoryProvider, getAssociationGeneralUseCaseProvider, getAssociationPrimaryUseCaseProvider);
  }

  /**
   * The parameter order here must match both the argument list in get and the
   * AssociationsInteractor constructor. All ten parameters have distinct types, so a reordered
   * constructor would stop this call from compiling rather than silently swapping values. No
   * argument is checked for null before it reaches the constructor.
   */
  public static AssociationsInteractor newInstance(Context context,
      CoroutineSchedulers coroutineSchedulers, CrmRecordRepository crmRecordRepository,
      AssociationsRepository associationsRepository,
      CrmPermissionsRepository crmPermissionsRepository,
      MultiCurrencyRepository multiCurrencyRepository,
      CrmObjectTypeDefinitionsRepository crmObjectTypeDefinitionsRepository,
      CrmGatesRepository gatesRepository,
      GetAssociationGeneralUseCase getAssociationGeneralUseCase,
      GetAssociationPrimaryUseCase getAssociationPrimaryUseCase) {
    return new AssociationsInteractor(context, coroutineSchedulers, crmRecordRepository, associationsRepository, crmPermissionsRepository, multiCurrencyRepository, crmObjectTypeDefinitionsRepository, gatesRepository, getAssociationGeneralUseCase, getAssociationPrimaryUseCase);
  }
}
