/*
 * Shows who an activity came from: an avatar, a name and an optional subtitle taken from an
 * Origin. Each loadHeader call fills the views and replaces the click listener with one that
 * captures the new origin. A click on an origin whose tapAction is ShowSomeoneAlert first opens an
 * explanatory dialog, then the caller's listener runs.
 */
package com.hubspot.android.sales.activity.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.isVisible
import com.hubspot.android.image.ImageData
import com.hubspot.android.image.ImageLoadContext
import com.hubspot.android.image.loadImage
import com.hubspot.android.sales.activity.R
import com.hubspot.android.sales.activity.databinding.ActivityHeaderViewBinding
import com.hubspot.android.sales.activity.ui.model.origin.Origin
import com.hubspot.uicomponents.dialog.AlertDialogBuilder

internal class ActivityHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ActivityHeaderViewBinding = ActivityHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun loadHeader(origin: Origin, clickListener: (Origin) -> Unit, imageLoadContext: ImageLoadContext) {
        // A known avatar URL loads circle-cropped; without one, ContactImageData with no arguments
        // is used.
        binding.avatar.loadImage(
            imageLoadContext,
            origin.avatarUrl?.let {
                ImageData.UrlImageData(it, circleCrop = true)
            } ?: ImageData.ContactImageData()
        )
        // A null name falls back to the localized placeholder string for someone.
        binding.name.text = origin.name ?: resources.getString(R.string.sales_activityFeed_someone)
        binding.subtitle.apply {
            // isVisible false sets GONE, so a null subtitle takes no space rather than leaving an
            // empty line.
            isVisible = origin.details != null
            text = origin.details
        }
        setOnClickListener {
            // The dialog is shown in addition to the caller's listener, not instead of it;
            // clickListener runs on every tap.
            if (origin.tapAction == Origin.OriginAction.ShowSomeoneAlert) {
                showMoreInfoDialog()
            }
            clickListener(origin)
        }
    }

    private fun showMoreInfoDialog() {
        // OK only dismisses the dialog; the more-info button opens a help article in a Custom Tab.
        AlertDialogBuilder
            .builder(context)
            .setTitle(R.string.sales_activityFeed_someoneCard_title)
            .setMessage(R.string.sales_activityFeed_someoneCard_message)
            .setPositiveButton(R.string.common_ui_common_ok) { _, _ -> }
            .setNegativeButton(R.string.sales_activityFeed_someoneCard_moreInfo) { _, _ ->
                CustomTabsIntent.Builder().build()
                    .launchUrl(context, Uri.parse("https://knowledge.example/articles/email-notifications/what-does-a-someone-notification-mean"))
            }
            .show()
    }
}
