/*
 * Wraps a template id as a Parcelable whose parcel code Parcelize generates.
 */
package com.hubspot.android.email.model.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateData(
        val id: Long
) : Parcelable
