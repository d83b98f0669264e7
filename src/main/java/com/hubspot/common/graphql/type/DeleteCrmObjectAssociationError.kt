/*
 * Enumerates GraphQL error codes for deleting an association, read back from raw strings through
 * safeValueOf.
 */
package com.hubspot.common.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class DeleteCrmObjectAssociationError(
  override val rawValue: String) : EnumValue {

  /**
   * Unknown User Error
   */
  UNKNOWN_USER_ERROR("UNKNOWN_USER_ERROR"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): DeleteCrmObjectAssociationError {
      values().forEach {
        if (it.rawValue == rawValue) {
          return it
        }
      }
      // Unmatched strings, such as "FOO", fall back here instead of throwing.
      return UNKNOWN__
    }
  }
}
