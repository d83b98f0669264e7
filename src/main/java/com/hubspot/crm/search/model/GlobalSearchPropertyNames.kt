/*
 * Holds the property-name strings used by global search, one enum per CRM object kind, with every
 * enum implementing PropertyNames so callers can read the key through value. toNgrammed swaps a
 * plain field for its ".ngrammed" variant where one is declared and otherwise returns the same
 * entry, so calling it twice gives the same result as calling it once. sanitizeNgrammed removes
 * the bold tags from a highlighted string.
 */
package com.hubspot.crm.search.model

object GlobalSearchPropertyNames {
    interface PropertyNames {
        val value: String
        fun toNgrammed(): PropertyNames
    }

    /**
     * value is the key string; the empty default is never used, since every entry passes its own
     * value, NONE included.
     */
    enum class AllPropertyNames(override val value: String = "") : PropertyNames {
        ID("id"),
        PORTAL_ID("portalId"),
        NAME("name"),
        NAME_NGRAMMED("name.ngrammed"),
        UPDATED_AT("updatedAt"),
        IS_LOCKED("isLocked"),
        /**
         * These two entries contain a * and so name a pattern of keys rather than one key;
         * toNgrammed does not map CUSTOM_PROPERTIES_ANALYZED to CUSTOM_PROPERTIES_NGRAMMED.
         */
        CUSTOM_PROPERTIES_ANALYZED("custom-property-string-*.analyzed"),
        CUSTOM_PROPERTIES_NGRAMMED("custom-property-string-*.ngrammed"),
        NUMBER_CUSTOM_PROPERTIES("custom-property-number-*"),
        AVATAR_URL("avatarUrl"),
        AVATAR_FILE_MANAGER_KEY("avatarFileManagerKey"),
        /**
         * These four entries are markup markers, not property keys; sanitizeNgrammed strips only
         * the two tags, so the !!!!! and ????? delimiters stay in any string that contains them.
         */
        HIGHLIGHT_PRE_DELIMITER("!!!!!"),
        HIGHLIGHT_POST_DELIMITER("?????"),
        HIGHLIGHT_PRE_TAG("<b>"),
        HIGHLIGHT_POST_TAG("</b>"),
        NONE(""),
        ;

        /**
         * Only NAME has a mapping here, for example NAME ("name") becomes NAME_NGRAMMED
         * ("name.ngrammed"), while ID stays ID and NAME_NGRAMMED stays itself.
         */
        override fun toNgrammed() = when (this) {
            NAME -> NAME_NGRAMMED
            else -> this
        }
    }

    enum class ContactPropertyNames(override val value: String = "") : PropertyNames {
        COMPANY("company"),
        COMPANY_NGRAMMED("company.ngrammed"),
        EMAIL("email"),
        EMAIL_NGRAMMED("email.ngrammed"),
        PHONE("phone"),
        MOBILE_PHONE("mobilePhone"),
        ADDITIONAL_EMAILS("additionalEmails"),
        ADDITIONAL_EMAILS_NGRAMMED("additionalEmails.ngrammed"),
        ;

        /**
         * PHONE and MOBILE_PHONE have no n-grammed variant and come back unchanged, as do the
         * entries that are already n-grammed.
         */
        override fun toNgrammed() = when (this) {
            COMPANY -> COMPANY_NGRAMMED
            EMAIL -> EMAIL_NGRAMMED
            ADDITIONAL_EMAILS -> ADDITIONAL_EMAILS_NGRAMMED
            else -> this
        }
    }

    enum class CompanyPropertyNames(override val value: String = "") : PropertyNames {
        DOMAIN("domain"),
        DOMAIN_NGRAMMED("domain.ngrammed"),
        ADDRESS("address"),
        ADDRESS_NGRAMMED("address.ngrammed"),
        CITY("city"),
        CITY_NGRAMMED("city.ngrammed"),
        ;

        /**
         * Each of the three plain fields maps to its n-grammed partner; the n-grammed entries map
         * to themselves.
         */
        override fun toNgrammed() = when (this) {
            DOMAIN -> DOMAIN_NGRAMMED
            ADDRESS -> ADDRESS_NGRAMMED
            CITY -> CITY_NGRAMMED
            else -> this
        }
    }

    enum class DealPropertyNames(override val value: String = "") : PropertyNames {
        CLOSE_DATE("closeDate"),
        ;

        /**
         * No deal field has an n-grammed variant, so this always returns the entry itself.
         */
        override fun toNgrammed(): PropertyNames = this
    }

    enum class TicketPropertyNames(override val value: String = "") : PropertyNames {
        CLOSE_DATE("closeDate"),
        CREATE_DATE("createDate"),
        PRIORITY("priority"),
        ;

        override fun toNgrammed(): PropertyNames = this
    }

    enum class TaskPropertyNames(override val value: String = "") : PropertyNames {
        TASK_DUE_DATE("taskDueDate"),
        TASK_SUBJECT("taskSubject"),
        TASK_TYPE("taskType"),
        ;

        override fun toNgrammed(): PropertyNames = this
    }

    enum class ActivityPropertyNames(override val value: String = "") : PropertyNames {
        ASSOCIATED_OBJECT_ID("associatedObjectId"),
        ASSOCIATED_OBJECT_NAME("associatedObjectName"),
        ASSOCIATED_OBJECT_TYPE("associatedObjectType"),
        ENGAGEMENT_TYPE("engagementType"),
        CALL_BODY("callBody"),
        CALL_BODY_NGRAMMED("callBody.ngrammed"),
        MEETING_BODY("meetingBody"),
        MEETING_BODY_NGRAMMED("meetingBody.ngrammed"),
        NOTE_BODY("noteBody"),
        NOTE_BODY_NGRAMMED("noteBody.ngrammed"),
        EMAIL_SUBJECT("emailSubject"),
        EMAIL_SUBJECT_NGRAMMED("emailSubject.ngrammed"),
        ;

        /**
         * The four body and subject fields map to their n-grammed partners; the associated-object
         * fields and ENGAGEMENT_TYPE come back unchanged.
         */
        override fun toNgrammed() = when (this) {
            CALL_BODY -> CALL_BODY_NGRAMMED
            MEETING_BODY -> MEETING_BODY_NGRAMMED
            NOTE_BODY -> NOTE_BODY_NGRAMMED
            EMAIL_SUBJECT -> EMAIL_SUBJECT_NGRAMMED
            else -> this
        }
    }

    // Strips the highlight tags from a highlighted search value
    fun String.sanitizeNgrammed() = run {
        // Every literal occurrence is replaced, for example "<b>Ac</b>me <b>Inc</b>" becomes "Acme
        // Inc"; a string with no tags is returned with the same content.
        replace(AllPropertyNames.HIGHLIGHT_PRE_TAG.value, "")
            .replace(AllPropertyNames.HIGHLIGHT_POST_TAG.value, "")
    }
}
