package com.hubspot.android.sales.today

import java.util.Locale

/**
 * Resolved once when this file is first loaded, so a later locale change is not picked up.
 */
private val currentLanguage = getCurrentLang()

fun getCurrentLanguage() = currentLanguage

private fun getCurrentLang(): SupportedLanguage {
  // A default locale such as "pt_BR" becomes "pt_br" and matches PTBR directly. A plain "pt" only
  // matches in the second pass.
  val candidate = Locale.getDefault().toString().lowercase()

  SupportedLanguage.values().firstOrNull { candidate.startsWith(it.identifier) }?.let {
    return it
  }

  // There are languages which properly begin with a region marker, such as Portuguese, for which we
  // support pt_br. To accommodate an entry of `pt` on the device, we need to fall back to checking
  // for the first part of a language splitting on the underscore.
  SupportedLanguage.values().firstOrNull { candidate.startsWith(it.identifier.split("_")[0]) }?.let {
    return it
  }

  return SupportedLanguage.EN
}
