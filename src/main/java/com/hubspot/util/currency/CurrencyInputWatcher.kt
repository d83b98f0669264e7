package com.hubspot.util.currency

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * Formats an amount as it is typed: the currency symbol in front, grouping separators in the
 * integer part and at most two decimals, e.g. typing 12345.5 shows "$12,345.5" for en_US.
 * onValueChanged receives the plain number ("12345.5"), or "" when the field is cleared.
 */
class CurrencyInputWatcher(
    private val editText: EditText,
    private val currencySymbol: String,
    locale: Locale,
    private val onValueChanged: (String) -> Unit = {}
) : TextWatcher {

    private val decimalSeparator = DecimalFormatSymbols.getInstance(locale).decimalSeparator
    private val integerFormat = (NumberFormat.getNumberInstance(locale) as DecimalFormat).apply {
        maximumFractionDigits = 0
        isGroupingUsed = true
    }
    private var selfChange = false

    /**
     * The amount the field holds now, or null when nothing is typed. Read from its text, so it is
     * current even for listeners that run before afterTextChanged.
     */
    fun getNumericValue(): BigDecimal? = parse(editText.text.toString()).first

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /** The amount [text] holds (null when none) and [text] formatted as the class describes. */
    private fun parse(text: String): Pair<BigDecimal?, String> {
        val input = text.removePrefix(currencySymbol)
        val negative = input.trimStart().startsWith("-")
        val separatorIndex = input.indexOf(decimalSeparator)
        val integerDigits = (if (separatorIndex >= 0) input.substring(0, separatorIndex) else input).filter(Char::isDigit)
        val fractionDigits = if (separatorIndex >= 0) input.substring(separatorIndex + 1).filter(Char::isDigit).take(2) else ""

        val numericValue: BigDecimal?
        val formatted: String
        if (integerDigits.isEmpty() && separatorIndex < 0) {
            numericValue = null
            formatted = if (negative) "$currencySymbol-" else ""
        } else {
            val integerPart = BigDecimal(integerDigits.ifEmpty { "0" })
            val value = BigDecimal("${integerPart.toPlainString()}.${fractionDigits.ifEmpty { "0" }}")
                .setScale(fractionDigits.length)
            numericValue = if (negative) value.negate() else value
            formatted = buildString {
                append(currencySymbol)
                if (negative) append('-')
                append(integerFormat.format(integerPart))
                if (separatorIndex >= 0) append(decimalSeparator).append(fractionDigits)
            }
        }
        return numericValue to formatted
    }

    override fun afterTextChanged(editable: Editable) {
        if (selfChange) return
        val (numericValue, formatted) = parse(editable.toString())
        if (formatted != editable.toString()) {
            selfChange = true
            editText.setText(formatted)
            editText.setSelection(formatted.length)
            selfChange = false
        }
        onValueChanged(numericValue?.toPlainString() ?: "")
    }
}
