/*
 * Builds spoken accessibility texts for forecasting rows and content views as extension properties
 * on their config and item types. Each property reads the strings already shown and picks between
 * a localized empty text and a formatted one from ContentDescription. The deal properties return
 * null when their source field is null.
 */
package com.hubspot.android.marketing.forecasting.ui.views.accessibility

import com.hubspot.android.marketing.forecasting.LocalizedStrings.Forecasting.ContentDescription
import com.hubspot.android.marketing.forecasting.ui.deals.adapter.ForecastingDealListItem
import com.hubspot.android.marketing.forecasting.ui.list.adapter.ForecastingListItem
import com.hubspot.android.marketing.forecasting.ui.views.ForecastingItemContentView

/**
 * The empty text is used only when both attained and goal are empty. If just one is empty, the
 * formatted text is still built with that empty value.
 */
internal val ForecastingItemContentView.Config.goalValueContentDescription: String
    get() = if (attained.isEmpty() && goal.isEmpty()) {
        ContentDescription.attainedOfGoalEmpty
    } else {
        ContentDescription.attainedOfGoal(
            attained = attained,
            goal = goal,
        )
    }

/**
 * "-" counts as empty here. For example, a submission of "-" with an empty subtitle gives
 * forecastEmpty, but a submission of "-" with a non-empty subtitle is still formatted.
 */
internal val ForecastingItemContentView.Config.forecastContentDescription: String
    get() = if (
        (forecastSubmission.isNotEmpty() && forecastSubmission != "-") ||
        (forecastSubmissionSubtitle.isNotEmpty() && forecastSubmissionSubtitle != "-")
    ) {
        ContentDescription.forecast(
            date = forecastSubmissionSubtitle,
            forecast = forecastSubmission,
        )
    } else {
        ContentDescription.forecastEmpty
    }

/**
 * As with the goal text, both total and coverage must be empty to get totalEmpty.
 */
internal val ForecastingItemContentView.Config.totalContentDescription: String
    get() = if (total.isEmpty() && coverage.isEmpty()) {
        ContentDescription.totalEmpty
    } else {
        ContentDescription.total(
            coverage = coverage,
            total = total,
        )
    }

/**
 * A null subtitle yields null rather than an empty description.
 */
internal val ForecastingDealListItem.Deal.dealValueContentDescription: String?
    get() = subtitle?.let { dealValue -> ContentDescription.dealValue(dealValue) }

internal val ForecastingDealListItem.Deal.dealStageContentDescription: String?
    get() = tag?.let { dealStage -> ContentDescription.dealStage(dealStage) }

/**
 * The Int is turned into text with toString, so 75 becomes "75".
 */
internal val ForecastingListItem.Item.attainedPercentageContentDescription: String
    get() = ContentDescription.attainedPercentage(attainedPercentage.toString())

internal val ForecastingItemContentView.Config.attainedPercentageContentDescription: String
    get() = ContentDescription.attainedPercentage(attainedPercentage.toString())
