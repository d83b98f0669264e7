/*
 * Lists the kinds of field a scanned card value can be.
 */
package com.hubspot.bizcard.model

enum class PropertyType { NAME, JOB_TITLE, PHONE, EMAIL, URL, OTHER }
