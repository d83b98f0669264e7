/*
 * Decides whether the current user may edit a contact's or company's phone or email field. The
 * entry point first awaits the user's edit right on the record. It then maps the field to a
 * property name and reads that property's field-level access from the properties repository.
 * Finally it requires the object type to be contact or company. A NOT_SPECIFIED access level
 * counts as editable, while a missing or unreadable definition counts as not editable, and every
 * step runs on the IO dispatcher.
 */
package com.hubspot.android.crm.repositories.permissions

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.PermissionsObject
import com.hubspot.android.crm.models.properties.FieldLevelPermissionAccessLevel
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

class GetFieldCanEditPermissionUseCase @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val permissionsRepository: CrmPermissionsRepository,
    private val crmObjectPropertiesRepository: CrmObjectPropertiesRepository,
) {

    suspend fun execute(crmObjectTypeId: String, item: PermissionsObject, property: PropertyFLP): Boolean =
        withContext(schedulers.io) {
            // If the permission check emits an error, await rethrows it to the caller, unlike
            // property lookup failures, which become false.
            val userCanEditPermission = permissionsRepository.canEdit(item).await()

            execute(crmObjectTypeId, userCanEditPermission, property)
        }

    suspend fun execute(
        crmObjectTypeId: String,
        userCanEditPermission: Boolean,
        property: PropertyFLP,
    ): Boolean =
        withContext(schedulers.io) {
            // Returning here skips every property lookup when the record itself is not editable.
            if (!userCanEditPermission) {
                return@withContext false
            }

            // The when is exhaustive over PropertyFLP, so a new enum value needs a branch here.
            val hasFLPPermission = when (property) {
                PropertyFLP.PHONE -> hasPhoneFLPPermission(crmObjectTypeId)
                PropertyFLP.EMAIL -> hasEmailFLPPermission(crmObjectTypeId)
            }

            isFlpEditEnabled(crmObjectTypeId, hasFLPPermission)
        }

    /**
     * Both conditions must hold, so a true field permission on any other object type still yields
     * false.
     */
    internal fun isFlpEditEnabled(
        crmObjectTypeId: String,
        fieldLevelPermission: Boolean,
    ): Boolean =
        fieldLevelPermission && (crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId || crmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId)

    internal suspend fun hasEmailFLPPermission(crmObjectTypeId: String): Boolean =
        withContext(schedulers.io) {
            // Only contacts map to an email property. For a company this yields null,
            // resolvePermission returns false, and the email stays uneditable.
            val propertyName = when (crmObjectTypeId) {
                CrmItemType.CONTACT.crmObjectTypeId -> "email"
                else -> null
            }
            resolvePermission(crmObjectTypeId, propertyName)
        }

    internal suspend fun hasPhoneFLPPermission(crmObjectTypeId: String): Boolean =
        withContext(schedulers.io) {
            val propertyName = when (crmObjectTypeId) {
                CrmItemType.CONTACT.crmObjectTypeId, CrmItemType.COMPANY.crmObjectTypeId -> "phone"
                else -> null
            }
            resolvePermission(crmObjectTypeId, propertyName)
        }

    /**
     * Resolves whether the property has the [FieldLevelPermissionAccessLevel.NOT_SPECIFIED]
     * permission, first by looking in the current definition loaded and if not found, from the endpoint containing all properties
     */
    internal suspend fun resolvePermission(crmObjectTypeId: String, propertyName: String?): Boolean {
        if (propertyName == null) return false

        val property = crmObjectPropertiesRepository.getCrmObjectProperty(crmObjectTypeId, propertyName)
        // A property already in the repository decides the answer on its own; only a null result
        // triggers the fetch of the full list.
        return property?.let { it.accessLevel == FieldLevelPermissionAccessLevel.NOT_SPECIFIED }
            ?: findFromAllProperties(crmObjectTypeId, propertyName)
    }

    private suspend fun findFromAllProperties(crmObjectTypeId: String, propertyName: String): Boolean {
        // Any fetch error, including an empty stream that makes awaitFirst throw, is logged and
        // treated as no permission.
        return try {
            crmObjectPropertiesRepository.getCrmObjectProperties(crmObjectTypeId)
                .awaitFirst()
                ?.find { it.name == propertyName }
                ?.let { property ->
                    property.accessLevel == FieldLevelPermissionAccessLevel.NOT_SPECIFIED
                } ?: false
        } catch (throwable: Throwable) {
            Logger.logException(throwable, From.CRM, "Error getting remote property definition")
            false
        }
    }

    companion object {
        enum class PropertyFLP {
            PHONE,
            EMAIL
        }
    }
}
