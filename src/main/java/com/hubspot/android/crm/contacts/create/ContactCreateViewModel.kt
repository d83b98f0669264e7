/*
 * Drives a contact creation form. On construction it loads the creation properties, favourite
 * properties, GDPR setting and full property list, builds the first form fields and preselects the
 * owner. Later calls check an entered email against existing contacts or submit the collected
 * values. Each public entry point launches a main-dispatcher coroutine whose handler only logs
 * uncaught errors. The check and create paths set isLoading true before their work and false after
 * it. Results reach the view through LiveData: properties for the form, and contactCreationResult
 * for a submit.
 */
package com.hubspot.android.crm.contacts.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hubspot.android.crm.integration.CrmObjectEditor
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.contact.ContactCreationMethod
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactCreateViewModel : BaseContactViewModel() {

	/**
	 * Set only when createContact returns a result; if it throws, this keeps its previous value.
	 */
	val contactCreationResult: MutableLiveData<CrmObjectEditor.ContactCreationResult> = MutableLiveData()

	/**
	 * Assigned in doOnNext of the property load, so reading it before the first emission throws.
	 */
	private lateinit var fetchData: ContactCreateFetchData

	private var isLoading: MutableLiveData<Boolean> = MutableLiveData()
	/**
	 * True only while createContactLaunch runs; it is reset after both a returned result and a
	 * caught exception.
	 */
	private var saving: Boolean = false

	/**
	 * These handlers only log; exceptions caught inside the launch bodies never reach them.
	 */
	private val checkIfContactWithEmailExistsExceptionHandler = CoroutineExceptionHandler { _, exception -> Logger.logException(exception, From.INFRASTRUCTURE, "Error in ContactCreateViewModel") }
	private val createContactExceptionHandler = CoroutineExceptionHandler { _, exception -> Logger.logException(exception, From.INFRASTRUCTURE, "Error in ContactCreateViewModel") }
	private val fetchPropertiesExceptionHandler = CoroutineExceptionHandler { _, exception -> Logger.logException(exception, From.INFRASTRUCTURE, "Error in ContactCreateViewModel") }

	/**
	 * Loading starts as soon as the view model is built, so the form needs no separate trigger.
	 */
	init {
		fetchProperties()
	}

	fun checkIfContactWithEmailExists(email: String, showAllProperties: Boolean) {
		viewModelScope.launch(Dispatchers.Main + checkIfContactWithEmailExistsExceptionHandler) {
			checkIfContactWithEmailExistsLaunch(email, showAllProperties)
		}
	}

	fun createContact(creationProperties: Map<String, Any?>) {
		viewModelScope.launch(Dispatchers.Main + createContactExceptionHandler) {
			createContactLaunch(creationProperties)
		}
	}

	private fun fetchProperties() {
		viewModelScope.launch(Dispatchers.Main + fetchPropertiesExceptionHandler) {
			fetchPropertiesLaunch()
		}
	}

	private suspend fun checkIfContactWithEmailExistsLaunch(email: String, showAllProperties: Boolean) {
		isLoading.value = true
		try {
			// On a successful lookup, the found contact's valid flag decides whether all
			// properties show, and the caller's flag is ignored.
			val existingContact = getExistingContact(email)
			updateDisplayedProperties(existingContact, showAllProperties = existingContact.valid)
		} catch (e: Exception) {
			// On a failed lookup, the form uses the caller's choice and no existing contact.
			updateDisplayedProperties(null, showAllProperties = showAllProperties)
			monitor.logException(e, From.CRM, "Error searching for contact by email")
		}

		isLoading.value = false
	}

	private suspend fun createContactLaunch(creationProperties: Map<String, Any?>) {
		isLoading.value = true
		saving = true
		monitor.trackCreatePublishStart()

		try {
			val result = crmObjectEditor.createContact(
				creationProperties,
				ContactCreationMethod.MANUAL
			)

			// A Failure result is tracked and then still posted to contactCreationResult, the same
			// as a success.
			when (result) {
				is CrmObjectEditor.ContactCreationResult.Successful -> {
					monitor.trackCreatePublishComplete()
				}
				is CrmObjectEditor.ContactCreationResult.Failure -> {
					monitor.trackCreatePublishFail(
						Throwable(result.errorMessage),
						result.errorMessage,
						creationProperties
					)
				}
			}

			contactCreationResult.value = result
		} catch (e: Exception) {
			// Thrown errors are tracked with the properties flattened into one string entry, while
			// the Failure branch passes the map itself.
			monitor.trackCreatePublishFail(
				e,
				e.message ?: "Unknown exception",
				mapOf("creationProperties" to creationProperties.toString())
			)
			monitor.logException(e, From.CRM, "Error creating contact")
		}

		isLoading.value = false
		saving = false
	}

	private suspend fun fetchPropertiesLaunch() {
		val userOwner = fetchUserOwner()

		// combineLatest emits once all four sources have emitted, and again whenever any of them
		// emits, so the form is rebuilt on each emission. userOwner is fetched once, before
		// subscribing.
		disposables += Observables.combineLatest(
			crmObjectPropertiesRepository.getCreationPropertiesWithRequirements(CrmItemType.CONTACT.crmObjectTypeId).toObservable(),
			crmObjectPropertiesRepository.getFavoriteProperties(CrmItemType.CONTACT.crmObjectTypeId),
			hubSettingsRepository.isGdprComplianceEnabled(),
			crmObjectPropertiesRepository.getCrmObjectProperties(CrmItemType.CONTACT.crmObjectTypeId).toObservable(),
			{ creationPropertiesWithRequirements, favoriteProperties, isGdprComplianceEnabled, crmObjectProperties ->
				ContactCreateFetchData(
					creationPropertiesWithRequirements,
					favoriteProperties,
					isGdprComplianceEnabled,
					crmObjectProperties,
				)
			})
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.map {
				// With GDPR enabled, addGdprRequirement adjusts the data before it is stored and
				// used.
				if (it.isGdprComplianceEnabled) { addGdprRequirement(it) } else { it }
			}
			.doOnNext {
				fetchData = it
			}
			.subscribe(
				{ (creationProperties, favouriteProperties, isGdprEnabled, allSearchProperties) ->
					val allCreateFormProperties = buildAllProperties(
						fetchedProperties = creationProperties.properties,
						favouriteProperties = favouriteProperties,
						isGdprComplianceEnabled = isGdprEnabled
					)

					// The first visible fields are those named in initialContactPropertyKeys; the
					// full list stays in properties for later.
					val initialProperties = allCreateFormProperties
						.filter { initialContactPropertyKeys.contains(it.name) }

					val requiredProperties = findRequiredProperties(isGdprEnabled)

					// The owner field starts out as the current user when they can own contacts
					val ownerProperty = allSearchProperties.firstOrNull {
						it.name == PropertyKeys.HUBSPOT_OWNER_ID
					}
					val initialOwner = getInitialOwnerEditPropertyValue(userOwner, ownerProperty)

					// The owner is written to editedProperties only when a value was derived; a
					// null leaves any earlier entry untouched.
					initialOwner?.let {
						editedProperties.put(PropertyKeys.HUBSPOT_OWNER_ID, it)
					}
					monitor.trackCreateScreenLoadComplete()

					// The form starts with a single field group under a null key, with focus on
					// its first field.
					properties.value = PropertiesData(
						properties = allCreateFormProperties,
						initialProperties = initialProperties,
						propertyFieldData = listOf(
							null to generatePropertyFormFieldData(
								properties = initialProperties,
								requiredProperties = requiredProperties,
								existingContactResponse = null,
								focusOnFirstField = true,
								showAllProperties = false
							)
						),
						requiredProperties = requiredProperties
					)
					inputMeetingContactAttendeeInfo()
				},
				{
					// An error from any source ends the subscription, and it is only tracked and
					// logged.
					monitor.trackCreateScreenLoadFail(it)
					monitor.logException(it, From.CRM, "Error fetching contact create properties")
				}
			)
	}

	/**
	 * Destructured by position in subscribe, so the field order must match that lambda's
	 * parameters.
	 */
	data class ContactCreateFetchData(
		val properties: CrmObjectPropertiesRepository.CrmObjectPropertiesWithRequirements,
		val favouriteProperties: List<CrmProperty>,
		val isGdprComplianceEnabled: Boolean,
		val allSearchProperties: List<CrmProperty>,
	)

}
