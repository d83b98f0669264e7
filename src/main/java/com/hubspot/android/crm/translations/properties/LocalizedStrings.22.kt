package com.hubspot.android.crm.translations.properties

import java.util.Locale

object LocalizedStrings {
    private val dictionary: Map<String, String> = emptyMap()

    /**
     * The language is read once, when BidenProperties is first accessed, and the chosen map is
     * kept for the process. A locale change after that point does not switch the labels. Later
     * reads return the same map instance.
     */
    object BidenProperties {
        // Property labels for the device language, falling back to English
        val dictionary: Map<String, String> = when (Locale.getDefault().language) {
            "nl" -> nlMap
            "pt" -> ptbrMap
            else -> defaultMap
        }

        // These maps are getter properties with no backing field, so they are already usable while
        // dictionary is initialised above them. If one were turned into a stored `val =
        // mapOf(...)`, it would still be null when the `when` above reads it, because object
        // properties initialise in declaration order. Each getter builds a new map on every call.
        // Here each runs once at most, because only the dictionary initialiser calls it.
        private val nlMap: Map<String, String>
            get() = mapOf(
                "originalsource" to "Bron",
                "address" to "Adres",
                "sourcedata1" to "Bron data 1",
                "domain" to "Domein",
                "overview" to "Overzicht",
                "city" to "Plaats",
                "facebookpageurl" to "Facebookpagina onderneming",
                "industrycode" to "Branche",
                "numpageviewslastyear" to "Aantal paginabezoeken in het afgelopen jaar",
                "parkeddomain" to "Geparkeerd domein",
                "unsafeforbrowsing" to "is niet veilig om te browsen",
                "logourl" to "Logo URL",
                "longitude" to "Lengtegraad",
                "numpageviewslastmonth" to "Aantal paginabezoeken in de afgelopen maand",
                "favorite" to "Favoriet",
                "linkedinbio" to "LinkedIn-biografie",
                "minemployees" to "Min. werknemers",
                "numpageviewslastday" to "Aantal paginabezoeken vandaag",
                "latitude" to "Breedtegraad",
                "blogurl" to "Blog URL",
                "approximatelocation" to "Locatie",
                "relatedcompanies" to "Gerelateerde bedrijven",
                "numvids" to "Aantal bezoekers",
                "timezone" to "Tijdzone",
                "totalmoneyraised" to "Totale opbrengst",
                "numpageviews" to "Aantal paginabezoeken",
                "address2" to "Adres 2",
                "linkedinurl" to "LinkedIn-pagina onderneming",
                "phonenumber" to "Telefoonnummer",
                "numvidslastday" to "Aantal bezoekers vandaag",
                "squareimageurl" to "Vierkante afbeelding URL",
                "technologies" to "Technologieën",
                "countrycode" to "Land/regio",
                "nonprofit" to "is non-profit",
                "maxemployees" to "Max. werknemers",
                "zipcode" to "Postcode",
                "minrevenue" to "Min. omzet",
                "numvidslastweek" to "Aantal bezoekers in de afgelopen week",
                "address1" to "Adres 1",
                "numvidslastmonth" to "Aantal bezoekers in de afgelopen maand",
                "dnsresolves" to "DNS-oplossingen",
                "crunchbaseurl" to "CrunchBase URL",
                "organization" to "Organisatie",
                "firsttimestamp" to "Voor het eerst gezien",
                "foundedyear" to "Jaar van oprichting",
                "maxrevenue" to "Max. omzet",
                "shortdescription" to "Korte beschrijving",
                "name" to "Naam",
                "isp" to "Internet serviceprovider",
                "state" to "Staat/regio",
                "twitterurl" to "Twitter-URL",
                "numvidslastyear" to "Aantal bezoekers in het afgelopen jaar",
                "numpageviewslastweek" to "Aantal paginabezoeken in de afgelopen week",
                "lasttimestamp" to "Voor het laatst gezien",
                "longdescription" to "Lange beschrijving",
                "twitterusername" to "Twitter-naam",
                "joblistingurl" to "Vacature URL",
                "sourcedata2" to "Bron data 2",
                "industries" to "Branches",
                "public" to "Openbaar"
            )
        // Chosen for any "pt" language regardless of region, so pt-PT devices get these labels
        // too. Locale.getLanguage() returns only the language code, so a region suffix never
        // reaches the `when`. Keep the key set identical to nlMap and defaultMap. A key left out
        // here returns null from get() only for Portuguese users, while other languages still
        // resolve.
        private val ptbrMap: Map<String, String>
            get() = mapOf(
                "originalsource" to "Fonte",
                "address" to "Endereço",
                "sourcedata1" to "Dados de fonte 1",
                "domain" to "Domínio",
                "overview" to "Visão geral",
                "facebookpageurl" to "Página de empresa no Facebook",
                "city" to "Cidade",
                "industrycode" to "Setor",
                "numpageviewslastyear" to "Número de exibições de página no último ano",
                "parkeddomain" to "Domínio estacionado",
                "unsafeforbrowsing" to "Não é seguro para navegação",
                "logourl" to "URL do logotipo",
                "longitude" to "Longitude",
                "numpageviewslastmonth" to "Número de exibições de página no último mês",
                "favorite" to "Favorito",
                "linkedinbio" to "Biografia no LinkedIn",
                "minemployees" to "Mínimo de funcionários",
                "numpageviewslastday" to "Número de exibições de página hoje",
                "latitude" to "Latitude",
                "blogurl" to "URL do blog",
                "relatedcompanies" to "Empresas relacionadas",
                "approximatelocation" to "Localização",
                "numvids" to "Numero de visitantes",
                "totalmoneyraised" to "Total de dinheiro levantado",
                "timezone" to "Fuso horário",
                "phonenumber" to "Número de telefone",
                "linkedinurl" to "Páginas da empresa no LinkedIn",
                "technologies" to "Tecnologias",
                "numvidslastday" to "Número de visitantes hoje",
                "countrycode" to "País/Região",
                "squareimageurl" to "URL da imagem quadrada",
                "address2" to "Endereço 2",
                "numpageviews" to "Número de visualizações de página",
                "nonprofit" to "É sem fins lucrativos",
                "maxemployees" to "Máximo de funcionários",
                "zipcode" to "Código postal",
                "address1" to "Endereço 1",
                "minrevenue" to "Mínimo de receita",
                "numvidslastweek" to "Número de visitantes na última semana",
                "numvidslastmonth" to "Número de visitantes no último mês",
                "crunchbaseurl" to "URL do CrunchBase",
                "dnsresolves" to "DNS resolve",
                "organization" to "Organização",
                "firsttimestamp" to "Primeira visualização",
                "foundedyear" to "Ano de fundação",
                "maxrevenue" to "Máximo de receita",
                "shortdescription" to "Descrição curta",
                "name" to "Nome",
                "isp" to "Provedor de internet",
                "state" to "Estado/Região",
                "twitterurl" to "URL do Twitter",
                "numvidslastyear" to "Número de visitantes no último ano",
                "numpageviewslastweek" to "Número de exibições de página na última semana",
                "lasttimestamp" to "Última visualização",
                "public" to "Público",
                "longdescription" to "Descrição longa",
                "joblistingurl" to "URL da lista de empregos",
                "sourcedata2" to "Dados de fonte 2",
                "industries" to "Setores",
                "twitterusername" to "Handle do Twitter"
            )

        // Used for every language other than "nl" and "pt", including when the default locale has
        // an empty language. A lookup for a property name missing from all maps returns null
        // through Map.get. Keys are lowercase internal property names with no separators, such as
        // "numpageviewslastmonth", and must match exactly. mapOf keeps insertion order, so
        // iterating dictionary yields a different order for each language, since the three lists
        // are ordered differently. Anything that depends on iteration order should sort first. A
        // duplicated key inside one mapOf call keeps the last value silently, so a repeated entry
        // overrides an earlier one without error.
        private val defaultMap: Map<String, String>
            get() = mapOf(
                "minrevenue" to "Min revenue",
                "joblistingurl" to "Job listing URL",
                "numpageviews" to "Number of page views",
                "numpageviewslastmonth" to "Number of page views in the last month",
                "logourl" to "Logo URL",
                "originalsource" to "Source",
                "foundedyear" to "Year founded",
                "numpageviewslastyear" to "Number of page views in the last year",
                "crunchbaseurl" to "CrunchBase URL",
                "longitude" to "Longitude",
                "blogurl" to "Blog URL",
                "squareimageurl" to "Square image URL",
                "timezone" to "Time zone",
                "favorite" to "Favorite",
                "address1" to "Street address 1",
                "totalmoneyraised" to "Total money raised",
                "longdescription" to "Long description",
                "twitterusername" to "Twitter handle",
                "minemployees" to "Min employees",
                "dnsresolves" to "DNS resolves",
                "technologies" to "Technologies",
                "city" to "City",
                "numpageviewslastweek" to "Number of page views in the last week",
                "shortdescription" to "Short description",
                "phonenumber" to "Phone number",
                "linkedinurl" to "LinkedIn company page",
                "facebookpageurl" to "Facebook company page",
                "numvidslastday" to "Number of visitors today",
                "relatedcompanies" to "Related companies",
                "address2" to "Street address 2",
                "countrycode" to "Country/Region",
                "overview" to "Overview",
                "industries" to "Industries",
                "organization" to "Organization",
                "linkedinbio" to "LinkedIn bio",
                "numvidslastweek" to "Number of visitors in the last week",
                "numpageviewslastday" to "Number of page views today",
                "maxemployees" to "Max employees",
                "numvidslastmonth" to "Number of visitors in the last month",
                "lasttimestamp" to "Last seen",
                "unsafeforbrowsing" to "Is Unsafe for Browsing",
                "domain" to "Domain",
                "approximatelocation" to "Location",
                "sourcedata2" to "Source data 2",
                "sourcedata1" to "Source data 1",
                "public" to "Public",
                "state" to "State/Region",
                "maxrevenue" to "Max revenue",
                "firsttimestamp" to "First seen",
                "address" to "Street address",
                "twitterurl" to "Twitter URL",
                "parkeddomain" to "Parked domain",
                "nonprofit" to "Is nonprofit",
                "industrycode" to "Industry",
                "latitude" to "Latitude",
                "numvids" to "Number of visitors",
                "zipcode" to "Postal code",
                "name" to "Name",
                "isp" to "Internet service provider",
                "numvidslastyear" to "Number of visitors in the last year"
            )
    }
}
