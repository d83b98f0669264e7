/*
 * Answers feature-gate checks for CRM features by asking the injected GatesRepository,
 * synchronously, whether a Gate is ungated, and returns that Boolean unchanged. It holds no state
 * of its own, so calls can come in any order.
 */
package com.hubspot.android.crm.repositories

import com.hubspot.android.auth.integration.model.Gate
import com.hubspot.android.auth.repositories.GatesRepository
import javax.inject.Inject

class CrmGatesRepository
@Inject
constructor(
    private val gateRepository: GatesRepository
) {
    fun isUngatedForEngagementEdit(): Boolean {
        return gateRepository.syncUngatedFor(Gate.CRM_ENGAGEMENT_EDIT)
    }

    fun isUngatedForOCR(): Boolean {
        return gateRepository.syncUngatedFor(Gate.CRM_OCR)
    }

    fun isUngatedForMultiEmail(): Boolean {
        return gateRepository.syncUngatedFor(Gate.CRM_MULTI_EMAIL)
    }

    fun isUngatedDealBoardProxy(): Boolean {
        return gateRepository.syncUngatedFor(Gate.CRM_DEAL_BOARD_PROXY)
    }

    fun isUngatedTicketsBoardProxy(): Boolean {
        return gateRepository.syncUngatedFor(Gate.CRM_TICKET_BOARD_PROXY)
    }

    fun isUngatedForDealStagePropertiesV2(): Boolean {
        return gateRepository.syncUngatedFor(Gate.DEAL_STAGE_PROPERTIES_V2)
    }

    fun isUngatedForFlexibleAssociations(): Boolean {
        return gateRepository.syncUngatedFor(Gate.FLEXIBLE_ASSOCIATIONS)
    }

    // True only when both gates are ungated. The && skips the second lookup when
    // FLEXIBLE_ASSOCIATIONS is gated, so whenever isUngatedForFlexibleAssociations is false, this
    // is false too.
    fun isUngatedForFlexibleAssociationsV1520(): Boolean {
        return gateRepository.syncUngatedFor(Gate.FLEXIBLE_ASSOCIATIONS) &&
            gateRepository.syncUngatedFor(Gate.CRM_FLEXIBLE_ASSOCIATIONS2_0)
    }

    fun isUngatedForRecordCustomization(): Boolean {
        return gateRepository.syncUngatedFor(Gate.CRM_RECORD_CUSTOMIZATION)
    }

    fun isUngatedForLifecycleCustomization(): Boolean {
        return gateRepository.syncUngatedFor(Gate.LIFECYCLE_STAGE_CUSTOMIZATION)
    }
}
