/*
 * Inside the LogoutActivity subcomponent, exposes the activity as a plain Activity and puts
 * LogoutViewModel into the ViewModel map.
 */
package com.hubspot.android.auth.ui.logout

import android.app.Activity

import androidx.lifecycle.ViewModel

import com.hubspot.android.architecture.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface LogoutActivitySupplementaryModule {

    @Binds
    fun bindLogoutActivity(activity: LogoutActivity): Activity

    @Binds
    @IntoMap
    @ViewModelKey(LogoutViewModel::class)
    fun bindViewModel(viewModel: LogoutViewModel) : ViewModel
}
