/*
 * Extension helpers that wrap a String or a string resource id in the matching ViewString variant.
 */
@file:JvmName("ViewStringKt")

package com.hubspot.util.string

import androidx.annotation.AnyRes
import androidx.annotation.StringRes

fun String.toViewString(): ViewString = ViewString.RawString(this)
fun @receiver:StringRes @receiver:AnyRes Int.toViewString(): ViewString = ViewString.ResourceString(this)
