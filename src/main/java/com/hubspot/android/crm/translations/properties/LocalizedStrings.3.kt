package com.hubspot.android.crm.translations.properties

object LocalizedStrings {

    /**
     * Private and always empty, so lookups through it find nothing; each nested object keeps its
     * own dictionary.
     */
    private val dictionary: Map<String, String> = emptyMap()

    object ContactCreateAttributionProperties {

        // Evaluated once, when this object is first accessed. A later change of currentLanguage
        // does not re-select the map. Any language without a case here falls through to
        // getDefaultMap.
        val dictionary: Map<String, String> = when (currentLanguage) {
            SupportedLanguage.DE -> getDeMap()
            SupportedLanguage.ES -> getEsMap()
            SupportedLanguage.FR -> getFrMap()
            SupportedLanguage.IT -> getItMap()
            SupportedLanguage.JA -> getJaMap()
            SupportedLanguage.NL -> getNlMap()
            SupportedLanguage.PTBR -> getPtbrMap()
            else -> getDefaultMap()
        }

        // Keys are raw property names and raw property values mixed in one map. Several aliases
        // share a label: "integration" and "integrations" both give "Integration", "visit" and
        // "page_view" both give "Page viewed", and "lead_creation" and "contact_created" both give
        // "Contact created in HubSpot".
        private fun getDefaultMap(): Map<String, String> {
            // If a key were listed twice in mapOf, the later pair would silently replace the
            // earlier one, so a new entry must use a key not already present.
            return mapOf(
                "integration" to "Integration",
                "hs_interaction_source_data_1" to "Interaction source data 1",
                "ad_click" to "Ad clicked",
                "social_post" to "Social post",
                "other_lead_creation" to "Other lead creation",
                "hs_contact_lifecycle_stage" to "Contact lifecycle stage",
                "middle" to "Middle",
                "hs_asset_type" to "Asset type",
                "hs_contact_create_date" to "Contact create date",
                "hs_contact_id" to "Contact name",
                "hs_interaction_type" to "Interaction type",
                "integrations" to "Integration",
                "external_page" to "Page without content type",
                "hs_time_decay_percentage" to "Time decay",
                "first_interaction" to "First interaction",
                "listing_page" to "Listing page",
                "offline" to "Offline sources",
                "last_interaction" to "Last interaction",
                "contact_import" to "Contact import",
                "hs_cta_id" to "CTA",
                "hs_campaign_guid" to "HubSpot campaign",
                "hs_interaction_timestamp" to "Interaction date",
                "hs_last_interaction_percentage" to "Last interaction",
                "knowledge_article" to "Knowledge article",
                "paid_search" to "Paid search",
                "landing_page" to "Landing page",
                "cta_click" to "CTA clicked",
                "hs_buying_role" to "Buyer role",
                "organic_search" to "Organic search",
                "lead_create" to "Lead created",
                "form_submission" to "Form submitted",
                "offline_sources" to "Offline sources",
                "blog_post" to "Blog post",
                "hs_campaign" to "HubSpot campaign",
                "submission" to "Form submitted",
                "misc_hubspot_page" to "Misc. HubSpot page",
                "hs_u_model_percentage" to "U-shaped",
                "conversation" to "Conversation",
                "ad" to "Ads",
                "direct_traffic" to "Direct traffic",
                "hs_full_path_percentage" to "Full-path",
                "email_marketing" to "Email marketing",
                "hs_asset_url" to "Content URL",
                "hs_contact_owner" to "Contact owner",
                "hs_referrer_url" to "Referrer URL",
                "hubspot_crm" to "HubSpot CRM",
                "referrals" to "Referrals",
                "hs_linear_interaction_percentage" to "Linear",
                "social_post_click" to "Social post clicked",
                "contact_created" to "Contact created in HubSpot",
                "hs_interaction_source" to "Interaction source",
                "page_view" to "Page viewed",
                "paid_social" to "Paid social",
                "hs_first_interaction_percentage" to "First interaction",
                "email_click" to "Marketing email clicked",
                "social_media" to "Organic social",
                "hs_form_id" to "Form",
                "hs_interaction_positions" to "Interaction position",
                "website_page" to "Website page",
                "visit" to "Page viewed",
                "hs_ad_keyword" to "Ad keyword",
                "hs_asset_title" to "Asset description",
                "other_campaigns" to "Other campaigns",
                "hs_interaction_url" to "Interaction URL",
                "lead_creation" to "Contact created in HubSpot",
                "hs_interaction_source_data_2" to "Interaction source data 2"
            )
        }

    }

    /**
     * Holds its own key set, separate from ContactCreateAttributionProperties. Keys use touchpoint
     * and deal names (hs_touchpoint_type, hs_deal_amount) where the contact-create set uses
     * interaction names. A label added to one object is not visible through the other.
     */
    object AttributionProperties {

        // Picks the translations for the current app language, English otherwise
        private val dictionary: Map<String, String> = when (currentLanguage) {
            // Once the language is DE, dictionary holds only the German map. A key missing from
            // getDeMap is therefore missing from dictionary, even if the English map has it.
            SupportedLanguage.DE -> getDeMap()
            SupportedLanguage.ES -> getEsMap()
            SupportedLanguage.FR -> getFrMap()
            SupportedLanguage.IT -> getItMap()
            SupportedLanguage.JA -> getJaMap()
            SupportedLanguage.NL -> getNlMap()
            SupportedLanguage.PTBR -> getPtbrMap()
            else -> getDefaultMap()
        }

        /**
         * Each model appears twice, as *_percentage and *_amount, with the same label; for example
         * hs_u_percentage and hs_u_amount both give "U-förmig". Prefixed and unprefixed forms such
         * as e_mb_attention_span and mb_attention_span are also both listed with one label, so a
         * new property may need both keys.
         */
        private fun getDeMap() = mapOf(
            "hs_last_touch_percentage" to "Letzte Interaktion",
            "meeting" to "Meeting",
            "social_media" to "Organische Social Media",
            "sequence" to "Sequenz",
            "referrals" to "Referrals",
            "conversation" to "Konversation",
            "hs_asset_url" to "Content-URL",
            "paid_search" to "Bezahlte Suche",
            "hs_u_amount" to "U-förmig",
            "hs_linear_amount" to "Linear",
            "contact_import" to "Kontaktimport",
            "email_click" to "Marketing-E-Mail angeklickt",
            "hs_deal_close_date" to "Abschlussdatum des Deals",
            "hs_asset_title" to "Beschreibung des Inhaltselements",
            "marketing_email" to "Marketing-E-Mail",
            "contact_created" to "Kontakt in HubSpot erstellt",
            "hs_touchpoint_timestamp" to "Interaktionsdatum",
            "website_page" to "Website-Seite",
            "hs_last_touch_amount" to "Letzte Interaktion",
            "folder_path" to "Ordnerpfad",
            "hs_touchpoint_type" to "Interaktionstyp",
            "submission" to "Formular eingesendet",
            "hs_contact_company" to "Unternehmen",
            "knowledge_article" to "Wissensartikel",
            "ad_click" to "Anzeige angeklickt",
            "provider_name" to "Anbietername",
            "offline" to "Offline-Quellen",
            "hs_email_campaign_id" to "E-Mail-Kampagne",
            "organic_search" to "Organische Suche",
            "other" to "Sonstige Lead-Erstellung",
            "offline_sources" to "Offline-Quellen",
            "hubspot_crm" to "HubSpot CRM",
            "hs_deal_amount" to "Höhe des Deals",
            "hs_touchpoint_url" to "Interaktions-URL",
            "hs_deal_dealtype" to "Deal-Typ",
            "sales" to "Vertrieb",
            "hs_full_path_percentage" to "Vollständiger Pfad",
            "social_post" to "Social-Media-Beitrag",
            "e_mb_attention_span" to "Aufmerksamkeitsspanne",
            "paid_social" to "Bezahlte Social Media",
            "first_interaction" to "Erste Interaktion",
            "hs_deal_pipeline" to "Deal-Pipeline",
            "integrations" to "Integrationen",
            "social_post_click" to "Social-Media-Beitrag angeklickt",
            "other_campaigns" to "Andere Kampagnen",
            "hs_attribution_type" to "Attribution-Typ",
            "call_connected" to "Anruf verbunden",
            "hs_campaign_name" to "HubSpot-Kampagne",
            "sales_email_reply" to "Vertriebs-E-Mail-Antwort",
            "visit" to "Seite aufgerufen",
            "page_view" to "Seite aufgerufen",
            "inbox" to "Postfach",
            "cta_click" to "CTA angeklickt",
            "hs_contact_id" to "Kontaktname",
            "external_page" to "Seite ohne Content-Typ",
            "organic_social" to "Organische Social Media",
            "hs_contact_ids" to "Kontaktnamen",
            "mb_attention_span" to "Aufmerksamkeitsspanne",
            "middle" to "Mitte",
            "email_marketing" to "E-Mail-Marketing",
            "e_mb_media_played" to "Medienwiedergaben",
            "deal_closed_won" to "Deal erfolgreich abgeschlossen",
            "seconds_played" to "Sekunden wiedergegeben",
            "meeting_attended" to "An Meeting teilgenommen",
            "duration" to "Dauer",
            "call" to "Anruf",
            "hs_analytics_source_data_2" to "Quelldaten 2",
            "hs_touchpoint_source" to "Interaktionsquelle",
            "hs_analytics_source_data_1" to "Quelldaten 1",
            "hs_deal_owner" to "Für Deal zuständiger Mitarbeiter ",
            "lead_creation" to "Kontakt in HubSpot erstellt",
            "media_bridge" to "Medien",
            "percent_played" to "Prozent wiedergegeben",
            "deal_create" to "Deal erstellt",
            "hs_time_decay_percentage" to "Time Decay",
            "e_v2_contact_enrolled_in_sequence" to "Kontakt in Sequenz aufgenommen",
            "integration" to "Integrationen",
            "hs_asset_type" to "Typ des Inhaltselements",
            "hs_processed_timestamp" to "Verarbeitungsdatum",
            "hs_first_touch_percentage" to "Erste Interaktion",
            "media" to "Medien",
            "misc_hubspot_page" to "Sonst. HubSpot-Seite",
            "hs_canonical_url" to "Kanonische URL",
            "hs_cta_id" to "CTA",
            "hs_referrer_url" to "Referrer-URL",
            "hs_form_id" to "Formular",
            "hs_full_path_amount" to "Vollständiger Pfad",
            "hs_ad_keyword" to "Anzeigen-Keyword",
            "chatflow" to "Chatflow",
            "hs_email_campaign_group_id" to "E-Mail-Kampagnengruppe",
            "e_attended_marketing_event" to "An Marketing-Event teilgenommen",
            "form_submission" to "Formular eingesendet",
            "hs_campaign" to "Kampagne",
            "last_interaction" to "Letzte Interaktion",
            "hs_w_percentage" to "W-förmig",
            "media_name" to "Medienname",
            "hs_campaign_guid" to "HubSpot-Kampagne",
            "hs_w_amount" to "W-förmig",
            "hs_analytics_source" to "Quelle",
            "e_registered_marketing_event" to "Für ein Marketing-Event registriert",
            "hs_deal_name" to "Deal",
            "ad" to "Anzeigen",
            "lead_create" to "Lead erstellt",
            "hs_u_percentage" to "U-förmig",
            "hs_time_decay_amount" to "Time Decay",
            "provider_media_id" to "Medien-ID des Anbieters",
            "page_url" to "Seiten-URL",
            "listing_page" to "Listing-Seite",
            "hs_first_touch_amount" to "Erste Interaktion",
            "session_id" to "Sitzungs-ID",
            "hs_deal_id" to "Deal",
            "hs_touchpoint_positions" to "Interaktionsposition",
            "custom_behavioral_event" to "Benutzerdefiniertes verhaltensorientiertes Event",
            "hs_deal_create_date" to "Deal-Erstellungsdatum",
            "page_name" to "Seitenname",
            "blog_post" to "Blog-Beitrag",
            "marketing_event" to "Marketing-Event",
            "viewed" to "Aufgerufen",
            "attended_marketing_event" to "An Marketing-Event teilgenommen",
            "landing_page" to "Landing-Page",
            "hs_linear_percentage" to "Linear",
            "direct_traffic" to "Direkter Traffic",
            "sales_email" to "Vertriebs-E-Mail"
        )

    }

}
