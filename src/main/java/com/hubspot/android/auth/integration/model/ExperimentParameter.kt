package com.hubspot.android.auth.integration.model

/**
 * One parameter of an experiment the user is enrolled in, keyed by experiment name in UserConfig.
 */
data class ExperimentParameter(
    val name: String,
    val value: String
)
