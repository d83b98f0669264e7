/*
 * Parcelable arguments for a board page: CRM object type, page name and stage.
 */
package com.hubspot.crm.lists.board

import com.hubspot.util.FragmentParams
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrmBoardPageBundle(
    val crmObjectTypeId: String,
    val pageName: String,
    val stageId: String
) : FragmentParams
