package com.hubspot.uicomponents.board

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hubspot.uicomponents.LocalizedStrings
import com.hubspot.uicomponents.databinding.ViewBoardMetaBinding

/**
 * This is a static utility to build the formatted meta view for a "list" style card.
 */
object ListBoardMetaInflater {
    fun createMetaView(metaContainer: ViewGroup, context: Context, label: String, value: String): View {
        // attachToRoot is false, so the view is not added to metaContainer; the caller must add
        // the returned root.
        val item = ViewBoardMetaBinding.inflate(LayoutInflater.from(context), metaContainer, false)

        item.metaContent.text = LocalizedStrings.CommonUi.ListBoard.metaFormat(label, value)

        return item.root
    }
}
