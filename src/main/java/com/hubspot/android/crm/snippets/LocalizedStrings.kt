/*
 * Supplies the snippets feature's user-facing text in several languages, as nested objects whose
 * getters and functions pick a translation with a when on currentLanguage. That value is fixed for
 * the process, but each getter call rebuilds its string, and nothing here caches results. Each
 * branch wraps its text in a raw string and calls trimIndent. That drops the blank first and last
 * lines and the shared leading spaces, leaving just the sentence. Any language without its own
 * branch, EN included, gets the English text in else, and the set of listed languages differs from
 * member to member.
 */
package com.hubspot.android.crm.snippets

import com.hubspot.android.crm.snippets.SupportedLanguage.DE
import com.hubspot.android.crm.snippets.SupportedLanguage.ES
import com.hubspot.android.crm.snippets.SupportedLanguage.FR
import com.hubspot.android.crm.snippets.SupportedLanguage.IT
import com.hubspot.android.crm.snippets.SupportedLanguage.JA
import com.hubspot.android.crm.snippets.SupportedLanguage.NL
import com.hubspot.android.crm.snippets.SupportedLanguage.PTBR
import kotlin.text.trimIndent

/**
 * The objects only group the text and none holds state, so members can be read in any order
 * without setup beyond currentLanguage being initialized.
 */
object LocalizedStrings {
    object Crm {
        object Snippets {
            /**
             * Groups five texts under the EmptyState path; each getter stands alone and reads
             * nothing but currentLanguage.
             */
            object EmptyState {
                /**
                 * Example: with currentLanguage NL, the raw string is a blank line, the sentence
                 * indented 12 spaces, and a closing line of 12 spaces. trimIndent removes both
                 * blank lines and the 12 spaces, returning only the Dutch sentence. EN has no
                 * branch and takes else.
                 */
                val body: String
                    get() =
                        when (currentLanguage) {
                            FR -> """
            Créez des raccourcis pour les phrases que vous tapez tout le temps. Enregistrez rapidement vos notes et vos activités sans avoir à retaper la même chose.
            """.trimIndent()
                            PTBR -> """
            Crie atalhos para as frases digitadas com maior frequência. Registre rapidamente notas e atividades sem precisar digitar a mesma coisa, repetidamente.
            """.trimIndent()
                            JA -> """
            いつも入力する文章へのショートカットを作成しましょう。何回も同じ内容を入力することなく、コメントやアクティビティーをすばやく記録できます。
            """.trimIndent()
                            ES -> """
            Crea atajos para las oraciones que escribes todo el tiempo. Registra rápidamente las notas y las actividades sin escribir lo mismo una y otra vez.
            """.trimIndent()
                            DE -> """
            Erstellen Sie Shortcuts zu häufig verwendeten Sätzen. Protokollieren schnell Sie Notizen und Aktivitäten, ohne immer wieder dasselbe eingeben zu müssen.
            """.trimIndent()
                            IT -> """
            Crea scorciatoie alle frasi che digiti sempre. Registra note e attività rapidamente senza dover digitare continuamente lo stesso testo.
            """.trimIndent()
                            NL -> """
            Maak snelkoppelingen naar zinnen die je veel typt. Registreer snel notities en activiteiten zonder steeds hetzelfde te typen.
            """.trimIndent()
                            else -> """
            Create shortcuts to sentences you type all the time. Quickly log notes and activities without typing the same thing over and over.
            """.trimIndent()
                        }

                /**
                 * Has the same branch set as body: FR, PTBR, JA, ES, DE, IT and NL each have a
                 * branch, and English comes through else.
                 */
                val cta: String
                    get() =
                        when (currentLanguage) {
                            FR -> """
            Créez votre premier bloc de texte sur le bureau pour commencer.
            """.trimIndent()
                            PTBR -> """
            Crie seu primeiro snippet na área de trabalho para começar.
            """.trimIndent()
                            JA -> """
            デスクトップで最初のスニペットを作成して開始しましょう。
            """.trimIndent()
                            ES -> """
            Crea ahora tu primer fragmento en el escritorio para empezar.
            """.trimIndent()
                            DE -> """
            Erstellen Sie Ihr erstes Snippet auf dem Desktop, um loszulegen.
            """.trimIndent()
                            IT -> """
            Crea il tuo primo blocco di testo sul desktop per iniziare.
            """.trimIndent()
                            NL -> """
            Maak jouw eerste fragment aan op het bureaublad om aan de slag te gaan.
            """.trimIndent()
                            else -> """
            Create your first snippet on desktop to get started.
            """.trimIndent()
                        }

                /**
                 * Unlike cta, this text sends the reader to an account administrator rather than
                 * to the desktop; which of the two is shown is left to the caller.
                 */
                val permissionCta: String
                    get() =
                        when (currentLanguage) {
                            FR -> """
            Pour commencer à utiliser les blocs de texte prédéfinis, contactez votre administrateur de compte.
            """.trimIndent()
                            PTBR -> """
            Para começar a usar snippets, entre em contato com o administrador da conta.
            """.trimIndent()
                            JA -> """
            スニペットの使用を開始するには、アカウント管理者に連絡してください。
            """.trimIndent()
                            ES -> """
            Para comenzar a usar fragmentos destacados, ponte en contacto con tu administrador de cuentas.
            """.trimIndent()
                            DE -> """
            Wenden Sie sich an Ihren Account-Administrator, um mit der Verwendung von Snippets zu beginnen.
            """.trimIndent()
                            IT -> """
            Per iniziare a utilizzare i blocchi di testo, contatta l'amministratore dell'account.
            """.trimIndent()
                            NL -> """
            Neem contact op met je accountbeheerder om snippets te gaan gebruiken.
            """.trimIndent()
                            else -> """
            To start using snippets, contact your account admin.
            """.trimIndent()
                        }

                /**
                 * This title is separate from Snippets.title further down, which lists fewer
                 * languages; here all seven non-English languages have their own text.
                 */
                val title: String
                    get() =
                        when (currentLanguage) {
                            FR -> """
            Gagnez du temps en tapant sur votre téléphone portable
            """.trimIndent()
                            PTBR -> """
            Economize tempo digitando em dispositivos móveis
            """.trimIndent()
                            JA -> """
            モバイルでの入力時間を節約
            """.trimIndent()
                            ES -> """
            Ahorra tiempo al escribir en dispositivos móviles
            """.trimIndent()
                            DE -> """
            Sparen Sie Zeit bei der Eingabe auf Mobilgeräten.
            """.trimIndent()
                            IT -> """
            Risparmia tempo sulla digitazione su dispositivo mobile
            """.trimIndent()
                            NL -> """
            Bespaar tijd met typen op mobiel
            """.trimIndent()
                            else -> """
            Save time typing on mobile
            """.trimIndent()
                        }

                /**
                 * create is the short label without the desktop hint that cta carries; it has the
                 * same seven non-English branches.
                 */
                val create: String
                    get() =
                        when (currentLanguage) {
                            FR -> """
            Créez votre premier bloc de texte
            """.trimIndent()
                            PTBR -> """
            Crie seu primeiro snippet
            """.trimIndent()
                            JA -> """
            最初のスニペットを作成
            """.trimIndent()
                            ES -> """
            Crea tu primer fragmento
            """.trimIndent()
                            DE -> """
            Erstellen Sie Ihr erstes Snippet.
            """.trimIndent()
                            IT -> """
            Crea il tuo primo blocco di testo
            """.trimIndent()
                            NL -> """
            Maak je eerste fragment
            """.trimIndent()
                            else -> """
            Create your first snippet
            """.trimIndent()
                        }
            }
            fun searchInFolder(folderName: String): String =
                when (currentLanguage) {
                    FR -> """
          Rechercher des blocs de texte dans $folderName
            """.trimIndent()
                    PTBR -> """
          Pesquisar Snippets em $folderName
            """.trimIndent()
                    // Braces are required here. Without them, Kotlin would read the Japanese
                    // letters after the name as part of the identifier, since identifiers may
                    // contain Unicode letters.
                    JA -> """
          ${folderName}でスニペットを検索
            """.trimIndent()
                    ES -> """
          Buscar fragmentos en $folderName
            """.trimIndent()
                    DE -> """
          Snippets in $folderName suchen
            """.trimIndent()
                    IT -> """
          Cerca blocchi di testo nella cartella $folderName
            """.trimIndent()
                    NL -> """
          Fragmenten zoeken in $folderName
            """.trimIndent()
                    else -> """
          Search Snippets in $folderName
            """.trimIndent()
                }
            /**
             * Fixed text with no parameter; it covers the same seven non-English languages as
             * search, with English in else.
             */
            val emptySearch: String
                get() =
                    when (currentLanguage) {
                        FR -> """
            Blocs de texte introuvables
            """.trimIndent()
                        PTBR -> """
            Nenhum snippet encontrado
            """.trimIndent()
                        JA -> """
            スニペットが見つかりません
            """.trimIndent()
                        ES -> """
            No se encontraron fragmentos
            """.trimIndent()
                        DE -> """
            Keine Snippets gefunden
            """.trimIndent()
                        IT -> """
            Nessun blocco di testo trovato
            """.trimIndent()
                        NL -> """
            Geen fragmenten gevonden
            """.trimIndent()
                        else -> """
            No snippets found
            """.trimIndent()
                    }
            /**
             * Holds the count texts in three forms; choosing between zero, one and many is left to
             * the caller, and the three forms list different languages.
             */
            object Count {
                /**
                 * count is a String and goes in verbatim, so any number formatting has to happen
                 * before the call. "12" gives "12 snippets" in English and "12件のスニペット" in
                 * Japanese, where braces keep 件 out of the identifier. NL and PTBR yield the same
                 * text as else.
                 */
                fun many(count: String): String =
                    when (currentLanguage) {
                        FR -> """
            ${count} blocs de texte
            """.trimIndent()
                        NL -> """
            $count snippets
            """.trimIndent()
                        JA -> """
            ${count}件のスニペット
            """.trimIndent()
                        PTBR -> """
            $count snippets
            """.trimIndent()
                        ES -> """
            $count fragmentos
            """.trimIndent()
                        DE -> """
            $count Snippets
            """.trimIndent()
                        IT -> """
            $count blocchi di testo
            """.trimIndent()
                        else -> """
            $count snippets
            """.trimIndent()
                    }
                /**
                 * Takes no argument because the number 1 is part of the text; PTBR and NL have no
                 * branch here, so both get the English "1 snippet".
                 */
                val one: String
                    get() =
                        when (currentLanguage) {
                            FR -> """
            1 bloc de texte
            """.trimIndent()
                            JA -> """
            1件のスニペット
            """.trimIndent()
                            ES -> """
            1 fragmento
            """.trimIndent()
                            DE -> """
            1 Snippet
            """.trimIndent()
                            IT -> """
            1 blocco di testo
            """.trimIndent()
                            else -> """
            1 snippet
            """.trimIndent()
                        }
                /**
                 * Covers the same five languages as one, so PTBR and NL again fall back to "0
                 * snippets"; the FR text keeps its noun in the singular.
                 */
                val zero: String
                    get() =
                        when (currentLanguage) {
                            FR -> """
            0 bloc de texte
            """.trimIndent()
                            JA -> """
            0件のスニペット
            """.trimIndent()
                            ES -> """
            0 fragmentos
            """.trimIndent()
                            DE -> """
            0 Snippets
            """.trimIndent()
                            IT -> """
            0 blocchi di testo
            """.trimIndent()
                            else -> """
            0 snippets
            """.trimIndent()
                        }
            }
            /**
             * Prefixes snippetName with "#", so "promo" gives "Shortcut: #promo" in English. The
             * name is neither trimmed nor escaped, and, as in searchInFolder, it is inserted
             * before trimIndent runs, so a line break in it changes the indent result the same
             * way.
             */
            fun shortcutTag(snippetName: String): String =
                when (currentLanguage) {
                    FR -> """
          Raccourci : #$snippetName
            """.trimIndent()
                    PTBR -> """
          Atalho: #$snippetName
            """.trimIndent()
                    // The separator differs per language: JA uses a full-width colon, and FR keeps
                    // a space before its colon.
                    JA -> """
          ショートカット：#$snippetName
            """.trimIndent()
                    ES -> """
          Atajo: #$snippetName
            """.trimIndent()
                    DE -> """
          Kürzel: #$snippetName
            """.trimIndent()
                    IT -> """
          Scorciatoia: #$snippetName
            """.trimIndent()
                    NL -> """
          Snelkoppeling: #$snippetName
            """.trimIndent()
                    else -> """
          Shortcut: #$snippetName
            """.trimIndent()
                }
            /**
             * Only FR, JA, ES, IT and NL have branches; PTBR, DE and EN all receive "Snippets"
             * from else.
             */
            val title: String
                get() =
                    when (currentLanguage) {
                        FR -> """
            Blocs de texte
            """.trimIndent()
                        JA -> """
            スニペット
            """.trimIndent()
                        ES -> """
            Fragmentos
            """.trimIndent()
                        IT -> """
            Blocchi di testo
            """.trimIndent()
                        NL -> """
            Fragmenten
            """.trimIndent()
                        else -> """
            Snippets
            """.trimIndent()
                    }
            /**
             * Fixed label that names no folder; searchInFolder is the variant that inserts a
             * folder name.
             */
            val search: String
                get() = when (currentLanguage) {
                    FR -> """
            Rechercher dans tous les blocs de texte
            """.trimIndent()
                    PTBR -> """
            Pesquisar todos os snippets
            """.trimIndent()
                    JA -> """
            すべてのスニペットを検索
            """.trimIndent()
                    ES -> """
            Buscar todos los fragmentos
            """.trimIndent()
                    DE -> """
            Alle Snippets durchsuchen
            """.trimIndent()
                    IT -> """
            Cerca in tutti i blocchi di testo
            """.trimIndent()
                    NL -> """
            Alle fragmenten doorzoeken
            """.trimIndent()
                    else -> """
            Search All Snippets
            """.trimIndent()
                }
        }
    }
}
