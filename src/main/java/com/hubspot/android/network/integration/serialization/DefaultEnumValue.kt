package com.hubspot.android.network.integration.serialization

/* Marks the enum constant that the enum mapper uses as its default
 * when a value can't be mapped; the first annotated constant is used
 */
annotation class DefaultEnumValue
