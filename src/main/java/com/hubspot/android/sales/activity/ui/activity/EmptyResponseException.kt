/*
 * A Throwable subclass with no message or cause; only its type distinguishes it.
 */
package com.hubspot.android.sales.activity.ui.activity

class EmptyResponseException: Throwable()
