/*
 * Shows a single-choice list configured by a SelectionConfig and hands the picked item back to the
 * calling activity. getIntent starts SimpleFragmentActivity with this fragment's class name and
 * the config bundle. When the session loads, the fragment observes the view model's
 * finishWithResult. On each emission it sets RESULT_OK with the item and finishes the host
 * activity. getActivityResult reads that item back from the returned intent.
 */
package com.hubspot.android.common.selection.simple

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.common.selection.SelectionFragment
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.common.selection.integration.model.SelectionConfig
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.withParams

import kotlinx.parcelize.Parcelize

class SimpleSelectionFragment :
    SelectionFragment<SimpleSelectionViewModel>() {

    override fun provideViewModel(): SimpleSelectionViewModel {
        return ViewModelProvider(this, viewModelFactory)[SimpleSelectionViewModel::class.java]
    }

    private val config: SelectionConfig by lazy {
        getParams<SimpleSelectionBundle>().config
    }

    override val title: String get() = getString(config.title)
    override fun isSearchEnabled(): Boolean = config.enableSearch
    /**
     * Empty, so no text is supplied for the no-results state.
     */
    override val noResultsFoundTitle: String = ""

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // Registering after super means observation starts only once the session has loaded.
        viewModel.finishWithResult.observe(viewLifecycleOwner, ::handleResult)
    }

    /**
     * Does nothing when the fragment has no activity, because activity is then null and run is
     * skipped.
     */
    private fun handleResult(item: SelectableItem) = activity?.run {
        val intent = Intent().putExtra(
            SELECTION_EXTRA_RETURN,
            item
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    @Parcelize
    data class SimpleSelectionBundle(
        val config: SelectionConfig
    ) : FragmentParams

    companion object {

        /**
         * The same key is used to write the result in handleResult and to read it in
         * getActivityResult.
         */
        private const val SELECTION_EXTRA_RETURN = "selection_extra"

        fun getIntent(
            context: Context,
            config: SelectionConfig
        ): Intent {
            val intent = Intent(context, SimpleFragmentActivity::class.java)
            intent.putExtra("fragment_class_name_to_attach", SimpleSelectionFragment::class.java.name)
            return intent.withParams(SimpleSelectionBundle(config))
        }

        /**
         * Returns null for a null intent or when the extra is absent, for example when the
         * activity finished without handleResult running.
         */
        fun getActivityResult(intent: Intent?): SelectableItem? {
            return intent?.getParcelableExtra(SELECTION_EXTRA_RETURN)
        }
    }
}
