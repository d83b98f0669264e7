/*
 * Gathers the string property names used to read CRM records, grouped into nested objects by
 * record kind, with keys shared across kinds at the top level. Each is a const val, so it is
 * inlined at compile time and can appear in annotations or when branches. The strings must match
 * property names exactly: getPropertyValue on PermissionedBasicCrmObject is a plain map lookup, so
 * a wrong case or spelling returns null rather than failing. Several groups reuse one string, so
 * the group chosen only documents intent; the key itself carries no record kind.
 */
package com.hubspot.android.crm.models

object PropertyKeys {
    /**
     * Reads the id out of the properties map, apart from the Long id field that
     * PermissionedBasicCrmObject carries.
     */
    const val OBJECT_ID = "hs_object_id"
    const val CREATE_DATE = "createdate"
    const val CLOSE_DATE = "closedate"
    const val LAST_ACTIVITY_DATE = "hs_lastactivitydate"
    const val HUBSPOT_OWNER_ID = "hubspot_owner_id"
    const val HUBSPOT_BUSINESS_UNITS = "hs_all_assigned_business_unit_ids"
    /**
     * Distinct from CREATE_DATE above; Quote.CREATE_DATE repeats this string while
     * LineItem.CREATE_DATE repeats the other.
     */
    const val HUBSPOT_CREATE_DATE = "hs_createdate"
    const val HUBSPOT_LAST_MODIFIED_DATE = "hs_lastmodifieddate"
    const val HUBSPOT_TEAM_ID = "hubspot_team_id"
    /**
     * PermissionsObject documents its matching fields as one ";"-separated string, not a list, so
     * callers split it themselves.
     */
    const val ALL_OWNER_IDS = "hs_all_owner_ids"
    const val ALL_ACCESSIBLE_TEAM_IDS = "hs_all_accessible_team_ids"
    /**
     * Dotted path, like the Contact form-submission and list-membership keys, rather than a flat
     * property name.
     */
    const val ENGAGEMENT_ID = "engagement.id"

    object Company {
        /**
         * Each kind names its id differently; compare Contact.ID and Deal.ID.
         */
        const val ID = "companyId"
        const val NAME = "name"
        const val DOMAIN = "domain"
        const val DESCRIPTION = "description"
        const val INDUSTRY = "industry"
        const val TIMEZONE = "timezone"
        const val CITY = "city"
        const val STATE = "state"
        const val STREET_ADDRESS = "address"
        const val STREET_ADDRESS_2 = "address2"
        const val PARENT_COMPANY_ID = "hs_parent_company_id"
        const val ZIP = "zip"
        const val NUMBER_OF_EMPLOYEES = "numberofemployees"
        const val ANNUAL_REVENUE = "annualrevenue"
        const val TWUTTER_FOLLOWERS = "twitterfollowers"
        const val PHONE = "phone"
        const val FACEBOOK_FANS = "facebookfans"
        const val TWITTER_HANDLE = "twitterhandle"
        const val LINKEDIN_COMPANY_PAGE = "linkedin_company_page"
        const val TYPE = "type"
    }

    object Contact {
        const val ID = "vid"

        const val FIRST_NAME = "firstname"
        const val LAST_NAME = "lastname"
        const val EMAIL = "email"
        const val EMAIL_ADDITIONAL = "hs_additional_emails"
        const val JOB_TITLE = "jobtitle"

        const val COMPANY_ID = "associatedcompanyid"

        const val CITY = "city"
        const val STATE = "state"
        const val POSTAL_CODE = "zip"

        const val PHONE = "phone"
        const val MOBILE_PHONE = "mobilephone"

        const val SEARCHABLE_CALCULATED_PHONE_NUMBER = "hs_searchable_calculated_phone_number"
        const val SEARCHABLE_CALCULATED_MOBILE_NUMBER = "hs_searchable_calculated_mobile_number"

        const val CALCULATED_PHONE_NUMBER = "hs_calculated_phone_number"
        const val CALCULATED_MOBILE_NUMBER = "hs_calculated_mobile_number"

        const val LAST_CONTACTED = "notes_last_contacted"
        const val NOTES_LAST_UPDATED = "notes_last_updated"

        const val LEAD_STATUS = "hs_lead_status"
        const val LIFECYCLE_STAGE = "lifecyclestage"

        const val ASSIGNED_DATE = "hubspot_owner_assigneddate"
        /**
         * Same string as Company.STREET_ADDRESS.
         */
        const val ADDRESS = "address"
        const val IMPORT_ID = "_inbounddbio.importid_"

        const val PERSONA = "hs_persona"

        const val WEBSITE_URL = "website"

        /**
         * Aliased or constructed values
         */
        const val FORM_SUBMISSIONS_FORM_ID = "formSubmissions.formId"
        const val LIST_MEMBERSHIPS_LIST_ID = "listMemberships.listId"

        const val LEGAL_BASIS = "hs_legal_basis"
    }

    object Deal {
        const val ID = "dealId"
        const val DEAL_NAME = "dealname"

        const val DEFAULT_PIPELINE_ID = "default"
        const val DEAL_STAGE = "dealstage"
        const val PIPELINE = "pipeline"

        const val DEFAULT_CLOSED_WON_STAGE = "closedwon"
        const val CLOSED_WON_REASON = "closed_won_reason"

        const val DEFAULT_CLOSED_LOST_STAGE = "closedlost"
        const val CLOSED_LOST_REASON = "closed_lost_reason"

        const val MANUAL_FORECAST_CATEGORY = "hs_manual_forecast_category"

        /**
         * Same string as LineItem.AMOUNT; the home-currency amount is a separate key.
         */
        const val AMOUNT = "amount"
        const val CURRENCY_CODE = "deal_currency_code"
        const val AMOUNT_IN_HOME_CURRENCY = "amount_in_home_currency"
    }

    object Ticket {
        const val SUBJECT = "subject"
        const val CONTENT = "content"
        /**
         * CLOSE_DATE and CLOSED_DATE hold the same string, so both read one property, which
         * differs from the top-level CLOSE_DATE.
         */
        const val CLOSE_DATE = "closed_date"
        const val CLOSED_DATE = "closed_date"
        const val LAST_REPLY_DATE = "last_reply_date"
        const val STATUS = "hs_pipeline_stage"
        const val PIPELINE = "hs_pipeline"
        const val PRIORITY = "hs_ticket_priority"
    }

    /**
     * Keys common to every engagement kind; the nested objects add each kind's body and outcome
     * keys.
     */
    object Engagement {
        /**
         * The timestamp of the engagement
         */
        const val TIMESTAMP = "hs_timestamp"

        /**
         * The type of engagement
         */
        const val TYPE = "hs_engagement_type"

        /**
         * Ids of the attached files
         */
        const val ATTACHMENTS = "hs_attachment_ids"

        const val ACTIVITY_TYPE = "hs_activity_type"

        object Note {
            const val NOTE_BODY = "hs_note_body"
        }

        object Call {
            const val CALL_BODY = "hs_call_body"

            const val DISPOSITION = "hs_call_disposition"
        }

        object Email {
            /**
             * Unlike the other engagement body keys, this names an html property rather than a
             * body one.
             */
            const val EMAIL_BODY = "hs_email_html"
        }

        object Meeting {
            const val MEETING_BODY = "hs_meeting_body"

            const val OUTCOME = "hs_meeting_outcome"
        }

        object Task {
            const val TASK_BODY = "hs_task_body"
        }
    }

    /**
     * AMOUNT and CREATE_DATE repeat strings already used by Deal and the top level.
     */
    object LineItem {
        const val AMOUNT = "amount"
        const val CREATE_DATE = "createdate"
        const val CURRENCY_CODE = "hs_line_item_currency_code"
        const val NAME = "name"
        const val PRICE = "price"
        const val PRODUCT_ID = "hs_product_id"
    }

    /**
     * Every quote key carries the hs_ prefix; CREATE_DATE and LAST_MODIFIED_DATE repeat the
     * top-level HUBSPOT_ strings.
     */
    object Quote {
        const val TITLE = "hs_title"
        const val STATUS = "hs_status"
        const val CREATE_DATE = "hs_createdate"
        const val LAST_MODIFIED_DATE = "hs_lastmodifieddate"
        const val EXPIRATION_DATE = "hs_expiration_date"
        const val CURRENCY = "hs_currency"
        const val PAYMENT_ENABLED = "hs_payment_enabled"
        const val ESIGN_ENABLED = "hs_esign_enabled"
        const val ESIGN_DATE = "hs_esign_date"
        const val PDF_DOWNLOAD_LINK = "hs_pdf_download_link"
        const val PUBLIC_URL_KEY = "hs_public_url_key"
        const val PAYMENT_DATE = "hs_payment_date"
    }
}
