/*
 * Interface for an update's value and source string; Source has one constant.
 */
package com.hubspot.android.crm.network.search

interface PropertyUpdate {
    val value: String
    val source: String

    enum class Source {
        MOBILE_ANDROID
    }
}
