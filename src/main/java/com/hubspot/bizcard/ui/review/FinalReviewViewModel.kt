/*
 * Holds the editable card properties for the final review screen, with exactly one entry for each
 * property type except OTHER, and publishes through LiveData whether the minimum is missing: the
 * minimum is a valid email or a non-blank name. setCurrentProperties must run before
 * updateProperty, because updateProperty finds its slot by type in the list that call fills.
 * sendUserFeedback posts only the properties that carry an id, on the io scheduler. It reports
 * start, success and error to the monitor and logs failures.
 */
package com.hubspot.bizcard.ui.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.bizcard.model.Property
import com.hubspot.bizcard.model.PropertyType
import com.hubspot.bizcard.model.UserFeedback
import com.hubspot.bizcard.monitor.BizCardMonitor
import com.hubspot.bizcard.network.BizCardApi
import com.hubspot.util.extensions.isEmail
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class FinalReviewViewModel @Inject constructor(
    private val bizCardApi: BizCardApi,
    private val monitor: BizCardMonitor
) : ViewModel() {

    /**
     * Fixed-order list with one slot per type in allProperties, rebuilt by setCurrentProperties
     * and edited in place by updateProperty.
     */
    val properties = mutableListOf<Property>()

    private val hasMissingProperties = MutableLiveData<Boolean>()
    fun observeHasMissingProperties(): LiveData<Boolean> = hasMissingProperties

    private val allProperties = PropertyType.values().filter { it != PropertyType.OTHER }

    fun setCurrentProperties(props: List<Property>) {
        properties.clear()
        // For each type, the first matching input wins and later duplicates are dropped; types
        // with no input get an empty Property. For example, inputs [EMAIL a, EMAIL b] leave the
        // EMAIL slot holding a.
        properties.addAll(allProperties.map { type ->
            props.firstOrNull { it.type == type } ?: Property(type = type)
        })
        updateMinPropertiesVisibility()
    }

    fun formatProperties(property: List<Property>): List<Property> {
        return property.map { prop ->
            when (prop.type) {
                PropertyType.NAME, PropertyType.JOB_TITLE -> {
                    // Each space-separated word is lowercased and then capitalized, so "JOHN
                    // smith" becomes "John Smith"; null text stays null.
                    prop.copy(text = prop.text?.split(" ")?.map { it.lowercase().capitalize() }
                        ?.joinToString(" "))
                }
                PropertyType.EMAIL, PropertyType.URL -> {
                    prop.copy(text = prop.text?.lowercase())
                }
                else -> prop
            }
        }
    }

    fun updateProperty(property: Property, newText: String) {
        // The property's type must already have a slot, so setCurrentProperties has to have filled
        // the list first.
        val i = properties.indexOfFirst { it.type == property.type }
        properties[i] = property.copy(text = newText)
        updateMinPropertiesVisibility()
    }

    private fun updateMinPropertiesVisibility() {
        // postValue lets this run from any thread, and observers receive true when neither a valid
        // email nor a name is present.
        hasMissingProperties.postValue(!hasMinimalProperties())
    }

    fun sendUserFeedback(cardId: String) {
        //send the corrected properties to the back-end
        val properties = properties.filter { it.id != null }
        val userFeedback = UserFeedback(cardId, properties)

        bizCardApi.sendUserFeedback(userFeedback)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { monitor.trackSendFeedbackStart() }
            .doOnComplete { monitor.trackSendFeedbackSuccess() }
            .doOnError { monitor.trackSendFeedbackError(it, it.message.orEmpty()) }
            .subscribeBy(onError = {
                Logger.logException(it, From.SALES, "Final review send feedback error")
            })
    }

    fun hasInvalidEmail(): Boolean {
        val email = properties.firstOrNull { it.type == PropertyType.EMAIL }?.text
        // Null or empty email text counts as not invalid, so only non-empty text that fails
        // isEmail returns true.
        return !(email.isNullOrEmpty() || email.isEmail())
    }

    private fun hasEmail(): Boolean = properties.firstOrNull { it.type == PropertyType.EMAIL }?.text?.isEmail() == true

    private fun hasName(): Boolean = properties.firstOrNull { it.type == PropertyType.NAME }?.text.isNullOrBlank().not()

    /**
     * Either field alone is enough to meet the minimum.
     */
    private fun hasMinimalProperties(): Boolean = hasEmail() || hasName()
}
