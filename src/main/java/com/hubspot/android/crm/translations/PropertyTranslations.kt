package com.hubspot.android.crm.translations

object PropertyTranslations {

  /**
   * Takes a record property value as a string.
   * Transforms is such that it can be used as a lookup in our
   * localized strings dictionary.
   */
  val propertyTranslationKeyTransformer = { string: String ->
    val alphanumericRegex = Regex("[()/.:?,\\s\\-']", RegexOption.IGNORE_CASE)
    alphanumericRegex.replace(string, "_").lowercase()
  }

  /**
   * Returns the label unchanged when no entry exists. Example: "Close Date (UTC)" is looked up as
   * "close_date__utc_".
   */
  fun getPropertyTranslation(label: String): String {
    // Fully qualified because this package has its own LocalizedStrings object with a different
    // shape.
    val translation = com.hubspot.android.crm.translations.properties.LocalizedStrings.RecordProperties.dictionary[propertyTranslationKeyTransformer(label)]

    return if (translation == null) label else translation
  }
}
