/*
 * Loads everything a properties screen needs for one CRM object: its property groups with values,
 * the user's permissions on it, the home currency and any deal currency, and the object type's
 * singular name. loadProperties starts the type definition, home currency, permissions and
 * grouped-property lookups concurrently on the io dispatcher. It awaits the grouped properties
 * first, because the flat name-to-value map and the pipeline stage hydration both come from them.
 * By default the groups follow the left card layout. When all properties are requested, they come
 * from the full property catalogue, filled with the object's stored values.
 */
package com.hubspot.android.crm.properties.view

import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater
import com.hubspot.android.crm.models.BaseCrmObject
import com.hubspot.android.crm.models.UserPermissions
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.android.crm.translations.PropertyTranslations
import com.hubspot.util.coroutines.CoroutineSchedulers
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst

class PropertiesInteractorV2 @Inject constructor(
    private val crmObjectPropertiesRepository: CrmObjectPropertiesRepository,
    private val crmPermissionsRepository: CrmPermissionsRepository,
    private val currencyRepository: MultiCurrencyRepository,
    private val crmObjectsRepository: CrmObjectsRepository,
    private val pipelineStagePropertyHydrater: PipelineStagePropertyHydrater,
    private val crmObjectTypeDefinitionsRepository: CrmObjectTypeDefinitionsRepository,
    private val schedulers: CoroutineSchedulers,
    private val contactsRepository: ContactsRepository,
) {
    companion object {
        /**
         * A left-card group whose cardId equals this is flagged as the About card in GroupData.
         */
        private const val ABOUT_CARD_ID = "0"
    }

    suspend fun loadProperties(crmObjectTypeId: String, crmObjectId: Long, loadAllProperties: Boolean = false) = withContext(schedulers.io) {
        val getObjectTypeDef = async {
            crmObjectTypeDefinitionsRepository
                .getObjectDefinition(crmObjectTypeId).singularForm.orEmpty()
        }

        val getHomeCurrency = async { getHomeCurrency() }

        val getUniqueUserPermissions = async { crmPermissionsRepository.getPermissions(crmObjectId, crmObjectTypeId) }
        val getGroupedProperties = async { getGroupedProperties(crmObjectTypeId, crmObjectId, loadAllProperties) }

        val groupedProperties = getGroupedProperties.await()
        // Values from every group are merged into one map keyed by property name; if a name
        // appears in two groups, toMap keeps the pair met last.
        val propertyValues = groupedProperties.values
            .flatten()
            .map { (property, value) -> property.name to BaseCrmObject.PropertyValue(value) }
            .toMap()

        // get properties for dealCurrencyCode
        val dealCurrencyCode: String? = propertyValues["deal_currency_code"]?.value

        // The hydrater receives only each group's property definitions plus the full flat value
        // map, so a stage property can read values held in any group.
        val groupPropertiesAfterHydration = groupedProperties.mapValues { (_, value) ->
            val properties = value.map { (prop, _) -> prop }

            pipelineStagePropertyHydrater.hydrateStagePropertyFromPropertyValues(crmObjectTypeId, properties, propertyValues)
        }

        val userPermissions = getUniqueUserPermissions.await()

        val homeCurrency = getHomeCurrency.await()

        // dealCurrencyCode is null when no deal_currency_code property was loaded; the home
        // currency is always included.
        val objectCurrencyPropertyInfo = ObjectCurrencyPropertyInfo(dealCurrencyCode, homeCurrency)

        PropertiesViewData(
            propertyValues = propertyValues,
            groupedProperties = groupPropertiesAfterHydration,
            userPermissions = userPermissions,
            currencyInfo = objectCurrencyPropertyInfo,
            objectTypeName = getObjectTypeDef.await(),
            crmObjectTypeId = crmObjectTypeId,
        )
    }

    internal suspend fun getGroupedProperties(crmObjectTypeId: String, crmObjectId: Long, loadAllProperties: Boolean): Map<GroupData, List<Pair<CrmObjectProperty, String>>> {
        return withContext(schedulers.io) {
            if (!loadAllProperties) {
                // Groups keep the repository's order and that index becomes displayOrder, so the
                // third card gets 2.
                crmObjectPropertiesRepository.getLeftCardPropertiesGrouped(
                    crmObjectId,
                    crmObjectTypeId,
                    false,
                    true,
                ).mapIndexed { index, value ->
                    GroupData(value.label, index, value.cardId == ABOUT_CARD_ID) to value.properties
                }.toMap()
            } else {
                val crmObject = crmObjectsRepository.getCrmObject(crmObjectTypeId, crmObjectId)

                val groupedProperties = crmObjectPropertiesRepository.getCrmObjectPropertiesGrouped(
                    crmObjectTypeId = crmObjectTypeId,
                    forceFetch = false,
                    excludeHidden = true,
                    excludeReadOnly = false,
                ).awaitFirst()

                // Each group is sorted by translated label, then each property is paired with the
                // object's stored value. A missing properties map or property yields an empty
                // string. Keys are rebuilt with isAboutCard false for every group in this branch.
                groupedProperties.mapValues { (k, v) ->
                    v.sortedBy { PropertyTranslations.getPropertyTranslation(it.label) }
                }.mapValues { (_, properties) ->
                    properties.map { property ->
                        val value = crmObject.properties?.get(property.name)?.value ?: ""
                        property to value
                    }
                }.mapKeys { (k, _) ->
                    GroupData(k.displayName, k.displayOrder, false)
                }
            }
        }
    }

    /**
     * Reads only the cached contact; returns an empty string when none is cached or its display
     * name is null.
     */
    suspend fun getContactDisplayName(crmObjectId: Long): String = withContext(schedulers.io) {
        contactsRepository.getCached(crmObjectId)?.displayName ?: ""
    }

    /**
     * Suspends until the currency source first emits, then returns that emission's home currency
     * code; the caller supplies the dispatcher.
     */
    internal suspend fun getHomeCurrency(): String {
        return currencyRepository.get()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { it.homeCurrency.currencyCode }
            .awaitFirst()
    }

    /**
     * groupedProperties holds only definitions after hydration; the values live in propertyValues,
     * keyed by property name.
     */
    data class PropertiesViewData(
        val propertyValues: Map<String, BaseCrmObject.PropertyValue>,
        val userPermissions: UserPermissions,
        val groupedProperties: Map<GroupData, List<CrmObjectProperty>>,
        val currencyInfo: ObjectCurrencyPropertyInfo,
        val objectTypeName: String,
        val crmObjectTypeId: String,
    )

    /**
     * displayOrder is the card index for left-card groups, or the group's own order when all
     * properties are loaded.
     */
    data class GroupData(val displayName: String, val displayOrder: Int, val isAboutCard: Boolean)
}
