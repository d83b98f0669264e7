package com.hubspot.android.crm

// Localized UI strings for the contacts, the delete dialogs and the call outcome options.
object LocalizedStrings {

    /**
     * Every getter below chooses its text from currentLanguage. Any value without its own branch,
     * including a language added to SupportedLanguage later, falls to the English else branch. So
     * a new language still compiles and shows English until each getter gets a branch for it.
     */
    object Crm {
        object Core {
            /**
             * getTitle is the dialog heading and getBody the generic question. The other getters
             * ask the same question about one kind of record: contact, company, custom object,
             * email, deal, ticket, task, call, note or meeting.
             */
            object DeleteDialog {
                /**
                 * The text is picked each time the function is called, not once at load. A change
                 * to currentLanguage therefore shows up on the next call, while a string a caller
                 * stored earlier stays in the old language.
                 */
                fun getBody(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer\u00a0?"
                    // Spanish opens a question with "¿" and an exclamation with "¡". An edit must
                    // keep both the opening and the closing mark.
                    SupportedLanguage.ES -> "¿Estás seguro de que quieres eliminarlo?"
                    SupportedLanguage.DE -> "Möchten Sie wirklich löschen?"
                    // Japanese uses the full-width "？", which matches the width of the kana and
                    // kanji around it. Keep it full-width in every Japanese branch.
                    SupportedLanguage.JA -> "削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je dit wilt verwijderen?"
                    else -> "Are you sure you want to delete?"
                }.trimIndent()

                /**
                 * With these one-line literals trimIndent leaves the text unchanged. It would only
                 * strip shared leading indentation if a branch became a multi-line raw string, and
                 * it never removes whitespace at the end of a line.
                 */
                fun getTitle(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Oh"
                    SupportedLanguage.PTBR -> "Opa!"
                    SupportedLanguage.FR -> "Holà\u00a0!"
                    SupportedLanguage.ES -> "¡Oh, mucho cuidado!"
                    SupportedLanguage.DE -> "Halt!"
                    SupportedLanguage.JA -> "操作の確認"
                    SupportedLanguage.NL -> "Hoi"
                    else -> "Whoa there"
                }.trimIndent()

                /**
                 * Each record-specific getter must keep the same branch list as getBody. A
                 * language present in one getter but missing from another would show a translated
                 * dialog with English text mixed in.
                 */
                fun getContact(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questo contatto?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir esse contato?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer ce contact\u00a0?"
                    SupportedLanguage.ES -> "¿Estás seguro de que deseas eliminar este contacto?"
                    SupportedLanguage.DE -> "Möchten Sie diesen Kontakt wirklich löschen?"
                    SupportedLanguage.JA -> "このコンタクトを削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je deze contactpersoon wilt verwijderen?"
                    else -> "Are you sure you want to delete this contact?"
                }.trimIndent()

                fun getCompany(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questa azienda?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir essa empresa?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer cette entreprise\u00a0?"
                    SupportedLanguage.ES -> "¿Estás seguro de que deseas eliminar esta empresa?"
                    SupportedLanguage.DE -> "Möchten Sie dieses Unternehmen wirklich löschen?"
                    SupportedLanguage.JA -> "この会社を削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je dit bedrijf wilt verwijderen?"
                    else -> "Are you sure you want to delete this company?"
                }.trimIndent()

                fun getCustom(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questo oggetto?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir este objeto?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer cet objet\u00a0?"
                    SupportedLanguage.ES -> "¿Estás seguro de que deseas eliminar este objeto?"
                    SupportedLanguage.DE -> "Möchten Sie dieses Objekt wirklich löschen?"
                    SupportedLanguage.JA -> "このオブジェクトを削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je dit object wilt verwijderen?"
                    else -> "Are you sure you want to delete this object?"
                }.trimIndent()

                fun getEmail(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questa e-mail?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir esse email?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer cet e-mail\u00a0?"
                    SupportedLanguage.ES -> "¿Estás seguro de que quieres eliminar este correo?"
                    SupportedLanguage.DE -> "Möchten Sie diese E-Mail wirklich löschen?"
                    SupportedLanguage.JA -> "このEメールを削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je deze e-mail wilt verwijderen?"
                    else -> "Are you sure you want to delete this email?"
                }.trimIndent()

                fun getDeal(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questa offerta?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir este negócio?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer cette transaction\u00a0?"
                    SupportedLanguage.ES -> "¿Estás seguro de que deseas eliminar este negocio?"
                    SupportedLanguage.DE -> "Möchten Sie diesen Deal wirklich löschen?"
                    SupportedLanguage.JA -> "この取引を削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je deze deal wilt verwijderen?"
                    else -> "Are you sure you want to delete this deal?"
                }.trimIndent()

                fun getTicket(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questo ticket?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir este tíquete?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer ce ticket\u00a0?"
                    SupportedLanguage.ES -> "¿Seguro que deseas eliminar este ticket?"
                    SupportedLanguage.DE -> "Möchten Sie dieses Ticket wirklich löschen?"
                    SupportedLanguage.JA -> "このチケットを削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je dit ticket wilt verwijderen?"
                    else -> "Are you sure you want to delete this ticket?"
                }.trimIndent()

                fun getTask(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questo task?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir essa tarefa?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer cette tâche\u00a0?"
                    SupportedLanguage.ES -> "¿Seguro que deseas eliminar esta tarea?"
                    SupportedLanguage.DE -> "Möchten Sie diese Aufgabe wirklich löschen?"
                    SupportedLanguage.JA -> "このタスクを削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je deze taak wilt verwijderen?"
                    else -> "Are you sure you want to delete this task?"
                }.trimIndent()

                fun getCall(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questa chiamata?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir essa chamada?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer cet appel \u00a0?"
                    SupportedLanguage.ES -> "¿Estás seguro de que deseas eliminar esta llamada?"
                    SupportedLanguage.DE -> "Möchten Sie diesen Anruf wirklich löschen?"
                    SupportedLanguage.JA -> "このコールを削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je deze oproep wilt verwijderen?"
                    else -> "Are you sure you want to delete this call?"
                }.trimIndent()

                fun getNote(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questa nota?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir essa observação?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer cette note \u00a0?"
                    SupportedLanguage.ES -> "¿Estás seguro de que deseas eliminar esta nota?"
                    SupportedLanguage.DE -> "Möchten Sie diese Notiz wirklich löschen?"
                    SupportedLanguage.JA -> "このコメントを削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je deze aantekening wilt verwijderen?"
                    else -> "Are you sure you want to delete this note?"
                }.trimIndent()

                fun getMeeting(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Desideri eliminare questa riunione?"
                    SupportedLanguage.PTBR -> "Tem certeza de que deseja excluir essa reunião?"
                    SupportedLanguage.FR -> "Voulez-vous vraiment supprimer cette réunion\u00a0?"
                    SupportedLanguage.ES -> "¿Está seguro de que desea eliminar esta reunión?"
                    SupportedLanguage.DE -> "Möchten Sie dieses Meeting wirklich löschen?"
                    SupportedLanguage.JA -> "このミーティングを削除しますか？"
                    SupportedLanguage.NL -> "Weet je zeker dat je deze meeting wilt verwijderen?"
                    else -> "Are you sure you want to delete this meeting?"
                }.trimIndent()
            }

            /**
             * Contacts groups the contact search prompt with two nested sets: Cache for the setup
             * progress and failure messages, and Create for the ways to add a contact.
             */
            object Contacts {
                object Cache {
                    /**
                     * Progress text, paired with getError below for the failure case. Both getters
                     * must cover the same languages so the two messages never appear in different
                     * languages.
                     */
                    fun getSettingUp(): String = when (currentLanguage) {
                        SupportedLanguage.IT -> "Configurazione dei contatti"
                        SupportedLanguage.PTBR -> "Configuração dos contatos"
                        SupportedLanguage.FR -> "Configuration de vos contacts"
                        SupportedLanguage.ES -> "Configuración de tus contactos"
                        SupportedLanguage.DE -> "Einrichten Ihrer Kontakte"
                        SupportedLanguage.JA -> "コンタクトのセットアップ"
                        SupportedLanguage.NL -> "Je contactpersonen instellen"
                        else -> "Setting up your contacts"
                    }.trimIndent()

                    fun getError(): String = when (currentLanguage) {
                        SupportedLanguage.IT -> "Configurazione dei contatti non riuscita"
                        SupportedLanguage.PTBR -> "Falha na configuração dos contatos"
                        SupportedLanguage.FR -> "Échec de la configuration des contacts "
                        SupportedLanguage.ES -> "Falló la configuración de los contactos"
                        SupportedLanguage.DE -> "Das Setup der Kontakte ist fehlgeschlagen."
                        SupportedLanguage.JA -> "コンタクトのセットアップに失敗しました"
                        SupportedLanguage.NL -> "Contactpersonen instellen mislukt"
                        else -> "Contacts setup failed"
                    }.trimIndent()
                }

                fun getSearchPrompt(): String = when (currentLanguage) {
                    SupportedLanguage.IT -> "Cerca contatti"
                    SupportedLanguage.PTBR -> "Pesquisar contatos"
                    SupportedLanguage.FR -> "Rechercher des contacts"
                    SupportedLanguage.ES -> "Buscar contactos"
                    SupportedLanguage.DE -> "Kontakte durchsuchen"
                    SupportedLanguage.JA -> "コンタクトを検索"
                    SupportedLanguage.NL -> "Contactpersonen zoeken"
                    else -> "Search Contacts"
                }.trimIndent()

                object Create {
                    // getCreateContactManually, getImportContacts and getScanBusinessCard are the
                    // labels for the three ways to add a contact. A language needs all three to
                    // avoid a mixed-language list.
                    fun getCreateContactManually(): String = when (currentLanguage) {
                        SupportedLanguage.IT -> "Inserisci manualmente"
                        SupportedLanguage.PTBR -> "Insira manualmente"
                        SupportedLanguage.FR -> "Saisir manuellement"
                        SupportedLanguage.ES -> "Ingresar manualmente"
                        SupportedLanguage.DE -> "Manuell eingeben"
                        SupportedLanguage.JA -> "手動で入力"
                        SupportedLanguage.NL -> "Handmatig invoeren"
                        else -> "Enter manually"
                    }.trimIndent()

                    fun getImportContacts(): String = when (currentLanguage) {
                        SupportedLanguage.IT -> "Importa dai contatti"
                        SupportedLanguage.PTBR -> "Importar dos contatos"
                        SupportedLanguage.FR -> "Importer depuis les contacts"
                        SupportedLanguage.ES -> "Importar desde contactos"
                        SupportedLanguage.DE -> "Aus Kontakten importieren"
                        SupportedLanguage.JA -> "コンタクトからインポート"
                        SupportedLanguage.NL -> "Vanuit contactpersonen importeren"
                        else -> "Import from contacts"
                    }.trimIndent()

                    fun getScanBusinessCard(): String = when (currentLanguage) {
                        SupportedLanguage.IT -> "Scansiona biglietto da visita"
                        SupportedLanguage.PTBR -> "Digitalizar cartão comercial"
                        SupportedLanguage.FR -> "Scannez la carte de visite"
                        SupportedLanguage.ES -> "Escanear tarjeta de negocios"
                        SupportedLanguage.DE -> "Visitenkarte scannen"
                        SupportedLanguage.JA -> "名刺をスキャン"
                        SupportedLanguage.NL -> "Visitekaartje scannen"
                        else -> "Scan business card"
                    }.trimIndent()
                }
            }

            /**
             * Outcome.Options holds only the heading for the call outcome choices. Any option
             * labels added here would follow the same when-per-language shape with an English else
             * branch.
             */
            object Outcome {
                object Options {
                    /**
                     * This getTitle is a separate function from DeleteDialog.getTitle. Callers
                     * tell the two apart only by the full object path,
                     * Crm.Core.Outcome.Options.getTitle versus Crm.Core.DeleteDialog.getTitle.
                     */
                    fun getTitle(): String = when (currentLanguage) {
                        SupportedLanguage.IT -> "Risultato chiamata"
                        SupportedLanguage.PTBR -> "Resultado da chamada"
                        SupportedLanguage.FR -> "Résultat de l'appel"
                        SupportedLanguage.ES -> "Resultado de la llamada"
                        SupportedLanguage.DE -> "Anrufergebnis"
                        SupportedLanguage.JA -> "コールの成果"
                        SupportedLanguage.NL -> "Resultaat telefoongesprek"
                        else -> "Call outcome"
                    }.trimIndent()

                }
            }
        }
    }
}
