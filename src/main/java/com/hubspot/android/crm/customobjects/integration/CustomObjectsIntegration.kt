package com.hubspot.android.crm.customobjects.integration

import android.content.Intent

import androidx.fragment.app.Fragment

/**
 * [CustomObjectsIntegration] exposes common activities and fragments for integration in consuming apps.
 */
interface CustomObjectsIntegration {

    /**
     * Returns an Intent to navigate to [SimpleFragmentActivity] configured for [CustomObjectSortFragment].
     *
     * @param sortId: sort order ID
     * @param crmObjectTypeId: CRM object's type ID
     * @param objectName: CRM object name
     */
    fun getCustomObjectsSortIntent(sortId: Int, crmObjectTypeId: String, objectName: String): Intent

    /**
     * Returns an Intent to navigate to [SimpleFragmentActivity] configured for [CustomObjectFilterFragment].
     *
     * @param sortId: sort order ID
     * @param crmObjectTypeId: CRM object's type ID
     * @param objectName: CRM object name
     */
    fun getCustomObjectsFilterIntent(sortId: Int, crmObjectTypeId: String, objectName: String): Intent

    /**
     * Returns a [CustomObjectContainerFragment] instance.
     */
    fun getCustomObjectsContainerFragment(): Fragment

    /**
     * Returns a [CustomObjectListFragment] instance
     *
     * @param crmObjectTypeId: CRM object's type ID
     * @param objectName: CRM object name
     * @param hasPipelineListener: whether a pipeline listener is attached
     */
    fun getCustomObjectsListFragment(
            crmObjectTypeId: String,
            objectName: String,
            hasPipelineListener: Boolean
    ): Fragment
}
