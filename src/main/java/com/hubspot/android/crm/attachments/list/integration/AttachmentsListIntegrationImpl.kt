/*
 * Builds the attachments list fragment for a CRM object, and is bound through Anvil as the
 * singleton-scoped AttachmentsListIntegration.
 */
package com.hubspot.android.crm.attachments.list.integration

import com.hubspot.android.crm.attachments.list.AttachmentsListFragment
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.util.putParams
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject
import javax.inject.Singleton

@ContributesBinding(Singleton::class)
class AttachmentsListIntegrationImpl @Inject constructor() : AttachmentsListIntegration {

    /**
     * Returns the concrete fragment type, which narrows the interface's Fragment return type. The
     * params carry only the type's crmObjectTypeId, not the CrmItemType itself.
     */
    override fun getAttachmentsListFragment(crmObjectId: Long, type: CrmItemType): AttachmentsListFragment {
        return AttachmentsListFragment().putParams(
            AttachmentsListFragment.AttachmentsListFragmentParams(
                crmObjectId,
                type.crmObjectTypeId
            )
        )
    }
}
