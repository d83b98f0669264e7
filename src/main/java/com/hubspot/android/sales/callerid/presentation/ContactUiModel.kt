/*
 * Parcelable through Parcelize, so it can travel inside an Intent or Bundle.
 */
package com.hubspot.android.sales.callerid.presentation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactUiModel(val id: Long, val fullName: String, val companyName: String) : Parcelable
