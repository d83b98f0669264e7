/*
 * Keeps entries whose value is not null and casts the filtered map to non-null values. For
 * example, {a=1, b=null} gives {a=1}.
 */
package com.hubspot.android.tracker.util

fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> =
    filterValues { it != null } as Map<K, V>
