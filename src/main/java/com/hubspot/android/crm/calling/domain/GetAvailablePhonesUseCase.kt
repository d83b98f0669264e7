/*
 * Builds the phone rows offered for calling a CRM record. For a company, the list starts with that
 * company's own phones, then adds its associated companies and then its associated contacts, each
 * group led by a header row. execute runs everything on the io scheduler and calls getPhoneItems
 * once per group. getPhoneItems tries to refresh objects from the server, falls back to the cache,
 * and maps each object with an edit flag. Loading contacts also sets the lastContacted field,
 * which is handed to the decorator at the end, so decorate must run after every group is loaded.
 */
package com.hubspot.android.crm.calling.domain

import com.hubspot.android.crm.calling.R
import com.hubspot.android.crm.calling.domain.mapper.CrmObjectToCallingItemEntityMapper
import com.hubspot.android.crm.calling.list.CallingPhonesItem
import com.hubspot.android.crm.calling.list.CallingPhonesItem.CallingPhonesItemType
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.PermissionsObject
import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.android.crm.persistence.contacts.CachedContact
import com.hubspot.android.crm.repositories.companies.CompaniesRepository
import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.android.crm.repositories.permissions.GetFieldCanEditPermissionUseCase
import com.hubspot.android.crm.repositories.permissions.GetFieldCanEditPermissionUseCase.Companion.PropertyFLP
import com.hubspot.android.crm.repositories.records.CrmRecordData
import com.hubspot.android.crm.repositories.records.CrmRecordRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class GetAvailablePhonesUseCase @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val crmRecordRepository: CrmRecordRepository,
    private val contactsRepository: ContactsRepository,
    private val companiesRepository: CompaniesRepository,
    private val mapper: CrmObjectToCallingItemEntityMapper,
    private val getFieldCanEditPermissionUseCase: GetFieldCanEditPermissionUseCase,
    private val lastContactedDecorator: LastContactedDecorator,
) {
    suspend fun execute(crmObjectId: Long, crmObjectTypeId: String): List<CallingPhonesItem> {
        var mutableList = mutableListOf<CallingPhonesItem>()

        // The value of the last expression, the decorated list, is what withContext returns to the
        // caller.
        return withContext(schedulers.io) {
            // A company record gets its own phone rows first, by looking up its own id as a
            // one-element list.
            if (crmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId) {
                mutableList.addAll(
                    getPhoneItems(listOf(crmObjectId), CrmItemType.COMPANY.crmObjectTypeId)
                )
            }

            val recordData: CrmRecordData = crmRecordRepository.getRecordData(
                crmObjectId,
                crmObjectTypeId
            )

            // Associations map an object type id to the ids of related records of that type.
            val associations = recordData.associations
            // This throws IllegalArgumentException when the record has no associations, unless
            // phone items were already collected for a company's own record.
            require(!associations.isNullOrEmpty() || mutableList.isNotEmpty())

            // A missing type key becomes an empty list, which makes getPhoneItems return no rows
            // and no header for that type.
            val contactAssociations = associations?.get(CrmItemType.CONTACT.crmObjectTypeId) ?: listOf<Long>()
            val companyAssociations = associations?.get(CrmItemType.COMPANY.crmObjectTypeId) ?: listOf<Long>()

            // Companies are added before contacts, so the header order is always company, then
            // contacts.
            mutableList.addAll(
                getPhoneItems(
                    companyAssociations,
                    CrmItemType.COMPANY.crmObjectTypeId
                )
            )

            mutableList.addAll(
                getPhoneItems(
                    contactAssociations,
                    CrmItemType.CONTACT.crmObjectTypeId
                )
            )

            // lastContacted is only set while contacts are loaded, so it stays null when there are
            // no contact associations.
            lastContactedDecorator.decorate(mutableList, lastContacted)
        }
    }

    private var lastContacted: DisplayableObject? = null
    private suspend fun getPhoneItems(
        associationsIds: List<Long>,
        associationsCrmRecordType: String
    ): List<CallingPhonesItem> {
        val mutableList = mutableListOf<CallingPhonesItem>()

        // Returning early skips the header and any repository or network calls.
        if (associationsIds.isEmpty()) {
            return mutableList
        }

        val objects = getObjects(associationsCrmRecordType, associationsIds)

        // Known types throw on an empty cache inside getObjects, so the only empty result here
        // comes from an unknown type, and then no header is added.
        if (objects.isNotEmpty()) {
            mutableList.add(
                CallingPhonesItem(
                    CallingPhonesItemType.HEADER,
                    null, null, null,
                    getTitle(associationsCrmRecordType),
                    null, null, null
                )
            )
        }

        for (obj in objects) {

            // canEdit is true only for an object without a phone whose phone field the user may
            // edit. Because && short-circuits, objects that already have a phone are never cast to
            // PermissionsObject or checked for permission.
            val containsNumber = hasPhone(obj)

            // check 1: has it already a number? yes - no permission
            // no - then is it editable? if yes - permission else no permission
            val canEdit = !containsNumber && getFieldCanEditPermissionUseCase.execute(
                associationsCrmRecordType,
                obj as PermissionsObject,
                PropertyFLP.PHONE
            )

            val entityBuilder = mapper.transform(associationsCrmRecordType, obj, canEdit)
            mutableList.add(
                entityBuilder
            )
        }
        return mutableList
    }

    /**
     * Any type other than contact gets the company title.
     */
    private fun getTitle(associationsCrmRecordType: String): Int {
        return if (associationsCrmRecordType == CrmItemType.CONTACT.crmObjectTypeId) {
            R.string.common_ui_common_contacts
        } else {
            R.string.common_ui_common_company
        }
    }

    /**
     * Objects that are neither contacts nor companies count as having no phone, so their edit
     * permission is always checked.
     */
    private fun hasPhone(obj: DisplayableObject) =
        when {
            obj is CachedContact -> obj.hasPhone()
            obj is CachedCompany -> obj.hasPhone()
            else -> false
        }

    private suspend fun getObjects(
        associationsCrmRecordType: String,
        associationsIds: List<Long>
    ): List<DisplayableObject> {
        return if (associationsCrmRecordType == CrmItemType.CONTACT.crmObjectTypeId) {
            refreshContacts(associationsIds)
            val cachedObjects = contactsRepository.getAllCached(associationsIds)
            // This throws IllegalArgumentException when the cache holds none of the requested
            // contacts, even after a refresh.
            require(cachedObjects.isNotEmpty())

            val objectsSortedByLastContactedDesc = cachedObjects
                .sortedByDescending { it.lastContactedDate }

            // Example: dates 500 without a phone, 300 with a phone, and 0 give the sorted order
            // 500, 300, 0, so the 300 contact is picked. A date of 0 never qualifies.
            lastContacted = objectsSortedByLastContactedDesc
                .firstOrNull { it.lastContactedDate > 0 && it.hasPhone() }

            // Subtracting the chosen contact removes it from the returned rows, so it appears only
            // through the decorator.
            lastContacted?.let {
                objectsSortedByLastContactedDesc - it
            } ?: objectsSortedByLastContactedDesc
        } else if (associationsCrmRecordType == CrmItemType.COMPANY.crmObjectTypeId) {
            refreshCompanies(associationsIds)
            val cachedObjects = companiesRepository.getAllCached(associationsIds)
            // As with contacts, an empty cache throws instead of giving an empty group.
            require(cachedObjects.isNotEmpty())
            cachedObjects
        } else {
            // An unknown type yields no objects, so getPhoneItems adds neither a header nor rows.
            listOf()
        }
    }

    private suspend fun refreshContacts(associationsIds: List<Long>) {
        // A failed refresh is only logged, and the cache read that follows still runs.
        try {
            contactsRepository.searchByIds(associationsIds)
        } catch (t: Throwable) { // just warn couldnt refresh data, take whats in cache
            Logger.logWarning(t, From.CRM, "Couldnt refresh contacts.")
        }
    }

    private suspend fun refreshCompanies(associationsIds: List<Long>) {
        try {
            // await suspends until the Rx call finishes and rethrows its error into the catch
            // below.
            companiesRepository.searchByIdsRx(associationsIds, false).await()
        } catch (t: Throwable) { // just warn couldnt refresh data, take whats in cache
            Logger.logWarning(t, From.CRM, "Couldnt refresh companies.")
        }
    }
}
