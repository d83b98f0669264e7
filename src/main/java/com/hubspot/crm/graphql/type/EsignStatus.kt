package com.hubspot.crm.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class EsignStatus(
  override val rawValue: String
) : EnumValue {
  PENDING("PENDING"),

  REQUESTED("REQUESTED"),

  RESERVED("RESERVED"),

  SIGNED("SIGNED"),

  /**
   * Fallback for raw values that match no other status.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Safely converts a String `rawValue` into an enum value. If the value cannot be converted to enum, [UNKNOWN__] is returned.
     */
    fun safeValueOf(rawValue: String): EsignStatus {
      // Matching is exact and case-sensitive, so a differently cased raw value falls through to
      // UNKNOWN__.
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return EsignStatus.UNKNOWN__
    }
  }
}
