/*
 * Turns Long timestamps into display text for CRM lists, either as a relative period label for
 * section headers or as a time or date for item details. Headers come back as resource-backed
 * ViewStrings and details as raw strings, and both functions treat 0 as a date that never
 * occurred.
 */
package com.hubspot.android.crm.core.util

import com.hubspot.android.crm.R
import com.hubspot.util.extensions.isLastYear
import com.hubspot.util.extensions.isThisMonth
import com.hubspot.util.extensions.isThisWeek
import com.hubspot.util.extensions.isThisYear
import com.hubspot.util.extensions.isToday
import com.hubspot.util.extensions.isYesterday
import com.hubspot.util.extensions.toLocalizedDate
import com.hubspot.util.extensions.toLocalizedTime
import com.hubspot.util.string.ViewString

class CrmDateFormatter {
    companion object {
        private const val NEVER_OCCURRED: Long = 0

        /**
         * Converts absolute date to a more useful, relative date header.
         *
         * The date checks are in com.hubspot.util.extensions.DateAndTimeExtensionsKt
         */
        fun formatToDateHeader(date: Long): ViewString {
            // The first matching check wins, so this order decides which label a date gets when it
            // fits several periods, and the checks must keep running from today outward.
            return when {
                date.isToday -> ViewString.ResourceString(R.string.crm_core_dateHeader_today)
                date.isYesterday -> ViewString.ResourceString(R.string.crm_core_dateHeader_yesterday)
                date.isThisWeek -> ViewString.ResourceString(R.string.crm_core_dateHeader_week)
                date.isThisMonth -> ViewString.ResourceString(R.string.crm_core_dateHeader_month)
                date.isThisYear -> ViewString.ResourceString(R.string.crm_core_dateHeader_year)
                date.isLastYear -> ViewString.ResourceString(R.string.crm_core_dateHeader_last_year)
                // 0 is tested only after every period check, so it gets the never header only when
                // none of them match it, and a nonzero date older than last year falls through to
                // earlier.
                date == NEVER_OCCURRED -> ViewString.ResourceString(R.string.crm_core_dateHeader_never)
                else -> ViewString.ResourceString(R.string.crm_core_dateHeader_earlier)
            }
        }

        /**
         * Converts absolute date to a more useful, simplified detail display:
         * the time for today and yesterday, the date otherwise.
         *
         * The formatting is in com.hubspot.util.extensions.DateAndTimeFormatExtensionsKt
         */
        fun formatToDateDetail(date: Long): ViewString {
            return when {
                // Unlike in formatToDateHeader, 0 is checked first here, so a date that never
                // occurred shows empty text rather than a formatted time or date.
                date == NEVER_OCCURRED -> ViewString.RawString("")
                date.isToday || date.isYesterday -> ViewString.RawString(date.toLocalizedTime())
                else -> ViewString.RawString(date.toLocalizedDate())
            }
        }
    }
}
