/*
 * Supplies the user-facing texts of the CRM views in several languages, picking each one at read
 * time from `currentLanguage`. Each text is a property getter or a function whose body is a `when`
 * over `currentLanguage`. Most have branches for ES, PTBR, FR, JA, NL, DE and IT plus an `else`
 * branch with the English text; the singular duration functions have no JA branch. Nothing is
 * cached, so a change to `currentLanguage` shows up on the next read. Each branch is a raw string
 * trimmed to its one line of text, functions insert their String arguments unformatted, and the
 * nested objects only group texts and hold no state.
 */
package com.hubspot.android.crm.views

/**
 * Stateless singleton whose nested objects form the lookup path. For example,
 * `LocalizedStrings.Crm.Views.Duration.Minute.other("5")` evaluates the `when` at call time and
 * returns "5 Minuten" when `currentLanguage` is DE, or "5 minutes" through the `else` branch for
 * any value not listed.
 */
object LocalizedStrings {
    /**
     * Holds no members of its own beyond the `Views` object, so it adds only a step to the access
     * path.
     */
    object Crm {
        /**
         * The members at this level cover property lists, attachments, filter headers and
         * validation messages. The nested objects below group the e-mail errors, bottom sheet
         * labels, "about" headers, durations and add-detail prompts. Every member re-evaluates
         * `currentLanguage` when read or called.
         */
        object Views {
            /**
             * Singular form with the digit 1 written into each text, so it takes no argument. For
             * other counts the caller uses `attachments(count)`; nothing here chooses between the
             * two. Any `currentLanguage` value without its own branch, null included if the type
             * allows it, falls to `else`.
             */
            val attachment: String
                get() = when (currentLanguage) {
                    // The raw string opens with a line break and closes on a line holding only
                    // spaces. `trimIndent()` drops those blank first and last lines and the common
                    // leading whitespace, so the value is exactly "1 archivo adjunto", with no
                    // newline or indent. Every branch in this object relies on the same shape.
                    SupportedLanguage.ES -> """
          1 archivo adjunto
          """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
          1 anexo
          """.trimIndent()
                    
                    SupportedLanguage.FR -> """
          1${'\u00a0'}pièce jointe
          """.trimIndent()
                    
                    // The JA text joins the digit directly to the counter 件 with no space, unlike
                    // the other branches.
                    SupportedLanguage.JA -> """
          1件の添付ファイル
          """.trimIndent()
                    
                    SupportedLanguage.NL -> """
          1 bijlage
          """.trimIndent()
                    
                    SupportedLanguage.DE -> """
          1 Anhang
          """.trimIndent()
                    
                    SupportedLanguage.IT -> """
          1 allegato
          """.trimIndent()
                    
                    else -> """
          1 attachment
          """.trimIndent()
                    
                }

            /**
             * One-word text that stands on its own, separate from `requiredFieldError`, which is a
             * full sentence. The two getters are independent, so changing one leaves the other
             * unchanged.
             */
            val required: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Obligatorio
          """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
          Obrigatório
          """.trimIndent()
                    
                    SupportedLanguage.FR -> """
          Obligatoire
          """.trimIndent()
                    
                    SupportedLanguage.JA -> """
          必須
          """.trimIndent()
                    
                    SupportedLanguage.NL -> """
          Verplicht
          """.trimIndent()
                    
                    SupportedLanguage.DE -> """
          Erforderlich
          """.trimIndent()
                    
                    SupportedLanguage.IT -> """
          Obbligatorio
          """.trimIndent()
                    
                    else -> """
          Required
          """.trimIndent()
                    
                }

            /**
             * Covers the case where editing is not permitted. `noViewEditPropertyPermissions`
             * covers viewing and editing, and `noEditDesktopOnly` covers editing limited to
             * desktop. Each branch returns its text exactly as written; no punctuation is added or
             * removed.
             */
            val noEditPropertyPermissions: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          No tienes permiso para editar esta propiedad
          """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
          Você não tem permissão para editar essa propriedade
          """.trimIndent()
                    
                    SupportedLanguage.FR -> """
          Vous n'avez pas l'autorisation de modifier cette propriété.
          """.trimIndent()
                    
                    SupportedLanguage.JA -> """
          このプロパティーを編集する権限がありません
          """.trimIndent()
                    
                    SupportedLanguage.NL -> """
          Je bent niet gemachtigd om deze eigenschap te bewerken
          """.trimIndent()
                    
                    SupportedLanguage.DE -> """
          Sie haben keine Berechtigung zum Bearbeiten dieser Eigenschaft.
          """.trimIndent()
                    
                    SupportedLanguage.IT -> """
          Non hai l'autorizzazione per modificare questa proprietà
          """.trimIndent()
                    
                    else -> """
          You do not have permission to edit this property
          """.trimIndent()
                    
                }

            /**
             * Full-sentence counterpart of `required`. Like every getter here, it builds a fresh
             * String on each read from the current language.
             */
            val requiredFieldError: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Este campo es obligatorio
          """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
          Este campo é obrigatório
          """.trimIndent()
                    
                    SupportedLanguage.FR -> """
          Ce champ est obligatoire
          """.trimIndent()
                    
                    SupportedLanguage.JA -> """
          このフィールドは必須です
          """.trimIndent()
                    
                    SupportedLanguage.NL -> """
          Dit veld is verplicht
          """.trimIndent()
                    
                    SupportedLanguage.DE -> """
          Hierbei handelt es sich um ein Pflichtfeld
          """.trimIndent()
                    
                    SupportedLanguage.IT -> """
          Questo campo è obbligatorio
          """.trimIndent()
                    
                    else -> """
          This field is required
          """.trimIndent()
                    
                }

            /**
             * Supplies only the message text and performs no clipboard operation itself. The
             * `else` branch text is the English form used for any language without its own branch.
             */
            val copiedToClipboard: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Copiar en el portapapeles
          """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
          Copiado para a área de transferência
          """.trimIndent()
                    
                    SupportedLanguage.FR -> """
          Copié dans le presse-papier
          """.trimIndent()
                    
                    SupportedLanguage.JA -> """
          クリップボードにコピー
          """.trimIndent()
                    
                    SupportedLanguage.NL -> """
          Naar klembord gekopieerd
          """.trimIndent()
                    
                    SupportedLanguage.DE -> """
          In Zwischenablage kopiert
          """.trimIndent()
                    
                    SupportedLanguage.IT -> """
          Elemento copiato negli appunti
          """.trimIndent()
                    
                    else -> """
          Copied to clipboard
          """.trimIndent()
                    
                }

            /**
             * Inserts `customObject` verbatim, with no case change or pluralisation. With
             * "Projects", DE gives "Alle Projects" and IT gives "Tutti gli elementi Projects". The
             * template is expanded before `trimIndent()` runs, so an argument containing a line
             * break takes part in the trimming: its later lines count toward the minimum indent
             * and can leave the first line's leading spaces in the result.
             */
            fun filterAllCustom(customObject: String) = when (currentLanguage) {
                SupportedLanguage.ES -> """
          Todos los ${customObject}
          """.trimIndent()
                
                SupportedLanguage.PTBR -> """
          Todos os ${customObject}
          """.trimIndent()
                
                SupportedLanguage.FR -> """
          Tous les ${customObject}
          """.trimIndent()
                
                // The name follows すべての with no space; the braces are not needed for parsing here
                // because a line break follows the name.
                SupportedLanguage.JA -> """
          すべての${customObject}
          """.trimIndent()
                
                SupportedLanguage.NL -> """
          All ${customObject}
          """.trimIndent()
                
                SupportedLanguage.DE -> """
          Alle ${customObject}
          """.trimIndent()
                
                // The IT text places the fixed word "elementi" between the article and the
                // inserted name, so the output always contains both.
                SupportedLanguage.IT -> """
          Tutti gli elementi ${customObject}
          """.trimIndent()
                
                else -> """
          All ${customObject}
          """.trimIndent()
                
            }

            /**
             * Separate from `EmailErrors.invalidEmailError`, whose wording differs in every
             * language. The two getters share no text, so editing one leaves the other as it is.
             */
            val invalidEmailFieldError: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Este no es un correo electrónico válido
          """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
          Este não é um e-mail válido
          """.trimIndent()
                    
                    SupportedLanguage.FR -> """
          Cet e-mail n'est pas valide
          """.trimIndent()
                    
                    SupportedLanguage.JA -> """
          これは有効なEメールではありません
          """.trimIndent()
                    
                    SupportedLanguage.NL -> """
          Dit is geen geldig e-mailadres
          """.trimIndent()
                    
                    SupportedLanguage.DE -> """
          Dies ist keine gültige E-Mail.
          """.trimIndent()
                    
                    SupportedLanguage.IT -> """
          E-mail non valida
          """.trimIndent()
                    
                    else -> """
          This is not a valid email
          """.trimIndent()
                    
                }

            /**
             * Names properties explicitly, while `viewAll` further down is the shorter, general
             * form. The JA branch here has its own wording rather than a literal match of the
             * others.
             */
            val viewAllProperties: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Ver todas las propiedades
          """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
          Exibir todas as propriedades
          """.trimIndent()
                    
                    SupportedLanguage.FR -> """
          Afficher toutes les propriétés
          """.trimIndent()
                    
                    SupportedLanguage.JA -> """
          詳細を表示
          """.trimIndent()
                    
                    SupportedLanguage.NL -> """
          Alle eigenschappen weergeven
          """.trimIndent()
                    
                    SupportedLanguage.DE -> """
          Alle Eigenschaften anzeigen
          """.trimIndent()
                    
                    SupportedLanguage.IT -> """
          Visualizza tutte le proprietà
          """.trimIndent()
                    
                    else -> """
          View all properties
          """.trimIndent()
                    
                }

            /**
             * `propertyCount` is a String, so the caller controls digit grouping and formatting,
             * and the plural noun is used whatever value arrives. For example, "12" gives "12
             * propiedades" under ES and "12件のプロパティー" under JA. Because the argument opens the only
             * content line, `trimIndent()` also strips any leading whitespace it brings: " 12"
             * yields "12 properties".
             */
            fun countProperties(propertyCount: String) = when (currentLanguage) {
                SupportedLanguage.ES -> """
          $propertyCount propiedades
          """.trimIndent()
                
                SupportedLanguage.PTBR -> """
          $propertyCount propriedades
          """.trimIndent()
                
                // Uses the same no-break space between count and noun as the FR text of
                // `attachment`.
                SupportedLanguage.FR -> """
          $propertyCount${'\u00a0'}propriétés
          """.trimIndent()
                
                // The braces are required: Kotlin identifiers may contain letters such as 件, so
                // `$propertyCount件` would be read as a single unknown name and fail to compile.
                SupportedLanguage.JA -> """
          ${propertyCount}件のプロパティー
          """.trimIndent()
                
                SupportedLanguage.NL -> """
          $propertyCount eigenschappen
          """.trimIndent()
                
                SupportedLanguage.DE -> """
          $propertyCount Eigenschaften
          """.trimIndent()
                
                SupportedLanguage.IT -> """
          $propertyCount proprietà
          """.trimIndent()
                
                else -> """
          $propertyCount properties
          """.trimIndent()
                
            }

            /**
             * Broader than `noEditPropertyPermissions`, since it states that viewing and editing
             * are both not permitted. The getter takes no arguments and only selects by language.
             */
            val noViewEditPropertyPermissions: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          No tienes permiso para ver ni editar esta propiedad
          """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
          Você não tem permissão para exibir ou editar essa propriedade
          """.trimIndent()
                    
                    SupportedLanguage.FR -> """
          Vous n'avez pas l'autorisation d'afficher et de modifier cette propriété.
          """.trimIndent()
                    
                    SupportedLanguage.JA -> """
          このプロパティーを表示または編集する権限がありません
          """.trimIndent()
                    
                    SupportedLanguage.NL -> """
          Je bent niet gemachtigd om deze eigenschap te bekijken of bewerken
          """.trimIndent()
                    
                    SupportedLanguage.DE -> """
          Sie haben keine Berechtigung zum Anzeigen oder Bearbeiten dieser Eigenschaft.
          """.trimIndent()
                    
                    SupportedLanguage.IT -> """
          Non hai l'autorizzazione per visualizzare o modificare questa proprietà
          """.trimIndent()
                    
                    else -> """
          You do not have permission to view or edit this property
          """.trimIndent()
                    
                }

            /**
             * Returns the same text in every branch as `customisePropertiesMessage`. The two
             * getters are independent, so an edit to one must be repeated in the other if they are
             * to stay equal.
             */
            val customizeProperties: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Puedes personalizar las propiedades que ves aquí desde tu escritorio
          """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
          Você pode personalizar as propriedades mostradas aqui na área de trabalho
          """.trimIndent()
                    
                    SupportedLanguage.FR -> """
          Vous pouvez personnaliser les propriétés que vous voyez ici à partir de votre bureau.
          """.trimIndent()
                    
                    SupportedLanguage.JA -> """
          ここに表示されるプロパティーはデスクトップでカスタマイズできます
          """.trimIndent()
                    
                    SupportedLanguage.NL -> """
          Je kunt de eigenschappen die je hier ziet, aanpassen op je desktop
          """.trimIndent()
                    
                    SupportedLanguage.DE -> """
          Sie können die hier angezeigten Eigenschaften von Ihrem Desktop aus anpassen.
          """.trimIndent()
                    
                    SupportedLanguage.IT -> """
          Puoi personalizzare le proprietà che visualizzi qui dal tuo desktop
          """.trimIndent()
                    
                    else -> """
          You can customize the properties you see here from your desktop
          """.trimIndent()
                    
                }

            /**
             * One of three filter header texts with `filterHeaderCreatedByMe` and
             * `filterHeaderStandard`. Each is a fixed phrase with no argument.
             */
            val filterHeaderCreatedByOthers: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Creados por otros
          """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
          Criado por outros
          """.trimIndent()
                    
                    SupportedLanguage.FR -> """
          Créé par d'autres
          """.trimIndent()
                    
                    SupportedLanguage.JA -> """
          他のユーザーが作成
          """.trimIndent()
                    
                    SupportedLanguage.NL -> """
          Gemaakt door anderen
          """.trimIndent()
                    
                    SupportedLanguage.DE -> """
          Von anderen erstellt
          """.trimIndent()
                    
                    SupportedLanguage.IT -> """
          Elemento creato da altri
          """.trimIndent()
                    
                    else -> """
          Created by others
          """.trimIndent()
                    
                }

            /**
             * A short status word or phrase in every branch (for example "Échec" for FR), distinct
             * from any count text for attachments.
             */
            val attachmentFailed: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Error
          """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
          Falhou
          """.trimIndent()
                    
                    SupportedLanguage.FR -> """
          Échec
          """.trimIndent()
                    
                    SupportedLanguage.JA -> """
          失敗しました
          """.trimIndent()
                    
                    SupportedLanguage.NL -> """
          Mislukt
          """.trimIndent()
                    
                    SupportedLanguage.DE -> """
          Fehlgeschlagen
          """.trimIndent()
                    
                    SupportedLanguage.IT -> """
          Non riuscito
          """.trimIndent()
                    
                    else -> """
          Failed
          """.trimIndent()
                    
                }

            /**
             * Same text per language as `customizeProperties`; both getters must be changed
             * together to keep them identical.
             */
            val customisePropertiesMessage: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Puedes personalizar las propiedades que ves aquí desde tu escritorio
          """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
          Você pode personalizar as propriedades mostradas aqui na área de trabalho
          """.trimIndent()
                    
                    SupportedLanguage.FR -> """
          Vous pouvez personnaliser les propriétés que vous voyez ici à partir de votre bureau.
          """.trimIndent()
                    
                    SupportedLanguage.JA -> """
          ここに表示されるプロパティーはデスクトップでカスタマイズできます
          """.trimIndent()
                    
                    SupportedLanguage.NL -> """
          Je kunt de eigenschappen die je hier ziet, aanpassen op je desktop
          """.trimIndent()
                    
                    SupportedLanguage.DE -> """
          Sie können die hier angezeigten Eigenschaften von Ihrem Desktop aus anpassen.
          """.trimIndent()
                    
                    SupportedLanguage.IT -> """
          Puoi personalizzare le proprietà che visualizzi qui dal tuo desktop
          """.trimIndent()
                    
                    else -> """
          You can customize the properties you see here from your desktop
          """.trimIndent()
                    
                }

            /**
             * States that editing is limited to desktop, distinct from the two permission texts
             * above, which concern access rights.
             */
            val noEditDesktopOnly: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Solo puedes editar esta propiedad en el escritorio
          """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
          Você só pode editar esta propriedade na área de trabalho
          """.trimIndent()
                    
                    SupportedLanguage.FR -> """
          Vous pouvez uniquement modifier cette propriété sur bureau
          """.trimIndent()
                    
                    SupportedLanguage.JA -> """
          このプロパティーはデスクトップからしか編集できません
          """.trimIndent()
                    
                    SupportedLanguage.NL -> """
          Je kunt deze eigenschap alleen op desktop bewerken
          """.trimIndent()
                    
                    SupportedLanguage.DE -> """
          Sie können diese Eigenschaft nur auf dem Desktop bearbeiten
          """.trimIndent()
                    
                    SupportedLanguage.IT -> """
          Puoi modificare questa proprietà solo dal desktop
          """.trimIndent()
                    
                    else -> """
          You can only edit this property on desktop
          """.trimIndent()
                    
                }

            /**
             * Plural counterpart of `attachment`, with the count inserted verbatim.
             * `attachments("3")` gives "3 Anhänge" under DE and "3件の添付ファイル" under JA. The JA text
             * matches the singular getter's apart from the number.
             */
            fun attachments(attachmentCount: String) = when (currentLanguage) {
                SupportedLanguage.ES -> """
          $attachmentCount archivos adjuntos
          """.trimIndent()
                
                SupportedLanguage.PTBR -> """
          $attachmentCount anexos
          """.trimIndent()
                
                // A no-break space again keeps the count and "pièces jointes" on one line.
                SupportedLanguage.FR -> """
          $attachmentCount${'\u00a0'}pièces jointes
          """.trimIndent()
                
                // Braces end the template before 件, as in `countProperties`; without them the name
                // would run into the Japanese text.
                SupportedLanguage.JA -> """
          ${attachmentCount}件の添付ファイル
          """.trimIndent()
                
                SupportedLanguage.NL -> """
          $attachmentCount bijlagen
          """.trimIndent()
                
                SupportedLanguage.DE -> """
          $attachmentCount Anhänge
          """.trimIndent()
                
                SupportedLanguage.IT -> """
          $attachmentCount allegati
          """.trimIndent()
                
                else -> """
          $attachmentCount attachments
          """.trimIndent()
                
            }

            /**
             * Each branch is a full sentence ending with a period, returned unchanged; the getter
             * performs no domain check itself.
             */
            val invalidDomain: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Introdujiste un dominio no válido.
          """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
          Você inseriu um domínio inválido.
          """.trimIndent()
                    
                    SupportedLanguage.FR -> """
          Vous avez saisi un domaine invalide.
          """.trimIndent()
                    
                    SupportedLanguage.JA -> """
          無効なドメインが入力されました。
          """.trimIndent()
                    
                    SupportedLanguage.NL -> """
          Je hebt een ongeldig domein ingevoerd.
          """.trimIndent()
                    
                    SupportedLanguage.DE -> """
          Sie haben eine ungültige Domain eingegeben.
          """.trimIndent()
                    
                    SupportedLanguage.IT -> """
          Hai inserito un dominio non valido.
          """.trimIndent()
                    
                    else -> """
          You have entered an invalid domain.
          """.trimIndent()
                    
                }

            /**
             * General "view all" text with no object named. `viewAllProperties` is the
             * property-specific form.
             */
            val viewAll: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Ver todos
          """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
          Exibir todos
          """.trimIndent()
                    
                    SupportedLanguage.FR -> """
          Afficher tout
          """.trimIndent()
                    
                    SupportedLanguage.JA -> """
          すべて表示
          """.trimIndent()
                    
                    SupportedLanguage.NL -> """
          Alles bekijken
          """.trimIndent()
                    
                    SupportedLanguage.DE -> """
          Alle anzeigen
          """.trimIndent()
                    
                    SupportedLanguage.IT -> """
          Visualizza tutte
          """.trimIndent()
                    
                    else -> """
          View all
          """.trimIndent()
                    
                }

            /**
             * Fixed text paired with `filterHeaderCreatedByOthers`; neither takes the user's name.
             */
            val filterHeaderCreatedByMe: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Creados por mí
          """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
          Criado por mim
          """.trimIndent()
                    
                    SupportedLanguage.FR -> """
          Créé par moi
          """.trimIndent()
                    
                    SupportedLanguage.JA -> """
          自分で作成済み
          """.trimIndent()
                    
                    SupportedLanguage.NL -> """
          Gemaakt door mij
          """.trimIndent()
                    
                    SupportedLanguage.DE -> """
          Von mir erstellt
          """.trimIndent()
                    
                    SupportedLanguage.IT -> """
          Elemento creato da me
          """.trimIndent()
                    
                    else -> """
          Created by me
          """.trimIndent()
                    
                }

            fun countFilteredProperties(filteredCount: String, propertyCount: String) = when (currentLanguage) {
                SupportedLanguage.ES -> """
          $filteredCount de $propertyCount propiedades
          """.trimIndent()
                
                SupportedLanguage.PTBR -> """
          $filteredCount de $propertyCount propriedades
          """.trimIndent()
                
                // FR names the noun right after the filtered count, joined by a no-break space,
                // and puts the total after "sur".
                SupportedLanguage.FR -> """
          $filteredCount${'\u00a0'}propriétés sur $propertyCount
          """.trimIndent()
                
                // JA places the total first and the filtered count second. The braces are required
                // for both names because Japanese text follows each.
                SupportedLanguage.JA -> """
          ${propertyCount}件中${filteredCount}件のプロパティー
          """.trimIndent()
                
                SupportedLanguage.NL -> """
          $filteredCount van $propertyCount eigenschappen
          """.trimIndent()
                
                SupportedLanguage.DE -> """
          $filteredCount von $propertyCount Eigenschaften
          """.trimIndent()
                
                SupportedLanguage.IT -> """
          $filteredCount di $propertyCount proprietà
          """.trimIndent()
                
                else -> """
          $filteredCount of $propertyCount properties
          """.trimIndent()
                
            }

            /**
             * FR, DE, IT and `else` all return "Standard". They are separate branches, so any one
             * can change without touching the rest.
             */
            val filterHeaderStandard: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Estándar
          """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
          Padrão
          """.trimIndent()
                    
                    SupportedLanguage.FR -> """
          Standard
          """.trimIndent()
                    
                    SupportedLanguage.JA -> """
          標準
          """.trimIndent()
                    
                    SupportedLanguage.NL -> """
          Standaard
          """.trimIndent()
                    
                    SupportedLanguage.DE -> """
          Standard
          """.trimIndent()
                    
                    SupportedLanguage.IT -> """
          Standard
          """.trimIndent()
                    
                    else -> """
          Standard
          """.trimIndent()
                    
                }

            /**
             * Action text with no argument; nothing here deletes a file, it only supplies the
             * words.
             */
            val deleteFile: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          Eliminar archivo
          """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
          Excluir arquivo
          """.trimIndent()
                    
                    SupportedLanguage.FR -> """
          Supprimer le fichier
          """.trimIndent()
                    
                    SupportedLanguage.JA -> """
          ファイルを削除
          """.trimIndent()
                    
                    SupportedLanguage.NL -> """
          Bestand verwijderen
          """.trimIndent()
                    
                    SupportedLanguage.DE -> """
          Datei löschen
          """.trimIndent()
                    
                    SupportedLanguage.IT -> """
          Elimina file
          """.trimIndent()
                    
                    else -> """
          Delete file
          """.trimIndent()
                    
                }

            /**
             * Groups three e-mail error texts. Like the other nested objects, it holds no fields,
             * only getters that read `currentLanguage`.
             */
            object EmailErrors {
                /**
                 * Distinct from the two validation errors below; this text reports an address
                 * already removed for privacy reasons, not a malformed one.
                 */
                val invalidEmailGdprError: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            El correo ya fue eliminado por motivos de privacidad
            """.trimIndent()
                        
                        SupportedLanguage.PTBR -> """
            O e-mail já foi excluído por motivos de privacidade
            """.trimIndent()
                        
                        SupportedLanguage.FR -> """
            L'e-mail a déjà été supprimé en vertu des lois sur la vie privée
            """.trimIndent()
                        
                        SupportedLanguage.JA -> """
            個人情報を保護するためEメールはすでに削除されました
            """.trimIndent()
                        
                        SupportedLanguage.NL -> """
            E-mail was al verwijderd vanuit privacyoverwegingen
            """.trimIndent()
                        
                        SupportedLanguage.DE -> """
            E-Mail wurde bereits aus Datenschutzgründen gelöscht
            """.trimIndent()
                        
                        SupportedLanguage.IT -> """
            L'e-mail è già stata eliminata per motivi di privacy
            """.trimIndent()
                        
                        else -> """
            Email was already deleted for privacy reasons
            """.trimIndent()
                        
                    }

                /**
                 * Differs from `Views.invalidEmailFieldError` in wording in every branch; the two
                 * are not interchangeable texts.
                 */
                val invalidEmailError: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            El campo de correo electrónico debe ser válido
            """.trimIndent()
                        
                        SupportedLanguage.PTBR -> """
            O campo de e-mail deve ser válido
            """.trimIndent()
                        
                        SupportedLanguage.FR -> """
            Le champ d'e-mail doit être valide
            """.trimIndent()
                        
                        SupportedLanguage.JA -> """
            Eメールフィールドは有効である必要があります
            """.trimIndent()
                        
                        SupportedLanguage.NL -> """
            E-mailveld moet geldig zijn
            """.trimIndent()
                        
                        SupportedLanguage.DE -> """
            Das E-Mail-Feld muss gültig sein.
            """.trimIndent()
                        
                        SupportedLanguage.IT -> """
            Il campo dell'e-mail deve essere valido
            """.trimIndent()
                        
                        else -> """
            Email field must be valid
            """.trimIndent()
                        
                    }

                /**
                 * Duplicate-address message. It takes no argument, so the conflicting address is
                 * never part of the text.
                 */
                val emailDuplicateError: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Ya existe esa dirección de correo.
            """.trimIndent()
                        
                        SupportedLanguage.PTBR -> """
            O e-mail já existe
            """.trimIndent()
                        
                        SupportedLanguage.FR -> """
            L'adresse e-mail existe déjà
            """.trimIndent()
                        
                        SupportedLanguage.JA -> """
            Eメールアドレスはすでに存在しています
            """.trimIndent()
                        
                        SupportedLanguage.NL -> """
            E-maildres bestaat al
            """.trimIndent()
                        
                        SupportedLanguage.DE -> """
            E-Mail-Adresse existiert bereits
            """.trimIndent()
                        
                        SupportedLanguage.IT -> """
            L'indirizzo e-mail esiste già
            """.trimIndent()
                        
                        else -> """
            Email address already exists
            """.trimIndent()
                        
                    }

            }

            /**
             * Groups two phone-type texts. It holds no state and has no functions that take
             * arguments.
             */
            object BottomSheet {
                /**
                 * Names the mobile number type, while `phone` below is the general phone number
                 * text.
                 */
                val mobile: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Número de teléfono celular
            """.trimIndent()
                        
                        SupportedLanguage.PTBR -> """
            Número de telefone celular
            """.trimIndent()
                        
                        SupportedLanguage.FR -> """
            Numéro de téléphone mobile
            """.trimIndent()
                        
                        SupportedLanguage.JA -> """
            携帯電話番号
            """.trimIndent()
                        
                        SupportedLanguage.NL -> """
            Mobiel telefoonnummer
            """.trimIndent()
                        
                        SupportedLanguage.DE -> """
            Handynummer
            """.trimIndent()
                        
                        SupportedLanguage.IT -> """
            Numero di cellulare
            """.trimIndent()
                        
                        else -> """
            Mobile phone number
            """.trimIndent()
                        
                    }

                /**
                 * Matches `AddDetail.phoneHint` in every branch, but the two are separate getters;
                 * an edit to one is not reflected in the other.
                 */
                val phone: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Número de teléfono
            """.trimIndent()
                        
                        SupportedLanguage.PTBR -> """
            Número de telefone
            """.trimIndent()
                        
                        SupportedLanguage.FR -> """
            Numéro de téléphone
            """.trimIndent()
                        
                        SupportedLanguage.JA -> """
            電話番号
            """.trimIndent()
                        
                        SupportedLanguage.NL -> """
            Telefoonnummer
            """.trimIndent()
                        
                        SupportedLanguage.DE -> """
            Telefonnummer
            """.trimIndent()
                        
                        SupportedLanguage.IT -> """
            Numero di telefono
            """.trimIndent()
                        
                        else -> """
            Phone number
            """.trimIndent()
                        
                    }

            }

            /**
             * Fixed headers for four record types plus `aboutThisCustomObject`, which inserts a
             * caller-given name instead.
             */
            object About {
                /**
                 * Fixed header text; the record itself is not named in it.
                 */
                val aboutThisDeal: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Acerca de este negocio
            """.trimIndent()
                        
                        SupportedLanguage.PTBR -> """
            Sobre este negócio
            """.trimIndent()
                        
                        SupportedLanguage.FR -> """
            À propos de cette transaction
            """.trimIndent()
                        
                        SupportedLanguage.JA -> """
            この取引について
            """.trimIndent()
                        
                        SupportedLanguage.NL -> """
            Over deze deal
            """.trimIndent()
                        
                        SupportedLanguage.DE -> """
            Über diesen Deal
            """.trimIndent()
                        
                        SupportedLanguage.IT -> """
            Informazioni su questa offerta
            """.trimIndent()
                        
                        else -> """
            About this deal
            """.trimIndent()
                        
                    }

                /**
                 * Same pattern as the other fixed headers, with one branch per language and
                 * English in `else`.
                 */
                val aboutThisTicket: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Acerca de este ticket
            """.trimIndent()
                        
                        SupportedLanguage.PTBR -> """
            Sobre esse tíquete
            """.trimIndent()
                        
                        SupportedLanguage.FR -> """
            A propos de ce ticket
            """.trimIndent()
                        
                        SupportedLanguage.JA -> """
            このチケットについて
            """.trimIndent()
                        
                        SupportedLanguage.NL -> """
            Over dit ticket
            """.trimIndent()
                        
                        SupportedLanguage.DE -> """
            Über dieses Ticket
            """.trimIndent()
                        
                        SupportedLanguage.IT -> """
            Informazioni su questo ticket
            """.trimIndent()
                        
                        else -> """
            About this ticket
            """.trimIndent()
                        
                    }

                /**
                 * Fixed company header; no argument and no dependency on any record data.
                 */
                val aboutThisCompany: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Acerca de esta empresa
            """.trimIndent()
                        
                        SupportedLanguage.PTBR -> """
            Sobre esta empresa
            """.trimIndent()
                        
                        SupportedLanguage.FR -> """
            À propos de cette entreprise
            """.trimIndent()
                        
                        SupportedLanguage.JA -> """
            この会社について
            """.trimIndent()
                        
                        SupportedLanguage.NL -> """
            Over dit bedrijf
            """.trimIndent()
                        
                        SupportedLanguage.DE -> """
            Über dieses Unternehmen
            """.trimIndent()
                        
                        SupportedLanguage.IT -> """
            Informazioni su questa azienda
            """.trimIndent()
                        
                        else -> """
            About this company
            """.trimIndent()
                        
                    }

                /**
                 * Fixed contact header. Like the others, it re-evaluates the language on each
                 * read.
                 */
                val aboutThisContact: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Acerca de este contacto
            """.trimIndent()
                        
                        SupportedLanguage.PTBR -> """
            Sobre este contato
            """.trimIndent()
                        
                        SupportedLanguage.FR -> """
            À propos de ce contact
            """.trimIndent()
                        
                        SupportedLanguage.JA -> """
            このコンタクトについて
            """.trimIndent()
                        
                        SupportedLanguage.NL -> """
            Over deze contactpersoon
            """.trimIndent()
                        
                        SupportedLanguage.DE -> """
            Über diesen Kontakt
            """.trimIndent()
                        
                        SupportedLanguage.IT -> """
            Informazioni su questo contatto
            """.trimIndent()
                        
                        else -> """
            About this contact
            """.trimIndent()
                        
                    }

                /**
                 * Inserts `objectName` unchanged, so grammatical agreement is left to the fixed
                 * wording. With "Project", the `else` branch gives "About this Project", DE gives
                 * "Über Project" with no article, and IT gives "Informazioni su questo elemento
                 * Project". ES and PTBR write both gender forms ("este/a", "este(a)").
                 */
                fun aboutThisCustomObject(objectName: String) = when (currentLanguage) {
                    SupportedLanguage.ES -> """
            Acerca de este/a ${objectName}
            """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
            Sobre este(a) ${objectName}
            """.trimIndent()
                    
                    SupportedLanguage.FR -> """
            À propos de ce ${objectName}
            """.trimIndent()
                    
                    // The name sits between この and について with no spaces; the braces stop the
                    // template before について.
                    SupportedLanguage.JA -> """
            この${objectName}について
            """.trimIndent()
                    
                    SupportedLanguage.NL -> """
            Over deze ${objectName}
            """.trimIndent()
                    
                    // The DE text has no demonstrative, so the name follows "Über" directly.
                    SupportedLanguage.DE -> """
            Über ${objectName}
            """.trimIndent()
                    
                    SupportedLanguage.IT -> """
            Informazioni su questo elemento ${objectName}
            """.trimIndent()
                    
                    else -> """
            About this ${objectName}
            """.trimIndent()
                    
                }
            }

            /**
             * `seconds` is a fixed phrase with no number. `Minute`, `Hour` and `Day` each offer
             * `one(count)` and `other(count)`, and nothing here inspects the count. The caller
             * decides which function to call, and the String is inserted as given.
             */
            object Duration {
                /**
                 * Fixed phrase for a short span; no count is shown, so any number of seconds
                 * yields the same text.
                 */
                val seconds: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Unos segundos
            """.trimIndent()
                        
                        SupportedLanguage.PTBR -> """
            Alguns segundos
            """.trimIndent()
                        
                        SupportedLanguage.FR -> """
            Quelques secondes
            """.trimIndent()
                        
                        SupportedLanguage.JA -> """
            数秒
            """.trimIndent()
                        
                        SupportedLanguage.NL -> """
            Een paar seconden
            """.trimIndent()
                        
                        SupportedLanguage.DE -> """
            Ein paar Sekunden
            """.trimIndent()
                        
                        SupportedLanguage.IT -> """
            Pochi secondi
            """.trimIndent()
                        
                        else -> """
            A few seconds
            """.trimIndent()
                        
                    }


                /**
                 * Holds only the two minute functions and no state.
                 */
                object Minute {
                    /**
                     * Has no JA branch, so under JA the `else` text is returned, e.g. `one("1")`
                     * gives "1 minute". `other` carries the JA form. Under DE the same call gives
                     * "1 Minute".
                     */
                    fun one(count: String) = when (currentLanguage) {
                        SupportedLanguage.ES -> """
              $count minuto
              """.trimIndent()
                        
                        SupportedLanguage.PTBR -> """
              $count minuto
              """.trimIndent()
                        
                        SupportedLanguage.FR -> """
              $count minute
              """.trimIndent()
                        
                        SupportedLanguage.NL -> """
              $count minuut
              """.trimIndent()
                        
                        SupportedLanguage.DE -> """
              $count Minute
              """.trimIndent()
                        
                        SupportedLanguage.IT -> """
              $count minuto
              """.trimIndent()
                        
                        else -> """
              $count minute
              """.trimIndent()
                        
                    }
                    /**
                     * Plural form: `other("5")` gives "5 minutos" under ES, "5分" under JA and "5
                     * minutes" under `else`.
                     */
                    fun other(count: String) = when (currentLanguage) {
                        SupportedLanguage.ES -> """
              $count minutos
              """.trimIndent()
                        
                        SupportedLanguage.PTBR -> """
              $count minutos
              """.trimIndent()
                        
                        SupportedLanguage.FR -> """
              $count minutes
              """.trimIndent()
                        
                        // The braces are required because 分 is a letter Kotlin accepts in
                        // identifiers and would otherwise extend the name.
                        SupportedLanguage.JA -> """
              ${count}分
              """.trimIndent()
                        
                        SupportedLanguage.NL -> """
              $count minuten
              """.trimIndent()
                        
                        SupportedLanguage.DE -> """
              $count Minuten
              """.trimIndent()
                        
                        SupportedLanguage.IT -> """
              $count minuti
              """.trimIndent()
                        
                        else -> """
              $count minutes
              """.trimIndent()
                        
                    }
                }

                /**
                 * Holds only the two hour functions and no state.
                 */
                object Hour {
                    /**
                     * Like `Minute.one`, it has no JA branch, so JA gets the `else` text, e.g. "1
                     * hour".
                     */
                    fun one(count: String) = when (currentLanguage) {
                        SupportedLanguage.ES -> """
              $count hora
              """.trimIndent()
                        
                        SupportedLanguage.PTBR -> """
              $count hora
              """.trimIndent()
                        
                        SupportedLanguage.FR -> """
              $count heure
              """.trimIndent()
                        
                        SupportedLanguage.NL -> """
              $count uur
              """.trimIndent()
                        
                        SupportedLanguage.DE -> """
              $count Stunde
              """.trimIndent()
                        
                        SupportedLanguage.IT -> """
              $count ora
              """.trimIndent()
                        
                        else -> """
              $count hour
              """.trimIndent()
                        
                    }
                    /**
                     * Plural form: `other("3")` gives "3 Stunden" under DE and "3時間" under JA.
                     */
                    fun other(count: String) = when (currentLanguage) {
                        SupportedLanguage.ES -> """
              $count horas
              """.trimIndent()
                        
                        SupportedLanguage.PTBR -> """
              $count horas
              """.trimIndent()
                        
                        SupportedLanguage.FR -> """
              $count heures
              """.trimIndent()
                        
                        // Braces separate the count from 時間 for the same reason as in the minute
                        // text.
                        SupportedLanguage.JA -> """
              ${count}時間
              """.trimIndent()
                        
                        // NL uses "uur" in both `one` and `other`, so "1 uur" and "3 uur" share
                        // the noun and the choice of function makes no difference for NL.
                        SupportedLanguage.NL -> """
              $count uur
              """.trimIndent()
                        
                        SupportedLanguage.DE -> """
              $count Stunden
              """.trimIndent()
                        
                        SupportedLanguage.IT -> """
              $count ore
              """.trimIndent()
                        
                        else -> """
              $count hours
              """.trimIndent()
                        
                    }
                }

                /**
                 * Holds only the two day functions and no state.
                 */
                object Day {
                    /**
                     * No JA branch here either; JA returns the `else` text, e.g. "1 day".
                     */
                    fun one(count: String) = when (currentLanguage) {
                        SupportedLanguage.ES -> """
              $count día
              """.trimIndent()
                        
                        SupportedLanguage.PTBR -> """
              $count dia
              """.trimIndent()
                        
                        SupportedLanguage.FR -> """
              $count jour
              """.trimIndent()
                        
                        SupportedLanguage.NL -> """
              $count dag
              """.trimIndent()
                        
                        SupportedLanguage.DE -> """
              $count Tag
              """.trimIndent()
                        
                        SupportedLanguage.IT -> """
              $count giorno
              """.trimIndent()
                        
                        else -> """
              $count day
              """.trimIndent()
                        
                    }
                    /**
                     * Plural form: `other("2")` gives "2 días" under ES and "2日間" under JA.
                     */
                    fun other(count: String) = when (currentLanguage) {
                        SupportedLanguage.ES -> """
              $count días
              """.trimIndent()
                        
                        SupportedLanguage.PTBR -> """
              $count dias
              """.trimIndent()
                        
                        SupportedLanguage.FR -> """
              $count jours
              """.trimIndent()
                        
                        // Braces are required before 日間 so the template stops at `count`.
                        SupportedLanguage.JA -> """
              ${count}日間
              """.trimIndent()
                        
                        SupportedLanguage.NL -> """
              $count dagen
              """.trimIndent()
                        
                        SupportedLanguage.DE -> """
              $count Tage
              """.trimIndent()
                        
                        SupportedLanguage.IT -> """
              $count giorni
              """.trimIndent()
                        
                        else -> """
              $count days
              """.trimIndent()
                        
                    }
                }
            }

            /**
             * Texts for adding missing contact details. Each of e-mail and phone has a hint
             * getter, a body function and a title function, and the functions insert the given
             * `name`.
             */
            object AddDetail {
                /**
                 * Fixed hint text with no argument. Its texts differ from `BottomSheet` only in
                 * that no e-mail label exists there.
                 */
                val emailHint: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Dirección de correo
            """.trimIndent()
                        
                        SupportedLanguage.PTBR -> """
            Endereço de email
            """.trimIndent()
                        
                        SupportedLanguage.FR -> """
            Adresse e-mail
            """.trimIndent()
                        
                        SupportedLanguage.JA -> """
            Eメールアドレス
            """.trimIndent()
                        
                        SupportedLanguage.NL -> """
            E-mailadres
            """.trimIndent()
                        
                        SupportedLanguage.DE -> """
            E-Mail-Adresse
            """.trimIndent()
                        
                        SupportedLanguage.IT -> """
            Indirizzo e-mail
            """.trimIndent()
                        
                        else -> """
            Email address
            """.trimIndent()
                        
                    }

                /**
                 * Inserts `name` verbatim at the end in most branches. DE places it mid-sentence
                 * ("um $name eine E-Mail zu senden") and JA at the start. As with every template
                 * here, a name containing line breaks changes how `trimIndent()` treats the
                 * indent.
                 */
                fun emailBody(name: String) = when (currentLanguage) {
                    SupportedLanguage.ES -> """
            Deberás agregar una dirección de correo electrónico para enviar un correo electrónico a $name
            """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
            Você precisará adicionar um endereço de e-mail para enviar um e-mail para $name
            """.trimIndent()
                    
                    SupportedLanguage.FR -> """
            Vous devrez ajouter une adresse e-mail pour envoyer un e-mail à $name
            """.trimIndent()
                    
                    // JA appends the honorific さん directly to the name; the braces are required so
                    // the template does not absorb さん into the identifier.
                    SupportedLanguage.JA -> """
            ${name}さんにEメールを送信するにはEメールアドレスを追加する必要があります
            """.trimIndent()
                    
                    SupportedLanguage.NL -> """
            Je moet een e-mailadres toevoegen om een e-mail te verzenden naar $name
            """.trimIndent()
                    
                    SupportedLanguage.DE -> """
            Sie müssen eine E-Mail-Adresse hinzufügen, um $name eine E-Mail zu senden.
            """.trimIndent()
                    
                    SupportedLanguage.IT -> """
            Devi aggiungere un indirizzo e-mail per inviare una e-mail a $name
            """.trimIndent()
                    
                    else -> """
            You'll need to add an email address to send an email to $name
            """.trimIndent()
                    
                }

                /**
                 * Identical per language to `BottomSheet.phone`, but kept as a separate getter, so
                 * the two can diverge if edited separately.
                 */
                val phoneHint: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Número de teléfono
            """.trimIndent()
                        
                        SupportedLanguage.PTBR -> """
            Número de telefone
            """.trimIndent()
                        
                        SupportedLanguage.FR -> """
            Numéro de téléphone
            """.trimIndent()
                        
                        SupportedLanguage.JA -> """
            電話番号
            """.trimIndent()
                        
                        SupportedLanguage.NL -> """
            Telefoonnummer
            """.trimIndent()
                        
                        SupportedLanguage.DE -> """
            Telefonnummer
            """.trimIndent()
                        
                        SupportedLanguage.IT -> """
            Numero di telefono
            """.trimIndent()
                        
                        else -> """
            Phone number
            """.trimIndent()
                        
                    }

                /**
                 * Inserts `name` verbatim. In NL and DE the name sits inside the sentence rather
                 * than at its end, so the insertion point differs by branch.
                 */
                fun phoneNumberBody(name: String) = when (currentLanguage) {
                    SupportedLanguage.ES -> """
            Deberás agregar un número de contacto para llamar o enviar un mensaje de texto a $name
            """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
            Você precisará adicionar um número de contato para ligar ou enviar uma mensagem de texto para $name
            """.trimIndent()
                    
                    SupportedLanguage.FR -> """
            Vous devrez ajouter un numéro de contact pour appeler ou envoyer un SMS à $name
            """.trimIndent()
                    
                    // The JA text places the name first and, unlike `emailBody` and `email`, adds
                    // no さん after it.
                    SupportedLanguage.JA -> """
            ${name}にコールまたはテキスト送信するには、コンタクト番号を追加する必要があります
            """.trimIndent()
                    
                    SupportedLanguage.NL -> """
            Je moet een telefoonnummer toevoegen om $name te bellen of sms'en
            """.trimIndent()
                    
                    SupportedLanguage.DE -> """
            Sie müssen eine Kontaktnummer hinzufügen, um $name anzurufen oder eine SMS zu senden
            """.trimIndent()
                    
                    SupportedLanguage.IT -> """
            Devi aggiungere un numero di contatto per chiamare o inviare un messaggio a $name
            """.trimIndent()
                    
                    else -> """
            You'll need to add a contact number to call or text $name
            """.trimIndent()
                    
                }

                /**
                 * Title-style text with `name` inserted. JA again adds さん directly after the
                 * braced name; the other branches add nothing around it.
                 */
                fun email(name: String) = when (currentLanguage) {
                    SupportedLanguage.ES -> """
            Agregar correo para $name
            """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
            Adicionar e-mail de $name
            """.trimIndent()
                    
                    SupportedLanguage.FR -> """
            Ajouter un e-mail pour $name
            """.trimIndent()
                    
                    SupportedLanguage.JA -> """
            ${name}さんのEメールを追加
            """.trimIndent()
                    
                    SupportedLanguage.NL -> """
            Voeg een e-mailadres toe voor $name
            """.trimIndent()
                    
                    SupportedLanguage.DE -> """
            E-Mail für $name hinzufügen
            """.trimIndent()
                    
                    SupportedLanguage.IT -> """
            Aggiungi e-mail per $name
            """.trimIndent()
                    
                    else -> """
            Add email for $name
            """.trimIndent()
                    
                }

                /**
                 * Title-style text with `name` inserted. The JA branch joins the name to の without
                 * さん, and NL uses "Voer ... in" wording rather than "add".
                 */
                fun phoneNumber(name: String) = when (currentLanguage) {
                    SupportedLanguage.ES -> """
            Agregar número para $name
            """.trimIndent()
                    
                    SupportedLanguage.PTBR -> """
            Adicionar número de $name
            """.trimIndent()
                    
                    SupportedLanguage.FR -> """
            Ajouter un numéro pour $name
            """.trimIndent()
                    
                    SupportedLanguage.JA -> """
            ${name}の番号を追加
            """.trimIndent()
                    
                    SupportedLanguage.NL -> """
            Voer een telefoonnummer in voor $name
            """.trimIndent()
                    
                    SupportedLanguage.DE -> """
            Nummer für $name hinzufügen
            """.trimIndent()
                    
                    SupportedLanguage.IT -> """
            Aggiungi numero per $name
            """.trimIndent()
                    
                    else -> """
            Add number for $name
            """.trimIndent()
                    
                }
            }

        }
    }
}
