package com.hubspot.android.crm.translations.properties

/**
 * Each nested object builds its dictionary once, when that object is first accessed. Its maps do
 * not follow later changes to currentLanguage.
 */
object LocalizedStrings {
    /**
     * This top-level dictionary is always empty, so every lookup on it returns null. Use the
     * dictionary of the matching nested object instead.
     */
    val dictionary: Map<String, String> = emptyMap()

    object RecordProperties {
        // currentLanguage is read only once, when RecordProperties is initialised. Only the map
        // for that language is built, and any language not listed here gets the default map.
        val dictionary: Map<String, String> = when (currentLanguage) {
            SupportedLanguage.JA -> getJaMap()
            SupportedLanguage.FR -> getFrMap()
            SupportedLanguage.IT -> getItMap()
            SupportedLanguage.DE -> getDeMap()
            SupportedLanguage.ES -> getEsMap()
            SupportedLanguage.NL -> getNlMap()
            SupportedLanguage.PTBR -> getPtbrMap()
            else -> getDefaultMap()
        }
    }

    /**
     * Attribution Properties association Translations
     */
    object AttributionProperties {
        /**
         * Attribution labels are always English: currentLanguage is never consulted here, unlike
         * in the other objects.
         */
        val dictionary: Map<String, String> = getDefaultMap()

        /**
         * Keys are exact, case-sensitive and lower snake_case; a key not listed returns null.
         * Several keys share one label. For example, "hs_linear_amount" and "hs_linear_percentage"
         * both give "Linear", and "visit" and "page_view" both give "Page viewed". A label
         * therefore cannot be mapped back to a single key. mapOf keeps the last value for a
         * repeated key, so adding an existing key silently replaces its earlier label.
         */
        private fun getDefaultMap(): Map<String, String> = mapOf(
            "other" to "Other lead creation",
            "paid_social" to "Paid social",
            "hs_linear_percentage" to "Linear",
            "mb_attention_span" to "Attention Span",
            "conversation" to "Conversation",
            "media_name" to "Media Name",
            "ad" to "Ads",
            "hs_asset_type" to "Asset type",
            "hs_email_campaign_id" to "Email campaign",
            "hs_touchpoint_type" to "Interaction type",
            "hs_deal_amount" to "Deal amount",
            "referrals" to "Referrals",
            "call" to "Call",
            "hs_attribution_type" to "Attribution type",
            "hs_asset_url" to "Content URL",
            "page_view" to "Page viewed",
            "contact_import" to "Contact import",
            "organic_social" to "Organic social",
            "media_bridge" to "Media",
            "email_click" to "Marketing email clicked",
            "form_submission" to "Form submitted",
            "lead_creation" to "Contact created in HubSpot",
            "hs_w_percentage" to "W-shaped",
            "sales_email_reply" to "Sales email reply",
            "integration" to "Integration",
            "provider_media_id" to "Provider Media ID",
            "hs_touchpoint_timestamp" to "Interaction date",
            "attended_marketing_event" to "Attended marketing event",
            "hs_form_id" to "Form",
            "hs_u_amount" to "U-shaped",
            "meeting" to "Meeting",
            "e_registered_marketing_event" to "Registered for a marketing event",
            "hs_campaign_guid" to "HubSpot campaign",
            "hs_full_path_amount" to "Full-path",
            "organic_search" to "Organic search",
            "hs_touchpoint_positions" to "Interaction position",
            "social_post_click" to "Social post clicked",
            "hs_deal_name" to "Deal",
            "cta_click" to "CTA clicked",
            "email_marketing" to "Email marketing",
            "first_interaction" to "First interaction",
            "hs_campaign_name" to "HubSpot campaign",
            "hs_touchpoint_source" to "Interaction source",
            "e_v2_contact_enrolled_in_sequence" to "Contact enrolled in sequence",
            "submission" to "Form submitted",
            "deal_closed_won" to "Deal closed won",
            "marketing_email" to "Marketing email",
            "e_mb_attention_span" to "Attention Span",
            "hs_w_amount" to "W-shaped",
            "provider_name" to "Provider Name",
            "hs_time_decay_amount" to "Time-decay",
            "hs_deal_dealtype" to "Deal type",
            "contact_created" to "Contact created in HubSpot",
            "page_name" to "Page Name",
            "hs_deal_owner" to "Deal owner",
            "other_campaigns" to "Other campaigns",
            "hs_ad_keyword" to "Ad keyword",
            "call_connected" to "Call connected",
            "seconds_played" to "Seconds Played",
            "hs_full_path_percentage" to "Full-path",
            "visit" to "Page viewed",
            "marketing_event" to "Marketing event",
            "sales_email" to "Sales email",
            "e_attended_marketing_event" to "Attended marketing event",
            "hs_cta_id" to "CTA",
            "sequence" to "Sequence",
            "hs_linear_amount" to "Linear",
            "hs_deal_close_date" to "Deal close date",
            "hs_last_touch_percentage" to "Last interaction",
            "hs_contact_company" to "Company",
            "hs_last_touch_amount" to "Last interaction",
            "hs_deal_create_date" to "Deal create date",
            "landing_page" to "Landing page",
            "direct_traffic" to "Direct traffic",
            "hs_asset_title" to "Asset description",
            "hs_touchpoint_url" to "Interaction URL",
            "hs_deal_id" to "Deal",
            "blog_post" to "Blog post",
            "meeting_attended" to "Meeting attended",
            "hs_analytics_source_data_2" to "Source data 2",
            "hs_contact_ids" to "Contact names",
            "duration" to "Duration",
            "folder_path" to "Folder Path",
            "hubspot_crm" to "HubSpot CRM",
            "hs_analytics_source" to "Source",
            "page_url" to "Page URL",
            "inbox" to "Inbox",
            "social_media" to "Organic social",
            "offline_sources" to "Offline sources",
            "last_interaction" to "Last interaction",
            "media" to "Media",
            "hs_processed_timestamp" to "Processed date",
            "paid_search" to "Paid search",
            "social_post" to "Social post",
            "e_mb_media_played" to "Media plays",
            "hs_first_touch_percentage" to "First interaction",
            "offline" to "Offline sources",
            "misc_hubspot_page" to "Misc. HubSpot page",
            "hs_deal_pipeline" to "Deal pipeline",
            "session_id" to "Session ID",
            "lead_create" to "Lead created",
            "hs_first_touch_amount" to "First interaction",
            "integrations" to "Integration",
            "sales" to "Sales",
            "hs_time_decay_percentage" to "Time-decay",
            "viewed" to "Viewed",
            "chatflow" to "Chatflow",
            "hs_contact_id" to "Contact name",
            "hs_analytics_source_data_1" to "Source data 1",
            "hs_campaign" to "Campaign",
            "percent_played" to "Percent Played",
            "website_page" to "Website page",
            "hs_canonical_url" to "Canonical URL",
            "listing_page" to "Listing page",
            "ad_click" to "Ad clicked",
            "knowledge_article" to "Knowledge article",
            "hs_email_campaign_group_id" to "Email campaign group",
            "hs_u_percentage" to "U-shaped",
            "middle" to "Middle",
            "deal_create" to "Deal created",
            "hs_referrer_url" to "Referrer URL",
            "custom_behavioral_event" to "Custom behavioral event",
            "external_page" to "Page without content type"
        )
    }

    /**
     * Stage Label Translations
     */
    object StageLabels {
        /**
         * currentLanguage is read only once, when StageLabels is first accessed. Any language
         * without its own branch falls back to getDefaultMap().
         */
        val dictionary: Map<String, String> = when (currentLanguage) {
            SupportedLanguage.JA -> getJaMap()
            SupportedLanguage.FR -> getFrMap()
            SupportedLanguage.IT -> getItMap()
            SupportedLanguage.DE -> getDeMap()
            SupportedLanguage.ES -> getEsMap()
            SupportedLanguage.NL -> getNlMap()
            SupportedLanguage.PTBR -> getPtbrMap()
            else -> getDefaultMap()
        }

        /**
         * Every locale map must carry the same 19 keys as getDefaultMap(). A key left out of one
         * locale returns null for that language and does not fall back to English. The keys "1" to
         * "4" are numeric ids kept as strings, so a lookup must pass "1", not the number 1.
         */
        private fun getJaMap(): Map<String, String> = mapOf(
            "subscriber" to "サブスクライバー",
            "other" to "その他",
            "evangelist" to "エバンジェリスト",
            "marketingqualifiedlead" to "MQL",
            "closedlost" to "失注",
            "closedwon" to "成約",
            "contractsent" to "送信した契約",
            "2" to "コンタクトを待機中",
            "decisionmakerboughtin" to "意思決定者の賛同",
            "4" to "クローズ済み",
            "customer" to "顧客",
            "appointmentscheduled" to "予定されているアポイントメント",
            "qualifiedtobuy" to "購入適格",
            "salesqualifiedlead" to "SQL",
            "opportunity" to "商談",
            "1" to "新規",
            "presentationscheduled" to "予定されているプレゼンテーション",
            "3" to "こちらを待機中",
            "lead" to "リード"
        )

        /**
         * Keep this key set identical to getDefaultMap(). A key absent here returns null for
         * French users, with no English fallback.
         */
        private fun getFrMap(): Map<String, String> = mapOf(
            "subscriber" to "Abonné",
            "other" to "Autre",
            "evangelist" to "Client promoteur",
            "marketingqualifiedlead" to "MQL",
            "closedlost" to "Fermé perdu",
            "closedwon" to "Fermé gagné",
            "contractsent" to "Contrat envoyé",
            "2" to "En attente de contact",
            "decisionmakerboughtin" to "Décisionnaire introduit",
            "4" to "Fermé",
            "customer" to "Client",
            "appointmentscheduled" to "Rendez-vous planifié",
            "qualifiedtobuy" to "Qualifié pour acheter",
            "salesqualifiedlead" to "SQL",
            "opportunity" to "Opportunité",
            "1" to "Nouveau",
            "presentationscheduled" to "Présentation planifiée",
            "3" to "En attente",
            "lead" to "Lead"
        )

        /**
         * Keep this key set identical to getDefaultMap(). A key absent here returns null for
         * Italian users, with no English fallback.
         */
        private fun getItMap(): Map<String, String> = mapOf(
            "subscriber" to "Abbonato",
            "other" to "Altro",
            "evangelist" to "Evangelist",
            "marketingqualifiedlead" to "Lead qualificato per il marketing",
            "closedlost" to "Chiusa/persa",
            "closedwon" to "Chiusa/conseguita",
            "contractsent" to "Contratto inviato",
            "2" to "In attesa del contatto",
            "decisionmakerboughtin" to "Decisore coinvolto",
            "4" to "Chiuso",
            "customer" to "Cliente",
            "appointmentscheduled" to "Appuntamento fissato",
            "qualifiedtobuy" to "Qualificato all'acquisto",
            "salesqualifiedlead" to "Lead qualificato per le vendite",
            "opportunity" to "Opportunità",
            "1" to "Nuovo",
            "presentationscheduled" to "Presentazione fissata",
            "3" to "In attesa di HubSpot",
            "lead" to "Lead"
        )

        /**
         * Keep this key set identical to getDefaultMap(). A key absent here returns null for
         * German users, with no English fallback.
         */
        private fun getDeMap(): Map<String, String> = mapOf(
            "subscriber" to "Abonnent",
            "other" to "Sonstiges",
            "evangelist" to "Fürsprecher",
            "marketingqualifiedlead" to "Marketing-Qualified-Lead",
            "closedlost" to "Abgeschlossen und verloren",
            "closedwon" to "Abgeschlossen und gewonnen",
            "contractsent" to "Vertrag gesendet",
            "2" to "Warten auf Kontakt",
            "decisionmakerboughtin" to "Entscheidungsträger hat zugestimmt",
            "4" to "Abgeschlossen",
            "customer" to "Kunde",
            "appointmentscheduled" to "Termin geplant",
            "qualifiedtobuy" to "Für Kauf qualifiziert",
            "salesqualifiedlead" to "Sales-Qualified-Lead",
            "opportunity" to "Opportunity",
            "1" to "Neu",
            "presentationscheduled" to "Präsentation vereinbart",
            "3" to "Wartet auf uns",
            "lead" to "Lead"
        )

        /**
         * Keep this key set identical to getDefaultMap(). A key absent here returns null for
         * Spanish users, with no English fallback.
         */
        private fun getEsMap(): Map<String, String> = mapOf(
            "subscriber" to "Suscriptor",
            "other" to "Otra",
            "evangelist" to "Evangelizador",
            "marketingqualifiedlead" to "Lead calificado por marketing",
            "closedlost" to "Cierres perdidos",
            "closedwon" to "Cierres ganados",
            "contractsent" to "Contrato enviado",
            "2" to "En espera del contacto",
            "decisionmakerboughtin" to "Tomador de decisiones traído",
            "4" to "Cerrados",
            "customer" to "Cliente",
            "appointmentscheduled" to "Cita programada",
            "qualifiedtobuy" to "Calificado para la compra",
            "salesqualifiedlead" to "Lead calificado por ventas",
            "opportunity" to "Oportunidad",
            "1" to "Nuevo",
            "presentationscheduled" to "Presentación programada",
            "3" to "En espera de nosotros",
            "lead" to "Lead"
        )

        /**
         * Keep this key set identical to getDefaultMap(). A key absent here returns null for Dutch
         * users, with no English fallback.
         */
        private fun getNlMap(): Map<String, String> = mapOf(
            "subscriber" to "Subscriber",
            "other" to "Overig",
            "evangelist" to "Evangelist",
            "marketingqualifiedlead" to "Marketing-gekwalificeerde lead",
            "closedlost" to "Gesloten, verloren",
            "closedwon" to "Gesloten, gewonnen",
            "contractsent" to "Contract verzonden",
            "2" to "Wachtend op contactpersoon",
            "decisionmakerboughtin" to "Beslisser akkoord",
            "4" to "Gesloten",
            "customer" to "Klant",
            "appointmentscheduled" to "Afspraak ingepland",
            "qualifiedtobuy" to "Gekwalificeerd om te kopen",
            "salesqualifiedlead" to "Sales-gekwalificeerde lead",
            "opportunity" to "Opportunity",
            "1" to "Nieuw",
            "presentationscheduled" to "Presentatie ingepland",
            "3" to "Wachtend op ons",
            "lead" to "Lead"
        )

        /**
         * Keep this key set identical to getDefaultMap(). A key absent here returns null for
         * Brazilian Portuguese users, with no English fallback.
         */
        private fun getPtbrMap(): Map<String, String> = mapOf(
            "subscriber" to "Assinante",
            "other" to "Outro",
            "evangelist" to "Promotor",
            "marketingqualifiedlead" to "Lead qualificado para marketing",
            "closedlost" to "Negócio perdido",
            "closedwon" to "Negócio fechado",
            "contractsent" to "Contrato enviado",
            "2" to "Aguardando no contato",
            "decisionmakerboughtin" to "Tomador de decisão envolvido",
            "4" to "Fechado",
            "customer" to "Cliente",
            "appointmentscheduled" to "Compromisso agendado",
            "qualifiedtobuy" to "Qualificado para comprar",
            "salesqualifiedlead" to "Lead qualificados para venda",
            "opportunity" to "Oportunidade",
            "1" to "Novo",
            "presentationscheduled" to "Apresentação programada",
            "3" to "Aguardando por nós",
            "lead" to "Lead"
        )

        /**
         * This map is the reference key set for all locale maps in StageLabels. Entries here are
         * in a different order from the locale maps. mapOf keeps insertion order, so anything
         * iterating the dictionary sees the stages in a different order per language.
         */
        private fun getDefaultMap(): Map<String, String> = mapOf(
            "contractsent" to "Contract sent",
            "1" to "New",
            "other" to "Other",
            "2" to "Waiting on contact",
            "opportunity" to "Opportunity",
            "presentationscheduled" to "Presentation scheduled",
            "subscriber" to "Subscriber",
            "4" to "Closed",
            "marketingqualifiedlead" to "Marketing Qualified Lead",
            "evangelist" to "Evangelist",
            "decisionmakerboughtin" to "Decision maker bought-In",
            "closedlost" to "Closed lost",
            "customer" to "Customer",
            "salesqualifiedlead" to "Sales Qualified Lead",
            "3" to "Waiting on us",
            "closedwon" to "Closed won",
            "qualifiedtobuy" to "Qualified to buy",
            "lead" to "Lead",
            "appointmentscheduled" to "Appointment scheduled"
        )
    }
}
