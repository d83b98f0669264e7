/*
 * Reports that no usable phone numbers were found for a contact id.
 */
package com.hubspot.crm.views.bottomsheet.contacts.domain

internal class PhonesNotFoundException(id: Long) : IllegalStateException("Contact not found for id: $id")
