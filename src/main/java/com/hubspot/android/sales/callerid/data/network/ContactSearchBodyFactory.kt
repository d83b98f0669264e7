/*
 * Builds SearchBody requests for the contact search endpoint. One finds a single contact whose
 * phone fields equal a given number. The other pages through contacts that have a phone or mobile
 * phone. Every filter is wrapped in its own FilterGroup by one shared helper.
 */
package com.hubspot.android.sales.callerid.data.network

import com.hubspot.android.sales.callerid.data.model.Filter
import com.hubspot.android.sales.callerid.data.model.FilterGroup
import com.hubspot.android.sales.callerid.data.model.PROP_CONTACT_ASSOCIATED_COMPANY_ID
import com.hubspot.android.sales.callerid.data.model.SearchBody
import com.hubspot.android.sales.callerid.data.model.Sort

import javax.inject.Inject

class ContactSearchBodyFactory @Inject constructor() {

    fun createForContactSearch(phoneNumber: String): SearchBody {
        // Each candidate field gets its own single-filter group, so one number yields six EQ
        // groups.
        val matchPhoneCandidates = listOf(
            "phone",
            "mobilephone",
            "hs_calculated_phone_number",
            "hs_searchable_calculated_phone_number",
            "hs_calculated_mobile_number",
            "hs_searchable_calculated_mobile_number",
        )
        // count 1 with a DESC sort on vid asks for only the first contact under that ordering.
        return SearchBody(
            count = 1,
            filterGroups = matchPhoneCandidates.map { createFilterProperty(it, "EQ", phoneNumber) },
            offset = 0,
            sorts = listOf(Sort("DESC", "vid"))
        )
    }

    fun createForContactList(count: Int, offset: Int): SearchBody {
        val propertyNames = listOf(
            "firstname",
            "lastname",
            "email",
            "company",
            "mobilephone",
            "phone",
            "hs_searchable_calculated_phone_number",
            "hs_searchable_calculated_mobile_number",
            "hs_calculated_phone_number",
            "hs_calculated_mobile_number",
            PROP_CONTACT_ASSOCIATED_COMPANY_ID
        )
        // Only these two fields get HAS_PROPERTY filters, with no value. The calculated number
        // fields are returned as properties but not filtered on.
        val phoneNumberKeys = listOf("phone", "mobilephone")
        return SearchBody(
            count = count,
            filterGroups = phoneNumberKeys.map { createFilterProperty(it, "HAS_PROPERTY") },
            properties = propertyNames,
            offset = offset
        )
    }

    /**
     * value defaults to null, which the HAS_PROPERTY filters rely on.
     */
    private fun createFilterProperty(property : String, operator : String, value : String? = null) : FilterGroup {
        return FilterGroup(listOf(Filter(operator, property, value)))
    }
}
