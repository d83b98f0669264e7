/*
 * Declares a single hook for the first React paint.
 */
package com.hubspot.reactnative.core

interface OnFirstReactPaintCallback {
    fun onFirstReactPaint()
}
