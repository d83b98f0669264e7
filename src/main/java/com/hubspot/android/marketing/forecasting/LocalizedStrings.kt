/*
 * Supplies the forecasting feature's user-facing text in the language that `getCurrentLanguage()`
 * reports. Each value is a hard-coded translation chosen by a `when` on `SupportedLanguage`, and
 * English is the `else` fallback. Nested objects only group the texts by screen area and hold no
 * state. Properties use custom getters, so the language is looked up again on every read and
 * nothing is cached. Functions take values the caller has already formatted, such as counts,
 * dates, amounts or names, and place them in each language's word order. Every result ends with
 * `trimIndent()`.
 */
package com.hubspot.android.marketing.forecasting

import kotlin.text.trimIndent

/**
 * Pure namespace with no fields or initialisation, so texts are reached as
 * `LocalizedStrings.Forecasting.<name>` without any setup or call order.
 */
object LocalizedStrings {
  /**
   * Plain texts sit directly in this object; the nested objects below group the rest by
   * sub-screen. Each member repeats the same pattern: a `when` keyed on `getCurrentLanguage()`, an
   * English `else`, then `trimIndent()`. For these one-line texts, `trimIndent()` only strips
   * leading whitespace. A language value without its own branch, including any `SupportedLanguage`
   * entry not named in a given `when`, gets the English text.
   */
  object Forecasting {
    /**
     * Has no `DE` or `NL` branch, so those languages get "Deals" from `else`. The type is inferred
     * as `String` because every branch is a string literal.
     */
    val deals get() = when(getCurrentLanguage()) {
      SupportedLanguage.IT -> "Offerte"
      SupportedLanguage.JA -> "取引"
      SupportedLanguage.ES -> "Negocios"
      SupportedLanguage.PTBR -> "Negócios"
      SupportedLanguage.FR -> "Transactions"
      else -> "Deals"
    }.trimIndent()

    /**
     * Returns the same text per language as `forecast` below. The two are separate getters, so
     * editing one translation does not change the other.
     */
    val title: String get() = when(getCurrentLanguage()) {
      SupportedLanguage.IT -> "Previsione"
      SupportedLanguage.JA -> "フォーキャスト"
      SupportedLanguage.ES -> "Previsión"
      SupportedLanguage.PTBR -> "Previsão"
      SupportedLanguage.FR -> "Prévisions"
      SupportedLanguage.DE -> "Prognose"
      SupportedLanguage.NL -> "Prognose"
      else -> "Forecast"
    }.trimIndent()

    /**
     * Branches are listed in a different order from `title`. A `when` on a value matches by
     * equality, so the order does not change which text is returned.
     */
    val forecast: String get() = when(getCurrentLanguage()) {
      SupportedLanguage.IT -> "Previsione"
      SupportedLanguage.DE -> "Prognose"
      SupportedLanguage.NL -> "Prognose"
      SupportedLanguage.JA -> "フォーキャスト"
      SupportedLanguage.ES -> "Previsión"
      SupportedLanguage.PTBR -> "Previsão"
      SupportedLanguage.FR -> "Prévisions"
      else -> "Forecast"
    }.trimIndent()

    /**
     * Same texts as `CategorySelection.header` and `CategorySelection.category`, kept as three
     * independent copies.
     */
    val forecastCategory: String get() = when(getCurrentLanguage()) {
      SupportedLanguage.IT -> "Categoria di previsione"
      SupportedLanguage.JA -> "フォーキャストカテゴリー"
      SupportedLanguage.DE -> "Prognosekategorie"
      SupportedLanguage.NL -> "Prognosecategorie"
      SupportedLanguage.ES -> "Categoría de previsión"
      SupportedLanguage.PTBR -> "Categoria prevista"
      SupportedLanguage.FR -> "Catégorie de prévision"
      else -> "Forecast category"
    }.trimIndent()

    /**
     * Inserts `date` as given and does no date formatting here; for example,
     * `closeDate("tomorrow")` gives "Close date: tomorrow". The template starts with a label, so
     * leading spaces inside `date` survive `trimIndent()`.
     */
    fun closeDate(date: String): String {
      return when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Data di chiusura: $date"
        // Uses a full-width colon with no following space, unlike the other languages' colon plus
        // space.
        SupportedLanguage.JA -> "クローズ日：$date"
        SupportedLanguage.DE -> "Abschlussdatum: $date"
        SupportedLanguage.NL -> "Sluitingsdatum: $date"
        SupportedLanguage.ES -> "Fecha de cierre: $date"
        SupportedLanguage.PTBR -> "Data de fechamento: $date"
        SupportedLanguage.FR -> "Date de fermeture\u00a0: $date"
        else -> "Close date: $date"
      }.trimIndent()
    }

    /**
     * Only `IT`, `JA`, `DE` and `NL` have branches, so `ES`, `PTBR` and `FR` fall through to the
     * English "Total".
     */
    val total: String get() = when(getCurrentLanguage()) {
      SupportedLanguage.IT -> "Totale"
      SupportedLanguage.JA -> "合計"
      SupportedLanguage.DE -> "Gesamt"
      SupportedLanguage.NL -> "Totaal"
      else -> "Total"
    }.trimIndent()

    /**
     * Label text only; the goal figure itself goes through `ofGoal` or
     * `ContentDescription.attainedOfGoal`.
     */
    val goal: String get() = when(getCurrentLanguage()) {
      SupportedLanguage.IT -> "Obiettivo"
      SupportedLanguage.JA -> "目標"
      SupportedLanguage.DE -> "Ziel"
      SupportedLanguage.NL -> "Doel"
      SupportedLanguage.ES -> "Meta"
      SupportedLanguage.PTBR -> "Objetivo"
      SupportedLanguage.FR -> "Objectif"
      else -> "Goal"
    }.trimIndent()

    /**
     * The `ES` branch uses "Real", not a literal counterpart of "Attained".
     */
    val attained: String get() = when(getCurrentLanguage()) {
      SupportedLanguage.IT -> "Raggiunto"
      SupportedLanguage.JA -> "達成"
      SupportedLanguage.DE -> "Erreicht"
      SupportedLanguage.NL -> "Bereikt"
      SupportedLanguage.ES -> "Real"
      SupportedLanguage.PTBR -> "Cumprido"
      SupportedLanguage.FR -> "Atteint"
      else -> "Attained"
    }.trimIndent()

    /**
     * Builds a short fragment around an already formatted goal. For example, `ofGoal("500")` gives
     * "of 500" in English, "von 500" in `DE` and "（500）" in `JA`, which uses full-width
     * parentheses in place of a preposition.
     */
    fun ofGoal(goal: String): String {
      return when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "di $goal"
        SupportedLanguage.JA -> "（$goal）"
        SupportedLanguage.DE -> "von $goal"
        SupportedLanguage.NL -> "van $goal"
        SupportedLanguage.ES -> "de $goal"
        SupportedLanguage.PTBR -> "de $goal"
        SupportedLanguage.FR -> "sur $goal"
        else -> "of $goal"
      }.trimIndent()
    }

    /**
     * Adds a percent sign to a number the caller has already formatted without one. For example,
     * "75" gives "75%" in most languages, "75 %" in `DE`, "75" plus a no-break space and "%" in
     * `FR`, and "75％" with a full-width sign in `JA`. The template starts with the argument, so
     * `trimIndent()` strips its leading spaces: "  75" gives "75%".
     */
    fun attainedPercentage(attained: String): String {
      return when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "$attained%"
        SupportedLanguage.JA -> "$attained％"
        SupportedLanguage.DE -> "$attained %"
        SupportedLanguage.NL -> "$attained%"
        SupportedLanguage.ES -> "$attained%"
        SupportedLanguage.PTBR -> "$attained%"
        SupportedLanguage.FR -> "$attained\u00a0%"
        else -> "$attained%"
      }.trimIndent()
    }

    /**
     * Text only; nothing here checks whether any deals exist.
     */
    val dealsPlaceHolder: String get() = when(getCurrentLanguage()) {
      SupportedLanguage.IT -> "Le offerte pertinenti verranno visualizzate qui"
      SupportedLanguage.JA -> "関連取引はここに表示されます"
      SupportedLanguage.DE -> "Relevante Deals werden hier angezeigt"
      SupportedLanguage.NL -> "Relevante deals worden hier weergegeven"
      SupportedLanguage.ES -> "Las negocios relevantes se mostrarán aquí"
      SupportedLanguage.PTBR -> "Os negócios relevantes serão exibidos aqui"
      SupportedLanguage.FR -> "Les transactions pertinentes seront affichées ici"
      else -> "Relevant deals will be displayed here"
    }.trimIndent()

    /**
     * Title-cased "All Teams" in English, while the translated forms follow each language's own
     * capitalisation.
     */
    val allTeams: String get() = when (getCurrentLanguage()) {
      SupportedLanguage.IT -> "Tutti i team"
      SupportedLanguage.DE -> "Alle Teams"
      SupportedLanguage.NL -> "Alle teams"
      SupportedLanguage.JA -> "すべてのチーム"
      SupportedLanguage.ES -> "Todos los equipos"
      SupportedLanguage.PTBR -> "Todas as equipes"
      SupportedLanguage.FR -> "Toutes les équipes"
      else -> "All Teams"
    }.trimIndent()

    /**
     * "Choose" wording, which differs from `Submit.pipelineButtonUnselected` ("Select pipeline").
     * Changing one does not update the other.
     */
    val pipelineSelectorTitle: String get() = when(getCurrentLanguage()) {
      SupportedLanguage.IT -> "Scegli pipeline"
      SupportedLanguage.DE -> "Pipeline auswählen"
      SupportedLanguage.ES -> "Elegir pipeline"
      SupportedLanguage.JA -> "パイプラインを選択"
      SupportedLanguage.PTBR -> "Escolher pipeline"
      SupportedLanguage.FR -> "Sélectionner un pipeline"
      SupportedLanguage.NL -> "Pijplijn kiezen"
      else -> "Choose pipeline"
    }.trimIndent()

    /**
     * The `DE` text is the only one here that ends with a full stop.
     */
    val loadMoreError: String get() = when(getCurrentLanguage()) {
      SupportedLanguage.IT -> "Si è verificato un errore durante il caricamento delle offerte"
      SupportedLanguage.JA -> "取引の読み込みでエラーが発生しました"
      SupportedLanguage.DE -> "Beim Laden von Deals ist ein Fehler aufgetreten."
      SupportedLanguage.NL -> "Er is een fout opgetreden bij het laden van deals"
      SupportedLanguage.ES -> "Hubo un error al cargar los negocios"
      SupportedLanguage.PTBR -> "Ocorreu um erro ao carregar os negócios"
      SupportedLanguage.FR -> "Une erreur s'est produite lors du chargement des transactions"
      else -> "There was an error loading deals"
    }.trimIndent()


    /**
     * Offers three forms, and the caller chooses among them by count, because this object takes no
     * number. For example, 0 uses `zero`, 1 uses `one`, and 12 uses `plural("12")`, which gives
     * "12 days to go" or "あと12日" in `JA`.
     */
    object DaysToGo {
      val zero: String get() = when (getCurrentLanguage()) {
        SupportedLanguage.IT -> "Mancano 0 giorni"
        SupportedLanguage.JA -> "あと0日"
        SupportedLanguage.DE -> "Noch 0 Tage"
        SupportedLanguage.NL -> "0 dagen te gaan"
        SupportedLanguage.ES -> "Faltan 0 días"
        // The `PTBR` zero text uses the singular "Falta 0 dia". `plural("0")` would give "Faltam 0
        // dias", so routing zero through `plural` changes the wording.
        SupportedLanguage.PTBR -> "Falta 0 dia"
        SupportedLanguage.FR -> "0\u00a0jours restants"
        else -> "0 days to go"
      }.trimIndent()

      // Singular form; `DE` "Tag" and `NL` "dag" differ from their plural forms.
      val one: String get() = when (getCurrentLanguage()) {
        SupportedLanguage.IT -> "Manca 1 giorno"
        SupportedLanguage.JA -> "あと1日"
        SupportedLanguage.DE -> "Noch 1 Tag"
        SupportedLanguage.NL -> "1 dag te gaan"
        SupportedLanguage.ES -> "Falta 1 día"
        SupportedLanguage.PTBR -> "Falta 1 dia"
        SupportedLanguage.FR -> "1\u00a0jour restant"
        else -> "1 day to go"
      }.trimIndent()

      // `days` is a preformatted string, and nothing here checks that it is numeric. In the `JA`
      // branch, `${days}` needs braces because 日 is a letter in Kotlin. Written without them, it
      // would continue the identifier as `days日` and fail to compile.
      fun plural(days: String): String {
        return when (getCurrentLanguage()) {
          SupportedLanguage.IT -> "Mancano $days giorni"
          SupportedLanguage.JA -> "あと${days}日"
          SupportedLanguage.DE -> "Noch $days Tage"
          SupportedLanguage.NL -> "$days dagen te gaan"
          SupportedLanguage.ES -> "Faltan $days días"
          SupportedLanguage.PTBR -> "Faltam $days dias"
          // The no-break space keeps the number and "jours" on the same line.
          SupportedLanguage.FR -> "$days\u00a0jours restants"
          else -> "$days days to go"
        }.trimIndent()
      }
    }


    /**
     * Sheet title; the nine period labels themselves are in `TimePeriod`.
     */
    val timePeriodSelectorTitle: String get() = when(getCurrentLanguage()) {
      SupportedLanguage.IT -> "Scegli periodo di tempo"
      SupportedLanguage.DE -> "Zeitraum auswählen"
      SupportedLanguage.NL -> "Tijdsperiode kiezen"
      SupportedLanguage.JA -> "期間を選択"
      SupportedLanguage.ES -> "Elegir período"
      SupportedLanguage.PTBR -> "Escolher período de tempo"
      SupportedLanguage.FR -> "Sélectionner la période"
      else -> "Choose time period"
    }.trimIndent()

    /**
     * Texts for a pipeline picker that separates quarterly and monthly pipelines.
     */
    object PipelineSelection {

      // The blank line before the closing brace has no effect. The `else` value is the last
      // expression of the `when`.
      val quarterly: String get() =  when (getCurrentLanguage()) {
        SupportedLanguage.IT -> "Pipeline trimestrali"
        SupportedLanguage.DE -> "Vierteljährliche Pipelines"
        SupportedLanguage.NL -> "Driemaandelijkse pijplijnen"
        SupportedLanguage.JA -> "四半期のパイプライン"
        SupportedLanguage.ES -> "Pipelines trimestrales"
        SupportedLanguage.PTBR -> "Pipelines trimestrais"
        SupportedLanguage.FR -> "Pipelines trimestriels"
        else -> "Quarterly pipelines"

      }.trimIndent()

      // The `ES` literal starts with a space. As a one-line string with an indent of 1,
      // `trimIndent()` removes it, so " Pipelines:" is returned as "Pipelines:".
      val pipelines: String get() =  when (getCurrentLanguage()) {
        SupportedLanguage.IT -> "Pipeline:"
        SupportedLanguage.DE -> "Pipelines:"
        SupportedLanguage.NL -> "Pijplijnen:"
        SupportedLanguage.JA -> "パイプライン："
        SupportedLanguage.ES -> " Pipelines:"
        SupportedLanguage.PTBR -> "Pipelines:"
        // No-break space before the colon, as in the other `FR` labels.
        SupportedLanguage.FR -> "Pipelines\u00a0:"
        else -> "Pipelines:"
      }.trimIndent()

      // `count` is inserted as given; for example, "3" gives "3 selected" or "3件を選択しました" in `JA`.
      // There is no singular variant.
      fun pipelinesSelected(count: String): String {
        return when (getCurrentLanguage()) {
          SupportedLanguage.IT -> "$count elementi selezionati"
          SupportedLanguage.DE -> "$count ausgewählt"
          SupportedLanguage.NL -> "$count geselecteerd"
          SupportedLanguage.JA -> "${count}件を選択しました"
          SupportedLanguage.ES -> "$count seleccionados"
          SupportedLanguage.PTBR -> "$count selecionados"
          SupportedLanguage.FR -> "$count\u00a0sélectionnés"
          else -> "$count selected"
        }.trimIndent()
      }

      // Monthly counterpart of `quarterly`; both are plain headings with no selection logic.
      val monthly: String get() =  when (getCurrentLanguage()) {
        SupportedLanguage.IT -> "Pipeline mensili"
        SupportedLanguage.DE -> "Monatliche Pipelines"
        SupportedLanguage.NL -> "Maandelijkse pijplijnen"
        SupportedLanguage.JA -> "月のパイプライン"
        SupportedLanguage.ES -> "Pipelines mensuales"
        SupportedLanguage.PTBR -> "Pipelines mensais"
        SupportedLanguage.FR -> "Pipelines mensuels"
        else -> "Monthly pipelines"
      }.trimIndent()

      // Describes a rule that quarterly selection clears monthly selections. This getter only
      // returns the text and does not perform that deselection.
      val footer: String get() = when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Selezionando una pipeline trimestrale, verranno deselezionate tutte le pipeline mensili selezionate"
        SupportedLanguage.DE -> "Wenn Sie eine vierteljährliche Pipeline auswählen, werden alle ausgewählten monatlichen Pipelines deaktiviert."
        SupportedLanguage.NL -> "Als je een driemaandelijkse pijplijn selecteert, wordt de selectie van maandelijkse pijplijnen ongedaan gemaakt"
        SupportedLanguage.JA -> "四半期のパイプラインを選択すると、選択済みの月のパイプラインは選択解除されます"
        SupportedLanguage.ES -> "Al seleccionar un pipeline trimestral, se deseleccionarán los pipelines mensuales"
        SupportedLanguage.PTBR -> "Selecionar um pipeline trimestral desmarcará todos os pipelines mensais selecionados"
        SupportedLanguage.FR -> "La sélection d'un pipeline trimestriel entraînera la désélection de tout pipeline mensuel sélectionné"
        else -> "Selecting a quarterly pipeline will deselect any selected monthly pipelines"
      }.trimIndent()
    }

    /**
     * Same zero, one and plural split as `DaysToGo`, and the caller picks the form by count. For
     * example, 4 uses `plural("4")`, which gives "4 members" or "4人のメンバー" in `JA`.
     */
    object MemberCount {
      val zero: String get() =
        when (getCurrentLanguage()) {
          SupportedLanguage.IT -> "0 membri"
          SupportedLanguage.DE -> "0 Mitglieder"
          SupportedLanguage.NL -> "0 leden"
          SupportedLanguage.JA -> "0人のメンバー"
          SupportedLanguage.ES -> "0 miembros"
          SupportedLanguage.PTBR -> "0 membros"
          SupportedLanguage.FR -> "0\u00a0membres"
          else -> "0 members"
        }.trimIndent()

      /**
       * Singular forms; `DE` "Mitglied" and `NL` "lid" differ from their plurals.
       */
      val one: String get() =
        when (getCurrentLanguage()) {
          SupportedLanguage.IT -> "1 membro"
          SupportedLanguage.DE -> "1 Mitglied"
          SupportedLanguage.NL -> "1 lid"
          SupportedLanguage.JA -> "1人のメンバー"
          SupportedLanguage.ES -> "1 miembro"
          SupportedLanguage.PTBR -> "1 membro"
          SupportedLanguage.FR -> "1\u00a0membre"
          else -> "1 member"
        }.trimIndent()

      /**
       * In the `JA` branch, `${count}` needs braces because 人 is a letter and would otherwise join
       * the identifier.
       */
      fun plural(count: String): String {
        return when (getCurrentLanguage()) {
          SupportedLanguage.IT -> "$count membri"
          SupportedLanguage.DE -> "$count Mitglieder"
          SupportedLanguage.NL -> "$count leden"
          SupportedLanguage.JA -> "${count}人のメンバー"
          SupportedLanguage.ES -> "$count miembros"
          SupportedLanguage.PTBR -> "$count membros"
          SupportedLanguage.FR -> "$count\u00a0membres"
          else -> "$count members"
        }.trimIndent()
      }
    }

    /**
     * Texts for a filter sheet built around forecast categories.
     */
    object CategorySelection {
      /**
       * Returns "Filter deals" and its translations, whatever the property name suggests.
       */
      val stagesSelectorTitle get() =  when (getCurrentLanguage()) {
        SupportedLanguage.IT -> "Filtra offerte"
        SupportedLanguage.DE -> "Deals filtern"
        SupportedLanguage.NL -> "Deals filteren"
        SupportedLanguage.JA -> "取引を絞り込み"
        SupportedLanguage.ES -> "Filtrar negocios"
        SupportedLanguage.PTBR -> "Filtrar negócios"
        SupportedLanguage.FR -> "Filtrer les transactions"
        else -> "Filter deals"
      }.trimIndent()

      /**
       * Identical to `category` below and to `Forecasting.forecastCategory`, kept as separate
       * copies.
       */
      val header get() = when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Categoria di previsione"
        SupportedLanguage.DE -> "Prognosekategorie"
        SupportedLanguage.NL -> "Prognosecategorie"
        SupportedLanguage.JA -> "フォーキャストカテゴリー"
        SupportedLanguage.ES -> "Categoría de previsión"
        SupportedLanguage.PTBR -> "Categoria prevista"
        SupportedLanguage.FR -> "Catégorie de prévision"
        else -> "Forecast category"
      }.trimIndent()

      /**
       * Duplicate of `header`, so each of the three copies must be updated separately when a
       * translation changes.
       */
      val category get() =  when (getCurrentLanguage()) {
        SupportedLanguage.IT -> "Categoria di previsione"
        SupportedLanguage.DE -> "Prognosekategorie"
        SupportedLanguage.NL -> "Prognosecategorie"
        SupportedLanguage.JA -> "フォーキャストカテゴリー"
        SupportedLanguage.ES -> "Categoría de previsión"
        SupportedLanguage.PTBR -> "Categoria prevista"
        SupportedLanguage.FR -> "Catégorie de prévision"
        else -> "Forecast category"
      }.trimIndent()

      /**
       * `count` is inserted as given; for example, "2" gives "2 categories selected". The `JA`
       * branch braces `count` because 件 would otherwise extend the identifier.
       */
      fun categorySelected(count: String): String {
        return when (getCurrentLanguage()) {
          SupportedLanguage.IT -> "$count categorie selezionate"
          SupportedLanguage.DE -> "$count Kategorien ausgewählt"
          SupportedLanguage.NL -> "$count geselecteerde categorieën"
          SupportedLanguage.JA -> "${count}件のカテゴリーを選択しました"
          SupportedLanguage.ES -> "$count categorías seleccionadas"
          SupportedLanguage.PTBR -> "$count categorias selecionadas"
          SupportedLanguage.FR -> "$count\u00a0catégories sélectionnées"
          else -> "$count categories selected"
        }.trimIndent()
      }

      /**
       * A lowercase word with no count, for example "all" or `FR` "toutes les". It differs in form
       * from `categorySelected`.
       */
      val allCategoriesSelected get() =  when (getCurrentLanguage()) {
        SupportedLanguage.IT -> "tutto"
        SupportedLanguage.DE -> "alle"
        SupportedLanguage.NL -> "alle"
        SupportedLanguage.JA -> "すべて"
        SupportedLanguage.ES -> "todas"
        SupportedLanguage.PTBR -> "todos"
        SupportedLanguage.FR -> "toutes les"
        else -> "all"
      }.trimIndent()
    }

    /**
     * A paired title and body shown together when filtering leaves no results.
     */
    object EmptyState {
      val title get() = when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Nessun risultato corrisponde ai filtri attuali"
        SupportedLanguage.JA -> "現在のフィルターに一致する結果はありません"
        // The `NL` text names deals where the other languages say "results".
        SupportedLanguage.NL -> "Er komen geen deals overeen met de huidige filters"
        SupportedLanguage.ES -> "Ningún resultado coincide con los filtros actuales"
        SupportedLanguage.PTBR -> "Nenhum resultado corresponde aos filtros atuais"
        SupportedLanguage.FR -> "Aucun résultat ne correspond aux filtres actuels"
        SupportedLanguage.DE -> "Keine Ergebnisse entsprechen den aktuellen Filtern"
        else -> "No results match the current filters"
      }.trimIndent()

      /**
       * The `FR` text uses a no-break space before the question mark.
       */
      val body get() = when (getCurrentLanguage()) {
        SupportedLanguage.IT -> "Non vedi il tuo team? Prova a cambiare i filtri"
        SupportedLanguage.JA -> "チームがここに表示されない場合は、フィルターを変更してみてください"
        SupportedLanguage.NL -> "Zie je je team hier niet? Probeer je filters te wijzigen."
        SupportedLanguage.ES -> "¿No ves a tu equipo aquí? Prueba a cambiar los filtros"
        SupportedLanguage.PTBR -> "Não está vendo sua equipe aqui? Tente mudar seus filtros"
        SupportedLanguage.FR -> "Vous ne voyez pas votre équipe ici\u00a0? Essayez de modifier vos filtres"
        SupportedLanguage.DE -> "Ihr Team wird nicht hier angezeigt? Versuchen Sie, Ihre Filter zu ändern"
        else -> "Not seeing your team here? Try changing your filters"
      }.trimIndent()
    }

    /**
     * Texts for the submit-forecast flow: button labels, the amount field label, success and error
     * messages, history texts, and two functions that return HTML-marked labels.
     */
    object Submit {
      /**
       * Takes no argument, while `periodButtonSelected` adds a bold label and a value.
       */
      val periodButtonUnselected get() = when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Seleziona periodo"
        SupportedLanguage.DE -> "Zeitraum auswählen"
        SupportedLanguage.NL -> "Periode selecteren"
        SupportedLanguage.JA -> "期間を選択"
        SupportedLanguage.ES -> "Seleccionar período"
        SupportedLanguage.PTBR -> "Selecionar período"
        SupportedLanguage.FR -> "Sélectionner la période"
        else -> "Select period"
      }.trimIndent()

      /**
       * Counterpart of `pipelineButtonSelected`, with no value and no markup.
       */
      val pipelineButtonUnselected get() = when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Seleziona pipeline"
        SupportedLanguage.DE -> "Pipeline auswählen"
        SupportedLanguage.NL -> "Pijplijn selecteren"
        SupportedLanguage.JA -> "パイプラインを選択"
        SupportedLanguage.ES -> "Seleccionar pipeline"
        SupportedLanguage.PTBR -> "Selecionar pipeline"
        SupportedLanguage.FR -> "Sélectionner un pipeline"
        else -> "Select pipeline"
      }.trimIndent()

      /**
       * Plain action label, separate from the `title` and `Submit` sheet texts.
       */
      val button get() = when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Invia"
        SupportedLanguage.DE -> "Einsenden"
        SupportedLanguage.NL -> "Verzenden"
        SupportedLanguage.JA -> "送信"
        SupportedLanguage.ES -> "Enviar"
        SupportedLanguage.PTBR -> "Enviar"
        SupportedLanguage.FR -> "Soumettre"
        else -> "Submit"
      }.trimIndent()

      /**
       * Label text only; any parsing of the entered amount happens elsewhere.
       */
      val inputValueLabel get() = when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Previsione importo"
        SupportedLanguage.DE -> "Prognosebetrag"
        SupportedLanguage.NL -> "Prognosebedrag"
        SupportedLanguage.JA -> "フォーキャスト金額"
        SupportedLanguage.ES -> "Valor previsto"
        SupportedLanguage.PTBR -> "Valor previsto"
        SupportedLanguage.FR -> "Montant estimé"
        else -> "Forecast amount"
      }.trimIndent()

      /**
       * Explicit `String` type, while most getters in this object infer it. It is distinct from
       * `Forecasting.title`.
       */
      val title: String get() = when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Invia previsione"
        SupportedLanguage.DE -> "Prognose einsenden"
        SupportedLanguage.NL -> "Prognose inzenden"
        SupportedLanguage.JA -> "フォーキャストを送信"
        SupportedLanguage.ES -> "Enviar previsión"
        SupportedLanguage.PTBR -> "Enviar previsão"
        SupportedLanguage.FR -> "Soumettre la prévision"
        else -> "Submit Forecast"
      }.trimIndent()

      /**
       * The `DE` and `JA` texts are full polite sentences, while the others are short imperatives.
       */
      val tryAgain get() =  when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Riprova"
        SupportedLanguage.DE -> "Versuchen Sie es erneut"
        SupportedLanguage.NL -> "Opnieuw proberen"
        SupportedLanguage.JA -> "もう一度お試しください"
        SupportedLanguage.ES -> "Intentar de nuevo"
        SupportedLanguage.PTBR -> "Tentar novamente"
        SupportedLanguage.FR -> "Réessayez"
        else -> "Try again"
      }.trimIndent()

      /**
       * Paired with `successMessageSubtitle`; the two are separate getters and are not combined
       * here.
       */
      val successMessageTitle get() =  when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Operazione completata"
        SupportedLanguage.DE -> "Fertig"
        SupportedLanguage.NL -> "Klaar"
        SupportedLanguage.JA -> "完了"
        SupportedLanguage.ES -> "Listo"
        SupportedLanguage.PTBR -> "Concluído"
        SupportedLanguage.FR -> "Terminé"
        else -> "Done"
      }.trimIndent()

      /**
       * A whole sentence; only `FR` and `DE` use the formal address.
       */
      val successMessageSubtitle get() =  when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Hai inviato correttamente la tua nuova previsione"
        SupportedLanguage.DE -> "Sie haben erfolgreich Ihre Prognose eingesendet"
        SupportedLanguage.NL -> "Je hebt je nieuwe prognose ingediend"
        SupportedLanguage.JA -> "新しいフォーキャストが正常に送信されました"
        SupportedLanguage.ES -> "Enviaste correctamente tu nueva previsión"
        SupportedLanguage.PTBR -> "Você enviou com sucesso a nova previsão"
        SupportedLanguage.FR -> "Vous avez correctement soumis votre nouvelle prévision"
        else -> "You successfully submitted your new forecast"
      }.trimIndent()

      /**
       * Fixed text; no error detail is passed in or inserted.
       */
      val submitError get() =  when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Impossibile inviare la previsione"
        SupportedLanguage.DE -> "Fehler beim Einsenden der Prognose"
        SupportedLanguage.NL -> "Indienen van de prognose is mislukt"
        SupportedLanguage.JA -> "フォーキャストを送信できませんでした"
        SupportedLanguage.ES -> "No pudimos enviar la previsión"
        SupportedLanguage.PTBR -> "Falha ao enviar a previsão"
        SupportedLanguage.FR -> "Nous ne sommes pas parvenus à soumettre la prévision"
        else -> "We failed to submit the forecast"
      }.trimIndent()

      /**
       * Text only; nothing here decides when a number is invalid.
       */
      val validationError get() =  when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Numero non valido"
        SupportedLanguage.DE -> "Ungültige Nummer"
        SupportedLanguage.NL -> "Ongeldig nummer"
        SupportedLanguage.JA -> "無効な数字"
        SupportedLanguage.ES -> "Número no válido"
        SupportedLanguage.PTBR -> "Número inválido"
        SupportedLanguage.FR -> "Nombre non valide"
        else -> "Invalid number"
      }.trimIndent()

      /**
       * Shown text for an empty history; nothing here checks the history's contents.
       */
      val historyEmpty get() =  when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Nessuna cronologia di invio di previsione"
        SupportedLanguage.DE -> "Kein Verlauf von Prognoseeinsendungen"
        SupportedLanguage.NL -> "Geen geschiedenis van prognose-inzendingen"
        SupportedLanguage.JA -> "フォーキャストの送信履歴がありません"
        SupportedLanguage.ES -> "No hay un historial de envíos de previsiones"
        SupportedLanguage.PTBR -> "Nenhum histórico de envios de previsões"
        SupportedLanguage.FR -> "Aucun historique des soumissions de prévisions"
        else -> "No forecast submission history"
      }.trimIndent()

      /**
       * Title-cased in English; the translations use sentence case.
       */
      val historyTitle get() =  when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Cronologia di invio"
        SupportedLanguage.DE -> "Einsendungsverlauf"
        SupportedLanguage.NL -> "Inzendingsgeschiedenis"
        SupportedLanguage.JA -> "送信履歴"
        SupportedLanguage.ES -> "Historial de envíos"
        SupportedLanguage.PTBR -> "Histórico de envios"
        SupportedLanguage.FR -> "Historique de soumission"
        else -> "Submission History"
      }.trimIndent()

      /**
       * Returns text containing `<b>` tags. It shows as bold only where the string is parsed as
       * HTML; a plain-text view shows the tags as characters. `selected` is inserted as is after
       * the closing tag. For example, "Sales" gives "<b>Pipeline:</b> Sales". The `JA` branch puts
       * no space after its full-width colon.
       */
      fun pipelineButtonSelected(selected: String): String {
        return when(getCurrentLanguage()) {
          SupportedLanguage.IT -> "<b>Pipeline:</b> $selected"
          SupportedLanguage.DE -> "<b>Pipeline:</b> $selected"
          SupportedLanguage.NL -> "<b>Pijplijn:</b> $selected"
          SupportedLanguage.JA -> "<b>パイプライン：</b>$selected"
          SupportedLanguage.ES -> "<b>Pipeline:</b> $selected"
          SupportedLanguage.PTBR -> "<b>Pipeline:</b> $selected"
          SupportedLanguage.FR -> "<b>Pipeline\u00a0:</b> $selected"
          else -> "<b>Pipeline:</b> $selected"
        }.trimIndent()
      }

      /**
       * Same markup pattern as `pipelineButtonSelected`; for example, "Q2" gives "<b>Period:</b>
       * Q2". The `FR` label uses a no-break space before the colon, inside the bold tags.
       */
      fun periodButtonSelected(selected: String): String {
        return when(getCurrentLanguage()) {
          SupportedLanguage.IT -> "<b>Periodo:</b> $selected"
          SupportedLanguage.DE -> "<b>Zeitraum:</b> $selected"
          SupportedLanguage.NL -> "<b>Periode:</b> $selected"
          SupportedLanguage.JA -> "<b>期間：</b>$selected"
          SupportedLanguage.ES -> "<b>Período:</b> $selected"
          SupportedLanguage.PTBR -> "<b>Período:</b> $selected"
          SupportedLanguage.FR -> "<b>Période\u00a0:</b> $selected"
          else -> "<b>Period:</b> $selected"
        }.trimIndent()
      }
    }

    /**
     * Nine fixed labels, last, this and next, each crossed with month, quarter and year. No date
     * ranges are computed here; callers map their own period values to these texts.
     */
    object TimePeriod {

      /**
       * "Last" here means the previous period, as the `JA` "先月" and `NL` "Vorige maand" show.
       */
      val lastMonth get() =  when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Ultimo mese"
        SupportedLanguage.JA -> "先月"
        SupportedLanguage.DE -> "Letzter Monat"
        SupportedLanguage.NL -> "Vorige maand"
        SupportedLanguage.ES -> "Mes pasado"
        SupportedLanguage.PTBR -> "Mês passado"
        SupportedLanguage.FR -> "Le mois dernier"
        else -> "Last month"
      }.trimIndent()

      /**
       * The `PTBR` text "Último trimestre" uses a different construction from its "Mês passado"
       * and "Ano passado".
       */
      val lastQuarter get() =  when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Trimestre scorso"
        SupportedLanguage.JA -> "前四半期"
        SupportedLanguage.DE -> "Letztes Quartal"
        SupportedLanguage.NL -> "Vorig kwartaal"
        SupportedLanguage.ES -> "Trimestre pasado"
        SupportedLanguage.PTBR -> "Último trimestre"
        SupportedLanguage.FR -> "Dernier trimestre"
        else -> "Last quarter"
      }.trimIndent()

      /**
       * The `FR` text contains a straight apostrophe and no escapes, so it is returned exactly as
       * written.
       */
      val lastYear get() =  when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Ultimo anno"
        SupportedLanguage.JA -> "昨年"
        SupportedLanguage.DE -> "Letztes Jahr"
        SupportedLanguage.NL -> "Vorig jaar"
        SupportedLanguage.ES -> "Año pasado"
        SupportedLanguage.PTBR -> "Ano passado"
        SupportedLanguage.FR -> "L'année dernière"
        else -> "Last year"
      }.trimIndent()

      /**
       * Current-period labels start here and mirror the `last*` group.
       */
      val thisMonth get() =  when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Questo mese"
        SupportedLanguage.JA -> "今月"
        SupportedLanguage.DE -> "Dieser Monat"
        SupportedLanguage.NL -> "Deze maand"
        SupportedLanguage.ES -> "Este mes"
        SupportedLanguage.PTBR -> "Este mês"
        SupportedLanguage.FR -> "Ce mois-ci"
        else -> "This month"
      }.trimIndent()

      /**
       * `ES` and `PTBR` share the same text.
       */
      val thisQuarter get() =  when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Questo trimestre"
        SupportedLanguage.JA -> "今四半期"
        SupportedLanguage.DE -> "Dieses Quartal"
        SupportedLanguage.NL -> "Dit kwartaal"
        SupportedLanguage.ES -> "Este trimestre"
        SupportedLanguage.PTBR -> "Este trimestre"
        SupportedLanguage.FR -> "Ce trimestre"
        else -> "This quarter"
      }.trimIndent()

      /**
       * As with `lastYear`, the `IT` apostrophe needs no escaping inside a double-quoted Kotlin
       * string.
       */
      val thisYear get() =  when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Quest'anno"
        SupportedLanguage.JA -> "今年"
        SupportedLanguage.DE -> "Dieses Jahr"
        SupportedLanguage.NL -> "Dit jaar"
        SupportedLanguage.ES -> "Este año"
        SupportedLanguage.PTBR -> "Este ano"
        SupportedLanguage.FR -> "Cette année"
        else -> "This year"
      }.trimIndent()

      /**
       * Following-period labels start here; in `ES`, only `nextQuarter` and `nextYear` carry an
       * article.
       */
      val nextMonth get() =  when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Prossimo mese"
        SupportedLanguage.JA -> "翌月"
        SupportedLanguage.DE -> "Nächster Monat"
        SupportedLanguage.NL -> "Volgende maand"
        SupportedLanguage.ES -> "Mes siguiente"
        SupportedLanguage.PTBR -> "Próximo mês"
        SupportedLanguage.FR -> "Le mois prochain"
        else -> "Next month"
      }.trimIndent()

      /**
       * The `JA` "次の四半期" differs in construction from the "翌月" used for month.
       */
      val nextQuarter get() =  when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Prossimo trimestre"
        SupportedLanguage.JA -> "次の四半期"
        SupportedLanguage.DE -> "Nächstes Quartal"
        SupportedLanguage.NL -> "Volgend kwartaal"
        SupportedLanguage.ES -> "El siguiente trimestre"
        SupportedLanguage.PTBR -> "Próximo trimestre"
        SupportedLanguage.FR -> "Le trimestre prochain"
        else -> "Next quarter"
      }.trimIndent()

      /**
       * The `FR` form mirrors `lastYear` with "L'année".
       */
      val nextYear get() =  when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Anno prossimo"
        SupportedLanguage.JA -> "来年"
        SupportedLanguage.DE -> "Nächstes Jahr"
        SupportedLanguage.NL -> "Volgend jaar"
        SupportedLanguage.ES -> "El próximo año"
        SupportedLanguage.PTBR -> "Próximo ano"
        SupportedLanguage.FR -> "L'année prochaine"
        else -> "Next year"
      }.trimIndent()
    }

    /**
     * Full-sentence versions of values shown elsewhere in this file. For example,
     * `attainedPercentage` here wraps the number in a phrase, while
     * `Forecasting.attainedPercentage` only adds a percent sign.
     */
    object ContentDescription {

      /**
       * The parameter `forecast` shadows the function name inside the body, so `$forecast` is the
       * argument. For example, `forecast("today", "500")` gives "Forecast submission of 500,
       * submitted today". `JA` places the amount before the date, and its `${forecast}` needs
       * braces because の follows.
       */
      fun forecast(date: String, forecast: String): String {
        return when(getCurrentLanguage()) {
          SupportedLanguage.IT -> "Invio della previsione di $forecast, inviata in data $date"
          SupportedLanguage.JA -> "${forecast}のフォーキャスト送信、送信日：$date"
          SupportedLanguage.DE -> "Prognoseeinreichung von $forecast, eingereicht am $date"
          SupportedLanguage.NL -> "Prognose-indiening van $forecast, ingediend op $date"
          SupportedLanguage.ES -> "Envío de previsión de $forecast, presentada el $date"
          SupportedLanguage.PTBR -> "Envio da previsão $forecast, enviada em $date"
          SupportedLanguage.FR -> "Soumission de prévision de $forecast, soumise le $date"
          else -> "Forecast submission of $forecast, submitted $date"
        }.trimIndent()
      }

      /**
       * No-argument alternative to `total`, for when there is no figure to insert.
       */
      val totalEmpty get() =  when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Nessun totale disponibile"
        SupportedLanguage.JA -> "利用できる合計はありません"
        SupportedLanguage.DE -> "Keine Gesamtwert verfügbar"
        SupportedLanguage.NL -> "Geen totaal beschikbaar"
        SupportedLanguage.ES -> "No hay un total disponible"
        SupportedLanguage.PTBR -> "Nenhum total disponível"
        SupportedLanguage.FR -> "Aucun total disponible"
        else -> "No total available"
      }.trimIndent()

      /**
       * Parameters come as coverage then total, but most texts show total first. For example,
       * `total("80%", "1,000")` gives "Total value 1,000 which is 80%", so swapped arguments swap
       * the sentence without any error. `JA` braces both names because は and に follow them.
       */
      fun total(coverage: String, total: String): String {
        return when(getCurrentLanguage()) {
          SupportedLanguage.IT -> "Valore totale $total che rappresenta $coverage"
          SupportedLanguage.JA -> "合計値${total}は${coverage}に相当します"
          SupportedLanguage.DE -> "Gesamtwert $total, das sind: $coverage"
          SupportedLanguage.NL -> "Totale waarde $total, dat is $coverage"
          SupportedLanguage.ES -> "Valor total $total que es $coverage"
          SupportedLanguage.PTBR -> "Valor total $total, que é $coverage"
          SupportedLanguage.FR -> "Valeur totale de $total, ce qui est  $coverage"
          else -> "Total value $total which is $coverage"
        }.trimIndent()
      }

      /**
       * `JA` mentions the goal before the attained value; the others keep the argument order. For
       * example, `("300", "500")` gives "Attained value 300 of the goal 500".
       */
      fun attainedOfGoal(attained: String, goal: String): String {
        return when(getCurrentLanguage()) {
          SupportedLanguage.IT -> "Valore raggiunto $attained dell'obiettivo $goal"
          SupportedLanguage.JA -> "目標${goal}の値${attained}を獲得しました"
          SupportedLanguage.DE -> "Erreichter Wert $attained des Ziels $goal"
          SupportedLanguage.NL -> "Behaalde waarde $attained van het doel $goal"
          SupportedLanguage.ES -> "Valor alcanzado $attained de la meta $goal"
          SupportedLanguage.PTBR -> "Alcançou o valor $attained da meta $goal"
          SupportedLanguage.FR -> "Valeur de $attained de l'objectif $goal atteinte"
          else -> "Attained value $attained of the goal $goal"
        }.trimIndent()
      }

      /**
       * Wraps an already formatted amount, for example "Value of 1,000". The `JA` branch braces
       * `amount` because の would otherwise join the identifier.
       */
      fun dealValue(amount: String): String {
        return when(getCurrentLanguage()) {
          SupportedLanguage.IT -> "Valore di $amount"
          SupportedLanguage.JA -> "${amount}の値"
          SupportedLanguage.DE -> "Wert von $amount"
          SupportedLanguage.NL -> "Waarde van $amount"
          SupportedLanguage.ES -> "Valor de $amount"
          SupportedLanguage.PTBR -> "Valor de $amount"
          SupportedLanguage.FR -> "Valeur de $amount"
          else -> "Value of $amount"
        }.trimIndent()
      }

      /**
       * The stage name is inserted as given; `JA` puts it straight after "ステージ" with no space.
       */
      fun dealStage(stage: String): String {
        return when(getCurrentLanguage()) {
          SupportedLanguage.IT -> "Nella fase $stage"
          SupportedLanguage.JA -> "ステージ$stage"
          SupportedLanguage.DE -> "In Phase $stage"
          SupportedLanguage.NL -> "In fase $stage"
          SupportedLanguage.ES -> "En la etapa $stage"
          SupportedLanguage.PTBR -> "Na fase $stage"
          SupportedLanguage.FR -> "Dans la phase $stage"
          else -> "In stage $stage"
        }.trimIndent()
      }

      /**
       * Pairs with `forecast` when there is no submission to describe.
       */
      val forecastEmpty get() =  when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Nessuna previsione disponibile"
        SupportedLanguage.JA -> "利用できるフォーキャストはありません"
        SupportedLanguage.DE -> "Keine Prognose verfügbar"
        SupportedLanguage.NL -> "Geen prognose beschikbaar"
        SupportedLanguage.ES -> "No hay una previsión disponible"
        SupportedLanguage.PTBR -> "Nenhuma previsão disponível"
        SupportedLanguage.FR -> "Aucune prévision disponible"
        else -> "No forecast available"
      }.trimIndent()

      /**
       * Takes a count, unlike the property `Forecasting.forecastCategory`; the two live in
       * different objects, so their names do not clash. For example, "2" gives "2 forecast
       * categories selected".
       */
      fun forecastCategory(count: String): String {
        return when(getCurrentLanguage()) {
          SupportedLanguage.IT -> "$count categorie di previsione selezionate"
          SupportedLanguage.JA -> "${count}件のフォーキャストカテゴリーを選択しました"
          SupportedLanguage.DE -> "$count Prognosekategorien ausgewählt"
          SupportedLanguage.NL -> "$count prognosecategorieën geselecteerd"
          SupportedLanguage.ES -> "$count categorías de previsión seleccionadas"
          SupportedLanguage.PTBR -> "$count categorias de previsão selecionadas"
          SupportedLanguage.FR -> "$count\u00a0catégories de prévision sélectionnées"
          else -> "$count forecast categories selected"
        }.trimIndent()
      }

      /**
       * `pipelines` is one string, so any joining of several names happens before the call. The
       * `FR` text uses a no-break space before the colon.
       */
      fun selectedPipeline(pipelines: String): String {
        return when(getCurrentLanguage()) {
          SupportedLanguage.IT -> "Pipeline selezionate: $pipelines"
          SupportedLanguage.JA -> "選択済みのパイプライン：$pipelines"
          SupportedLanguage.DE -> "Ausgewählte Pipelines: $pipelines"
          SupportedLanguage.NL -> "Geselecteerde pijplijnen: $pipelines"
          SupportedLanguage.ES -> "Pipelines seleccionados: $pipelines"
          SupportedLanguage.PTBR -> "Pipelines selecionados: $pipelines"
          SupportedLanguage.FR -> "Pipelines sélectionnés\u00a0: $pipelines"
          else -> "Selected pipelines: $pipelines"
        }.trimIndent()
      }

      /**
       * English and `ES` put the verb before the number, `FR` reads "Atteint à" followed by the
       * number, and the rest put it after. For example, "40" gives "Achieved 40%" or "40 %
       * erreicht" in `DE`. The `JA` braces are not required before ％ but do no harm.
       */
      fun attainedPercentage(percentage: String): String {
        return when(getCurrentLanguage()) {
          SupportedLanguage.IT -> "$percentage% raggiunto"
          SupportedLanguage.JA -> "${percentage}％を達成"
          SupportedLanguage.DE -> "$percentage % erreicht"
          SupportedLanguage.NL -> "$percentage% bereikt"
          SupportedLanguage.ES -> "Alcanzado $percentage%"
          SupportedLanguage.PTBR -> "$percentage% alcançado(s)"
          SupportedLanguage.FR -> "Atteint à $percentage\u00a0%"
          else -> "Achieved $percentage%"
        }.trimIndent()
      }

      /**
       * Explicit `String` type; a no-argument text for when there is no goal, paired with
       * `attainedOfGoal`.
       */
      val attainedOfGoalEmpty: String get() = when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Nessun obiettivo disponibile"
        SupportedLanguage.JA -> "利用できる目標はありません"
        SupportedLanguage.DE -> "Keine Ziele verfügbar"
        SupportedLanguage.NL -> "Geen doelen beschikbaar"
        SupportedLanguage.ES -> "No hay metas disponibles"
        SupportedLanguage.PTBR -> "Nenhuma meta disponível"
        SupportedLanguage.FR -> "Aucun objectif disponible"
        else -> "No goals available"
      }.trimIndent()
    }
    /**
     * Holds one label; the accuracy value itself is not computed here.
     */
    object Performance {
      val forecastAccuracy get() = when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Accuratezza della previsione"
        SupportedLanguage.JA -> "フォーキャストの精度"
        SupportedLanguage.DE -> "Prognosegenauigkeit"
        SupportedLanguage.NL -> "Nauwkeurigheid van prognose"
        SupportedLanguage.ES -> "Exactitud de la previsión"
        SupportedLanguage.PTBR -> "Precisão da previsão"
        SupportedLanguage.FR -> "Précision de la prévision"
        else -> "Forecast accuracy"
      }.trimIndent()
    }

    /**
     * Tab labels.
     */
    object Tabs {
      /**
       * Only `JA`, `ES`, `PTBR` and `NL` have branches, so `IT`, `FR` and `DE` show the English
       * "Performance".
       */
      val performance get() = when(getCurrentLanguage()) {
        SupportedLanguage.JA -> "パフォーマンス"
        SupportedLanguage.ES -> "Rendimiento"
        SupportedLanguage.PTBR -> "Desempenho"
        SupportedLanguage.NL -> "Resultaten"
        else -> "Performance"
      }.trimIndent()

      /**
       * The `JA` text "送信" is the same as `Submit.button` in `JA`; the two are independent
       * literals.
       */
      val submissions get() = when(getCurrentLanguage()) {
        SupportedLanguage.IT -> "Invii"
        SupportedLanguage.JA -> "送信"
        SupportedLanguage.ES -> "Envíos"
        SupportedLanguage.PTBR -> "Envios"
        SupportedLanguage.FR -> "Soumissions"
        SupportedLanguage.DE -> "Einsendungen"
        SupportedLanguage.NL -> "Inzendingen"
        else -> "Submissions"
      }.trimIndent()
    }
  }
}
