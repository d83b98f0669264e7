/*
 * Returns the user-facing text for the deals screens in eight languages, picking the translation
 * from currentLanguage each time a value is requested. Texts are reached through the nested
 * objects, as in LocalizedStrings.Crm.Deals.created. Fixed labels are read-only properties with
 * custom getters. Texts that embed a deal name, stage name, count or amount are functions that
 * take those values as already formatted strings. Every branch is a raw string passed through
 * trimIndent before it is returned.
 */
package com.hubspot.android.crm.deals

/**
 * The nested objects hold no state and serve only to group the texts under a dotted access path.
 */
object LocalizedStrings {
    object Crm {
        object Deals {
            /**
             * Because this is a getter and not a stored value, the when runs again on every read,
             * so a change to currentLanguage shows on the next access. Any value without its own
             * branch, SupportedLanguage.EN included, gets the English else text.
             */
            val saveChangesError get() = when(currentLanguage) {
                SupportedLanguage.NL -> """
          Kan wijzigingen niet opslaan
          """
                SupportedLanguage.PTBR -> """
          Falha ao salvar as alterações
          """
                SupportedLanguage.JA -> """
          変更を保存できませんでした
          """
                SupportedLanguage.ES -> """
          Error al guardar los cambios
          """
                SupportedLanguage.DE -> """
          Fehler beim Speichern der Änderungen
          """
                SupportedLanguage.IT -> """
          Impossibile salvare le modifiche
          """
                SupportedLanguage.FR -> """
          Échec de l'enregistrement des modifications
          """
                else -> """
          Failed to save changes
          """
            }.trimIndent()

            /**
             * Each raw string opens with a line break and closes with a line of spaces before the
             * quotes. trimIndent drops those blank first and last lines and the shared
             * indentation, so the English branch yields exactly "Deal created".
             */
            val created get() = when(currentLanguage) {
                SupportedLanguage.NL -> """
          Deal aangemaakt
          """
                SupportedLanguage.PTBR -> """
          Negócio criado
          """
                SupportedLanguage.JA -> """
          作成された取引
          """
                SupportedLanguage.ES -> """
          Se creó un negocio
          """
                SupportedLanguage.DE -> """
          Deal erstellt
          """
                SupportedLanguage.IT -> """
          Offerta creata
          """
                SupportedLanguage.FR -> """
          Transaction créée
          """
                else -> """
          Deal created
          """
            }.trimIndent()

            /**
             * No branch names SupportedLanguage.EN, so a language added to the enum without a
             * branch here also returns the English text.
             */
            val closeDate get() = when(currentLanguage) {
                SupportedLanguage.NL -> """
          Sluitingsdatum
          """
                SupportedLanguage.PTBR -> """
          Data de fechamento
          """
                SupportedLanguage.JA -> """
          クローズ日
          """
                SupportedLanguage.ES -> """
          Fecha de cierre
          """
                SupportedLanguage.DE -> """
          Abschlussdatum
          """
                SupportedLanguage.IT -> """
          Data chiusura
          """
                SupportedLanguage.FR -> """
          Date de fermeture
          """
                else -> """
          Close date
          """
            }.trimIndent()

            val moveDeal get() = when(currentLanguage) {
                SupportedLanguage.NL -> """
          Deal verplaatsen
          """
                SupportedLanguage.PTBR -> """
          Mover negócio
          """
                SupportedLanguage.JA -> """
          取引を移動
          """
                SupportedLanguage.ES -> """
          Mover negocio
          """
                SupportedLanguage.DE -> """
          Deal verschieben
          """
                SupportedLanguage.IT -> """
          Sposta offerta
          """
                SupportedLanguage.FR -> """
          Déplacer la transaction
          """
                else -> """
          Move Deal
          """
            }.trimIndent()

            val amount get() = when(currentLanguage) {
                SupportedLanguage.NL -> """
          Bedrag
          """
                SupportedLanguage.PTBR -> """
          Valor
          """
                SupportedLanguage.JA -> """
          金額
          """
                SupportedLanguage.ES -> """
          Cantidad
          """
                SupportedLanguage.DE -> """
          Betrag
          """
                SupportedLanguage.IT -> """
          Importo
          """
                SupportedLanguage.FR -> """
          Montant
          """
                else -> """
          Amount
          """
            }.trimIndent()

            val addDeal get() = when(currentLanguage) {
                SupportedLanguage.NL -> """
          Deal toevoegen
          """
                SupportedLanguage.PTBR -> """
          Adicionar um negócio
          """
                SupportedLanguage.JA -> """
          取引を追加
          """
                SupportedLanguage.ES -> """
          Agregar un negocio
          """
                SupportedLanguage.DE -> """
          Deal hinzufügen
          """
                SupportedLanguage.IT -> """
          Aggiungi un'offerta
          """
                SupportedLanguage.FR -> """
          Ajouter une transaction
          """
                else -> """
          Add a deal
          """
            }.trimIndent()

            /**
             * Both arguments are placed where each language's grammar needs them, so callers take
             * the whole sentence from here. The arguments are substituted before trimIndent runs,
             * so any line break or leading spaces inside dealName or stageName take part in the
             * indentation trim.
             */
            fun mustUpdateProperties(dealName: String, stageName: String) = when(currentLanguage) {
                SupportedLanguage.NL -> """
          Voordat je $dealName verplaatst naar $stageName, moet je de volgende eigenschappen bijwerken.
          """
                SupportedLanguage.PTBR -> """
          Antes de poder mover $dealName para $stageName, você precisará atualizar essas propriedades.
          """
                // The braces are required because Kotlin identifiers may contain Japanese letters.
                // Without them, $dealNameを would be read as a variable named dealNameを rather than
                // dealName followed by text.
                SupportedLanguage.JA -> """
          ${dealName}を${stageName}に移動する前に、次のプロパティーを更新する必要があります
          """
                SupportedLanguage.ES -> """
          Para poder mover $dealName a $stageName, deberás actualizar las siguientes propiedades.
          """
                SupportedLanguage.DE -> """
          Bevor Sie $dealName zu $stageName verschieben können, müssen Sie die folgenden Eigenschaften aktualisieren.
          """
                SupportedLanguage.IT -> """
          Prima di poter spostare $dealName in $stageName dovrai aggiornare le seguenti proprietà.
          """
                SupportedLanguage.FR -> """
          Avant de pouvoir déplacer $dealName vers $stageName, vous devez mettre à jour les propriétés suivantes.
          """
                else -> """
          Before you can move $dealName to $stageName you will need to update the following properties.
          """
            }.trimIndent()

            /**
             * amountTotal arrives as a finished string, so number and currency formatting happen
             * before this call. Only the surrounding word and its position change: "€1,200" gives
             * "€1,200 TOTAL" in English and "TOTAL DE €1,200" in PTBR.
             */
            fun totalAmountReportTitle(amountTotal: String) = when(currentLanguage) {
                SupportedLanguage.NL -> """
          $amountTotal IN TOTAAL
          """
                SupportedLanguage.PTBR -> """
          TOTAL DE $amountTotal
          """
                // The amount follows the Japanese word with no space. No braces are needed because
                // the line break ends the template name.
                SupportedLanguage.JA -> """
          合計$amountTotal
          """
                SupportedLanguage.ES -> """
          $amountTotal TOTAL
          """
                SupportedLanguage.DE -> """
          $amountTotal INSGESAMT
          """
                SupportedLanguage.IT -> """
          $amountTotal IN TOTALE
          """
                SupportedLanguage.FR -> """
          $amountTotal AU TOTAL
          """
                else -> """
          $amountTotal TOTAL
          """
            }.trimIndent()

            /**
             * The singular title is a separate property with a literal 1. The plural function does
             * not special-case one, so choosing between the two by count is up to the caller.
             */
            val singleDealReportTitle get() = when(currentLanguage) {
                SupportedLanguage.NL -> """
          1 DEAL
          """
                SupportedLanguage.PTBR -> """
          1 NEGÓCIO
          """
                SupportedLanguage.JA -> """
          1件の取引
          """
                SupportedLanguage.ES -> """
          1 NEGOCIO
          """
                SupportedLanguage.DE -> """
          1 DEAL
          """
                SupportedLanguage.IT -> """
          1 OFFERTA
          """
                // The Char template inserts a no-break space, which keeps the number and the word
                // from being split across lines without putting an invisible character in the
                // source.
                SupportedLanguage.FR -> """
          1${'\u00a0'}TRANSACTION
          """
                else -> """
          1 DEAL
          """
            }.trimIndent()

            /**
             * The count is passed as a String and formatted by the caller; "12" yields "12 DEALS"
             * in English and "12件の取引" in Japanese.
             */
            fun multipleDealsReportTitle(numberOfDeals: String) = when(currentLanguage) {
                SupportedLanguage.NL -> """
          $numberOfDeals DEALS
          """
                SupportedLanguage.PTBR -> """
          $numberOfDeals NEGÓCIOS
          """
                SupportedLanguage.JA -> """
          ${numberOfDeals}件の取引
          """
                SupportedLanguage.ES -> """
          $numberOfDeals NEGOCIOS
          """
                SupportedLanguage.DE -> """
          $numberOfDeals DEALS
          """
                SupportedLanguage.IT -> """
          $numberOfDeals OFFERTE
          """
                SupportedLanguage.FR -> """
          $numberOfDeals${'\u00a0'}TRANSACTIONS
          """
                else -> """
          $numberOfDeals DEALS
          """
            }.trimIndent()

            /**
             * Holds two empty-state texts: line1 takes no input and line2 embeds a stage name.
             */
            object EmptyState {
                // These raw strings are indented deeper than those above. That does not change the
                // result, since trimIndent removes the common indentation whatever its width.
                val line1 get() = when(currentLanguage) {
                    SupportedLanguage.NL -> """
            Niets gevonden
            """
                    SupportedLanguage.PTBR -> """
            Nada aqui
            """
                    SupportedLanguage.JA -> """
            ここには何もありません
            """
                    SupportedLanguage.ES -> """
            Aquí no hay nada
            """
                    SupportedLanguage.DE -> """
            Keine Daten vorhanden.
            """
                    SupportedLanguage.IT -> """
            Nessuno qui
            """
                    SupportedLanguage.FR -> """
            Il n'y a rien ici
            """
                    else -> """
            Nothing here
            """
                }.trimIndent()

                // dealStage is inserted verbatim. The French text adds "phase" before it and the
                // German text ends with a period, so stage wording or final punctuation added by a
                // caller would be doubled in those languages.
                fun line2(dealStage: String) = when(currentLanguage) {
                    SupportedLanguage.NL -> """
            Je hebt geen deals in $dealStage
            """
                    SupportedLanguage.PTBR -> """
            Você não tem nenhum negócio em $dealStage
            """
                    // The braces again keep the following Japanese particle out of the template
                    // identifier.
                    SupportedLanguage.JA -> """
            ${dealStage}の取引はありません
            """
                    SupportedLanguage.ES -> """
            No tienes negocios en $dealStage
            """
                    SupportedLanguage.DE -> """
            Sie haben keine Deals in $dealStage.
            """
                    SupportedLanguage.IT -> """
            Non sono presenti offerte in $dealStage
            """
                    SupportedLanguage.FR -> """
            Vous n'avez aucune transaction en phase $dealStage
            """
                    else -> """
            You have no deals in $dealStage
            """
                }.trimIndent()
            }
        }
    }
}
