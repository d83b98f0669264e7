/*
 * Builds the entry points into the companies feature: the list screen as a fragment instance, and
 * the create, filter and sort screens as intents that start SimpleFragmentActivity. Each intent
 * names the fragment to host under the "fragment_class_name_to_attach" extra. The filter and sort
 * intents also attach a bundle holding the caller's current selection through withParams. The
 * injected context is used only to target the activity class.
 */
package com.hubspot.android.crm.companies.integration

import android.content.Context
import android.content.Intent

import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.crm.companies.create.CompanyCreateFragment
import com.hubspot.android.crm.companies.filter.CompanyFilterFragment
import com.hubspot.android.crm.companies.list.CompanyListFragment
import com.hubspot.android.crm.companies.sort.CompanySortFragment
import com.hubspot.util.withParams
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject
import javax.inject.Singleton

/**
 * An implementation of the Companies integration which can be used to stitch the Companies flows across
 * your app.
 **/
@ContributesBinding(scope = Singleton::class)
public class CompaniesIntegrationImpl @Inject constructor(
    private val context: Context
) : CompaniesIntegration {

    /**
     * Returns a new fragment on every call, with no arguments set.
     */
    override fun getCompanyListFragment(): CompanyListFragment {
        return CompanyListFragment()
    }

    override fun getCompanyCreateIntent(): Intent {
        return Intent(context, SimpleFragmentActivity::class.java)
            .putExtra("fragment_class_name_to_attach", CompanyCreateFragment::class.java.name)
    }

    /**
     * selectedFilterId is wrapped unchanged in CompanyFilterBundle before it is attached.
     */
    override fun getCompanyFilterIntent(selectedFilterId: Int): Intent {
        return Intent(context, SimpleFragmentActivity::class.java)
            .putExtra("fragment_class_name_to_attach", CompanyFilterFragment::class.java.name)
            .withParams(CompanyFilterFragment.CompanyFilterBundle(selectedFilterId))
    }

    /**
     * Mirrors the filter intent, with selectedSort wrapped unchanged in CompanySortBundle.
     */
    override fun getCompanySortIntent(selectedSort: Int): Intent {
        return Intent(context, SimpleFragmentActivity::class.java)
            .putExtra("fragment_class_name_to_attach", CompanySortFragment::class.java.name)
            .withParams(CompanySortFragment.CompanySortBundle(selectedSort))
    }

}
