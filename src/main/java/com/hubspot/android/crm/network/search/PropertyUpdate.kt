package com.hubspot.android.crm.network.search

interface PropertyUpdate {
    /**
     * Constant names are used as wire strings, so renaming one changes what is sent.
     */
    enum class Source {
        MOBILE_ANDROID
    }
}
