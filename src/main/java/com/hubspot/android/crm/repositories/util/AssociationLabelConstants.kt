/*
 * Holds association type ids between contacts, companies, deals and tickets as compile-time
 * constants in a companion object. It combines them into a blocklist that toLabels uses to decide
 * which association labels can be selected. The public ids can be used elsewhere, while the
 * private ones exist only to fill the blocklist.
 */
package com.hubspot.android.crm.repositories.util

class AssociationLabelConstants {
    companion object {
        /**
         * Each public id here also appears in the blocklist below.
         */
        const val CONTACT_TO_COMPANY_PRIMARY_ASSOCIATION_ID = 1
        const val DEAL_TO_COMPANY_UNLABELED_ASSOCIATION_ID = 5
        const val TICKET_TO_COMPANY_UNLABELED_ASSOCIATION_ID = 26
        const val COMPANY_TO_DEAL_UNLABELED_ASSOCIATION_ID = 6
        const val COMPANY_TO_TICKET_UNLABELED_ASSOCIATION_ID = 25
        const val COMPANY_TO_CONTACT_PRIMARY_ASSOCIATION_ID = 2

        /**
         * These are referenced only from the blocklist. Each deal and ticket unlabeled direction
         * has a second _NEW id, for example 5 and 341 for deal to company.
         */
        private const val CONTACT_TO_COMPANY_UNLABELED_ASSOCIATION_ID = 279
        private const val DEAL_TO_COMPANY_PRIMARY_ASSOCIATION_ID = 271
        private const val DEAL_TO_COMPANY_UNLABELED_ASSOCIATION_ID_NEW = 341
        private const val TICKET_TO_COMPANY_PRIMARY_ASSOCIATION_ID = 273
        private const val TICKET_TO_COMPANY_UNLABELED_ASSOCIATION_ID_NEW = 339
        private const val COMPANY_TO_CONTACT_UNLABELED_ASSOCIATION_ID = 280
        private const val COMPANY_TO_DEAL_PRIMARY_ASSOCIATION_ID = 272
        private const val COMPANY_TO_DEAL_UNLABELED_ASSOCIATION_ID_NEW = 342
        private const val COMPANY_TO_TICKET_PRIMARY_ASSOCIATION_ID = 274
        private const val COMPANY_TO_TICKET_UNLABELED_ASSOCIATION_ID_NEW = 340

        /**
         * The list holds the primary and unlabeled ids for every direction plus the four _NEW ids,
         * sixteen entries in total. It is a var, so reassigning it changes what toLabels filters
         * on its next call.
         */
        var ASSOCIATION_LABEL_SELECT_BLOCKLIST: List<Int> = listOf(
            CONTACT_TO_COMPANY_UNLABELED_ASSOCIATION_ID,
            CONTACT_TO_COMPANY_PRIMARY_ASSOCIATION_ID,
            COMPANY_TO_CONTACT_UNLABELED_ASSOCIATION_ID,
            COMPANY_TO_CONTACT_PRIMARY_ASSOCIATION_ID,
            DEAL_TO_COMPANY_UNLABELED_ASSOCIATION_ID,
            DEAL_TO_COMPANY_PRIMARY_ASSOCIATION_ID,
            COMPANY_TO_DEAL_UNLABELED_ASSOCIATION_ID,
            COMPANY_TO_DEAL_PRIMARY_ASSOCIATION_ID,
            TICKET_TO_COMPANY_UNLABELED_ASSOCIATION_ID,
            TICKET_TO_COMPANY_PRIMARY_ASSOCIATION_ID,
            COMPANY_TO_TICKET_UNLABELED_ASSOCIATION_ID,
            COMPANY_TO_TICKET_PRIMARY_ASSOCIATION_ID,
            TICKET_TO_COMPANY_UNLABELED_ASSOCIATION_ID_NEW,
            COMPANY_TO_TICKET_UNLABELED_ASSOCIATION_ID_NEW,
            DEAL_TO_COMPANY_UNLABELED_ASSOCIATION_ID_NEW,
            COMPANY_TO_DEAL_UNLABELED_ASSOCIATION_ID_NEW
        )
    }
}
