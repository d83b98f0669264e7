/*
 * Gives a name to the (category string, definition id) pair type that keys association labels.
 */
package com.hubspot.android.crm.associations.labels.model

typealias LabelId = Pair<String, Int>
