/*
 * Carries whether search is shown, set once by TemplateViewModel.
 */
package com.hubspot.android.email.ui.template

data class ViewConfig(val searchEnabled: Boolean)
