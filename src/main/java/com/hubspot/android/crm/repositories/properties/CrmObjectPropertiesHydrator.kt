/*
 * Fills in the selectable options of CRM object properties from other data sources: owners,
 * personas, teams, currency rates, pipelines, pipeline stages and business units from the cached
 * user config. hydrateProperties first loads the object type definition, because the pipeline and
 * stage property names come from it. It then builds one Flowable per property and zips them back
 * into a list. Each property is matched by name, or by referenced type for owners, and copied with
 * new options. Properties that match no case pass through unchanged.
 */
package com.hubspot.android.crm.repositories.properties

import com.hubspot.android.auth.userconfig.UserConfigCache
import com.hubspot.android.crm.models.currency.Currency
import com.hubspot.android.crm.models.properties.PropertyOption
import com.hubspot.android.crm.models.properties.ReferencedObjectType
import com.hubspot.android.crm.network.customobjects.CrmObjectTypeDefinition
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository
import com.hubspot.android.crm.repositories.currency.CurrencyFormatter
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.crm.repositories.personas.PersonasRepository
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository
import com.hubspot.android.crm.repositories.teams.PortalTeamsRepository

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import javax.inject.Inject

class CrmObjectPropertiesHydrator @Inject constructor(
    private val pipelinesRepository: PipelinesRepository,
    private val personasRepository: PersonasRepository,
    private val ownersRepository: OwnersRepository,
    private val teamsRepository: PortalTeamsRepository,
    private val multiCurrencyRepository: MultiCurrencyRepository,
    private val crmObjectTypeDefinitionsRepository: CrmObjectTypeDefinitionsRepository,
    private val userConfigCache: UserConfigCache,
) {
    /**
     * A single formatter is shared by every currency option. hydrateCurrencyProperty reassigns its
     * currencyCode before each symbol lookup, so the label is only correct if it is read right
     * after that assignment.
     */
    private val currencyFormatter = CurrencyFormatter("USD")

    fun hydrateProperties(
        crmObjectTypeId: String,
        properties: List<CrmObjectProperty>
    ): Flowable<List<CrmObjectProperty>> {
        // switchMap drops the previous zip whenever a new definition arrives. zip emits only once
        // every property Flowable has emitted, pairing their nth emissions, so the output list
        // keeps the input order. An empty properties list gives a zip with no sources, which
        // completes without emitting a list.
        return crmObjectTypeDefinitionsRepository
            .getObjectDefinitionRx(crmObjectTypeId)
            .toFlowable().switchMap { crmObjectTypeDefinition ->
                Flowable.zip(properties.map {
                    // The zip combiner receives an untyped array, so each element is cast back to
                    // CrmObjectProperty.
                    hydrateProperty(it, crmObjectTypeId, crmObjectTypeDefinition)
                }) { it.map { p -> p as CrmObjectProperty }.toList() }
            }
    }

    private fun hydrateProperty(
        crmObjectProperty: CrmObjectProperty,
        crmObjectTypeId: String,
        crmObjectTypeDefinition: CrmObjectTypeDefinition
    ): Flowable<CrmObjectProperty> {
        // The first matching branch wins. The owner branch does not check hubspotDefined, so any
        // property named hubspot_owner_id gets owner options. Every later branch requires
        // hubspotDefined, so a custom property named hs_persona falls through to the else branch
        // unchanged.
        return when {
            crmObjectProperty.referencedObjectType == ReferencedObjectType.OWNER ||
                crmObjectProperty.name == "hubspot_owner_id" -> hydrateOwnerProperty(
                crmObjectProperty
            )

            // hs_persona
            crmObjectProperty.name == "hs_persona" && crmObjectProperty.hubspotDefined -> {
                hydratePersonaProperty(crmObjectProperty)
            }
            // hubspot_team_id
            crmObjectProperty.name == "hubspot_team_id" && crmObjectProperty.hubspotDefined -> {
                hydrateTeamProperty(crmObjectProperty)
            }
            // deal_currency_code
            crmObjectProperty.name == "deal_currency_code" && crmObjectProperty.hubspotDefined -> {
                hydrateCurrencyProperty(crmObjectProperty)
            }
            // pipeline
            crmObjectProperty.name == crmObjectTypeDefinition.pipelinePropertyName &&
                crmObjectProperty.hubspotDefined -> {
                hydratePipelineProperty(crmObjectTypeId, crmObjectProperty)
            }
            // pipeline_stage
            crmObjectProperty.name == crmObjectTypeDefinition.pipelineStagePropertyName &&
                crmObjectProperty.hubspotDefined -> {
                hydrateStageProperty(crmObjectTypeId, crmObjectProperty)
            }
            // business units
            crmObjectProperty.name == "hs_all_assigned_business_unit_ids" &&
                    crmObjectProperty.hubspotDefined -> {
                hydrateBusinessUnitProperty(crmObjectProperty)
            }

            else -> Flowable.just(crmObjectProperty)
        }
    }

    private fun hydrateOwnerProperty(
        crmObjectProperty: CrmObjectProperty
    ): Flowable<CrmObjectProperty> {
        // The owners come from a Single, so this emits at most once. Options keep the repository's
        // order, with the list index as displayOrder and the owner id as a string for the value.
        return ownersRepository.getOwnersSingle().toFlowable()
            .map { owners ->
                crmObjectProperty.copy(
                    options = owners.mapIndexed { i, owner ->
                        PropertyOption(
                            label = owner.longName,
                            name = owner.ownerId.toString(),
                            displayOrder = i,
                            hidden = false
                        )
                    }
                )
            }
    }

    private fun hydratePersonaProperty(crmObjectProperty: CrmObjectProperty): Flowable<CrmObjectProperty> {
        // With LATEST, only the newest persona list is kept if downstream is slower than the
        // source.
        return personasRepository.get().toFlowable(BackpressureStrategy.LATEST)
            .map { personas ->
                crmObjectProperty.copy(
                    options = personas.mapIndexed { i, persona ->
                        PropertyOption(
                            label = persona.name,
                            name = persona.propertyValue,
                            displayOrder = i,
                            hidden = false
                        )
                    }
                )
            }
    }

    private fun hydrateTeamProperty(crmObjectProperty: CrmObjectProperty): Flowable<CrmObjectProperty> {
        return teamsRepository.get().toFlowable(BackpressureStrategy.LATEST)
            .map { teams ->
                crmObjectProperty.copy(
                    options = teams.map {
                        // displayOrder and hidden are not set here, so PropertyOption's defaults
                        // apply to team options.
                        PropertyOption(
                            label = it.name,
                            name = it.id.toString()
                        )
                    })
            }
    }

    private fun hydrateCurrencyProperty(crmObjectProperty: CrmObjectProperty): Flowable<CrmObjectProperty> {
        // Only rates that are active, visible and have a non-empty fromCurrencyCode become
        // options. For example, rates for an inactive GBP and an active, visible EUR yield one
        // option, with name EUR and the formatter's symbol for EUR as its label.
        return multiCurrencyRepository.get()
            .map { it.currencyExchangeRates }
            .map { currencies -> currencies.filter { it.active && it.visible && it.fromCurrencyCode.isNotEmpty() } }
            .map { currencies -> currencies.map { Currency(currencyCode = it.fromCurrencyCode) } }
            .toFlowable(BackpressureStrategy.LATEST)
            .map { portalCurrencies ->
                crmObjectProperty.copy(
                    options = portalCurrencies.map {
                        // This assignment must come before getCurrencySymbol on the next line, or
                        // the label would show the previous currency's symbol.
                        currencyFormatter.currencyCode = it.currencyCode
                        PropertyOption(
                            label = currencyFormatter.getCurrencySymbol(),
                            name = it.currencyCode,
                        )
                    }
                )
            }
    }

    private fun hydratePipelineProperty(
        crmObjectTypeId: String,
        crmObjectProperty: CrmObjectProperty
    ): Flowable<CrmObjectProperty> {
        // Unlike the other branches, displayOrder here comes from each pipeline's own
        // displayOrder, not from its position in the list.
        return pipelinesRepository.getPipelinesRx(crmObjectTypeId)
            .map { pipelines ->
                crmObjectProperty.copy(
                    options = pipelines.map {
                        PropertyOption(
                            label = it.label,
                            name = it.id,
                            displayOrder = it.displayOrder,
                            hidden = false
                        )
                    }
                )
            }
    }

    private fun hydrateStageProperty(
        crmObjectTypeId: String,
        crmObjectProperty: CrmObjectProperty
    ): Flowable<CrmObjectProperty> {
        // Options already present are kept as they are; pipelines are only loaded when the
        // property has no options.
        return if (crmObjectProperty.options.isNotEmpty()) {
            Flowable.just(crmObjectProperty)
        } else {
            // Stages are sorted within each pipeline, then concatenated in pipeline order, so the
            // index used below is a position across all pipelines. For example, pipeline A with
            // stage orders 2 and 1 plus pipeline B with order 0 gives A's order-1 stage index 0,
            // A's order-2 stage index 1 and B's stage index 2.
            pipelinesRepository.getPipelinesRx(crmObjectTypeId)
                .map { pipelines ->
                    pipelines
                        .map { pipeline -> pipeline.stages.sortedBy { it.displayOrder } }
                        .flatten()
                }
                .map { stages ->
                    crmObjectProperty.copy(
                        options = stages.mapIndexed { i, stage ->
                            PropertyOption(
                                label = stage.label,
                                name = stage.id,
                                displayOrder = i,
                                hidden = false
                            )
                        }
                    )
                }
        }
    }

    private fun hydrateBusinessUnitProperty(crmObjectProperty: CrmObjectProperty): Flowable<CrmObjectProperty> {
        // The user config cache is read once, when this method is called, and the result is
        // emitted a single time. A null anywhere along the config chain results in an empty
        // options list.
        return Flowable.just(
            crmObjectProperty.copy(options =
            userConfigCache.getUserConfig()?.userConfig?.portal?.businessUnits?.map {
                PropertyOption(
                    label = it.name,
                    name = it.id.toString(),
                    hidden = false
                )
            } ?: emptyList())
        )
    }
}
