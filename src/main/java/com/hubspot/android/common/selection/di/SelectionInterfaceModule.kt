/*
 * Supplies the SelectionFeature entry point that other code uses to open the selection screens,
 * read a selection result and build a standalone selection view. Each open method builds an intent
 * from the fragment's context and the given SelectionConfig through the target fragment's
 * getIntent. It then launches that intent from the calling fragment.
 */
package com.hubspot.android.common.selection.di

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.hubspot.android.common.selection.integration.SelectionFeature
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.common.selection.integration.model.SelectionConfig
import com.hubspot.android.common.selection.multi.simple.SimpleMultiSelectionFragment
import com.hubspot.android.common.selection.simple.SimpleSelectionFragment
import com.hubspot.android.common.selection.view.SelectionFragment
import com.hubspot.android.common.selection.view.SelectionViewImpl

import dagger.Module
import dagger.Provides

@Module
class SelectionInterfaceModule {

    @Provides
    fun provideSelectionFeature(): SelectionFeature = object : SelectionFeature {

        override fun openSelectionScreen(
            fragment: Fragment,
            requestCode: Int,
            configuration: SelectionConfig
        ) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // these methods must be called while it is attached.
            val mContext = fragment.requireContext()
            // Launched for a result, so the caller receives it in onActivityResult under this
            // requestCode and can hand the intent to getSelectionResult.
            fragment.startActivityForResult(
                SelectionFragment.getIntent(mContext, configuration), requestCode
            )
        }

        override fun openSimpleSelectionScreen(
            fragment: Fragment,
            requestCode: Int,
            configuration: SelectionConfig
        ) {
            val mContext = fragment.requireContext()
            fragment.startActivityForResult(
                SimpleSelectionFragment.getIntent(mContext, configuration), requestCode
            )
        }

        override fun openSimpleMultiSelectionScreen(
            fragment: Fragment,
            requestCode: Int,
            configuration: SelectionConfig
        ) {
            val mContext = fragment.requireContext()
            fragment.startActivity(SimpleMultiSelectionFragment.getIntent(mContext, configuration))
        }

        override fun getSelectionResult(intent: Intent): SelectableItem? = SelectionFragment.getActivityResult(intent)

        // Builds a new SelectionViewImpl on every call; nothing is cached.
        override fun getSelectionView(context: Context) = SelectionViewImpl(context)

    }

}
