/*
 * Turns cached contacts into contact-list rows. For each row it picks a group header and an
 * optional date detail from an integer sort code. convertToListItem passes the same sort to
 * getHeaderTitle and getDetail, so for sorts 2, 4 and 5 the header and the detail come from the
 * same date field. Imported contacts skip the sort logic and are always grouped by the initial of
 * their display name.
 */
package com.hubspot.android.crm.contacts.list

import com.hubspot.android.crm.contacts.R
import com.hubspot.android.crm.core.util.CrmDateFormatter.Companion.formatToDateDetail
import com.hubspot.android.crm.core.util.CrmDateFormatter.Companion.formatToDateHeader
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.crm.models.pipelines.PipelineStage
import com.hubspot.android.crm.persistence.contacts.CachedContact
import com.hubspot.android.crm.persistence.contacts.CachedContactDao.CachedContactWithCompany
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.util.string.ViewString
import com.hubspot.util.string.ViewString.RawString
import com.hubspot.util.string.ViewString.ResourceString
import javax.inject.Inject

class ContactListItemMapper @Inject constructor(

) {

    fun convertToListItem(contactAndCompany: CachedContactWithCompany,
                          sort: Int,
                          owners: List<Owner>?,
                          properties: Map<String, CrmObjectProperty>,
                          currentPipelineStages: List<PipelineStage>): ContactListViewData {
        val headerTitle = getHeaderTitle(sort, contactAndCompany, owners, properties, currentPipelineStages)
        val detail = getDetail(sort, contactAndCompany)
        // Only the first linked company is shown. An empty string here makes the view holder hide
        // the subtitle.
        val companyName = contactAndCompany.companies.firstOrNull()?.displayName ?: ""
        return ContactListViewData(contactAndCompany.contact, sort, companyName, detail, headerTitle)
    }

    fun convertImportedContactToListItem(cachedContact: CachedContact): ContactListViewData {
        // The header is the uppercased first letter of displayName, so "ann" gives "A". The sort
        // is fixed at 0, so the row highlights the first name and has no subtitle or detail.
        val name = cachedContact.displayName?.firstOrNull()?.uppercaseChar()?.toString() ?: ""
        return ContactListViewData(cachedContact, 0, null, null, RawString(name))
    }

    private fun getHeaderTitle(sort: Int,
                               contactAndCompany: CachedContactWithCompany,
                               owners: List<Owner>?,
                               properties: Map<String, CrmObjectProperty>,
                               currentPipelineStages: List<PipelineStage>): ViewString {
        val contact = contactAndCompany.contact
        return when (sort) {
            // Falls back from last name to first name to email initial. An empty last name also
            // falls through because firstOrNull returns null, so last "" with first "bo" gives
            // "B". If all three are missing, the header is empty.
            1 -> RawString(contact.lastName?.firstOrNull()?.uppercaseChar()?.toString() ?: contact.firstName?.firstOrNull()?.uppercaseChar()?.toString() ?: contact.email?.firstOrNull()?.uppercaseChar()?.toString().orEmpty())
            2 -> formatToDateHeader(contact.createDate)
            // A null ownerId groups the contact as unassigned, and a null owners list gives an
            // empty header rather than unknown user. Otherwise the contact's ownerId string is
            // matched against each owner's id and the ids in its remoteList.
            3 -> if (contact.ownerId == null) {
                ResourceString(R.string.crm_core_unassigned)
            } else if (owners == null) {
                RawString("")
            } else {
                owners.firstOrNull { owner ->
                    owner.ownerId.toString() == contact.ownerId || owner.remoteList.any { it.ownerId.toString() == contact.ownerId }
                }?.let { owner ->
                    RawString(owner.longName)
                } ?: ResourceString(R.string.crm_core_unknownUser)
            }
            4 -> formatToDateHeader(contact.lastActivityDate)
            5 -> formatToDateHeader(contact.lastContactedDate)
            6 -> getHeaderGroupForEnumeratedProperty(properties["hs_lead_status"], contact.leadStatus ?: "")
            7 -> {
                // A pipeline stage whose id equals the lifecycle stage wins. Only when no stage
                // matches is the property's option label used.
                val stageLabel = currentPipelineStages.firstOrNull { it.id == (contact.lifecycleStage ?: "") }?.let { RawString(it.label) }
                stageLabel ?: getHeaderGroupForEnumeratedProperty(properties["lifecyclestage"], contact.lifecycleStage ?: "")
            }
            else -> RawString(contact.displayName?.firstOrNull()?.uppercaseChar()?.toString().orEmpty())
        }
    }

    /**
     * Only sorts 2, 4 and 5 get a detail. Every other sort returns null, which makes the view
     * holder hide the detail view.
     */
    private fun getDetail(sort: Int,
                          contactAndCompany: CachedContactWithCompany): ViewString? {
        val contact = contactAndCompany.contact
        return when (sort) {
            2 -> formatToDateDetail(contact.createDate)
            4 -> formatToDateDetail(contact.lastActivityDate)
            5 -> formatToDateDetail(contact.lastContactedDate)
            else -> null
        }
    }

    /**
     * Finds the option whose name equals the value and returns its label. A missing property or a
     * blank value gives the unknown-sort resource. A value with no matching option gives an empty
     * header.
     */
    private fun getHeaderGroupForEnumeratedProperty(property: CrmObjectProperty?, propertyValue: String): ViewString {
        return if (property != null && propertyValue.isNotBlank()) {
            property.options.firstOrNull { it.name == propertyValue }?.label?.let { RawString(it) } ?: RawString("")
        } else {
            ResourceString(R.string.crm_contacts_sorts_unknown)
        }
    }
}
