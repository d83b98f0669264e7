/*
 * Copies an auth Owner's id and name fields into the tasks module's TaskOwner, renaming id to
 * ownerId; no other owner fields are carried.
 */
package com.hubspot.android.sales.tasks.domain.mapper

import com.hubspot.android.auth.integration.model.Owner
import com.hubspot.android.sales.tasks.domain.model.TaskOwner

import javax.inject.Inject

class OwnerMapper @Inject constructor() {
  fun mapOwnerToTaskOwner(owner: Owner): TaskOwner =
    TaskOwner(
      ownerId = owner.id,
      displayName = owner.displayName,
      firstName = owner.firstName,
      lastName = owner.lastName
    )
}
