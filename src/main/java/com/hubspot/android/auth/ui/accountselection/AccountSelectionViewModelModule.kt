/*
 * A Dagger module that adds AccountSelectionViewModel to the ViewModel map under its class key. It
 * also provides the UserInfo that the ViewModel injects.
 */
package com.hubspot.android.auth.ui.accountselection

import androidx.lifecycle.ViewModel

import com.hubspot.android.architecture.viewmodel.ViewModelKey
import com.hubspot.android.auth.models.UserInfo
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.util.getParams
import com.hubspot.util.hasParams

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class AccountSelectionViewModelModule {

  @ViewModelKey(AccountSelectionViewModel::class)
  @Binds
  @IntoMap
  abstract fun accountSelectionViewModel(viewModel: AccountSelectionViewModel): ViewModel

  companion object {
    @Provides
    fun provideParams(
      activity: AccountSelectionActivity,
      sessionRepository: SessionRepository
    ) : UserInfo {

      // Prefer the user info passed with the activity, fall back to the stored user.
      return if (activity.hasParams()) {
        // The activity's params take priority over the stored session user.
        activity.getParams<AccountSelectionActivity.AccountSelectionActivityParams>().userInfo
      } else {
        // If there are no params and no stored user, the !! throws a NullPointerException.
        sessionRepository.getUser()!!
          .let {
            // Only the first name, last name and email are copied into the UserInfo.
            UserInfo(it.firstName, it.lastName, it.email)
          }
      }

    }
  }
}
