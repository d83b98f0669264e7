/*
 * Function object that builds a UserPermissionsFragment from a response reader by delegating
 * directly to the fragment's invoke factory.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.fragment.UserPermissionsFragment

internal object CrmObjectFragmentsUserPermissionsReader :
    Function1<ResponseReader, UserPermissionsFragment> {
    override fun invoke(p1: ResponseReader): UserPermissionsFragment =
        UserPermissionsFragment.invoke(p1)
}
