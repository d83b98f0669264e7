/*
 * find parses by exact enum name. Any unmatched string, including one in a different case, gives
 * UNKNOWN.
 */
package com.hubspot.android.crm.models

enum class CrmObjectAccessLevel {
  NOT_SPECIFIED,
  READ_ONLY,
  HIDDEN,
  UNKNOWN;

  companion object {
    fun find(crmObjectAccessLevel: String): CrmObjectAccessLevel =
      values().associateBy { it.name }[crmObjectAccessLevel] ?: UNKNOWN
  }
}
