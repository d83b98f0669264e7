package com.hubspot.android.auth.integration.model

/**
 * The app's version as major.minor.patch, read from the version name. Parts that are missing or
 * not numbers count as 0, and anything after the patch number (such as "-debug") is dropped.
 */
data class AppVersion(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<AppVersion> {

    override fun compareTo(other: AppVersion): Int =
        compareValuesBy(this, other, AppVersion::major, AppVersion::minor, AppVersion::patch)

    fun toSimpleString(): String = "$major.$minor.$patch"

    companion object {
        fun fromString(versionName: String): AppVersion {
            val parts = versionName.substringBefore('-').split('.')
            fun part(index: Int) = parts.getOrNull(index)?.trim()?.toIntOrNull() ?: 0
            return AppVersion(part(0), part(1), part(2))
        }
    }
}
