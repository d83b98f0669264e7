/*
 * Adds activity-level bindings: the activity view model joins the multibound ViewModel map, and
 * two interfaces are bound to concrete implementations for injection anywhere in the activity
 * subcomponent.
 */
package com.hubspot.bizcard.di

import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.ViewModelKey
import com.hubspot.bizcard.BizCardActivityViewModel
import com.hubspot.bizcard.firebase.FirebaseTextRecognizer
import com.hubspot.bizcard.firebase.TextRecognizer
import com.hubspot.bizcard.util.ContextDensityConverter
import com.hubspot.bizcard.util.DensityConverter
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BizCardActivitySupplementaryModule {

    /**
     * The class key lets whoever reads the ViewModel map find this entry by type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BizCardActivityViewModel::class)
    abstract fun bindBizCardActivityViewModel(viewModel: BizCardActivityViewModel): ViewModel

    @Binds
    abstract fun bindDensityConverter(densityConverter: ContextDensityConverter) : DensityConverter

    /**
     * Anything asking for TextRecognizer receives FirebaseTextRecognizer.
     */
    @Binds
    abstract fun bindTextRecognizer(firebaseTestRecognizer: FirebaseTextRecognizer) : TextRecognizer
}
