/*
 * Handles a failed contact-create property fetch by recording the load failure and logging the
 * throwable under the CRM source. No view model state is changed.
 */
package com.hubspot.android.crm.contacts.create

import com.hubspot.android.logger.From

import io.reactivex.functions.Consumer

internal class ContactCreateFetchPropertiesErrorConsumer(
    private val viewModel: ContactCreateViewModel,
) :
    Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.monitor.trackCreateScreenLoadFail(throwable)
        viewModel.monitor.logException(throwable, From.CRM, "Error fetching contact create properties")
    }
}
