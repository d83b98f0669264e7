/*
 * This is the area of the app an exception came from, and Logger records its name under the "from"
 * key.
 */
package com.hubspot.android.logger

enum class From {

    AUTH,
    CONVERSATIONS,
    COMMON,
    CRM,
    FILES,
    INFRASTRUCTURE,
    OCR,
    MARKETING,
    NETWORK,
    SALES
}
