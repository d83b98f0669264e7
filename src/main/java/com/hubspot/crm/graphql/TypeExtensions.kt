/*
 * Converts any value to Long by parsing its string form.
 */
package com.hubspot.crm.graphql

object TypeExtensions {
  /**
   * Null or non-integer input, such as "12a" or 3.5, gives 0L.
   */
  fun Any?.toLong() = this?.toString()?.toLongOrNull() ?: 0L

  @JvmName("toLongOf")
  fun toLong(value: Any?): Long = value.toLong()
}
