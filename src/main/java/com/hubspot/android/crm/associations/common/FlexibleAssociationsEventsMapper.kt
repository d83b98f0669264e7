/*
 * Translates CRM object type ids and the associations screen enum into the enum values used by the
 * set-as-primary and remove-as-primary tracking events. Each id mapper compares the id with the
 * contact, company, deal and ticket type ids in that order, and anything else becomes CUSTOM. The
 * screen mappers switch directly on the view model's screen enum. The class holds no state, so its
 * methods can be called in any order.
 */
package com.hubspot.android.crm.associations.common

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.events.TrackingEvents
import javax.inject.Inject

 /**
  * The parameterless injected constructor lets the dependency graph supply an instance wherever
  * analytics code needs these mappings.
  */
 class FlexibleAssociationsEventsMapper @Inject constructor() {
     /**
      * The first equal id wins. For example, CrmItemType.COMPANY.crmObjectTypeId fails the contact
      * check, matches the second branch and yields COMPANY, while a custom object's id reaches
      * else.
      */
     fun mapSetPrimaryFrom(crmObjectTypeId: String): TrackingEvents.SetAsPrimaryAssociation.FromEnum {
         return when {
             crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId -> TrackingEvents.SetAsPrimaryAssociation.FromEnum.CONTACT
             crmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId -> TrackingEvents.SetAsPrimaryAssociation.FromEnum.COMPANY
             crmObjectTypeId == CrmItemType.DEAL.crmObjectTypeId -> TrackingEvents.SetAsPrimaryAssociation.FromEnum.DEAL
             crmObjectTypeId == CrmItemType.TICKET.crmObjectTypeId -> TrackingEvents.SetAsPrimaryAssociation.FromEnum.TICKET
             else -> TrackingEvents.SetAsPrimaryAssociation.FromEnum.CUSTOM
         }
     }

     /**
      * This is the same matching for the target side, as a separate method because the event types
      * its from and to fields with different enums.
      */
     fun mapSetPrimaryTo(crmObjectTypeId: String): TrackingEvents.SetAsPrimaryAssociation.ToEnum {
         return when {
             crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId -> TrackingEvents.SetAsPrimaryAssociation.ToEnum.CONTACT
             crmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId -> TrackingEvents.SetAsPrimaryAssociation.ToEnum.COMPANY
             crmObjectTypeId == CrmItemType.DEAL.crmObjectTypeId -> TrackingEvents.SetAsPrimaryAssociation.ToEnum.DEAL
             crmObjectTypeId == CrmItemType.TICKET.crmObjectTypeId -> TrackingEvents.SetAsPrimaryAssociation.ToEnum.TICKET
             else -> TrackingEvents.SetAsPrimaryAssociation.ToEnum.CUSTOM
         }
     }

     /**
      * The when is an expression with no else, so a new ScreenEnum value stops compilation until
      * it gets a branch here.
      */
     fun mapSetPrimaryScreen(
         analyticsSourceScreen: AssociationsCommonViewModel.ScreenEnum
     ): TrackingEvents.SetAsPrimaryAssociation.ScreenEnum {
         return when (analyticsSourceScreen) {
             AssociationsCommonViewModel.ScreenEnum.VIEW_ALL -> TrackingEvents.SetAsPrimaryAssociation.ScreenEnum.VIEW_ALL
             AssociationsCommonViewModel.ScreenEnum.RECORD -> TrackingEvents.SetAsPrimaryAssociation.ScreenEnum.RECORD
         }
     }

     /**
      * This mirrors mapSetPrimaryFrom for the remove event, so both events classify a given id
      * alike only while the two branch lists match.
      */
     fun mapRemovePrimaryFrom(crmObjectTypeId: String): TrackingEvents.RemoveAsPrimaryAssociation.FromEnum {
         return when {
             crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId -> TrackingEvents.RemoveAsPrimaryAssociation.FromEnum.CONTACT
             crmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId -> TrackingEvents.RemoveAsPrimaryAssociation.FromEnum.COMPANY
             crmObjectTypeId == CrmItemType.DEAL.crmObjectTypeId -> TrackingEvents.RemoveAsPrimaryAssociation.FromEnum.DEAL
             crmObjectTypeId == CrmItemType.TICKET.crmObjectTypeId -> TrackingEvents.RemoveAsPrimaryAssociation.FromEnum.TICKET
             else -> TrackingEvents.RemoveAsPrimaryAssociation.FromEnum.CUSTOM
         }
     }

     fun mapRemovePrimaryTo(crmObjectTypeId: String): TrackingEvents.RemoveAsPrimaryAssociation.ToEnum {
         return when {
             crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId -> TrackingEvents.RemoveAsPrimaryAssociation.ToEnum.CONTACT
             crmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId -> TrackingEvents.RemoveAsPrimaryAssociation.ToEnum.COMPANY
             crmObjectTypeId == CrmItemType.DEAL.crmObjectTypeId -> TrackingEvents.RemoveAsPrimaryAssociation.ToEnum.DEAL
             crmObjectTypeId == CrmItemType.TICKET.crmObjectTypeId -> TrackingEvents.RemoveAsPrimaryAssociation.ToEnum.TICKET
             else -> TrackingEvents.RemoveAsPrimaryAssociation.ToEnum.CUSTOM
         }
     }

     fun mapRemovePrimaryScreen(
         analyticsSourceScreen: AssociationsCommonViewModel.ScreenEnum
     ): TrackingEvents.RemoveAsPrimaryAssociation.ScreenEnum {
         return when (analyticsSourceScreen) {
             AssociationsCommonViewModel.ScreenEnum.VIEW_ALL -> TrackingEvents.RemoveAsPrimaryAssociation.ScreenEnum.VIEW_ALL
             AssociationsCommonViewModel.ScreenEnum.RECORD -> TrackingEvents.RemoveAsPrimaryAssociation.ScreenEnum.RECORD
         }
     }
 }
