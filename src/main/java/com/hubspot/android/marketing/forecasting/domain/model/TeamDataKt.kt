/*
 * Declares NO_TEAM_ID, a Long constant of -1, exposed to Java through TeamDataKt.
 */
@file:JvmName("TeamDataKt")

package com.hubspot.android.marketing.forecasting.domain.model

const val NO_TEAM_ID: Long = -1
