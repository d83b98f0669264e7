package com.hubspot.android.crm

// Localized texts for the task and contact screens, each chosen by the current language
// with an English fallback.
object LocalizedStrings {

    /**
     * The nested objects only group strings by area, so callers write paths such as
     * LocalizedStrings.Crm.Core.Contacts.updated. They hold no state.
     */
    object Crm {
        object Core {
            object Contacts {
                /**
                 * This is a getter, not a stored value. The when runs on every read, so a change
                 * to currentLanguage shows up on the next access without rebuilding this object.
                 */
                val updated: String
                    get() {
                        // Each branch names one language. Any value not listed, English included,
                        // falls to else, which holds the English text.
                        return when (currentLanguage) {
                            // The raw string begins and ends with a blank line. trimIndent drops
                            // both and strips the common indent, so this yields exactly "Contato
                            // atualizado" with no leading spaces or trailing newline.
                            SupportedLanguage.PTBR -> """
            Contato atualizado
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Contacto actualizado
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Contact mis à jour
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Kontakt aktualisiert
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Contatto aggiornato
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Contactpersoon is bijgewerkt
            """.trimIndent()

                            SupportedLanguage.JA -> """
            コンタクトが更新されました
            """.trimIndent()

                            else -> """
            Contact updated
            """.trimIndent()
                        }
                    }

                /**
                 * Expression-bodied getter. It behaves the same as the block-bodied ones and is
                 * still re-evaluated on every read.
                 */
                val none: String
                    get() = when (currentLanguage) {
                        // The order of branches has no effect: each case matches a single distinct
                        // value, so listing ES before PTBR gives the same result as elsewhere.
                        SupportedLanguage.ES -> """
            No se encontraron contactos
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Nenhum contato encontrado
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Aucun contact trouvé
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Keine Kontakte gefunden
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Nessun contatto trovato
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Geen contactpersonen gevonden
            """.trimIndent()
                        SupportedLanguage.JA -> """
            コンタクトが見つかりませんでした
            """.trimIndent()
                        else -> """
            No contacts found
            """.trimIndent()
                    }

                /**
                 * Every branch is two lines. trimIndent removes the blank first and last lines and
                 * the shared indent, so the result is "first sentence\nsecond sentence" with one
                 * newline and no leading spaces. Callers get a line break, not a space.
                 */
                val noContactsOfflineFilter: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Parece que você está offline.
            Alguns filtros podem não estar disponíveis
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Parece que no estás conectado.
            Algunos filtros pueden no estar disponibles
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Il semble que vous soyez déconnecté.
            Certains filtres peuvent ne pas être disponibles
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Anscheinend sind Sie offline.
            Einige Filter sind möglicherweise nicht verfügbar.
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Sembra che tu sia offline
            Alcuni filtri potrebbero non essere disponibili
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Het lijk erop dat je offline bent.
            Sommige filters zijn mogelijk niet beschikbaar
            """.trimIndent()

                            SupportedLanguage.JA -> """
            オフラインのようですね。
            一部のフィルターが使用できない場合があります
            """.trimIndent()

                            else -> """
            Looks like you’re offline.
            Some filters may not be available
            """.trimIndent()
                        }
                    }

                /**
                 * Each branch is a fixed label with no arguments. The wording differs per language
                 * (FR uses the singular), so the branches are not word-for-word translations of
                 * one another.
                 */
                val add: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Adicionar contatos
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Agregar contactos
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Ajouter un contact
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Kontakte hinzufügen
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Aggiungi contatti
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Contactpersonen toevoegen
            """.trimIndent()

                            SupportedLanguage.JA -> """
            コンタクトを追加
            """.trimIndent()

                            else -> """
            Add contacts
            """.trimIndent()
                        }
                    }

                val deleted: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Contato excluído
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Se eliminó el contacto
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Contact supprimé
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Kontakt gelöscht
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Contatto eliminato
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Contactpersoon verwijderd
            """.trimIndent()

                            SupportedLanguage.JA -> """
            削除されたコンタクト
            """.trimIndent()

                            else -> """
            Contact deleted
            """.trimIndent()
                        }
                    }

                val createError: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Houve um erro ao criar o contato
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Se produjo un error al crear el contacto
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Une erreur est survenue lors de la création du contact
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Beim Erstellen des Kontakts ist ein Fehler aufgetreten.
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Si è verificato un errore durante la creazione del contatti
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Er is een fout opgetreden bij het aanmaken van deze contactpersoon
            """.trimIndent()

                            SupportedLanguage.JA -> """
            コンタクトの作成中にエラーが発生しました
            """.trimIndent()

                            else -> """
            There was an error creating the contact
            """.trimIndent()
                        }
                    }

                val sortTitle: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Classificar contatos
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Ordenar contactos
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Trier les contacts
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Kontakte sortieren
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Ordina i contatti
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Contactpersonen sorteren
            """.trimIndent()

                            SupportedLanguage.JA -> """
            コンタクトの並べ替え
            """.trimIndent()

                            else -> """
            Sort Contacts
            """.trimIndent()
                        }
                    }

                val filterTitle: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Filtrar contatos
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Filtrar contactos
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Filtrer les contacts
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Kontakte filtern
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Filtra contatti
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Contactpersonen filteren
            """.trimIndent()

                            SupportedLanguage.JA -> """
            コンタクトを絞り込み
            """.trimIndent()

                            else -> """
            Filter Contacts
            """.trimIndent()
                        }
                    }

                /**
                 * A full sentence ending in a full stop, unlike the short labels around it. It is
                 * still a plain property with no arguments.
                 */
                val legalBasisRequired: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Você deve fornecer uma base jurídica para processar os dados desse contato.
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Debes proporcionar una base legal para procesar los datos de este contacto.
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Vous devez fournir une base juridique pour le traitement des données de ce contact.
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Sie müssen eine Rechtsgrundlage für die Verarbeitung der Daten dieses Kontakts bereitstellen.
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Devi indicare una base legale per elaborare i dati di questo contatto.
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Je moet een rechtsgrond voor het verwerken van de gegevens van deze contactpersoon instellen.
            """.trimIndent()

                            SupportedLanguage.JA -> """
            コンタクトのデータを処理することについて法的根拠を提示する必要があります。
            """.trimIndent()

                            else -> """
            You must supply a legal basis for processing this contact's data.
            """.trimIndent()
                        }
                    }

                /**
                 * Plain label with no formatting arguments. Only duplicateError takes input in
                 * this object.
                 */
                val creatingContactBizCard: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Criando contato
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Creando contacto
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Création d'un contact
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Kontakt erstellen
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Creazione del contatto
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Contactpersoon wordt aangemaakt
            """.trimIndent()

                            SupportedLanguage.JA -> """
            コンタクトの作成
            """.trimIndent()

                            else -> """
            Creating contact
            """.trimIndent()
                        }
                    }

                val updatingContactBizCard: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Atualizando contato
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Actualizando contacto
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Mise à jour du contact
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Kontakt wird aktualisiert
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Aggiornamento del contatto
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Contactpersoon wordt bijgewerkt
            """.trimIndent()

                            SupportedLanguage.JA -> """
            コンタクトの更新中
            """.trimIndent()

                            else -> """
            Updating contact
            """.trimIndent()
                        }
                    }

                val zeroStateCta: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Criar novo contato
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Crear contacto
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Créer un nouveau contact
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Neuen Kontakt erstellen
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Crea nuovo contatto
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Nieuwe contactpersoon maken
            """.trimIndent()

                            SupportedLanguage.JA -> """
            新規コンタクトを作成
            """.trimIndent()

                            else -> """
            Create new contact
            """.trimIndent()
                        }
                    }

                /**
                 * Longer sentence, but still a single line. trimIndent only removes the indent and
                 * the surrounding blank lines, so no newline ends up inside the text.
                 */
                val noneBody: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Espera ver novos contatos? Tente novamente em alguns segundos enquanto o sistema é atualizado.
            """.trimIndent()

                            SupportedLanguage.ES -> """
            ¿Esperas ver nuevos contactos? Intenta de nuevo en unos pocos segundos mientras el sistema se actualiza.
            """.trimIndent()

                            // The French sentence puts a no-break space (U+00A0) before the
                            // question mark. It is written as a char template so the invisible
                            // character stays visible in source, and the "?" cannot wrap onto a
                            // line of its own.
                            SupportedLanguage.FR -> """
            Vous vous attendiez à voir de nouveaux contacts${'\u00a0'}? Réessayez dans quelques secondes.
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Werden Ihre neuen Kontakte noch nicht aufgeführt? Versuchen Sie es in ein paar Sekunden noch einmal.
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Ti aspettavi più contatti? Attendi che il sistema si carichi e riprova tra qualche secondo.
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Verwacht je nieuwe contacten te zien? Probeer het over een paar seconden opnieuw als het systeem gereed is.
            """.trimIndent()

                            SupportedLanguage.JA -> """
            新しいコンタクトがまだ表示されませんか？ システムの処理が完了するまで数秒待ってからもう一度お試しください。
            """.trimIndent()

                            else -> """
            Expecting to see new contacts? Try again in a few seconds as the system catches up.
            """.trimIndent()
                        }
                    }

                /**
                 * Unlike the properties, this takes the address as an argument and inserts it
                 * verbatim, with no quoting or escaping. An empty email leaves a double space,
                 * e.g. "A contact with the email  already exists".
                 */
                fun duplicateError(email: String): String {
                    // The address is substituted before trimIndent runs, so a value containing
                    // line breaks would take part in the indentation trimming together with the
                    // surrounding text.
                    return when (currentLanguage) {
                        SupportedLanguage.PTBR -> """
            Já existe um contato com o email $email
            """.trimIndent()

                        SupportedLanguage.ES -> """
            Ya existe un contacto con la dirección $email
            """.trimIndent()

                        SupportedLanguage.FR -> """
            Un contact avec l'adresse e-mail $email existe déjà
            """.trimIndent()

                        SupportedLanguage.DE -> """
            Ein Kontakt mit der E-Mail-Adresse $email ist bereits vorhanden.
            """.trimIndent()

                        SupportedLanguage.IT -> """
            Un contatto con l'e-mail $email esiste già
            """.trimIndent()

                        SupportedLanguage.NL -> """
            Er bestaat al een contactpersoon met het e-mailadres $email
            """.trimIndent()

                        // Braces are required here: Kotlin identifiers may contain Unicode
                        // letters, so "$emailの" would be read as a reference to a name "emailの"
                        // rather than email followed by the particle.
                        SupportedLanguage.JA -> """
            Eメールアドレスが${email}のコンタクトはすでに存在します
            """.trimIndent()

                        else -> """
            A contact with the email $email already exists
            """.trimIndent()
                    }
                }
            }

            /**
             * Same pattern as Contacts: each getter is evaluated per access and falls back to
             * English for any language without a branch.
             */
            object Tasks {
                val markComplete: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Marcar como completo
            """.trimIndent()

                            // ES has the same text as PTBR but still needs its own branch. Without
                            // it, Spanish would fall through to the English else.
                            SupportedLanguage.ES -> """
            Marcar como completo
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Marquer comme terminé
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Als abgeschlossen markieren
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Contrassegna come completato
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Als voltooid markeren
            """.trimIndent()

                            SupportedLanguage.JA -> """
            完了としてマーク
            """.trimIndent()

                            else -> """
            Mark As Complete
            """.trimIndent()
                        }
                    }

                val markIncomplete: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Marcar como incompleto
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Marcar como incompleto
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Marquer comme incomplet
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Als nicht abgeschlossen markieren
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Contrassegna come non completato
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Als niet-voltooid markeren
            """.trimIndent()

                            SupportedLanguage.JA -> """
            未完了としてマーク
            """.trimIndent()

                            else -> """
            Mark As Incomplete
            """.trimIndent()
                        }
                    }

                /**
                 * Same name as Contacts.none. Only the enclosing object tells the two apart, so
                 * call sites must keep the qualifying object name.
                 */
                val none: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.ES -> """
            No se encontraron tareas
            """.trimIndent()

                            SupportedLanguage.PTBR -> """
            Nenhuma tarefa encontrada
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Aucune tâche trouvée
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Keine Aufgaben gefunden
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Nessun task trovato
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Geen taken gevonden
            """.trimIndent()

                            SupportedLanguage.JA -> """
            タスクが見つかりません
            """.trimIndent()

                            else -> """
            No tasks found
            """.trimIndent()
                        }
                    }

                val addTitle: String
                    get() {
                        return when (currentLanguage) {
                            SupportedLanguage.PTBR -> """
            Adicionar tarefa
            """.trimIndent()

                            SupportedLanguage.ES -> """
            Agregar tarea
            """.trimIndent()

                            SupportedLanguage.FR -> """
            Ajouter une tâche
            """.trimIndent()

                            SupportedLanguage.DE -> """
            Aufgabe hinzufügen
            """.trimIndent()

                            SupportedLanguage.IT -> """
            Aggiungi task
            """.trimIndent()

                            SupportedLanguage.NL -> """
            Taak toevoegen
            """.trimIndent()

                            SupportedLanguage.JA -> """
            タスクを追加
            """.trimIndent()

                            else -> """
            Add task
            """.trimIndent()
                        }
                    }
            }
        }
    }
}
