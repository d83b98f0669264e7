/*
 * Dagger module supplying AccountCreationParam from the activity's intent.
 */
package com.hubspot.android.auth.ui.signup.accountcreation

import dagger.Module
import dagger.Provides

@Module
class AccountCreationViewModelModule {
    @Provides
    fun providesAccountCreationParam(activity: AccountCreationActivity): AccountCreationParam =
        with(activity.intent) {
            // Throws if the extra is missing.
            getParcelableExtra<AccountCreationParam>(AccountCreationActivity.ACCOUNT_CREATION_PARAM_ITEM_EXTRA)!!
        }
}
