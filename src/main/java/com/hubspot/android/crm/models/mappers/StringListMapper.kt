/*
 * Converts between semicolon-joined strings and string lists, dropping blank entries both ways;
 * for example "a;;b" gives [a, b], and a null string gives an empty list.
 */
package com.hubspot.android.crm.models.mappers

object StringListMapper {

    private const val SEPARATOR = ";"

    fun safeToStringList(string: String?) = string?.toStringList() ?: listOf()

    fun fromStringList(stringList: List<String>) = stringList.filterNot { it.isBlank() }.joinToString(SEPARATOR)

    private fun String.toStringList() = split(SEPARATOR).filterNot { it.isBlank() }
}
