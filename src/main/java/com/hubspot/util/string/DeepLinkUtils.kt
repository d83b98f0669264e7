/*
 * Matches deep-link paths against templates that contain placeholders, builds engagement, task and
 * call URLs from one shared data class, and reads the engagement id back from a URI's query
 * string.
 */
package com.hubspot.util.string

import android.net.Uri
import java.util.regex.Pattern

class DeepLinkUtils {
  companion object {
    fun extractIdFromMatchedPath(pattern: String, path: String): List<String>? {
      // Only the two placeholders are rewritten, so any other regex characters in the template
      // keep their regex meaning. The trailing (.*) lets a path carry extra text after the
      // template.
      val formattedPath =
          pattern
              .replace("""{Int}""", "(\\d+)")
              .replace("""{CrmObjectTypeId}""", "(\\d+-\\d+)")
              .plus("(.*)")

      val compiledPattern = Pattern.compile(formattedPath)
      val matcher = compiledPattern.matcher(path)
      return if (matcher.matches()) {
        // The list starts with group 0, the whole path. For example, "/c/{Int}" matched against
        // "/c/53?x" gives ["/c/53?x", "53", "?x"], so the last entry is always the trailing tail.
        return (0..matcher.groupCount()).map { matcher.group(it) }
      } else null
    }

    fun createEngagementDeepLink(data: EngagementDeepLinkData) =
        "${data.host}/contacts/${data.portalId}/${data.objectType}/${data.objectId}?engagement=${data.engagementId}"

    fun createTaskDeepLink(data: EngagementDeepLinkData) =
        "${data.host}/contacts/${data.portalId}/tasks?taskId=${data.engagementId}"

    fun createCallDeepLink(data: EngagementDeepLinkData) =
        "${data.host}/calls/${data.portalId}/review/${data.engagementId}"

    fun extractEngagementFromUri(uri: Uri): Long? {
      // Returns null when the parameter is absent or is not a valid Long.
      return uri.getQueryParameter("engagement")?.toLongOrNull()
    }
  }

  data class EngagementDeepLinkData(
      val host: String,
      val portalId: Int,
      val objectType: String?,
      val objectId: Long?,
      val engagementId: Long,
  )
}
