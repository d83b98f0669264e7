/*
 * Holds view text either as a literal or as a string resource id. Both forms are parcelable, and
 * text is resolved only when a Context is passed to toString(context).
 */
package com.hubspot.util.string

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ViewString : Parcelable {
  @Parcelize
  data class RawString(val value: String) : ViewString() {
    override fun toString(context: Context) = value
  }
  @Parcelize
  data class ResourceString(val id: Int) : ViewString() {
    override fun toString(context: Context): String {
      return context.getString(id)
    }
  }

  /**
   * Resolving a resource id needs a Context, so the no-argument form cannot return the display
   * text.
   */
  @Deprecated(message = "Don't use this", replaceWith = ReplaceWith("use toString(context) instead"))
  override fun toString(): String {
    return super.toString()
  }

  abstract fun toString(context: Context): String
}
