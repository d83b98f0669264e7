/*
 * Stores one Parcelable params object under a single fixed key in fragment arguments, bundles and
 * intents, and reads it back as the caller's type. Because every writer and reader uses the same
 * key, a params object put into an intent or bundle by one helper is found by any of the getters.
 * Each getter throws IllegalArgumentException when the key is absent, and the message lists the
 * keys that are present. The cast to T is unchecked, so asking for the wrong type fails later,
 * where the caller uses the value.
 */
package com.hubspot.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Implementations must be Parcelable so they can travel in a Bundle or an Intent.
 */
interface FragmentParams : Parcelable

private const val ARGUMENT_NAME = "com.hubspot.util.FragmentParams"

@Suppress("UNCHECKED_CAST")
fun <T : FragmentParams> Fragment.getParams(): T {
    // Null arguments also end in the exception, and the key list in its message then prints as
    // null.
    return (arguments?.getParcelable<FragmentParams>(ARGUMENT_NAME)
        ?: throw IllegalArgumentException("No FragmentParams found in arguments. Keys found: ${arguments?.keySet()}")) as T
}

/**
 * The same as fragment.getParams(), for callers (Dagger modules) that pass the fragment.
 */
@JvmName("paramsOfFragment")
fun <T : FragmentParams> getParams(fragment: Fragment): T = fragment.getParams()

@Suppress("UNCHECKED_CAST")
fun <T : FragmentParams> Activity.getParams(): T {
    return (intent.getParcelableExtra<FragmentParams>(ARGUMENT_NAME)
        ?: throw IllegalArgumentException("No FragmentParams found in extras. Keys found: ${intent.extras?.keySet()}")) as T
}

/**
 * Checks only that the key is present, not the type of the value stored under it.
 */
fun Activity.hasParams() = intent.hasExtra(ARGUMENT_NAME)

fun <T : FragmentParams, F : Fragment> F.putParams(params: T): F {
    // Replaces the fragment's whole arguments bundle, so any arguments set earlier are dropped.
    arguments = Bundle().putParams(params)
    return this
}

fun <T : FragmentParams> Bundle.putParams(params: T): Bundle {
    // A second call overwrites the earlier params, because only one object is kept per bundle.
    putParcelable(ARGUMENT_NAME, params)
    return this
}

@Suppress("UNCHECKED_CAST")
fun <T : FragmentParams> Bundle.getParams(): T {
    return (getParcelable<FragmentParams>(ARGUMENT_NAME)
        ?: throw IllegalArgumentException("No FragmentParams found in extras. Keys found: ${keySet()}")) as T
}

fun <T : FragmentParams> Intent.withParams(params: T): Intent {
    putExtra(ARGUMENT_NAME, params)
    return this
}

/**
 * The same as intent.withParams(params), for callers that pass the intent first.
 */
@JvmName("intentWithParams")
fun <T : FragmentParams> withParams(intent: Intent, params: T): Intent = intent.withParams(params)

@Suppress("UNCHECKED_CAST")
fun <T : FragmentParams> Intent.getParams(): T {
    return (getParcelableExtra<FragmentParams>(ARGUMENT_NAME)
        ?: throw IllegalArgumentException("No FragmentParams found in extras. Keys found: ${extras?.keySet()}")) as T
}

/**
 * The params of a fragment, for callers that cast them to their own type.
 */
@get:JvmName("fragmentParams")
val Fragment.params: FragmentParams
    get() = getParams<FragmentParams>()

/**
 * The params an activity was started with.
 */
@get:JvmName("activityParams")
val Activity.params: FragmentParams
    get() = intent.getParams<FragmentParams>()
