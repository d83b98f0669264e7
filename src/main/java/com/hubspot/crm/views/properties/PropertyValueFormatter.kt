/*
 * Turns a raw stored property string into display text, choosing the format by the property's cell
 * type. Null or blank input returns an empty string. Numbers become currency or locale-grouped
 * text, and durations fall into millisecond ranges that map to localized singular or plural
 * strings. Dates are parsed as Long and passed to date extensions, and enumeration values are
 * mapped from option names to their labels. Any other cell type returns the value unchanged.
 */
package com.hubspot.crm.views.properties

import com.hubspot.android.crm.models.properties.NumberDisplayHint
import com.hubspot.android.crm.models.properties.PropertyCellType
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.repositories.currency.CurrencyFormatter
import com.hubspot.android.crm.views.LocalizedStrings
import com.hubspot.util.extensions.toLocalizedDateTime
import com.hubspot.util.extensions.toLocalizedDateUTC
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class PropertyValueFormatter  @Inject constructor() {

    fun formatPropertyValue(
        crmObjectProperty: CrmObjectProperty,
        value: String?,
        currencyCode: String? = null
    ): String {
        if (value == null || value.isBlank()) {
            return ""
        }
        return when (crmObjectProperty.cellType) {
            PropertyCellType.NUMBER -> {
                // The currency check wins over the FORMATTED hint. Unparseable text is formatted
                // as 0.0, and a missing currency code falls back to "USD".
                if (crmObjectProperty.showCurrencySymbol || crmObjectProperty.numberDisplayHint == NumberDisplayHint.CURRENCY) {
                    CurrencyFormatter(currencyCode ?: "USD").formatCurrency(value.toDoubleOrNull() ?: 0.0)
                } else {
                    if (crmObjectProperty.numberDisplayHint == NumberDisplayHint.FORMATTED) {
                        // Unlike the currency branch, unparseable text is returned as it is rather
                        // than as zero. For example, "1234.5" under a US default locale becomes
                        // "1,234.5".
                        value.toDoubleOrNull()?.let { numberFormatter.format(it) } ?: value
                    } else {
                        value
                    }
                }
            }

            PropertyCellType.DURATION -> {
                // The sign is dropped, so a negative duration falls in the same range as its
                // positive value. Non-numeric text becomes null, which yields "".
                convertDuration(value.toLongOrNull()?.let { Math.abs(it) })
            }

            PropertyCellType.DATE -> {
                // Non-numeric text gives an empty string here, not the raw value.
                value.toLongOrNull()?.toLocalizedDateUTC() ?: ""
            }

            PropertyCellType.DATE_TIME -> {
                value.toLongOrNull()?.toLocalizedDateTime() ?: ""
            }

            PropertyCellType.SINGLE_ENUMERATION -> {
                // A value that matches no option name shows as empty.
                crmObjectProperty.options.firstOrNull { it.name == value }?.label ?: ""
            }

            PropertyCellType.MULTI_ENUMERATION -> {
                // Multiple selections are stored separated by ';'. Names with no matching option
                // are dropped, so "a;x;b" with options a and b gives "A, B".
                convertMultiSelectionToDisplayValue(value.split(';').mapNotNull { selectionValue ->
                    crmObjectProperty.options.firstOrNull { it.name == selectionValue }?.label
                })
            }

            else -> {
                value
            }
        }
    }

    private fun convertMultiSelectionToDisplayValue(selections: List<String>): String {
        return selections.joinToString(", ")
    }

    /**
     * Ranges are in milliseconds, and the counts use integer division, which rounds down. For
     * example, 150000 gives 2 minutes, and 7199999 still gives Hour.one.
     */
    private fun convertDuration(duration: Long?): String {
        if (duration == null) return ""
        return when (duration) {
            // < 1 min
            in 0 until 60000 -> {
                LocalizedStrings.Crm.Views.Duration.seconds
            }
            in 60000 until 120000 -> {
                LocalizedStrings.Crm.Views.Duration.Minute.one("1")
            }
            in 120000 until 3600000 -> {
                LocalizedStrings.Crm.Views.Duration.Minute.other((duration / 60000).toString())
            }
            in 3600000 until 7200000 -> {
                LocalizedStrings.Crm.Views.Duration.Hour.one("1")
            }
            in 7200000 until 86400000 -> {
                LocalizedStrings.Crm.Views.Duration.Hour.other((duration / 3600000).toString())
            }
            in 86400000 until 172800000 -> {
                LocalizedStrings.Crm.Views.Duration.Day.one("1")
            }
            else -> {
                // This branch covers 172800000 and above; for example, 259200000 / 86400000 gives
                // 3 days.
                LocalizedStrings.Crm.Views.Duration.Day.other((duration / 86400000).toString())
            }
        }
    }

    /**
     * The formatter is built when the instance is constructed, so the default locale is read once.
     * A later change to the default locale does not affect this instance.
     */
    private val numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault())
}
