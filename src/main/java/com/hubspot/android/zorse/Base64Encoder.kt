/*
 * Turns byte arrays into Base64 text through an injectable instance. The DEFAULT flags give padded
 * output wrapped with line breaks.
 */
package com.hubspot.android.zorse

import android.util.Base64
import javax.inject.Inject

class Base64Encoder @Inject constructor() {
    fun encode(input: ByteArray): String {
        return Base64.encodeToString(
            input, Base64.DEFAULT
        )
    }
}
