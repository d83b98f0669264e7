/*
 * Holds rendered template HTML, subject, recipient and missing property names; Parcelize generates
 * its parcel code.
 */
package com.hubspot.android.email.model.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateRender(
        val html: String,
        val missingProperties: List<String>,
        val subject: String,
        val toEmail:String
) : Parcelable
