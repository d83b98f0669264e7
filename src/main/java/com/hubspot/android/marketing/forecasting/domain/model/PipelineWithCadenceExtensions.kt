/*
 * Derives the forecast time period from a list of pipelines. Java callers see it under the
 * PipelineWithCadenceKt class name.
 */
@file:JvmName("PipelineWithCadenceKt")

package com.hubspot.android.marketing.forecasting.domain.model

/**
 * Only the first pipeline's cadence counts. first() throws if the list is empty.
 */
fun List<PipelineWithCadence>.getTimePeriod(): TimePeriod =
    when (first().cadence) {
        Cadence.MONTH -> TimePeriod.ThisMonth
        Cadence.QUARTER -> TimePeriod.ThisQuarter
    }
