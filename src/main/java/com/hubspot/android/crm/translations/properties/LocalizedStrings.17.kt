package com.hubspot.android.crm.translations.properties

object LocalizedStrings {
    private val dictionary: Map<String, String> = emptyMap()

    object RecordProperties {
        // The map is computed when RecordProperties is first accessed and then kept for the life
        // of the process. If the app language changes later, this map stays in the old language.
        val dictionary: Map<String, String> = when (getCurrentLanguage()) {
            SupportedLanguage.DE -> getDeMap()
            SupportedLanguage.ES -> getEsMap()
            SupportedLanguage.FR -> getFrMap()
            SupportedLanguage.IT -> getItMap()
            SupportedLanguage.JA -> getJaMap()
            SupportedLanguage.NL -> getNlMap()
            // PTBR is the last explicit case. Any other value of getCurrentLanguage(), including
            // languages added to SupportedLanguage later, falls through to getDefaultMap().
            SupportedLanguage.PTBR -> getPtbrMap()
            else -> getDefaultMap()
        }
    }

    /**
     * Maps deal-create attribution property names and their values (interaction types, sources,
     * asset types) to display labels. Like RecordProperties, its dictionary is built on first
     * access of this object and is not rebuilt after a language change.
     */
    object DealCreateAttributionProperties {
        // Translations are picked once, from the app's current language
        val dictionary: Map<String, String> = when (getCurrentLanguage()) {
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
         * Keys include both property names with the hs_ prefix and raw values. Several aliases
         * share one label: "visit" and "page_view" both give "Seite aufgerufen", and "submission"
         * and "form_submission" both give "Formular eingesendet". A key not in the map makes
         * dictionary[key] return null, so callers need their own fallback.
         */
        private fun getDeMap(): Map<String, String> {
            // If a key repeats, mapOf keeps the later value, so a duplicated key here silently
            // overrides the earlier entry instead of failing. This is called only from the
            // dictionary initializer, so the map is built at most once, and only when German is
            // the current language.
            return mapOf(
                "hs_last_interaction_percentage" to "Letzte Interaktion",
                "social_post" to "Social-Media-Beitrag",
                "contact_import" to "Kontaktimport",
                "hs_first_interaction_percentage" to "Erste Interaktion",
                "hs_asset_title" to "Beschreibung des Inhaltselements",
                "hs_deal_pipeline" to "Deal-Pipeline",
                "hs_interaction_referrer_url" to "Referrer-URL",
                "hs_campaign_guid" to "HubSpot-Kampagne",
                "direct_traffic" to "Direkter Traffic",
                "website_page" to "Website-Seite",
                "hs_time_decay_percentage" to "Time Decay",
                "hs_asset_url" to "Inhaltselement-URL",
                "organic_search" to "Organische Suche",
                "misc_hubspot_page" to "Sonst. HubSpot-Seite",
                "external_page" to "Seite ohne Content-Typ",
                "listing_page" to "Listing-Seite",
                "hs_interaction_source" to "Interaktionsquelle",
                "hs_contact_ids" to "Kontaktnamen",
                "landing_page" to "Landing-Page",
                "hs_deal_type" to "Deal-Typ",
                "hs_interaction_url" to "Interaktions-URL",
                "integrations" to "Integrationen",
                "contact_created" to "Kontakt in HubSpot erstellt",
                "hs_deal_create_date" to "Deal-Erstellungsdatum",
                "cta_click" to "CTA angeklickt",
                "hs_interaction_timestamp" to "Interaktionsdatum",
                "social_post_click" to "Social-Media-Beitrag angeklickt",
                "visit" to "Seite aufgerufen",
                "hs_cta_id" to "CTA",
                "conversation" to "Konversation",
                "sequence" to "Sequenz",
                "referrals" to "Referrals",
                "blog_post" to "Blog-Beitrag",
                "hs_form_id" to "Formular",
                "call_connected" to "Anruf verbunden",
                "hs_interaction_positions" to "Interaktionsposition",
                "e_attended_marketing_event" to "An Marketing-Event teilgenommen",
                "attended_marketing_event" to "An Marketing-Event teilgenommen",
                "hs_w_percentage" to "W-förmig",
                "hs_ad_keyword" to "Anzeigen-Keyword",
                "first_interaction" to "Erste Interaktion",
                "offline_sources" to "Offline-Quellen",
                "email_marketing" to "E-Mail-Marketing",
                "lead_create" to "Lead erstellt",
                "hs_deal_amount" to "Höhe des Deals",
                "hs_deal_id" to "Deal",
                "ad" to "Anzeigen",
                "hs_interaction_type" to "Interaktionstyp",
                "last_interaction" to "Letzte Interaktion",
                "sales_email" to "Vertriebs-E-Mail",
                "knowledge_article" to "Wissensartikel",
                "hs_u_percentage" to "U-förmig",
                "email_click" to "Marketing-E-Mail angeklickt",
                "e_v2_contact_enrolled_in_sequence" to "Kontakt in Sequenz aufgenommen",
                "paid_social" to "Bezahlte Social Media",
                "e_mb_attention_span" to "Aufmerksamkeitsspanne",
                "social_media" to "Organische Social Media",
                "hs_interaction_source_data_1" to "Interaktionsquelldaten 1",
                "page_view" to "Seite aufgerufen",
                "sales" to "Vertrieb",
                "deal_create" to "Deal erstellt",
                "e_mb_media_played" to "Medieninhalte abgespielt",
                "hubspot_crm" to "HubSpot CRM",
                "hs_contact_id" to "Kontaktname",
                "hs_deal_dealtype" to "Deal-Typ",
                "e_registered_marketing_event" to "Für Marketing-Event registriert",
                "integration" to "Integrationen",
                "hs_deal_owner" to "Für Deal zuständiger Mitarbeiter ",
                "custom_behavioral_event" to "Benutzerdefiniertes verhaltensorientiertes Event",
                "other_contact_creation" to "Sonstige Kontakterstellung",
                "mb_attention_span" to "Aufmerksamkeitsspanne",
                "form_submission" to "Formular eingesendet",
                "sales_email_reply" to "Vertriebs-E-Mail-Antwort",
                "ad_click" to "Anzeige angeklickt",
                "submission" to "Formular eingesendet",
                "offline" to "Offline-Quellen",
                "hs_asset_type" to "Art von Inhaltselement",
                "meeting_attended" to "An Meeting teilgenommen",
                "paid_search" to "Bezahlte Suche",
                "marketing_event" to "Marketing-Event",
                "call" to "Anruf",
                "middle" to "Mitte",
                "other_campaigns" to "Andere Kampagnen",
                "hs_interaction_source_data_2" to "Interaktionsquelldaten 2",
                "media_bridge" to "Medien",
                "meeting" to "Meeting",
                "hs_campaign" to "HubSpot-Kampagne",
                "hs_deal_name" to "Deal",
                "hs_deal_stage" to "Deal-Phase",
                "hs_linear_interaction_percentage" to "Linear",
                "lead_creation" to "Kontakt in HubSpot erstellt",
                "other_lead_creation" to "Sonstige Lead-Erstellung",
            )
        }

        /**
         * Same keys in the same order as getDeMap. Keeping the two lists aligned means a key that
         * resolves in one language also resolves in the other. Only the branch for the current
         * language runs, so otherwise this map is never built.
         */
        private fun getEsMap(): Map<String, String> {
            return mapOf(
                "hs_last_interaction_percentage" to "Última interacción",
                "social_post" to "Publicación social",
                "contact_import" to "Importación de contactos",
                "hs_first_interaction_percentage" to "Primera interacción",
                "hs_asset_title" to "Descripción del recurso",
                "hs_deal_pipeline" to "Pipeline del negocio.",
                "hs_interaction_referrer_url" to "URL de referencia",
                "hs_campaign_guid" to "Campaña de HubSpot",
                "direct_traffic" to "Tráfico directo",
                "website_page" to "Página de sitio web",
                "hs_time_decay_percentage" to "Tiempo en decaída",
                "hs_asset_url" to "URL del recurso",
                "organic_search" to "Búsqueda orgánica",
                "misc_hubspot_page" to "Página de HubSpot de miscelánea",
                "external_page" to "Página sin tipo de contenido",
                "listing_page" to "Página de listado",
                "hs_interaction_source" to "Fuente de interacción",
                "hs_contact_ids" to "Nombres de contacto",
                "landing_page" to "Páginas de aterrizaje",
                "hs_deal_type" to "Tipo de negocio",
                "hs_interaction_url" to "URL de interacción",
                "integrations" to "Integración",
                "contact_created" to "Contacto creado en HubSpot",
                "hs_deal_create_date" to "Fecha de creación del negocio",
                "cta_click" to "CTA que ha recibido un clic",
                "hs_interaction_timestamp" to "Fecha de interacción",
                "social_post_click" to "Publicación social que ha recibido un clic",
                "visit" to "Página vista",
                "hs_cta_id" to "CTA",
                "conversation" to "Conversacion",
                "sequence" to "Secuencia",
                "referrals" to "Recomendaciones",
                "blog_post" to "Entrada en el blog",
                "hs_form_id" to "Formulario",
                "call_connected" to "Llamada conectada",
                "hs_interaction_positions" to "Posición de la interacción",
                "e_attended_marketing_event" to "Ha asistido al evento de marketing",
                "attended_marketing_event" to "Ha asistido al evento de marketing",
                "hs_w_percentage" to "En forma de W",
                "hs_ad_keyword" to "Palabra clave de anuncio",
                "first_interaction" to "Primera interacción",
                "offline_sources" to "Fuentes sin conexión",
                "email_marketing" to "Marketing por correo electrónico",
                "lead_create" to "Oportunidad de venta creada",
                "hs_deal_amount" to "Importe del negocio",
                "hs_deal_id" to "Negocios",
                "ad" to "Anuncios",
                "hs_interaction_type" to "Tipo de interacción",
                "last_interaction" to "Última interacción",
                "sales_email" to "Correo electrónico de ventas",
                "knowledge_article" to "Artículo de conocimiento",
                "hs_u_percentage" to "En forma de U",
                "email_click" to "Correo electrónico de marketing que ha recibido un clic",
                "e_v2_contact_enrolled_in_sequence" to "Contacto inscrito en secuencia",
                "paid_social" to "Redes sociales de pago",
                "e_mb_attention_span" to "Capacidad de atención",
                "social_media" to "Tráfico orgánico de redes sociales",
                "hs_interaction_source_data_1" to "Datos de la fuente de interacción 1",
                "page_view" to "Página vista",
                "sales" to "Ventas",
                "deal_create" to "Negocio creado",
                "e_mb_media_played" to "e_mb_media_played",
                "hubspot_crm" to "HubSpot CRM",
                "hs_contact_id" to "Nombre de contacto",
                "hs_deal_dealtype" to "Tipo de negocio",
                "e_registered_marketing_event" to "Registrado para un evento de marketing",
                "integration" to "Integración",
                "hs_deal_owner" to "Propietario del negocio",
                "custom_behavioral_event" to "Evento de comportamiento personalizado",
                "other_contact_creation" to "Creación de otro contacto",
                "mb_attention_span" to "Capacidad de atención",
                "form_submission" to "Formulario enviado",
                "sales_email_reply" to "Respuesta a correo electrónico de ventas",
                "ad_click" to "Anuncio que ha recibido un clic",
                "submission" to "Formulario enviado",
                "offline" to "Fuentes sin conexión",
                "hs_asset_type" to "Tipo de recurso",
                "meeting_attended" to "Reunión a la que se ha asistido",
                "paid_search" to "Búsqueda de pago",
                "marketing_event" to "Evento de marketing",
                "call" to "Llamada",
                "middle" to "Medio",
                "other_campaigns" to "Otras campañas",
                "hs_interaction_source_data_2" to "Datos de la fuente de interacción 2",
                "media_bridge" to "Medio de comunicación",
                "meeting" to "Reunión",
                "hs_campaign" to "Campaña de HubSpot",
                "hs_deal_name" to "Negocios",
                "hs_deal_stage" to "Etapa del negocio",
                "hs_linear_interaction_percentage" to "Lineal",
                "lead_creation" to "Contacto creado en HubSpot",
                "other_lead_creation" to "Creación de otras oportunidades de venta",
            )
        }

    }

}
