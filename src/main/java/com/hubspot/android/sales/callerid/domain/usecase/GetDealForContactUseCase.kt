/*
 * Fetches the contact's last-modified deal from the deal repository, but only when the session has
 * a current portal id.
 */
package com.hubspot.android.sales.callerid.domain.usecase

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.sales.callerid.domain.model.Deal
import com.hubspot.android.sales.callerid.domain.repository.DealRepository
import io.reactivex.Maybe
import javax.inject.Inject

class GetDealForContactUseCase @Inject constructor(
    private val dealRepository: DealRepository,
    private val session: SessionRepository
) {

    fun execute(contactId: Long): Maybe<Deal> {
        // The portal id is only checked here, not passed on. Without one, the repository is never
        // queried and the Maybe completes with no deal.
        if (session.currentPortalId == null) {
            return Maybe.empty()
        }

        return dealRepository.getLastModifiedDeal(contactId)
    }
}
