/*
 * Gives Dagger the CompanySetupParam read from the CompanySetupActivity intent extra. A missing
 * extra throws during injection.
 */
package com.hubspot.android.auth.ui.signup.companysetup

import dagger.Module
import dagger.Provides

/**
 * Module for [CompanySetupViewModel]
 */
@Module
class CompanySetupViewModelModule {

    @Provides
    fun providesSignUpParam(activity: CompanySetupActivity): CompanySetupParam {
        return activity.intent.getParcelableExtra(CompanySetupActivity.COMPANY_SETUP_PARAM_ITEM_EXTRA)!!
    }
}
