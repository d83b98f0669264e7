/*
 * Supplies the user-facing text of a card-scanning and contact-saving flow, in up to eight forms
 * per string: seven languages matched by name and an English fallback in the else branch of every
 * when. A caller reads a property of one of the nested objects. Its getter compares
 * currentLanguage against SupportedLanguage constants, picks the matching literal and passes it
 * through trimIndent, so raw multi-line literals and one-line strings come out alike. The object
 * stores nothing and reads currentLanguage only at access time, so no call order or setup is
 * required. step is the one function; it builds a progress label from two caller-supplied texts.
 */
package com.hubspot.bizcard

/*
  Each getter resolves its translation from the current language on every access,
  so the text follows language changes at runtime.
 */
object LocalizedStrings {
    /**
     * Every property and nested object is reached through this object, for example
     * Bizcard.StoragePermission.title. Nothing is initialised when it loads, because every member
     * computes its value inside a getter or function.
     */
    object Bizcard {
        /**
         * Any value of currentLanguage that matches no branch falls to the English else text. That
         * includes a SupportedLanguage value added later, so a new language shows English in each
         * getter until someone adds its branch. No error or warning marks the gap. DE here is a
         * longer phrase than the single word used by the other languages.
         */
        val review
            get() = when (currentLanguage) {
                // For one-line literals like this, trimIndent returns the text unchanged, since
                // there is no blank first or last line and no leading indent to remove. It only
                // changes the raw triple-quoted literals further down.
                SupportedLanguage.PTBR -> "Revisão"
                SupportedLanguage.FR -> "Examiner"
                SupportedLanguage.IT -> "Riesamina"
                SupportedLanguage.ES -> "Revisar"
                SupportedLanguage.NL -> "Controleren"
                SupportedLanguage.JA -> "レビュー"
                SupportedLanguage.DE -> "Daten überprüfen"
                else -> "Review"
            }.trimIndent()

        /**
         * Counterpart of showCard, which names the card with the same noun in each language. Edit
         * the two together to keep the pair worded alike.
         */
        val hideCard
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Ocultar cartão de visita"
                SupportedLanguage.FR -> "Masquer la carte de visite"
                SupportedLanguage.IT -> "Nascondi biglietto da visita"
                SupportedLanguage.ES -> "Ocultar tarjeta comercial"
                SupportedLanguage.NL -> "Visitekaartje verbergen"
                SupportedLanguage.JA -> "名刺を非表示"
                SupportedLanguage.DE -> "Visitenkarte ausblenden"
                else -> "Hide business card"
            }.trimIndent()

        /**
         * A plain one-word label in every branch, with no placeholders, so the result depends only
         * on currentLanguage.
         */
        val next
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Avançar"
                SupportedLanguage.FR -> "Suivant"
                SupportedLanguage.IT -> "Avanti"
                SupportedLanguage.ES -> "Siguiente"
                SupportedLanguage.NL -> "Volgende"
                SupportedLanguage.JA -> "次へ"
                SupportedLanguage.DE -> "Weiter"
                else -> "Next"
            }.trimIndent()

        /**
         * PTBR, FR, IT and NL share one branch because they use the same spelling. To give one of
         * them its own text, remove it from this list. when takes the first branch that matches,
         * so a constant left here and also listed in a later branch would never reach the later
         * one.
         */
        val email
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR,
                SupportedLanguage.FR,
                SupportedLanguage.IT,
                SupportedLanguage.NL -> "E-mail"
                SupportedLanguage.ES -> "Correo"
                // The JA and DE spellings differ from the shared branch above, which is why they
                // have branches of their own.
                SupportedLanguage.JA -> "Eメール"
                SupportedLanguage.DE -> "E-Mail"
                else -> "Email"
            }.trimIndent()

        /**
         * Holds the same text as cameraCTA in every language, but the two are separate getters. A
         * translation change to one does not reach the other.
         */
        val takePhoto
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Toque no botão para tirar uma foto"
                SupportedLanguage.FR -> "Appuyez sur le bouton pour prendre une photo"
                SupportedLanguage.IT -> "Tocca il pulsante per scattare la foto"
                SupportedLanguage.ES -> "Toca el botón para tomar una foto"
                SupportedLanguage.NL -> "Tik op de knop om een foto te maken"
                SupportedLanguage.JA -> "ボタンをタップして写真を撮影"
                SupportedLanguage.DE -> "Tippen Sie auf die Schaltfläche, um ein Foto aufzunehmen"
                else -> "Tap button to take photo"
            }.trimIndent()

        /**
         * A one-line prompt per language. The DE text alone ends with a full stop, so callers get
         * the punctuation exactly as written here.
         */
        val reviewCrop
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Examine o recorte"
                SupportedLanguage.FR -> "Veuillez revoir le recadrage"
                SupportedLanguage.IT -> "Riesamina il ritaglio"
                SupportedLanguage.ES -> "Revisa el recorte"
                SupportedLanguage.NL -> "Controleer het bijsnijden"
                SupportedLanguage.JA -> "クロップを確認してください"
                SupportedLanguage.DE -> "Bitte überprüfen Sie den Zuschnitt."
                else -> "Please review cropping"
            }.trimIndent()

        /**
         * One of five choose prompts, alongside chooseFullName, choosePhone, chooseWebsite and
         * chooseEmail. Its noun does not always match the jobTitle label: IT uses a longer phrase
         * here than the single word in jobTitle.
         */
        val chooseJobTitle
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Escolha o cargo"
                SupportedLanguage.FR -> "Choisir un intitulé de poste"
                SupportedLanguage.IT -> "Scegli posizione lavorativa"
                SupportedLanguage.ES -> "Elegir cargo"
                SupportedLanguage.NL -> "Functie kiezen"
                SupportedLanguage.JA -> "役職名を選択"
                SupportedLanguage.DE -> "Jobbezeichnung auswählen"
                else -> "Choose job title"
            }.trimIndent()

        /**
         * Header pair with reviewHeaderSubtitle below. The two are separate reads of
         * currentLanguage rather than one combined value.
         */
        val reviewHeaderTitle
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Escolha correspondências corretas"
                SupportedLanguage.FR -> "Choisir les correspondances correctes"
                SupportedLanguage.IT -> "Scegli le corrispondenze corrette"
                SupportedLanguage.ES -> "Elegir coincidencias correctas"
                SupportedLanguage.NL -> "Koppel gegevens aan velden"
                SupportedLanguage.JA -> "正しい組み合わせを選択してください"
                SupportedLanguage.DE -> "Richtige Treffer auswählen"
                else -> "Choose correct matches"
            }.trimIndent()

        val cameraCTA
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Toque no botão para tirar uma foto"
                SupportedLanguage.FR -> "Appuyez sur le bouton pour prendre une photo"
                SupportedLanguage.IT -> "Tocca il pulsante per scattare la foto"
                SupportedLanguage.ES -> "Toca el botón para tomar una foto"
                SupportedLanguage.NL -> "Tik op de knop om een foto te maken"
                SupportedLanguage.JA -> "ボタンをタップして写真を撮影"
                SupportedLanguage.DE -> "Tippen Sie auf die Schaltfläche, um ein Foto aufzunehmen"
                else -> "Tap button to take photo"
            }.trimIndent()

        /**
         * A list-option label with a fixed English fallback. The JA branch is a single short word,
         * unlike the full phrase in the other languages.
         */
        val noneOfAbove
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Nenhum dos itens acima"
                SupportedLanguage.FR -> "Aucune des options précédentes"
                SupportedLanguage.IT -> "Nessuno delle precedenti"
                SupportedLanguage.ES -> "Ninguna de las anteriores"
                SupportedLanguage.NL -> "Geen van bovenstaande"
                SupportedLanguage.JA -> "その他"
                SupportedLanguage.DE -> "Keine der Antworten"
                else -> "None of the above"
            }.trimIndent()

        /**
         * Both parameters are Strings, so any number formatting is the caller's job; the function
         * only places them in the sentence. They are inserted before trimIndent runs. For example,
         * step("2", "4") with ES yields Paso 2 de 4, and with any unmatched language it yields
         * Step 2 of 4. An empty actual leaves two spaces in the space-separated forms, as in Step
         * of 4.
         */
        fun step(actual: String, total: String) =
            when (currentLanguage) {
                // The line break after the opening quotes and the line of spaces before the
                // closing quotes are blank, so trimIndent drops both and strips the shared indent
                // of the middle line. If text were put right after the opening quotes, that line
                // would have no indent, the common indent would become zero, and the following
                // lines would keep their spaces.
                SupportedLanguage.PTBR -> """
        Etapa $actual de $total
        """
                SupportedLanguage.FR -> """
        Étape $actual sur $total
        """
                SupportedLanguage.IT -> """
        Fase $actual di $total
        """
                SupportedLanguage.ES -> """
        Paso $actual de $total
        """
                SupportedLanguage.NL -> """
        Stap $actual van $total
        """
                // The JA form has no spaces around the numbers and uses a slash, so step("3", "5")
                // gives 手順3/5. Because interpolation happens first, an argument with its own line
                // break would add lines that trimIndent also measures and re-indents.
                SupportedLanguage.JA -> """
        手順$actual/$total
        """
                SupportedLanguage.DE -> """
        Schritt $actual von $total
        """
                else -> """
        Step $actual of $total
        """
            }.trimIndent()

        /**
         * PTBR and ES share this branch and both get Cargo. FR, IT, NL, JA and DE each have their
         * own wording.
         */
        val jobTitle
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR,
                SupportedLanguage.ES -> "Cargo"
                SupportedLanguage.FR -> "Intitulé du poste"
                SupportedLanguage.IT -> "Posizione"
                SupportedLanguage.NL -> "Functietitel"
                SupportedLanguage.JA -> "役職名"
                SupportedLanguage.DE -> "Jobbezeichnung"
                else -> "Job title"
            }.trimIndent()

        /**
         * There is no NL or DE branch here, so both languages get the else text Website unchanged.
         * Only PTBR, FR, IT, ES and JA have their own wording.
         */
        val website
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Site"
                SupportedLanguage.FR -> "Site web"
                SupportedLanguage.IT -> "Sito web"
                SupportedLanguage.ES -> "Sitio web"
                SupportedLanguage.JA -> "ウェブサイト"
                else -> "Website"
            }.trimIndent()

        /**
         * Field label paired with the choosePhone prompt below. Every language names a mobile
         * number specifically, not any phone number.
         */
        val phone
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Número de telefone celular"
                SupportedLanguage.FR -> "Numéro de téléphone mobile"
                SupportedLanguage.IT -> "Cellulare"
                SupportedLanguage.ES -> "Número de teléfono móvil"
                SupportedLanguage.NL -> "Mobiel telefoonnummer"
                SupportedLanguage.JA -> "携帯電話番号"
                SupportedLanguage.DE -> "Handynummer"
                else -> "Mobile phone number"
            }.trimIndent()

        /**
         * PTBR and IT share one branch because both use the same wording. The remaining five
         * languages and the fallback each have their own.
         */
        val fullName
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR,
                SupportedLanguage.IT -> "Nome completo"
                SupportedLanguage.FR -> "Nom complet"
                SupportedLanguage.ES -> "Nombre completo"
                SupportedLanguage.NL -> "Volledige naam"
                SupportedLanguage.JA -> "フルネーム"
                SupportedLanguage.DE -> "Vollständiger Name"
                else -> "Full name"
            }.trimIndent()

        /**
         * A single-word label in every branch, with no placeholder or markup.
         */
        val settings
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Configurações"
                SupportedLanguage.FR -> "Paramètres"
                SupportedLanguage.IT -> "Impostazioni"
                SupportedLanguage.ES -> "Configuración"
                SupportedLanguage.NL -> "Instellingen"
                SupportedLanguage.JA -> "設定"
                SupportedLanguage.DE -> "Einstellungen"
                else -> "Settings"
            }.trimIndent()

        /**
         * A short label kept separate from saveToContacts below. Changing one never changes the
         * other.
         */
        val save
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Salvar"
                SupportedLanguage.FR -> "Enregistrer"
                SupportedLanguage.IT -> "Salva"
                SupportedLanguage.ES -> "Guardar"
                SupportedLanguage.NL -> "Opslaan"
                SupportedLanguage.JA -> "保存"
                SupportedLanguage.DE -> "Speichern"
                else -> "Save"
            }.trimIndent()

        /**
         * Each branch ends with an ellipsis written as three dots.
         */
        val upload
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Carregando o cartão..."
                SupportedLanguage.FR -> "Chargement de la carte..."
                SupportedLanguage.IT -> "Caricamento della carta..."
                SupportedLanguage.ES -> "Cargando tarjeta... "
                SupportedLanguage.NL -> "Kaart uploaden ..."
                SupportedLanguage.JA -> "カードをアップロードしています..."
                SupportedLanguage.DE -> "Karte wird hochgeladen\u00a0…"
                else -> "Card uploading..."
            }.trimIndent()

        /**
         * A generic error text with no placeholders. Every branch has two sentences: a statement
         * that something failed and a request to retry.
         */
        val defaultError
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Algo deu errado. Tente novamente."
                SupportedLanguage.FR -> "Un problème est survenu. Réessayez."
                SupportedLanguage.IT -> "Si è verificato un errore. Riprova."
                SupportedLanguage.ES -> "Algo salió mal. Por favor, inténtalo nuevamente."
                SupportedLanguage.NL -> "Er is iets misgegaan. Probeer het opnieuw."
                SupportedLanguage.JA -> "うまくいかなかったようです。もう一度お試しください。"
                SupportedLanguage.DE -> "Leider ist etwas schiefgegangen. Bitte versuchen Sie es erneut."
                else -> "Something went wrong. Please try again."
            }.trimIndent()

        /**
         * The text tells the user to enter a name or an email address to continue. This object
         * only returns the message; it makes no such check itself.
         */
        val missingFieldsMessage
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Insira um nome ou endereço de e-mail para continuar"
                SupportedLanguage.FR -> "Veuillez saisir un nom ou une adresse e-mail pour continuer"
                SupportedLanguage.IT -> "Inserisci un nome o indirizzo e-mail per continuare"
                SupportedLanguage.ES -> "Introduce un nombre o una dirección de correo electrónico para continuar"
                SupportedLanguage.NL -> "Voer een naam of e-mailadres in om door te gaan"
                SupportedLanguage.JA -> "続行するには名前またはEメールアドレスを入力してください"
                SupportedLanguage.DE -> "Bitte geben Sie einen Namen oder eine E-Mail-Adresse ein, um fortzufahren"
                else -> "Please enter a name or email address to continue"
            }.trimIndent()

        val couldntFindCamera
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Nenhuma câmera encontrada."
                SupportedLanguage.FR -> "Caméra introuvable."
                SupportedLanguage.IT -> "Nessuna fotocamera trovata."
                SupportedLanguage.ES -> "No se encontró cámara."
                SupportedLanguage.NL -> "Geen camera gevonden."
                SupportedLanguage.JA -> "カメラがありません。"
                SupportedLanguage.DE -> "Keine Kamera gefunden."
                else -> "No camera found."
            }.trimIndent()

        /**
         * Same wording as reviewHeaderSubtitle in every branch except FR, where this getter says
         * informations and that one says détails. The two are independent copies.
         */
        val selectPropertySubtitle
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Você também pode editar esses detalhes mais tarde."
                SupportedLanguage.FR -> "Vous pourrez également modifier ces informations ultérieurement."
                SupportedLanguage.IT -> "Puoi anche modificare questi dettagli più tardi."
                SupportedLanguage.ES -> "También puedes editar estos detalles más adelante."
                SupportedLanguage.NL -> "Je kunt deze details ook later bewerken."
                SupportedLanguage.JA -> "後でこれらの詳細を編集することもできます。"
                SupportedLanguage.DE -> "Sie können diese Details auch später bearbeiten."
                else -> "You can also edit these details later."
            }.trimIndent()

        val chooseFullName
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Escolha o nome completo"
                SupportedLanguage.FR -> "Choisir un nom complet"
                SupportedLanguage.IT -> "Scegli nome completo"
                SupportedLanguage.ES -> "Elegir nombre completo"
                SupportedLanguage.NL -> "Volledige naam kiezen"
                SupportedLanguage.JA -> "氏名を選択"
                SupportedLanguage.DE -> "Vollständigen Namen auswählen"
                else -> "Choose full name"
            }.trimIndent()

        /**
         * Prompt paired with the phone label above. Both say mobile number in each language.
         */
        val choosePhone
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Escolha o número de telefone celular"
                SupportedLanguage.FR -> "Choisir un numéro de téléphone mobile"
                SupportedLanguage.IT -> "Scegli numero di cellulare"
                SupportedLanguage.ES -> "Elegir número de teléfono móvil"
                SupportedLanguage.NL -> "Mobiel telefoonnummer kiezen"
                SupportedLanguage.JA -> "携帯電話番号を選択"
                SupportedLanguage.DE -> "Handynummer auswählen"
                else -> "Choose mobile phone number"
            }.trimIndent()

        val chooseWebsite
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Escolha o site"
                SupportedLanguage.FR -> "Choisir un site web"
                SupportedLanguage.IT -> "Scegli sito web"
                SupportedLanguage.ES -> "Elegir sitio web"
                SupportedLanguage.NL -> "Website kiezen"
                SupportedLanguage.JA -> "ウェブサイトを選択"
                SupportedLanguage.DE -> "Website auswählen"
                else -> "Choose website"
            }.trimIndent()

        /**
         * Prompt paired with the email label above. The ES branch spells out the full term for
         * email here, while the email getter uses the shorter Correo.
         */
        val chooseEmail
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Escolha o e-mail"
                SupportedLanguage.FR -> "Choisir un e-mail"
                SupportedLanguage.IT -> "Scegli e-mail"
                SupportedLanguage.ES -> "Elegir correo electrónico"
                SupportedLanguage.NL -> "E-mail kiezen"
                SupportedLanguage.JA -> "Eメールを選択"
                SupportedLanguage.DE -> "E-Mail auswählen"
                else -> "Choose email"
            }.trimIndent()

        /**
         * Label used when a field is absent from the card. Unlike the other languages, ES uses a
         * general "not available" phrase rather than one that mentions the card.
         */
        val notOnCard
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Não consta no cartão"
                SupportedLanguage.FR -> "Ne se trouve pas sur la carte"
                SupportedLanguage.IT -> "Non sul biglietto"
                SupportedLanguage.ES -> "No disponible"
                SupportedLanguage.NL -> "Niet op kaart"
                SupportedLanguage.JA -> "カードにない情報"
                SupportedLanguage.DE -> "Nicht auf Karte"
                else -> "Not on card"
            }.trimIndent()

        /**
         * Counterpart of hideCard above, with the same per-language noun for the card.
         */
        val showCard
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Mostrar cartão de visita"
                SupportedLanguage.FR -> "Afficher la carte de visite"
                SupportedLanguage.IT -> "Mostra biglietto da visita"
                SupportedLanguage.ES -> "Mostrar tarjeta comercial"
                SupportedLanguage.NL -> "Visitekaartje weergeven"
                SupportedLanguage.JA -> "名刺を表示"
                SupportedLanguage.DE -> "Visitenkarte zeigen"
                else -> "Show business card"
            }.trimIndent()

        /**
         * FR and ES name a flash switch or button, while the other languages describe switching
         * the flash on and off. The fallback is Toggle flash.
         */
        val torch
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Ativar/desativar o flash"
                SupportedLanguage.FR -> "Bouton flash"
                SupportedLanguage.IT -> "Attiva/disattiva flash"
                SupportedLanguage.ES -> "Interruptor de flash"
                SupportedLanguage.NL -> "Flitser in-/uitschakelen"
                SupportedLanguage.JA -> "フラッシュをオン／オフ"
                SupportedLanguage.DE -> "Blitz ein-/ausschalten"
                else -> "Toggle flash"
            }.trimIndent()

        val finalReview
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Revisão e edição final"
                SupportedLanguage.FR -> "Dernière vérification et modification"
                SupportedLanguage.IT -> "Riesame e modifica finali"
                SupportedLanguage.ES -> "Revisión y edición final"
                SupportedLanguage.NL -> "Laatste controle en bewerking"
                SupportedLanguage.JA -> "最後の確認と編集"
                SupportedLanguage.DE -> "Abschließende Überprüfung und Bearbeitung"
                else -> "Final review and edit"
            }.trimIndent()

        /**
         * Header pair with reviewHeaderTitle above. Its text matches selectPropertySubtitle apart
         * from the FR noun.
         */
        val reviewHeaderSubtitle
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Você também pode editar esses detalhes mais tarde."
                SupportedLanguage.FR -> "Vous pourrez également modifier ces détails ultérieurement."
                SupportedLanguage.IT -> "Puoi anche modificare questi dettagli più tardi."
                SupportedLanguage.ES -> "También puedes editar estos detalles más adelante."
                SupportedLanguage.NL -> "Je kunt deze details ook later bewerken."
                SupportedLanguage.JA -> "後でこれらの詳細を編集することもできます。"
                SupportedLanguage.DE -> "Sie können diese Details auch später bearbeiten."
                else -> "You can also edit these details later."
            }.trimIndent()

        /**
         * Every branch names the contacts list as the destination, unlike the shorter save label.
         */
        val saveToContacts
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Salvar nos contatos"
                SupportedLanguage.FR -> "Enregistrer dans les contacts"
                SupportedLanguage.IT -> "Salva nei contatti"
                SupportedLanguage.ES -> "Guardar en contactos"
                SupportedLanguage.NL -> "Opslaan in contactpersonen"
                SupportedLanguage.JA -> "コンタクトに保存"
                SupportedLanguage.DE -> "In Kontakten speichern"
                else -> "Save to contacts"
            }.trimIndent()

        /**
         * A full-sentence message stating that camera access is needed to scan a card, with the
         * same meaning in every branch.
         */
        val errorCameraPermission
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "A permissão de acesso à câmera é necessária para digitalizar um cartão."
                SupportedLanguage.FR -> "L'autorisation d'accès à la caméra est nécessaire pour numériser une carte."
                SupportedLanguage.IT -> "È necessaria l'autorizzazione per l'accesso alla fotocamera per eseguire la scansione di una carta."
                SupportedLanguage.ES -> "Se necesita permiso de acceso a la cámara para escanear una tarjeta."
                SupportedLanguage.NL -> "Toegangsrechten tot camera zijn nodig om een kaart te scannen."
                SupportedLanguage.JA -> "カードをスキャンするにはカメラへのアクセスを許可する必要があります。"
                SupportedLanguage.DE -> "Zum Scannen einer Karte ist eine Kamerazugriffsberechtigung erforderlich."
                else -> "Camera access permission is needed to scan a card."
            }.trimIndent()

        /**
         * Title half of a message whose body is invalidEmailErrorBody. Each of the two reads
         * checks currentLanguage separately, so a language change between them can pair a title
         * and body in different languages.
         */
        val invalidEmailErrorTitle
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Endereço de e-mail inválido"
                SupportedLanguage.FR -> "Adresse e-mail non valide"
                SupportedLanguage.IT -> "Indirizzo e-mail non valido"
                SupportedLanguage.ES -> "Dirección de correo no válida"
                SupportedLanguage.NL -> "Ongeldig e-mailadres"
                SupportedLanguage.JA -> "無効なEメールアドレス"
                SupportedLanguage.DE -> "Ungültige E-Mail-Adresse"
                else -> "Invalid email address"
            }.trimIndent()

        /**
         * Body half of the invalid-email message. It asks the user to check the address and retry,
         * and has no placeholder for the address itself.
         */
        val invalidEmailErrorBody
            get() = when (currentLanguage) {
                SupportedLanguage.PTBR -> "Verifique o endereço de e-mail e tente novamente."
                SupportedLanguage.FR -> "Veuillez vérifier l'adresse e-mail et réessayer."
                SupportedLanguage.IT -> "Verifica l'indirizzo e-mail e riprova."
                SupportedLanguage.ES -> "Verifica la dirección de correo electrónico e inténtalo de nuevo."
                SupportedLanguage.NL -> "Controleer het e-mailadres en probeer het opnieuw."
                SupportedLanguage.JA -> "Eメールアドレスを確認してもう一度お試しください。"
                SupportedLanguage.DE -> "Bitte überprüfen Sie die E-Mail-Adresse und versuchen Sie es erneut."
                else -> "Please check the email address and try again."
            }.trimIndent()

        /**
         * Groups the two texts of a prompt asking for access to the photo library: a title and an
         * explanatory message.
         */
        object StoragePermission {
            // Every branch wraps the app name in <b> tags, so the result is markup. Shown as plain
            // text, the tags appear literally; shown by an HTML-aware renderer, the name is bold.
            // The branches are in a different order from the getters above, which changes nothing,
            // since each tests a different constant.
            val title
                get() = when (currentLanguage) {
                    SupportedLanguage.JA -> "<b>Acme</b>は写真にアクセスする必要があります。"
                    SupportedLanguage.PTBR -> "<b>O Acme</b> gostaria de acessar suas fotos."
                    SupportedLanguage.ES -> "<b>Acme</b> desea acceder a tus fotos."
                    SupportedLanguage.IT -> "<b>Acme</b> vorrebbe accedere alle tue foto."
                    SupportedLanguage.DE -> "<b>Acme</b> möchte auf Ihre Fotos zugreifen."
                    SupportedLanguage.NL -> "<b>Acme</b> wil toegang tot je foto's."
                    SupportedLanguage.FR -> "<b>Acme</b> souhaite accéder à vos photos."
                    else -> "<b>Acme</b> would like access your photos."
                }.trimIndent()
            // Raw literals indented deeper than the code. trimIndent removes the shared indent and
            // the blank first and last lines, leaving one line of prose per language with no
            // markup, unlike title.
            val message
                get() = when (currentLanguage) {
                    SupportedLanguage.JA -> """
          これにより、コンタクトを保存した後で名刺の画像を写真ライブラリーに保存できます。
          """
                    SupportedLanguage.PTBR -> """
          Isso permite salvar uma imagem do cartão de visitas em sua biblioteca de fotos depois de salvar um contato.
          """
                    SupportedLanguage.ES -> """
          Esto te permite guardar una imagen de la tarjeta comercial en tu biblioteca de fotos después de haber guardado un contacto.
          """
                    SupportedLanguage.IT -> """
          Questo ti consente di salvare un'immagine del biglietto da visita nella libreria di foto dopo che hai salvato un contatto.
          """
                    SupportedLanguage.DE -> """
          Auf diese Weise können Sie ein Bild der Visitenkarte in Ihrer Fotobibliothek speichern, nachdem Sie einen Kontakt gespeichert haben.
          """
                    SupportedLanguage.NL -> """
          Je kunt dan een afbeelding van het visitekaartje opslaan in je fotobibliotheek nadat je een contactpersoon hebt opgeslagen.
          """
                    SupportedLanguage.FR -> """
          Cela vous permet d'enregistrer une image de la carte de visite dans votre galerie après avoir enregistré un contact.
          """
                    else -> """
          This allows you to save an image of the business card to your photo library after you have saved a contact.
          """
                }.trimIndent()
        }

        /**
         * Groups the four texts of a message shown when saving the photo to the library fails: a
         * title, an explanation and two choice labels.
         */
        object FailedToSavePhotoToLibrary {
            /**
             * Raw literals handled like the others: trimIndent removes the blank edge lines and
             * the indent. The DE and NL titles end with a full stop and the rest do not.
             */
            val title
                get() = when (currentLanguage) {
                    SupportedLanguage.IT -> """
          Si è verificato un errore durante il salvataggio della foto nella tua libreria
          """
                    SupportedLanguage.ES -> """
          Se produjo un error al guardar la foto en tu biblioteca
          """
                    SupportedLanguage.DE -> """
          Beim Speichern des Fotos in Ihre Bibliothek ist ein Fehler aufgetreten.
          """
                    SupportedLanguage.NL -> """
          Er is een fout opgetreden bij het opslaan van de foto in je fotobibliotheek.
          """
                    SupportedLanguage.JA -> """
          ライブラリーへの写真の保存でエラーが発生しました
          """
                    SupportedLanguage.FR -> """
          Une erreur s'est produite lors de l'enregistrement de la photo dans votre bibliothèque
          """
                    SupportedLanguage.PTBR -> """
          Ocorreu um erro ao salvar a foto na sua biblioteca
          """
                    else -> """
          There was an error saving the photo to your library
          """
                }.trimIndent()
            /**
             * Offers two choices, going on without the photo or going back to retry. Their labels
             * are continueWithoutSaving and cancel below.
             */
            val message
                get() = when (currentLanguage) {
                    SupportedLanguage.IT -> """
          Puoi continuare a creare il contatto senza salvare la foto o tornare indietro e riprovare.
          """
                    SupportedLanguage.ES -> """
          Puedes continuar creando el contacto sin guardar la foto o regresar e intentar nuevamente.
          """
                    SupportedLanguage.DE -> """
          Sie können weiter den Kontakt erstellen, ohne das Foto zu speichern, oder zurückgehen und es erneut versuchen.
          """
                    SupportedLanguage.NL -> """
          Je kunt doorgaan en de contactpersoon maken zonder de foto op te slaan of je kunt teruggaan en het opnieuw proberen.
          """
                    SupportedLanguage.JA -> """
          写真を保存せずにコンタクトの作成を続行することも、戻ってもう一度試すこともできます。
          """
                    SupportedLanguage.FR -> """
          Vous pouvez continuer à créer le contact sans enregistrer la photo ou revenir en arrière et réessayer.
          """
                    SupportedLanguage.PTBR -> """
          Você pode continuar criando o contato sem salvar a foto ou voltar e tentar novamente.
          """
                    else -> """
          You can continue to create the contact without saving the photo or go back and try again.
          """
                }.trimIndent()
            /**
             * Despite its name, every branch holds a try-again label. It matches the go back and
             * try again choice offered in message.
             */
            val cancel
                get() = when (currentLanguage) {
                    SupportedLanguage.IT -> """
          Riprova
          """
                    SupportedLanguage.ES -> """
          Inténtalo de nuevo
          """
                    SupportedLanguage.DE -> """
          Erneut versuchen
          """
                    SupportedLanguage.NL -> """
          Opnieuw proberen
          """
                    SupportedLanguage.JA -> """
          もう一度お試しください
          """
                    SupportedLanguage.FR -> """
          Réessayer
          """
                    SupportedLanguage.PTBR -> """
          Tentar novamente
          """
                    else -> """
          Try again
          """
                }.trimIndent()
            /**
             * The label says continue and create contact. The message above explains that this
             * path skips saving the photo.
             */
            val continueWithoutSaving
                get() = when (currentLanguage) {
                    SupportedLanguage.IT -> """
          Continua e crea contatto
          """
                    SupportedLanguage.ES -> """
          Continuar y crear contacto
          """
                    SupportedLanguage.DE -> """
          Fortfahren und Kontakt erstellen
          """
                    SupportedLanguage.NL -> """
          Doorgaan en contactpersoon maken
          """
                    SupportedLanguage.JA -> """
          続行してコンタクトを作成
          """
                    SupportedLanguage.FR -> """
          Poursuivre et créer un contact
          """
                    SupportedLanguage.PTBR -> """
          Continuar e criar contato
          """
                    else -> """
          Continue and create contact
          """
                }.trimIndent()
        }
    }
}
