package com.hubspot.android.crm.translations.properties

/**
 * Holds per-language display labels for property names, one map per language. Nothing here chooses
 * a language; that is left to the caller.
 */
class LocalizedStrings {
    /**
     * All four maps below share the same 60 lowercase keys, and only the values differ by
     * language. A key added to one map and not the others has no label in those languages, because
     * a lookup there returns null from Map.get. Keep the key sets identical when editing.
     */
    class BidenProperties {

        /**
         * Spanish labels keyed by property name. Every call builds a new map from scratch, so a
         * caller that looks up many labels should keep the returned map rather than calling this
         * repeatedly.
         */
        private fun getEsMap() : Map<String, String> {
            // mapOf keeps insertion order, so iterating this map yields the keys in the order
            // written here. If a key were listed twice, the later pair would silently replace the
            // earlier one, and the map would have 59 entries instead of 60.
            return mapOf(
                Pair("shortdescription","Descripción breve"),
                Pair("dnsresolves","DNS resuelve"),
                Pair("countrycode","País/región"),
                Pair("isp","Proveedor de servicios de correo"),
                Pair("numvidslastday","Número de visitantes hoy"),
                Pair("domain","Dominio"),
                Pair("city","Ciudad"),
                Pair("twitterurl","URL de Twitter"),
                Pair("timezone","Zona horaria"),
                Pair("overview","Resumen"),
                Pair("maxrevenue","Ingresos máximos"),
                Pair("name","Nombre"),
                Pair("sourcedata1","Fuente de datos 1"),
                Pair("numpageviewslastday","Número de vistas de página hoy"),
                Pair("unsafeforbrowsing","No es seguro para la navegación"),
                Pair("industries","Sectores"),
                Pair("numvidslastmonth","Número de visitantes en el último mes"),
                Pair("numvidslastweek","Número de visitantes en la última semana"),
                Pair("totalmoneyraised","Dinero total recaudado"),
                Pair("numpageviews","Número de vistas de página"),
                Pair("foundedyear","Fecha de constitución"),
                Pair("numpageviewslastyear","Número de vistas de página en el último año"),
                Pair("longdescription","Descripción larga"),
                Pair("lasttimestamp","Visto por última vez"),
                Pair("numvids","Número de visitantes"),
                Pair("minemployees","Número mínimo de empleados"),
                Pair("zipcode","Código postal"),
                Pair("state","Estado/región"),
                Pair("numpageviewslastweek","Número de vistas de página en la última semana"),
                Pair("firsttimestamp","Visto por primera vez"),
                Pair("joblistingurl","URL de listado de trabajo"),
                Pair("industrycode","Sector"),
                Pair("address2","Dirección 2"),
                Pair("favorite","Favorito"),
                Pair("numpageviewslastmonth","Número de vistas de página en el último mes"),
                Pair("technologies","Tecnologías"),
                Pair("address","Dirección"),
                Pair("relatedcompanies","Empresas relacionadas"),
                Pair("sourcedata2","Fuente de datos 2"),
                Pair("phonenumber","Número de teléfono"),
                Pair("address1","Dirección 1"),
                Pair("linkedinurl","Página corporativa de LinkedIn"),
                Pair("twitterusername","Usuario de Twitter"),
                Pair("approximatelocation","Ubicación"),
                Pair("logourl","URL del logotipo"),
                Pair("organization","Organización"),
                Pair("latitude","Latitud"),
                Pair("linkedinbio","Biografía en LinkedIn"),
                Pair("longitude","Longitud"),
                Pair("minrevenue","Ingresos mínimos"),
                Pair("public","Público"),
                Pair("originalsource","Fuente"),
                Pair("squareimageurl","URL de imagen cuadrada"),
                Pair("numvidslastyear","Número de visitantes en el último año"),
                Pair("parkeddomain","Dominio estacionado"),
                Pair("maxemployees","Número máximo de empleados"),
                Pair("nonprofit","Sin fines de lucro"),
                Pair("blogurl","URL del blog"),
                Pair("facebookpageurl","Página corporativa de Facebook"),
                Pair("crunchbaseurl","URL de CrunchBase")
            )
        }

        /**
         * French labels for the same 60 keys as the Spanish map, listed in the same order.
         * Iterating either map gives matching key sequences. Like the others, each call allocates
         * a fresh map.
         */
        private fun getFrMap() : Map<String, String> {
            // Lookups are exact and case-sensitive. A key such as "zipCode" or "zip_code" finds
            // nothing, because every key here is lowercase with no separators.
            return mapOf(
                Pair("shortdescription","Courte description"),
                Pair("dnsresolves","Le serveur DNS renvoie une adresse IP"),
                Pair("countrycode","Pays/Région"),
                Pair("isp","Fournisseur d'accès à internet"),
                Pair("numvidslastday","Nombre de visiteurs aujourd'hui"),
                Pair("domain","Domaine"),
                Pair("city","Ville"),
                Pair("twitterurl","URL Twitter"),
                Pair("timezone","Fuseau horaire"),
                Pair("overview","Vue d'ensemble"),
                Pair("maxrevenue","Chiffre d'affaires maximum"),
                Pair("name","Nom"),
                Pair("sourcedata1","Données source 1"),
                Pair("numpageviewslastday","Nombre de pages consultées aujourd'hui"),
                Pair("unsafeforbrowsing","Non-sécurisé pour la navigation"),
                Pair("industries","Secteurs d'activité"),
                Pair("numvidslastmonth","Nombre de visiteurs le mois dernier"),
                Pair("numvidslastweek","Nombre de visiteurs la semaine dernière"),
                Pair("totalmoneyraised","Total des fonds mobilisés"),
                Pair("numpageviews","Nombre de pages consultées"),
                Pair("foundedyear","Année de création"),
                Pair("numpageviewslastyear","Nombre de pages consultées l'année dernière"),
                Pair("longdescription","Longue description"),
                Pair("lasttimestamp","Dernière visite"),
                Pair("numvids","Nombre de visiteurs"),
                Pair("minemployees","Nombre minimum d'employés"),
                Pair("zipcode","Code postal"),
                Pair("state","État/Région"),
                Pair("numpageviewslastweek","Nombre de pages consultées la semaine dernière"),
                Pair("firsttimestamp","Première visite"),
                Pair("joblistingurl","URL de l'offre d'emploi"),
                Pair("industrycode","Secteur d'activité"),
                Pair("address2","Adresse postale 2"),
                Pair("favorite","Favori"),
                Pair("numpageviewslastmonth","Nombre de pages consultées le mois dernier"),
                Pair("technologies","Technologies"),
                Pair("address","Adresse postale"),
                Pair("relatedcompanies","Entreprises similaires"),
                Pair("sourcedata2","Données source 2"),
                Pair("phonenumber","Numéro de téléphone"),
                Pair("address1","Adresse postale 1"),
                Pair("linkedinurl","Page d'entreprise LinkedIn"),
                Pair("twitterusername","Pseudonyme Twitter"),
                Pair("approximatelocation","Emplacement"),
                Pair("logourl","URL du logo"),
                Pair("organization","Organisation"),
                Pair("latitude","Latitude"),
                Pair("linkedinbio","Biographie LinkedIn"),
                Pair("longitude","Longitude"),
                Pair("minrevenue","Chiffre d'affaires minimum"),
                Pair("public","Public"),
                Pair("originalsource","Source"),
                Pair("squareimageurl","URL d'image carrée"),
                Pair("numvidslastyear","Nombre de visiteurs l'année dernière"),
                Pair("parkeddomain","Domaine parqué"),
                Pair("maxemployees","Nombre maximum d'employés"),
                Pair("nonprofit","À but non lucratif"),
                Pair("blogurl","URL de blog"),
                Pair("facebookpageurl","Page Facebook de l'entreprise"),
                Pair("crunchbaseurl","URL CrunchBase")
            )
        }

        /**
         * Italian labels for the same 60 keys, in the same order as the Spanish and French maps.
         * Some values here are written as short "(min)" and "(max)" labels, so label width varies
         * across languages for the same key.
         */
        private fun getItMap() : Map<String, String> {
            // Duplicate keys are not rejected by mapOf; the last pair wins. Check a new entry
            // against the existing keys before adding it.
            return mapOf(
                Pair("shortdescription","Descrizione breve"),
                Pair("dnsresolves","Risoluzione DNS"),
                Pair("countrycode","Paese/Regione"),
                Pair("isp","Provider di servizi Internet"),
                Pair("numvidslastday","Numero di visitatori oggi"),
                Pair("domain","Dominio"),
                Pair("city","Città"),
                Pair("twitterurl","URL Twitter"),
                Pair("timezone","Fuso orario"),
                Pair("overview","Panoramica"),
                Pair("maxrevenue","Entrate (max)"),
                Pair("name","Nome"),
                Pair("sourcedata1","Dati di origine 1"),
                Pair("numpageviewslastday","Numero di visualizzazioni oggi"),
                Pair("unsafeforbrowsing","Navigazione non sicura"),
                Pair("industries","Industrie"),
                Pair("numvidslastmonth","Numero di visitatori nello scorso mese"),
                Pair("numvidslastweek","Numero di visitatori nella scorsa settimana"),
                Pair("totalmoneyraised","Somma totale ottenuta"),
                Pair("numpageviews","Numero di visualizzazioni della pagina"),
                Pair("foundedyear","Anno fondazione"),
                Pair("numpageviewslastyear","Numero di visualizzazioni nello scorso anno"),
                Pair("longdescription","Descrizione lunga"),
                Pair("lasttimestamp","Ultima visualizzazione"),
                Pair("numvids","Numero di visitatori"),
                Pair("minemployees","Dipendenti (min)"),
                Pair("zipcode","Codice postale"),
                Pair("state","Stato/Regione"),
                Pair("numpageviewslastweek","Numero di visualizzazioni nella scorsa settimana"),
                Pair("firsttimestamp","Prima visualizzazione"),
                Pair("joblistingurl","URL listato lavori"),
                Pair("industrycode","Settore"),
                Pair("address2","Indirizzo 2"),
                Pair("favorite","Preferito"),
                Pair("numpageviewslastmonth","Numero di visualizzazioni nello scorso mese"),
                Pair("technologies","Tecnologie"),
                Pair("address","Indirizzo"),
                Pair("relatedcompanies","Società collegate"),
                Pair("sourcedata2","Dati di origine 2"),
                Pair("phonenumber","Numero di telefono"),
                Pair("address1","Indirizzo 1"),
                Pair("linkedinurl","Pagina LinkedIn della società"),
                Pair("twitterusername","Controllo Twitter"),
                Pair("approximatelocation","Location"),
                Pair("logourl","URL logo"),
                Pair("organization","Organizzazione"),
                Pair("latitude","Latitudine"),
                Pair("linkedinbio","Biografia LinkedIn"),
                Pair("longitude","Longitudine"),
                Pair("minrevenue","Entrate (min)"),
                Pair("public","Pubblico"),
                Pair("originalsource","Origine"),
                Pair("squareimageurl","URL immagine quadrata"),
                Pair("numvidslastyear","Numero di visitatori nello scorso anno"),
                Pair("parkeddomain","dominio Parker"),
                Pair("maxemployees","Dipendenti (max)"),
                Pair("nonprofit","è no profit"),
                Pair("blogurl","URL blog"),
                Pair("facebookpageurl","Pagina Facebook società"),
                Pair("crunchbaseurl","URL CrunchBase")
            )
        }

        /**
         * Japanese labels for the same 60 keys, but listed in a different order from the other
         * three maps. Because mapOf keeps insertion order, iterating this map yields a different
         * key sequence. Code that relies on iteration order across languages will see a different
         * ordering in Japanese.
         */
        private fun getJaMap() : Map<String, String> {
            // "industrycode" and "industries" both map to the same label here, so a reverse lookup
            // from label to key is not unique in this language. Several values also mix Latin and
            // Japanese script, such as "CrunchBase URL" and "Twitter URL".
            return mapOf(
                Pair("crunchbaseurl","CrunchBase URL"),
                Pair("address1","番地1"),
                Pair("shortdescription","簡単な説明"),
                Pair("public","公開"),
                Pair("organization","組織"),
                Pair("originalsource","ソース"),
                Pair("firsttimestamp","初回参照"),
                Pair("industrycode","業種"),
                Pair("joblistingurl","ジョブリストのURL"),
                Pair("linkedinbio","LinkedInプロファイル"),
                Pair("timezone","タイムゾーン"),
                Pair("address","番地"),
                Pair("numvidslastday","本日の訪問者数"),
                Pair("name","名前"),
                Pair("numvidslastmonth","先月の訪問者数"),
                Pair("latitude","緯度"),
                Pair("foundedyear","設立年"),
                Pair("squareimageurl","正方形画像のURL"),
                Pair("dnsresolves","DNS解決"),
                Pair("maxrevenue","最大収益"),
                Pair("sourcedata2","ソースデータ2"),
                Pair("linkedinurl","LinkedIn会社ページ"),
                Pair("minrevenue","最小収益"),
                Pair("twitterusername","Twitterハンドル名"),
                Pair("numvids","訪問者数"),
                Pair("twitterurl","Twitter URL"),
                Pair("nonprofit","非営利である"),
                Pair("maxemployees","最大従業員数"),
                Pair("zipcode","郵便番号"),
                Pair("numpageviews","ページビュー数"),
                Pair("relatedcompanies","関連会社"),
                Pair("address2","番地2"),
                Pair("facebookpageurl","Facebookの会社ページ"),
                Pair("numpageviewslastyear","昨年のページビュー数"),
                Pair("countrycode","国／地域"),
                Pair("parkeddomain","パークドメイン"),
                Pair("logourl","ロゴのURL"),
                Pair("approximatelocation","場所"),
                Pair("numpageviewslastweek","先週のページビュー数"),
                Pair("unsafeforbrowsing","閲覧は安全ではない"),
                Pair("numvidslastyear","昨年の訪問者数"),
                Pair("numvidslastweek","先週の訪問者数"),
                Pair("domain","ドメイン"),
                Pair("numpageviewslastday","本日のページビュー数"),
                Pair("city","市区町村"),
                Pair("state","都道府県/地域"),
                Pair("isp","インターネットサービスプロバイダー"),
                Pair("industries","業種"),
                Pair("minemployees","最小従業員数"),
                Pair("favorite","お気に入り"),
                Pair("numpageviewslastmonth","先月のページビュー数"),
                Pair("lasttimestamp","前回の閲覧"),
                Pair("blogurl","ブログのURL"),
                Pair("longitude","経度"),
                Pair("technologies","テクノロジー"),
                Pair("overview","概要"),
                Pair("longdescription","詳細な説明"),
                Pair("sourcedata1","ソースデータ1"),
                Pair("totalmoneyraised","調達した総資金"),
                Pair("phonenumber","電話番号")
            )
        }
    }
}
