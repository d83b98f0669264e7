/*
 * Finds the localized label of a CRM object's subtitle property on the IO dispatcher. It asks the
 * repository for that one property first. If that gives no label, it searches the full property
 * list, and any error there is logged and returned as null.
 */
package com.hubspot.android.crm.records.domain

import com.hubspot.android.crm.core.properties.getLocalizedLabel
import com.hubspot.android.crm.models.DisplayableCrmObject
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst

data class GetCrmObjectSubtitleDisplayNameUseCase @Inject constructor(
    private val crmObjectPropertiesRepository: CrmObjectPropertiesRepository,
    private val schedulers: CoroutineSchedulers,
) {
    suspend fun execute(
        crmObjectTypeId: String,
        displayableCrmObject: DisplayableCrmObject,
    ): String? =
        withContext(schedulers.io) {

            // With no subtitle key there is nothing to label, so it returns null before calling
            // the repository.
            val propertyKeyName =
                displayableCrmObject.subtitlePropertyKeyName ?: return@withContext null

            // A label from this lookup returns at once; a missing property or a null label falls
            // through to the list search.
            crmObjectPropertiesRepository
                .getCrmObjectProperty(crmObjectTypeId, propertyKeyName)
                ?.let { property -> property.getLocalizedLabel() }
                ?.let {
                    return@withContext it
                }

            // Fall back to the full property list when the single lookup has no label
            try {
                // Only the first emission is awaited; an empty stream makes awaitFirst throw,
                // which the catch turns into null.
                crmObjectPropertiesRepository.getCrmObjectProperties(crmObjectTypeId)
                    .awaitFirst()
                    .firstOrNull { property -> property.name == propertyKeyName }
                    ?.let {
                        it.getLocalizedLabel()
                    }
            } catch (exception: Throwable) {
                Logger.logException(
                    exception,
                    From.CRM,
                    "Error getting remote property definition"
                )
                null
            }
        }
}
