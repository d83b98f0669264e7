/*
 * Loads a cached contact on the IO dispatcher and turns its phone numbers into bottom-sheet option
 * items. It throws PhonesNotFoundException when the contact is not in the cache or has no
 * non-empty number.
 */
package com.hubspot.crm.views.bottomsheet.contacts.domain

import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.crm.views.bottomsheet.contacts.ForwardAction
import com.hubspot.crm.views.bottomsheet.contacts.domain.mapper.ContactToOptionListBottomSheetItemEntityMapper
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetContactPhoneNumbersUseCase @Inject constructor(
    private val contactsRepository: ContactsRepository,
    private val mapper: ContactToOptionListBottomSheetItemEntityMapper,
    private val schedulers: CoroutineSchedulers
) {

    suspend fun execute(
        crmObjectId: Long,
        forwardAction: ForwardAction? = null
    ): List<OptionListBottomSheetItem> = withContext(schedulers.io) {
        // A missing cache entry and an empty mapped list both fall through to the elvis throw, so
        // callers never receive an empty list.
        contactsRepository.getCached(crmObjectId)
            ?.let { local ->
                mapper.transform(local, forwardAction)
                    .takeIf { it.isNotEmpty() } // map to null if all values are filtered
            }
            ?: throw PhonesNotFoundException(crmObjectId)
    }

}
