/*
 * Supplies the user-facing text for the contact import flow in eight forms: German, French, Dutch,
 * Japanese, Spanish, Italian, Brazilian Portuguese and an English fallback. Every entry calls
 * getCurrentLanguage() when it is read and matches the result in a when expression. Nothing is
 * cached, so a language change shows up the next time a member is read. Fixed texts are read-only
 * properties with custom getters. Texts that carry counts or an email address are functions that
 * insert the caller's strings into a raw string template, and each template goes through
 * trimIndent() to drop its source indentation. The nested objects hold no state, so their members
 * can be called in any order.
 */
package com.hubspot.android.crm.contactimport

/**
 * Holds only nested objects, so a caller reaches a text through its full path, such as
 * LocalizedStrings.Crm.ContactImport.title.
 */
object LocalizedStrings {
    object Crm {
        /**
         * Each member looks up the language again on every read. A caller that stores a returned
         * String keeps the old wording until it reads the member again.
         */
        object ContactImport {
            /**
             * Declared with a getter and no initializer, so there is no backing field. The when
             * below runs on every access, not once when the object is first loaded.
             */
            val title: String
                get() {
                    // Any language value that none of the seven named branches match falls into
                    // else. A value added to SupportedLanguage without a branch here therefore
                    // shows the English text and raises no error.
                    return when (getCurrentLanguage()) {
                        // trimIndent() drops the blank first and last lines of the raw string and
                        // strips the indent of the content line. This branch returns exactly
                        // "Kontakte importieren", with no leading newline or spaces.
                        SupportedLanguage.DE -> """
                        Kontakte importieren
                        """.trimIndent()
                        SupportedLanguage.FR -> """
                        Importer des contacts
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                        Contactpersonen importeren
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                        コンタクトをインポート
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                        Importar contactos
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                        Importa contatti
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                        Importar contatos
                        """.trimIndent()
                        else -> """
                        Import Contacts
                        """.trimIndent()
                    }
                }
            /**
             * count is a String that the caller has already formatted, and it is inserted
             * unchanged. The same plural wording is used for every value; for example,
             * importing("250") falls back to "Importing 250 contacts".
             */
            fun importing(count:String): String {
                // The language is resolved on each call here, just as in the property getters. The
                // only difference is that the result depends on the arguments as well.
                return when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
                        Importieren von $count Kontakten
                        """.trimIndent()

                    SupportedLanguage.FR -> """
                        Import de $count${'\u00a0'}contacts 
                        """.trimIndent()

                    // This content line is indented one column deeper than its neighbours.
                    // trimIndent() measures the indent of that single non-blank line and removes
                    // all of it, so the result still starts with the count. Interpolation runs
                    // before trimIndent(), so any leading spaces inside count are stripped as
                    // well.
                    SupportedLanguage.NL -> """
                         $count contactpersonen importeren...
                        """.trimIndent()
                    // The braces around count are required here. Kotlin identifiers may contain
                    // Unicode letters, so a Japanese character directly after $count would be read
                    // as part of the variable name.
                    SupportedLanguage.JA -> """
                        ${count}件のコンタクトのインポート
                        """.trimIndent()

                    SupportedLanguage.ES -> """
                        Importando $count contactos
                        """.trimIndent()

                    SupportedLanguage.IT -> """
                        Importazione di $count contatti
                        """.trimIndent()

                    SupportedLanguage.PTBR -> """
                        Importando $count contatos
                        """.trimIndent()

                    else -> """
                        Importing $count contacts
                        """.trimIndent()
                }
            }
            /**
             * A fixed heading text. Unlike importing(), it carries no count.
             */
            val importedContacts: String
                get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
                        Importierte Kontakte
                        """.trimIndent()
                        SupportedLanguage.FR -> """
                        Contacts importés
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                        Geïmporteerde contactpersonen
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                        インポートされたコンタクト
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                        Contactos importados
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                        Contatti importati
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                        Contatos importados
                        """.trimIndent()
                        else -> """
                        Imported Contacts
                        """.trimIndent()
                    }
                }
            /**
             * A status line with no parameters, so it can be read whenever it is needed. Each
             * branch keeps its own trailing dots as part of the translation.
             */
            val processing: String
                get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
                        Kontakte werden importiert ...
                        """.trimIndent()
                        SupportedLanguage.FR -> """
                        Traitement de l'import du contact en cours...
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                        Contactpersoon importeren...
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                        コンタクトのインポートを処理しています...
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                        Procesando importación de contactos...
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                        Elaborazione dell'importazione del contatto..
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                        Processando importação de contatos...
                        """.trimIndent()
                        else -> """
                        Processing contact import...
                        """.trimIndent()
                    }
                }
            /**
             * A fixed follow-up message. None of its branches interpolate a value.
             */
            val importingProgress: String
                get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
                        Wir melden uns bei Ihnen, wenn der Vorgang abgeschlossen ist.
                        """.trimIndent()
                        SupportedLanguage.FR -> """
                        Nous vous contacterons quand c'est terminé
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                        We melden het als het klaar is
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                        完了したら、お知らせします
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                        Te haremos saber cuándo se termina
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                        Ti faremo sapere quando l'operazione è completata
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                        Informaremos quando isso terminar
                        """.trimIndent()
                        else -> """
                        We'll let you know when it's done
                        """.trimIndent()
                    }
                }
            /**
             * updatedCount is inserted unchanged. The Italian branch places it in the middle of
             * the sentence after "di", while most other branches start with it, so callers must
             * not assume the number comes first.
             */
            fun updatedCount(updatedCount: String): String {
                return when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
                        $updatedCount Kontakte aktualisiert
                        """.trimIndent()
                    SupportedLanguage.FR -> """
                        $updatedCount${'\u00a0'}contacts mis à jour
                        """.trimIndent()
                    SupportedLanguage.NL -> """
                        $updatedCount contactpersonen bijgewerkt
                        """.trimIndent()
                    // ${updatedCount} needs braces because the character after it, 件, is a letter
                    // that Kotlin would otherwise treat as part of the name.
                    SupportedLanguage.JA -> """
                        ${updatedCount}件のコンタクトが更新されました
                        """.trimIndent()
                    SupportedLanguage.ES -> """
                        $updatedCount contactos actualizados
                        """.trimIndent()
                    SupportedLanguage.IT -> """
                        Aggiornamento di $updatedCount contatti riuscito
                        """.trimIndent()
                    SupportedLanguage.PTBR -> """
                        $updatedCount contatos atualizados
                        """.trimIndent()
                    else -> """
                        $updatedCount contacts updated
                        """.trimIndent()
                }
            }
            /**
             * A generic failure text. It differs from importFailed, which also asks the user to
             * retry, and from limitError, which names the daily limit.
             */
            val error:String
            get() {
                return when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
                        Beim Importieren der Kontakte ist ein Problem aufgetreten.
                        """.trimIndent()
                    SupportedLanguage.FR -> """
                        Un problème est survenu lors de l'import des contacts
                        """.trimIndent()
                    SupportedLanguage.NL -> """
                        Er is een probleem opgetreden bij het importeren van de contactpersonen
                        """.trimIndent()
                    SupportedLanguage.JA -> """
                        コンタクトのインポート中に問題が発生しました
                        """.trimIndent()
                    SupportedLanguage.ES -> """
                        Ocurrió un problema al importar los contactos
                        """.trimIndent()
                    SupportedLanguage.IT -> """
                        Si è verificato un problema durante l'importazione dei contatti
                        """.trimIndent()
                    SupportedLanguage.PTBR -> """
                        Houve um problema ao importar os contatos
                        """.trimIndent()
                    else -> """
                        There was a problem importing the contacts
                        """.trimIndent()
                }
            }
            /**
             * The parameters are ordered errorCount then updatedCount, but every branch prints the
             * updated count first. With positional arguments, updatedErrorCount("2", "5") falls
             * back to "5 contacts updated and 2 contacts failed". Named arguments at the call site
             * guard against swapping them.
             */
            fun updatedErrorCount(errorCount:String,updatedCount:String): String {
                return when (getCurrentLanguage()) {
                    // Every branch prints the updated count before the failed one. To change the
                    // order, edit the templates and leave the parameter list alone, or callers
                    // using positional arguments will get swapped numbers.
                    SupportedLanguage.DE -> """
                        $updatedCount Kontakte aktualisiert und $errorCount Kontakte fehlgeschlagen
                        """.trimIndent()

                    // French places a no-break space after each of the two counts, so neither
                    // number is separated from its noun by a line wrap.
                    SupportedLanguage.FR -> """
                        $updatedCount${'\u00a0'}contacts mis à jour et $errorCount${'\u00a0'}échecs de contacts
                        """.trimIndent()

                    SupportedLanguage.NL -> """
                        Er zijn $updatedCount contactpersonen bijgewerkt en  $errorCount contactpersonen mislukt
                        """.trimIndent()
                    SupportedLanguage.JA -> """
                        ${updatedCount}件のコンタクトが更新され、${errorCount}件のコンタクトでエラーが発生しました
                        """.trimIndent()
                    SupportedLanguage.ES -> """
                        $updatedCount contactos actualizados y $errorCount contactos fallidos
                        """.trimIndent()
                    SupportedLanguage.IT -> """
                        Aggiornamento di $updatedCount contatti riuscito e $errorCount contatti non riuscito
                        """.trimIndent()
                    SupportedLanguage.PTBR -> """
                        $updatedCount contatos atualizados e $errorCount contatos com falha
                        """.trimIndent()
                    else -> """
                        $updatedCount contacts updated and $errorCount contacts failed
                        """.trimIndent()
                }
            }
            /**
             * The arguments are ordered (created, error, updated), but the text reads created,
             * updated, error. createdUpdatedErrorCount("3", "4", "2") falls back to "3 contacts
             * created, 2 contacts updated and 4 contacts failed".
             */
            fun createdUpdatedErrorCount(createdCount: String,errorCount:String,updatedCount:String): String {
                return when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
                        $createdCount Kontakte erstellt, $updatedCount Kontakte aktualisiert und $errorCount Kontakte fehlgeschlagen
                        """.trimIndent()

                    SupportedLanguage.FR -> """
                        $createdCount${'\u00a0'}contacts créés, $updatedCount${'\u00a0'}contacts mis à jour et $errorCount${'\u00a0'}échecs de contacts
                        """.trimIndent()

                    // Dutch opens with "Er zijn", so the created count is not the first word here.
                    // The German, French, Spanish and Portuguese branches do start with it.
                    SupportedLanguage.NL -> """
                        Er zijn $createdCount contactpersonen gemaakt, $updatedCount contactpersonen bijgewerkt en $errorCount contactpersonen mislukt
                        """.trimIndent()
                    // trimIndent() removes the single extra leading space inside this template, so
                    // the Japanese text begins directly with the created count.
                    SupportedLanguage.JA -> """
                         ${createdCount}件のコンタクトが作成され、${updatedCount}件のコンタクトが更新され、${errorCount}件のコンタクトでエラーが発生しました
                        """.trimIndent()
                    SupportedLanguage.ES -> """
                        $createdCount contactos creados, $updatedCount contactos actualizados y $errorCount contactos fallidos
                        """.trimIndent()
                    SupportedLanguage.IT -> """
                        Creazione di $createdCount contatti riuscita, aggiornamento di $updatedCount contatti riuscito e di $errorCount contatti non riuscito
                        """.trimIndent()
                    SupportedLanguage.PTBR -> """
                        $createdCount contatos criados, $updatedCount contatos atualizados e $errorCount contatos com falha
                        """.trimIndent()
                    else -> """
                        $createdCount contacts created, $updatedCount contacts updated and $errorCount contacts failed
                        """.trimIndent()
                }
            }
            /**
             * The arguments are ordered (createdCount, errorCount), and every branch prints them
             * in that same order.
             */
            fun createdErrorCount(createdCount: String,errorCount:String): String {
                return when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
                        $createdCount Kontakte erstellt und $errorCount Kontakte fehlgeschlagen
                        """.trimIndent()

                    SupportedLanguage.FR -> """
                        $createdCount${'\u00a0'}contacts créés et $errorCount${'\u00a0'}échecs de contacts
                        """.trimIndent()

                    SupportedLanguage.NL -> """
                        Er zijn $createdCount contactpersonen gemaakt en bij $errorCount contactpersonen is het maken mislukt
                        """.trimIndent()
                    // Both counts need braces because each is followed directly by a Japanese
                    // character. The leading indent of the content line is trimmed as in the other
                    // branches.
                    SupportedLanguage.JA -> """
                         ${createdCount}件のコンタクトが作成され、 ${errorCount}件のコンタクトでエラーが発生しました
                        """.trimIndent()
                    SupportedLanguage.ES -> """
                        $createdCount contactos creados y $errorCount contactos fallidos
                        """.trimIndent()
                    SupportedLanguage.IT -> """
                        Creazione di $createdCount contatti riuscita e di $errorCount contatti non riuscita
                        """.trimIndent()
                    SupportedLanguage.PTBR -> """
                        $createdCount contatos criados e $errorCount contatos com falha
                        """.trimIndent()
                    else -> """
                        $createdCount contacts created and $errorCount contacts failed
                        """.trimIndent()
                }
            }
            /**
             * This is the single-count form of the created message. Together with updatedCount,
             * createdUpdatedCount, createdErrorCount, updatedErrorCount and
             * createdUpdatedErrorCount, it makes six result functions. None of them decides which
             * one applies, so the caller picks among them.
             */
            fun createdCount(createdCount: String): String {
                return when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
                        $createdCount Kontakte erstellt
                        """.trimIndent()
                    SupportedLanguage.FR -> """
                        $createdCount${'\u00a0'}contacts créés
                        """.trimIndent()
                    SupportedLanguage.NL -> """
                        $createdCount contactpersonen gemaakt
                        """.trimIndent()
                    SupportedLanguage.JA -> """
                        ${createdCount}件のコンタクトが作成されました
                        """.trimIndent()
                    SupportedLanguage.ES -> """
                        $createdCount contactos creados
                        """.trimIndent()
                    SupportedLanguage.IT -> """
                        Creazione di $createdCount contatti riuscita
                        """.trimIndent()
                    SupportedLanguage.PTBR -> """
                        $createdCount contatos criados
                        """.trimIndent()
                    else -> """
                        $createdCount contacts created
                        """.trimIndent()
                }
            }
            /**
             * The created count comes first and the updated count second, both in the parameter
             * list and in every branch.
             */
            fun createdUpdatedCount(createdCount: String,updatedCount:String): String {
                return when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
                        $createdCount Kontakte erstellt und $updatedCount Kontakte aktualisiert
                        """.trimIndent()
                    SupportedLanguage.FR -> """
                        $createdCount${'\u00a0'}contacts créés et $updatedCount${'\u00a0'}contacts mis à jour
                        """.trimIndent()
                    SupportedLanguage.NL -> """
                        Er zijn $createdCount contactpersonen gemaakt en $updatedCount contactpersonen bijgewerkt
                        """.trimIndent()
                    SupportedLanguage.JA -> """
                        ${createdCount}件のコンタクトが作成され、 ${updatedCount}件のコンタクトが更新されました
                        """.trimIndent()
                    SupportedLanguage.ES -> """
                        $createdCount contactos creados y $updatedCount contactos actualizados
                        """.trimIndent()
                    SupportedLanguage.IT -> """
                        Creazione di $createdCount contatti riuscita e aggiornamento di $updatedCount contatti riuscito
                        """.trimIndent()
                    SupportedLanguage.PTBR -> """
                        $createdCount contatos criados e $updatedCount contatos atualizados
                        """.trimIndent()
                    else -> """
                        $createdCount contacts created and $updatedCount contacts updated
                        """.trimIndent()
                }
            }
            /**
             * The name is in backticks because import is a Kotlin keyword. Otherwise the getter
             * works like the other fixed texts.
             */
            val `import`: String
                get() {
                    return when (getCurrentLanguage()) {
                        // This content line and the Dutch one below are indented differently from
                        // the rest. trimIndent() strips the whole indent of each single line, so
                        // the values are exactly "Importieren" and "Importeren".
                        SupportedLanguage.DE -> """
                           Importieren
                        """.trimIndent()

                        SupportedLanguage.FR -> """
                        Importer
                        """.trimIndent()

                        SupportedLanguage.NL -> """
                       Importeren
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                        インポート
                        """.trimIndent()

                        SupportedLanguage.ES -> """
                        Importar
                        """.trimIndent()

                        SupportedLanguage.IT -> """
                        Importazione
                        """.trimIndent()

                        SupportedLanguage.PTBR -> """
                        Importar
                        """.trimIndent()

                        else -> """
                        Import
                        """.trimIndent()
                    }
                }
            /**
             * A retry prompt for a failed import. It takes no details of the failure, so every
             * failure reads the same.
             */
            val importFailed: String
                get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
                        Import fehlgeschlagen, bitte versuchen Sie es erneut
                        """.trimIndent()
                        SupportedLanguage.FR -> """
                        Échec de l'import, veuillez réessayer.
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                        Importeren is mislukt. Probeer het opnieuw
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                        インポートに失敗しました。もう一度お試しください
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                        Error al importar. Intenta nuevamente.
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                        Importazione non riuscita, riprova
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                        Falha na importação. Tente novamente.
                        """.trimIndent()
                        else -> """
                        Import failed, please try again
                        """.trimIndent()
                    }
                }
            /**
             * Unlike most count functions above, the Spanish and Italian branches put count after
             * the verb. The Japanese branch separates $count from 件 with a space, so it needs no
             * braces there.
             */
            fun success(count: String): String {
                return when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
                        $count Kontakte wurden erfolgreich importiert.
                        """.trimIndent()
                    SupportedLanguage.FR -> """
                        $count${'\u00a0'}contacts correctement importés.
                        """.trimIndent()
                    SupportedLanguage.NL -> """
                         $count contactpersonen zijn geïmporteerd.
                        """.trimIndent()
                    SupportedLanguage.JA -> """
                        $count 件のコンタクトを正常にインポートしました。
                        """.trimIndent()
                    SupportedLanguage.ES -> """
                        Se importaron correctamente $count contactos.
                        """.trimIndent()
                    SupportedLanguage.IT -> """
                        Importazione di $count contatti riuscita.
                        """.trimIndent()
                    SupportedLanguage.PTBR -> """
                        $count contatos foram importados com sucesso.
                        """.trimIndent()
                    else -> """
                        Successfully imported $count contacts.
                        """.trimIndent()
                }
            }
            /**
             * email is placed inside the sentence unchanged. No validation or escaping happens
             * here, so the caller decides which address is shown.
             */
            fun invalidEmail(email: String): String {
                return when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> """
                        Die E-Mail $email ist ungültig
                        """.trimIndent()
                    SupportedLanguage.FR -> """
                        L'e-mail $email est invalide
                        """.trimIndent()
                    SupportedLanguage.NL -> """
                        Het e-mailadres $email is ongeldig
                        """.trimIndent()
                    // The braces keep は from being read as part of the name email in the template.
                    SupportedLanguage.JA -> """
                        Eメールアドレス${email}は無効です
                        """.trimIndent()

                    SupportedLanguage.ES -> """
                        El correo $email no es válido
                        """.trimIndent()

                    SupportedLanguage.IT -> """
                        L'e-mail $email non è valida
                        """.trimIndent()
                    SupportedLanguage.PTBR -> """
                        O e-mail $email é inválido
                        """.trimIndent()
                    else -> """
                        The email $email is invalid
                        """.trimIndent()
                }
            }
            /**
             * The 24-hour wait is fixed text in every branch, not a parameter. Changing the wait
             * means editing all eight strings.
             */
            val limitError: String
                get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
                        Ihr Account hat sein Tageslimit an Importen erreicht. Bitte versuchen Sie es in 24 Stunden erneut.
                        """.trimIndent()
                        // French places a no-break space between 24 and "heures".
                        SupportedLanguage.FR -> """
                        Votre compte a atteint sa limite quotidienne d'imports. Veuillez réessayer dans 24${'\u00a0'}heures.
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                        Je account heeft de dagelijkse importlimiet bereikt. Probeer het over 24 uur opnieuw.
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                        アカウントは1日あたりのインポートの上限に達しました。24時間後にもう一度お試しください。
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                        Tu cuenta alcanzó su límite diario de importaciones. Intenta de nuevo en 24 horas.
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                        Il tuo account ha superato il limite giornaliero di importazioni. Riprova tra 24 ore.
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                        A conta atingiu o limite diário de importações. Tente novamente em 24 horas.
                        """.trimIndent()
                        else -> """
                        Your account has reached its daily limit of imports. Please try again in 24 hours.
                        """.trimIndent()
                    }
                }
            /**
             * A completion heading. It is shorter than success(), which also reports the count.
             */
            val complete: String
                get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
                        Import abgeschlossen
                        """.trimIndent()
                        SupportedLanguage.FR -> """
                        Import terminé
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                        Importeren is voltooid
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                        インポート完了
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                        Importación completa
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                        Importazione completata
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                        Importação concluída
                        """.trimIndent()
                        else -> """
                        Import complete
                        """.trimIndent()
                    }
                }
            /**
             * The fallback content line carries two extra spaces of indent. trimIndent() removes
             * them along with the rest, giving "Select All".
             */
            val selectAll: String
                get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
                        Alle auswählen
                        """.trimIndent()
                        SupportedLanguage.FR -> """
                        Tout sélectionner
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                        Alles selecteren
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                        すべて選択
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                        Seleccionar todo
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                        Seleziona tutto
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                        Selecionar tudo
                        """.trimIndent()
                        else -> """
                          Select All
                        """.trimIndent()
                    }
                }

            /**
             * Holds the texts for contacts without an email address: body asks whether to
             * continue, and title(count) states how many contacts are affected. Callers reach them
             * as ContactImport.NoEmail.body and ContactImport.NoEmail.title(count).
             */
            object NoEmail {
                /**
                 * The prompt ends with a question in every branch, so it reads as a confirmation.
                 * The yes and no choices are not supplied here.
                 */
                val body: String
                    get() {
                        return when (getCurrentLanguage()) {
                            SupportedLanguage.DE -> """
                            Wenn ein Kontakt eine E-Mail-Adresse hat, kann HubSpot diese Angabe nutzen, um doppelte Kontakte zu verwalten. Möchten Sie fortfahren?
                            """.trimIndent()
                            // A no-break space comes before the question mark, as French
                            // punctuation requires, so the mark cannot wrap onto a line by itself.
                            SupportedLanguage.FR -> """
                            Lorsqu'un contact a une adresse e-mail, HubSpot peut utiliser ces informations pour gérer les contacts en double. Voulez-vous continuer${'\u00a0'}?
                            """.trimIndent()
                            SupportedLanguage.NL -> """
                            Wanneer een contactpersoon een e-mailadres heeft, kan HubSpot deze informatie gebruiken om dubbele contactpersonen te beheren. Wil je doorgaan?
                            """.trimIndent()
                            SupportedLanguage.JA -> """
                            コンタクトにEメールアドレスがある場合、HubSpotはこの情報を使用して重複するコンタクトを管理できます。続行しますか？
                            """.trimIndent()
                            SupportedLanguage.ES -> """
                            Cuando un contacto tiene una dirección de correo electrónico, HubSpot puede usar esta información para administrar contactos duplicados. ¿Deseas continuar?
                            """.trimIndent()
                            SupportedLanguage.IT -> """
                            Se un contatto ha un indirizzo e-mail HubSpot può utilizzare questa informazione per gestire i contatti duplicati. Desideri continuare?
                            """.trimIndent()
                            SupportedLanguage.PTBR -> """
                            Quando um contato tem um endereço de e-mail, o HubSpot pode usar essa informação para gerenciar contatos duplicados. Você deseja continuar?
                            """.trimIndent()
                            else -> """
                            When a contact has an email address HubSpot can use this information to manage duplicate contacts. Do you want to continue?
                            """.trimIndent()
                        }
                    }

                /**
                 * This function lives inside NoEmail, so it does not clash with the title property
                 * of ContactImport, even though both are called title.
                 */
                fun title(count: String): String {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
                        $count Kontakte ohne E-Mail
                        """.trimIndent()
                        SupportedLanguage.FR -> """
                        $count${'\u00a0'}contacts sans e-mail
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                        $count contactpersonen zonder e-mail
                        """.trimIndent()
                        // Japanese places the count after the phrase for "without email", so the
                        // count ends up mid-template. The braces keep 件 out of the identifier.
                        SupportedLanguage.JA -> """
                        Eメールのない${count}件のコンタクト
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                        $count contactos sin correo electrónico
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                        $count contatti senza e-mail
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                        $count contatos sem e-mail
                        """.trimIndent()
                        else -> """
                        $count contacts without email
                        """.trimIndent()
                    }
                }
            }

            /**
             * Takes no arguments and interpolates nothing. Every branch is a fixed sentence,
             * trimmed the same way as the other properties.
             */
            val noneSelected: String
                get() {
                    return when (getCurrentLanguage()) {
                        SupportedLanguage.DE -> """
                        Es wurden keine Kontakte zum Importieren ausgewählt.
                        """.trimIndent()
                        SupportedLanguage.FR -> """
                        Aucun contact n'a été sélectionné pour être importé
                        """.trimIndent()
                        SupportedLanguage.NL -> """
                        Er zijn geen contactpersonen geselecteerd om te importeren
                        """.trimIndent()
                        SupportedLanguage.JA -> """
                        インポートするコンタクトが選択されませんでした
                        """.trimIndent()
                        SupportedLanguage.ES -> """
                        No se seleccionaron contactos para importar
                        """.trimIndent()
                        SupportedLanguage.IT -> """
                        Nessun contatto è stato selezionato per l'importazione
                        """.trimIndent()
                        SupportedLanguage.PTBR -> """
                        Nenhum contato selecionado para importação
                        """.trimIndent()
                        else -> """
                        No contacts were selected for import
                        """.trimIndent()
                    }
                }
        }
    }
}
