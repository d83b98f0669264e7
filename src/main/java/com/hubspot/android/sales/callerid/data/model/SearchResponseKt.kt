/*
 * Constant property keys for contacts and companies; the associated company id key is also
 * requested by contact list searches.
 */
@file:JvmName("SearchResponseKt")

package com.hubspot.android.sales.callerid.data.model

const val PROP_CONTACT_ASSOCIATED_COMPANY_ID = "associatedcompanyid"
const val PROP_CONTACT_COMPANY = "company"

const val PROP_COMPANY_NAME = "name"
const val PROP_COMPANY_DOMAIN = "domain"
