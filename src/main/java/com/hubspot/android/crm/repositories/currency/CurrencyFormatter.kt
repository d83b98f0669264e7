package com.hubspot.android.crm.repositories.currency

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Utility class to convert a float to a formatted currency string.
 * If the currency code does not exist, just return the amount as a string.
 */

class CurrencyFormatter(var currencyCode: String) {

    fun formatCurrency(amount: Double): String {
        // A blank code skips Currency.getInstance, which would throw for it.
        if (currencyCode.isBlank()) {
            return amount.toString()
        }

        return try {
             Currency.getInstance(currencyCode).let {
                 NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
                     currency = it
                     // Whole amounts drop decimals. In en_US, 12.0 gives "$12", while 12.5 gives
                     // "$12.5", because the minimum is 0 and the maximum keeps the locale default.
                     if (amount % 1.0 == 0.0) {
                         maximumFractionDigits = 0
                     }
                     minimumFractionDigits = 0
                 }.format(amount)
             }
         } catch (e: Exception) {
             Logger.logException(
                 e,
                 From.CRM,
                 "Error formatting currency $currencyCode"
             )
             amount.toString()
         }
    }

    /**
     * Unlike formatCurrency, a blank or unknown code throws here.
     */
    fun getCurrencySymbol(): String {
        return Currency.getInstance(currencyCode).getSymbol(Locale.getDefault())
    }
}
