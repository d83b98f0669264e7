package com.hubspot.android.crm.models

/**
 * An object type id such as "0-1" (see CrmItemType.crmObjectTypeId); a plain String.
 */
typealias CrmObjectTypeId = String
