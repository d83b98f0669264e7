/*
 * Hosts a multi-select screen driven by a SelectionConfig that arrives as fragment params.
 * getIntent builds an intent for SimpleFragmentActivity that names this fragment class and carries
 * the config bundle. The fragment reads that bundle back lazily for its title. It gets its view
 * model from the injected factory.
 */
package com.hubspot.android.common.selection.multi.simple

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.common.selection.integration.model.SelectionConfig
import com.hubspot.android.common.selection.multi.MultiSelectionFragment
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.withParams

import kotlinx.parcelize.Parcelize

class SimpleMultiSelectionFragment :
    MultiSelectionFragment<SimpleMultiSelectionViewModel>() {

    /**
     * The params are read on first access, so title must not be read before the fragment's params
     * are attached.
     */
    private val config: SelectionConfig by lazy {
        getParams<SimpleMultiSelectionBundle>().config
    }

    override fun createViewModel(): SimpleMultiSelectionViewModel {
        // Because the scope is this fragment, the same instance is returned while this fragment's
        // store lives, including across configuration changes.
        return ViewModelProvider(this, viewModelFactory)[SimpleMultiSelectionViewModel::class.java]
    }

    override val title: String
        get() = getString(config.title)

    @Parcelize
    data class SimpleMultiSelectionBundle(
        val config: SelectionConfig
    ) : FragmentParams

    companion object {
        fun getIntent(
            context: Context,
            config: SelectionConfig
        ): Intent {
            val intent = Intent(context, SimpleFragmentActivity::class.java)
            intent.putExtra("fragment_class_name_to_attach", SimpleMultiSelectionFragment::class.java.name)
            return intent.withParams(SimpleMultiSelectionBundle(config))
        }
    }
}
