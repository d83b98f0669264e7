/*
 * Registers the card upload screen: CardUploadViewModel joins the ViewModel map under its own
 * class key, and CardUploadFragment gets a fragment-scoped injector nested in the activity
 * subcomponent.
 */
package com.hubspot.bizcard.di

import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.architecture.viewmodel.ViewModelKey
import com.hubspot.bizcard.ui.upload.CardUploadFragment
import com.hubspot.bizcard.ui.upload.CardUploadViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
interface CardUploadFragmentModule {

    /**
     * A duplicate key in the map would fail when the graph is built.
     */
    @ViewModelKey(CardUploadViewModel::class)
    @Binds
    @IntoMap
    fun bindCardUploadViewModel(viewModel: CardUploadViewModel): ViewModel

    @FragmentScope
    @ContributesAndroidInjector
    fun contributesCardUploadFragment(): CardUploadFragment

}
