/*
 * Shared animation timing constants, where each long duration or delay is twice its short
 * counterpart.
 */
package com.hubspot.util.animation

const val DURATION_LONG = 500L
const val DURATION_SHORT = 250L
const val DELAY_LONG = 500L
const val DELAY_SHORT = 250L
