package com.hubspot.android.crm.translations.properties

// Translated property labels; each nested object picks its map by the current language.
object LocalizedStrings {

    /**
     * Nested objects declare their own `dictionary`, which hides this one inside them, so lookups
     * there never reach this empty map.
     */
    private val dictionary: Map<String, String> = emptyMap()

    /**
     * Holds one label map per language, chosen once. Lookups use the lowercase property keys, for
     * example "numvidslastweek".
     */
    object BidenProperties {
        private val dictionary: Map<String, String>

        // A Kotlin object runs its init once, on first access. `currentLanguage` is read at that
        // moment, so a language change afterwards does not rebuild this map. Only the chosen
        // language's map is built.
        init {
            dictionary =
                when (currentLanguage) {
                    SupportedLanguage.DE -> getDeMap()
                    SupportedLanguage.ES -> getEsMap()
                    SupportedLanguage.FR -> getFrMap()
                    SupportedLanguage.IT -> getItMap()
                    SupportedLanguage.PTBR -> getPtbrMap()
                    SupportedLanguage.NL -> getNlMap()
                    SupportedLanguage.JA -> getJaMap()
                    else -> getDefaultMap()
                }
        }

        // Each call builds a fresh map, but `init` calls it only once. The keys must match the
        // ones the other language maps use, or a lookup in German finds no label where another
        // language does.
        private fun getDeMap(): Map<String, String> {
            // With `mapOf`, a repeated key keeps its last value and iteration follows insertion
            // order. Here every key appears once.
            return mapOf(
                "name" to "Name",
                "domain" to "Domain",
                "numvids" to "Anzahl der Besucher",
                "numvidslastday" to "Anzahl der Besucher heute",
                "numvidslastweek" to "Anzahl der Besucher in der letzten Woche",
                "numvidslastmonth" to "Anzahl der Besucher im letzten Monat",
                "numvidslastyear" to "Anzahl der Besucher im letzten Jahr",
                "twitterurl" to "Twitter-URL",
                "linkedinurl" to "LinkedIn-Unternehmensseite",
                "joblistingurl" to "Job-Listing-URL",
                "blogurl" to "Blog-URL",
                "facebookpageurl" to "Facebook-Unternehmensseite",
                "crunchbaseurl" to "CrunchBase-URL",
                "shortdescription" to "Kurze Beschreibung",
                "longdescription" to "Lange Beschreibung",
                "foundedyear" to "Gründungsjahr",
                "zipcode" to "PLZ",
                "city" to "Stadt",
                "state" to "Bundesstaat/Region",
                "countrycode" to "Land/Region",
                "address" to "Adresszeile",
                "timezone" to "Zeitzone",
                "twitterusername" to "Twitter-Name",
                "numpageviews" to "Anzahl der Seitenaufrufe",
                "numpageviewslastday" to "Anzahl der Seitenaufrufe heute",
                "numpageviewslastweek" to "Anzahl der Seitenaufrufe in der letzten Woche",
                "numpageviewslastmonth" to "Anzahl der Seitenaufrufe im letzten Monat",
                "numpageviewslastyear" to "Anzahl der Seitenaufrufe im letzten Jahr",
                "logourl" to "Logo-URL",
                "squareimageurl" to "URL für quadratisches Bild",
                "isp" to "Internetdienstanbieter",
                "sourcedata1" to "Quelldaten 1",
                "sourcedata2" to "Quelldaten 2",
                "lasttimestamp" to "Zuletzt angezeigt",
                "firsttimestamp" to "Zuerst gesehen",
                "originalsource" to "Quelle",
                "dnsresolves" to "DNS antwortet mit IP",
                "unsafeforbrowsing" to "Ist unsicher für das Surfen",
                "nonprofit" to "Ist gemeinnützig",
                "public" to "Öffentlich",
                "parkeddomain" to "Geparkte Domain",
                "linkedinbio" to "LinkedIn-Bio",
                "phonenumber" to "Telefonnummer",
                "address1" to "Adresszeile 1",
                "address2" to "Adresszeile 2",
                "industrycode" to "Branche",
                "latitude" to "Breitengrad",
                "longitude" to "Längengrad",
                "minrevenue" to "Min. Umsatz",
                "maxrevenue" to "Max. Umsatz",
                "minemployees" to "Min. Anzahl an Mitarbeitern",
                "maxemployees" to "Max. Anzahl an Mitarbeitern",
                "favorite" to "Favorit",
                "totalmoneyraised" to "Insgesamt eingenommenes Geld",
                "overview" to "Überblick",
                "approximatelocation" to "Standort",
                "industries" to "Branchen",
                "organization" to "Organisation",
                "technologies" to "Technologien",
                "relatedcompanies" to "Verwandte Unternehmen"
            )
        }

    }

    /**
     * Only Brazilian Portuguese has its own labels. Every other language, German and Japanese
     * included, gets the English map. Unlike the map above, this one is public, so callers read
     * `dictionary` directly.
     */
    object DealCreateAttributionProperties {
        val dictionary: Map<String, String>

        init {
            // Chosen once, on first access, as above. With PTBR, `dictionary["hs_deal_name"]` is
            // "Negócio"; with DE it is "Deal".
            dictionary =
                when (currentLanguage) {
                    SupportedLanguage.PTBR -> getPtbrMap()
                    else -> getDefaultMap()
                }
        }

        /**
         * Several keys share one label. For example, "lead_creation" and "contact_created" both
         * map to "Contact created in HubSpot", and "hs_deal_id" and "hs_deal_name" both map to
         * "Deal". Looking up a key from its label is therefore ambiguous.
         */
        private fun getDefaultMap(): Map<String, String> {
            // The trailing comma after the last entry is allowed in Kotlin argument lists.
            return mapOf(
                "email_marketing" to "Email marketing",
                "direct_traffic" to "Direct traffic",
                "organic_search" to "Organic search",
                "paid_social" to "Paid social",
                "hubspot_crm" to "HubSpot CRM",
                "paid_search" to "Paid search",
                "media_bridge" to "Media",
                "referrals" to "Referrals",
                "social_media" to "Organic social",
                "other_campaigns" to "Other campaigns",
                "sales" to "Sales",
                "call" to "Call",
                "contact_import" to "Contact import",
                "cta_click" to "CTA clicked",
                "ad_click" to "Ad clicked",
                "custom_behavioral_event" to "Custom behavioral event",
                "first_interaction" to "First interaction",
                "last_interaction" to "Last interaction",
                "ad" to "Ads",
                "offline_sources" to "Offline sources",
                "lead_creation" to "Contact created in HubSpot",
                "visit" to "Page viewed",
                "social_post" to "Social post",
                "hs_last_interaction_percentage" to "Last interaction",
                "social_post_click" to "Social post clicked",
                "e_attended_marketing_event" to "Attended marketing event",
                "hs_first_interaction_percentage" to "First interaction",
                "integrations" to "Integration",
                "contact_created" to "Contact created in HubSpot",
                "blog_post" to "Blog post",
                "attended_marketing_event" to "Attended marketing event",
                "hs_interaction_referrer_url" to "Referrer URL",
                "listing_page" to "Listing page",
                "middle" to "Middle",
                "meeting" to "Meeting",
                "hs_asset_type" to "Asset type",
                "other_contact_creation" to "Other contact creation",
                "hs_interaction_positions" to "Interaction position",
                "hs_campaign" to "HubSpot campaign",
                "e_mb_media_played" to "Media plays",
                "hs_w_percentage" to "W-shaped",
                "hs_deal_create_date" to "Deal create date",
                "marketing_event" to "Marketing event",
                "mb_attention_span" to "Attention Span",
                "hs_interaction_timestamp" to "Interaction date",
                "hs_interaction_source" to "Interaction source",
                "hs_deal_id" to "Deal",
                "e_registered_marketing_event" to "Registered for a marketing event",
                "hs_deal_owner" to "Deal owner",
                "integration" to "Integration",
                "meeting_attended" to "Meeting attended",
                "hs_ad_keyword" to "Ad keyword",
                "misc_hubspot_page" to "Misc. HubSpot page",
                "hs_interaction_type" to "Interaction type",
                "hs_deal_type" to "Deal type",
                "deal_create" to "Deal created",
                "hs_deal_stage" to "Deal stage",
                "hs_campaign_guid" to "HubSpot campaign",
                "hs_deal_name" to "Deal",
                "hs_interaction_source_data_2" to "Interaction source data 2",
                "email_click" to "Marketing email clicked",
                "conversation" to "Conversation",
                "hs_time_decay_percentage" to "Time decay",
                "hs_contact_ids" to "Contact names",
                "hs_interaction_url" to "Interaction URL",
                "hs_cta_id" to "CTA",
                "form_submission" to "Form submitted",
                "sales_email_reply" to "Sales email reply",
                "landing_page" to "Landing page",
                "hs_linear_interaction_percentage" to "Linear",
                "e_v2_contact_enrolled_in_sequence" to "Contact enrolled in sequence",
                "hs_asset_url" to "Asset URL",
                "hs_form_id" to "Form",
                "e_mb_attention_span" to "Attention Span",
                "hs_contact_id" to "Contact name",
                "hs_deal_dealtype" to "Deal type",
                "sales_email" to "Sales email",
                "hs_interaction_source_data_1" to "Interaction source data 1",
                "website_page" to "Website page",
                "sequence" to "Sequence",
                "hs_asset_title" to "Asset description",
                "external_page" to "Page without content type",
                "hs_deal_pipeline" to "Deal pipeline",
                "call_connected" to "Call connected",
                "lead_create" to "Lead created",
                "other_lead_creation" to "Other lead creation",
                "submission" to "Form submitted",
                "hs_deal_amount" to "Deal amount",
                "knowledge_article" to "Knowledge article",
                "hs_u_percentage" to "U-shaped",
                "offline" to "Offline sources",
                "page_view" to "Page viewed",
            )
        }

        /**
         * This map is used on its own and is not merged with the default map. A key added only to
         * the default map has no PTBR label, and `Map.get` returns null for it. New keys belong in
         * both maps.
         */
        private fun getPtbrMap(): Map<String, String> {
            // The labels shared in the default map are shared here too. For example, "visit" and
            // "page_view" are both "Página exibida", and "submission" and "form_submission" are
            // both "Formulário enviado".
            return mapOf(
                "paid_search" to "Pesquisa paga",
                "organic_search" to "Pesquisa orgânica",
                "direct_traffic" to "Tráfego direto",
                "referrals" to "Referências",
                "social_media" to "Social orgânico",
                "paid_social" to "Social pago",
                "email_marketing" to "E-mail marketing",
                "offline_sources" to "Fontes off-line",
                "e_attended_marketing_event" to "Participou do evento de marketing",
                "ad" to "Anúncios",
                "sales" to "Vendas",
                "call" to "Chamada",
                "cta_click" to "CTA clicada",
                "ad_click" to "Anúncio clicado",
                "social_post_click" to "Post social clicado",
                "social_post" to "Publicação social",
                "integration" to "Integração",
                "contact_import" to "Importação de contatos",
                "hs_first_interaction_percentage" to "Primeira interação",
                "first_interaction" to "Primeira interação",
                "hs_last_interaction_percentage" to "Última interação",
                "last_interaction" to "Última interação",
                "offline" to "Fontes off-line",
                "integrations" to "Integração",
                "email_click" to "Email de marketing clicado",
                "media_bridge" to "Mídias",
                "other_campaigns" to "Outras campanhas",
                "blog_post" to "Post de blog",
                "sequence" to "Sequência",
                "conversation" to "Conversas",
                "call_connected" to "Chamada conectada",
                "meeting" to "Reunião",
                "marketing_event" to "Evento de marketing",
                "sales_email" to "E-mail de vendas",
                "landing_page" to "Landing page",
                "sales_email_reply" to "Resposta de e-mail de vendas",
                "form_submission" to "Formulário enviado",
                "submission" to "Formulário enviado",
                "meeting_attended" to "Reunião atendida",
                "visit" to "Página exibida",
                "page_view" to "Página exibida",
                "e_v2_contact_enrolled_in_sequence" to "Contato inscrito na sequência",
                "e_mb_media_played" to "Reproduções de mídia",
                "e_mb_attention_span" to "Atenção",
                "mb_attention_span" to "Atenção",
                "attended_marketing_event" to "Participou do evento de marketing",
                "e_registered_marketing_event" to "Inscrito em um evento de marketing",
                "middle" to "Centro",
                "hs_w_percentage" to "Em forma de W",
                "hs_u_percentage" to "Em forma de U",
                "hs_linear_interaction_percentage" to "Linear",
                "hs_time_decay_percentage" to "Declínio de tempo",
                "misc_hubspot_page" to "Página variada do HubSpot",
                "external_page" to "Página sem tipo de conteúdo",
                "knowledge_article" to "Artigo de conhecimento",
                "listing_page" to "Páginas de listagem",
                "website_page" to "Página do site",
                "deal_create" to "Negócio criado",
                "contact_created" to "Contato criado no HubSpot",
                "lead_create" to "Lead criado",
                "lead_creation" to "Contato criado no HubSpot",
                "other_lead_creation" to "Outra criação de leads",
                "other_contact_creation" to "Outra criação de contato",
                "custom_behavioral_event" to "Evento comportamental personalizado",
                "hubspot_crm" to "HubSpot CRM",
                // Deal create attribution report properties
                "hs_deal_id" to "Negócio",
                "hs_deal_amount" to "Valor do negócio",
                "hs_deal_name" to "Negócio",
                "hs_deal_pipeline" to "Pipeline de negócios",
                "hs_deal_stage" to "Etapa do negócio",
                "hs_deal_type" to "Tipo de negócio",
                "hs_deal_dealtype" to "Tipo de negócio",
                "hs_deal_owner" to "Proprietário do negócio",
                "hs_deal_create_date" to "Data de criação do negócio",
                "hs_contact_id" to "Nome do contato",
                "hs_contact_ids" to "Nomes de contato",
                // HS Interaction properties
                "hs_interaction_timestamp" to "Data da interação",
                "hs_interaction_type" to "Tipo de interação",
                "hs_interaction_source" to "Fonte de interação",
                "hs_interaction_source_data_1" to "Dados da fonte de interação 1",
                "hs_interaction_source_data_2" to "Dados da fonte de interação 2",
                "hs_interaction_referrer_url" to "URL do referenciador",
                "hs_interaction_url" to "URL de interação",
                "hs_interaction_positions" to "Posição da interação",
                // HS Asset properties
                "hs_asset_url" to "URL de ativo",
                "hs_asset_title" to "Descrição do ativo",
                "hs_asset_type" to "Tipo de ativo",
                // HS Form properties
                "hs_form_id" to "Formulário",
                // HS CTA properties
                "hs_cta_id" to "CTA",
                // HS Campaign properties
                "hs_campaign" to "Campanha do HubSpot",
                "hs_campaign_guid" to "Campanha do HubSpot",
                "hs_ad_keyword" to "Palavra-chave de anúncio",
            )
        }
    }
}
