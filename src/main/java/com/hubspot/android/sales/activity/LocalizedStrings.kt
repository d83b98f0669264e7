/*
 * Supplies the visible text of an activity feed screen in each SupportedLanguage, using nested
 * objects that only serve as namespaces. Each property is a custom getter and each function a
 * plain expression, so every read calls getCurrentLanguage() again and picks one branch of a when.
 * Nothing is cached or stored, so a language change shows on the next read without any reset. Each
 * branch is a raw triple-quoted literal passed through trimIndent(), which drops the blank first
 * and last lines and the shared indent, leaving only the text. Any language value without its own
 * branch gets the English text in else, and functions splice their String arguments into the
 * template before trimIndent() runs.
 */
package com.hubspot.android.sales.activity

import com.hubspot.android.sales.activity.SupportedLanguage.*

internal object LocalizedStrings {

  // Has no members of its own and only adds a level to the access path, so callers write
  // LocalizedStrings.Sales.ActivityFeed followed by the group and property they need.
  internal object Sales {

    /**
     * Groups the feed's own labels (title, someone) with one nested object per screen area or
     * activity kind. Several nested names repeat further down inside BundleThreading.ThreadCounts,
     * so code inside ThreadCounts resolves those names to the inner objects first.
     */
    object ActivityFeed {

      /**
       * Text for the dialog that picks a feed filter; the filter labels themselves come from
       * Filters.
       */
      internal object FilterSelection {
        /**
         * ES and PTBR share one branch because both use the same word, so giving either language
         * its own wording means splitting that branch first. With the current language FR the
         * getter returns exactly "Annuler": trimIndent() removes the empty line after the opening
         * quotes, the indented line holding the closing quotes, and the leading spaces.
         */
        val cancel: String
          get() = when (getCurrentLanguage()) {
            FR -> """
              Annuler
              """.trimIndent()
            DE -> """
              Abbrechen
              """.trimIndent()
            JA -> """
              キャンセル
              """.trimIndent()
            ES, PTBR -> """
              Cancelar
              """.trimIndent()
            IT -> """
              Annulla
              """.trimIndent()
            NL -> """
              Annuleren
              """.trimIndent()
            else -> """
              Cancel
              """.trimIndent()
          }

        /**
         * Unlike cancel, ES and PTBR each have their own branch here because their wording
         * differs.
         */
        val title: String
          get() = when (getCurrentLanguage()) {
            FR -> """
              Sélectionner un filtre
              """.trimIndent()
            DE -> """
              Filter auswählen
              """.trimIndent()
            JA -> """
              フィルターを選択
              """.trimIndent()
            ES -> """
              Seleccionar filtro
              """.trimIndent()
            PTBR -> """
              Selecionar filtro
              """.trimIndent()
            IT -> """
              Seleziona filtro
              """.trimIndent()
            NL -> """
              Filter selecteren
              """.trimIndent()
            else -> """
              Select Filter
              """.trimIndent()
          }
      }

      /**
       * The order of branches is free here: each language appears once, and when takes the first
       * match, so reordering changes nothing. Listing a language twice would leave the later
       * branch unreachable.
       */
      val title: String
        get() = when (getCurrentLanguage()) {
          FR -> """
            Flux d'activité
            """.trimIndent()
          JA -> """
            アクティビティーフィード
            """.trimIndent()
          DE -> """
            Aktivität
            """.trimIndent()
          NL -> """
            Activiteit
            """.trimIndent()
          PTBR -> """
            Atividades
            """.trimIndent()
          IT -> """
            Feed attività
            """.trimIndent()
          ES -> """
            Actividad
            """.trimIndent()
          else -> """
            Activity Feed
            """.trimIndent()
        }

      /**
       * Fallback name for an actor the feed cannot name; the DE text is lower-case and starts with
       * an article, unlike the others, so it reads as part of a phrase.
       */
      val someone: String
        get() = when (getCurrentLanguage()) {
          FR -> """
            Quelqu'un
            """.trimIndent()
          JA -> """
            任意のユーザー
            """.trimIndent()
          DE -> """
            ein Mitarbeiter
            """.trimIndent()
          NL -> """
            Iemand
            """.trimIndent()
          PTBR -> """
            Alguém
            """.trimIndent()
          IT -> """
            Qualcuno
            """.trimIndent()
          ES -> """
            Alguien
            """.trimIndent()
          else -> """
            Someone
            """.trimIndent()
        }

      // this is all strings for the error state of the activity feed
      internal object FeedError {

        /**
         * Sentence shown when the whole feed fails to load. The JA text keeps its full-width full
         * stop because the literal is copied as written and only its indentation is removed.
         */
        val body: String
          get() = when (getCurrentLanguage()) {
            IT -> """
              Si è verificato un errore durante il caricamento del feed attività.
              """.trimIndent()
            FR -> """
              Une erreur s'est produite lors du chargement du flux d'activité.
              """.trimIndent()
            NL -> """
              Er is een fout opgetreden bij het laden van de activiteitenfeed.
              """.trimIndent()
            JA -> """
              アクティビティーフィードの読み込みでエラーが発生しました。
              """.trimIndent()
            ES -> """
              Se produjo un error al cargar las novedades sobre actividades.
              """.trimIndent()
            DE -> """
              Beim Laden des Aktivitäten-Feeds ist ein Fehler aufgetreten.
              """.trimIndent()
            PTBR -> """
              Ocorreu um erro ao carregar o feed de atividades.
              """.trimIndent()
            else -> """
              There was an error loading the Activity Feed.
              """.trimIndent()
          }

        /**
         * Independent of Webview.Error.retry, whose ES, JA and English texts differ, so editing
         * one button label leaves the other unchanged.
         */
        val retry: String
          get() = when (getCurrentLanguage()) {
            IT -> """
              Riprova
              """.trimIndent()
            FR -> """
              Réessayer
              """.trimIndent()
            NL -> """
              Opnieuw proberen
              """.trimIndent()
            JA -> """
              もう一度試す
              """.trimIndent()
            ES -> """
              Vuelve a intentarlo
              """.trimIndent()
            DE -> """
              Erneut versuchen
              """.trimIndent()
            PTBR -> """
              Tentar novamente
              """.trimIndent()
            else -> """
              Retry
              """.trimIndent()
          }
      }

      /**
       * Text for a feed that loaded but has no items under the active filters; it is separate from
       * FeedError, which covers a failed load.
       */
      internal object EmptyFeed {

        /**
         * Only the DE sentence ends with a full stop; each literal is returned as written.
         */
        val message: String
          get() = when (getCurrentLanguage()) {
            PTBR -> """
              Nenhuma atividade corresponde aos filtros atuais
              """.trimIndent()
            ES -> """
              Ninguna actividad coincide con los filtros actuales
              """.trimIndent()
            IT -> """
              Nessuna attività corrisponde ai filtri attuali
              """.trimIndent()
            FR -> """
              Aucune activité ne correspond aux filtres actuels
              """.trimIndent()
            NL -> """
              Er zijn geen activiteiten die voldoen aan de huidige filters
              """.trimIndent()
            DE -> """
              Keine Aktivitäten entsprechen den aktuellen Filtern.
              """.trimIndent()
            JA -> """
              現在のフィルターに一致するアクティビティーはありません
              """.trimIndent()
            else -> """
              No activities match the current filters
              """.trimIndent()
          }

        /**
         * Heading shown above message when the filtered feed is empty.
         */
        val title: String
          get() = when (getCurrentLanguage()) {
            PTBR -> """
              Nada foi encontrado
              """.trimIndent()
            ES -> """
              No se encontró nada
              """.trimIndent()
            IT -> """
              Nessun risultato
              """.trimIndent()
            FR -> """
              Rien n'a été trouvé
              """.trimIndent()
            NL -> """
              Niets gevonden
              """.trimIndent()
            DE -> """
              Nichts gefunden
              """.trimIndent()
            JA -> """
              何も見つかりませんでした
              """.trimIndent()
            else -> """
              Nothing found
              """.trimIndent()
          }

        /**
         * Button label shown with the empty-feed text.
         */
        val refresh: String
          get() = when (getCurrentLanguage()) {
            PTBR -> """
              Atualizar
              """.trimIndent()
            ES -> """
              Actualizar
              """.trimIndent()
            IT -> """
              Aggiorna
              """.trimIndent()
            FR -> """
              Actualiser
              """.trimIndent()
            NL -> """
              Vernieuwen
              """.trimIndent()
            DE -> """
              Aktualisieren
              """.trimIndent()
            JA -> """
              更新
              """.trimIndent()
            else -> """
              Refresh
              """.trimIndent()
          }
      }

      /**
       * Namespace for text tied to the web view, holding only the Error group below.
       */
      internal object Webview {

        /**
         * Error text for a single activity in the web view, as opposed to FeedError, which covers
         * the whole feed.
         */
        internal object Error {

          /**
           * The English fallback here is "Try again", while FeedError.retry falls back to "Retry".
           * Callers pick the group that matches the screen they draw.
           */
          val retry: String
            get() = when (getCurrentLanguage()) {
              PTBR -> """
                Tentar novamente
                """.trimIndent()
              DE -> """
                Erneut versuchen
                """.trimIndent()
              ES -> """
                Intentar de nuevo
                """.trimIndent()
              IT -> """
                Riprova
                """.trimIndent()
              FR -> """
                Réessayer
                """.trimIndent()
              NL -> """
                Opnieuw proberen
                """.trimIndent()
              JA -> """
                もう一度お試しください
                """.trimIndent()
              else -> """
                Try again
                """.trimIndent()
            }

          /**
           * Singular counterpart of FeedError.body: it names one activity rather than the feed.
           */
          val body: String
            get() = when (getCurrentLanguage()) {
              PTBR -> """
                Ocorreu um erro ao carregar a atividade.
                """.trimIndent()
              DE -> """
                Beim Laden der Aktivität ist ein Fehler aufgetreten.
                """.trimIndent()
              ES -> """
                Se produjo un error al cargar la actividad.
                """.trimIndent()
              IT -> """
                Si è verificato un errore durante il caricamento dell'attività.
                """.trimIndent()
              FR -> """
                Une erreur est survenue lors du chargement de l'activité.
                """.trimIndent()
              NL -> """
                Er is een fout opgetreden bij het laden van de activiteit.
                """.trimIndent()
              JA -> """
                アクティビティーの読み込みでエラーが発生しました。
                """.trimIndent()
              else -> """
                There was an error loading the activity.
                """.trimIndent()
            }
        }
      }

      /**
       * One label per filter choice. The property names match the activity kinds that have their
       * own objects below (FormSubmitted, EmailOpen and so on), but no code in this file links a
       * filter to those objects.
       */
      internal object Filters {

        /**
         * ES and PTBR share one branch because the text is the same in both; split the branch
         * before changing either.
         */
        val hubspotRevisit: String
          get() = when (getCurrentLanguage()) {
            DE -> """
              Lead-Besuche
              """.trimIndent()
            FR -> """
              Visites de leads
              """.trimIndent()
            IT -> """
              Visite dei lead
              """.trimIndent()
            JA -> """
              リード訪問回数
              """.trimIndent()
            NL -> """
              Lead-bezoeken
              """.trimIndent()
            ES, PTBR -> """
              Visitas de leads
              """.trimIndent()
            else -> """
              Lead Visits
              """.trimIndent()
          }

        /**
         * Label for the choice that applies no filter; every listed language has its own branch.
         */
        val all: String
          get() = when (getCurrentLanguage()) {
            IT -> """
              Tutte le attività
              """.trimIndent()
            FR -> """
              Toutes les activités
              """.trimIndent()
            JA -> """
              すべてのアクティビティー
              """.trimIndent()
            ES -> """
              Todas las actividades
              """.trimIndent()
            DE -> """
              Alle Aktivitäten
              """.trimIndent()
            NL -> """
              Alle activiteiten
              """.trimIndent()
            PTBR -> """
              Todas as atividades
              """.trimIndent()
            else -> """
              All Activities
              """.trimIndent()
          }

        /**
         * The IT text is the bare word "Form". The same string is what IT gets from
         * FormSubmitted.tag through its else branch.
         */
        val formSubmitted: String
          get() = when (getCurrentLanguage()) {
            DE -> """
              Formulare
              """.trimIndent()
            FR -> """
              Formulaires
              """.trimIndent()
            ES -> """
              Formularios
              """.trimIndent()
            IT -> """
              Form
              """.trimIndent()
            JA -> """
              フォーム
              """.trimIndent()
            PTBR -> """
              Formulários
              """.trimIndent()
            NL -> """
              Formulieren
              """.trimIndent()
            else -> """
              Forms
              """.trimIndent()
          }

        /**
         * Plural label for document view events; the singular tag is PresentationRevisit.tag.
         */
        val presentationRevisit: String
          get() = when (getCurrentLanguage()) {
            DE -> """
              Dokumentaufrufe
              """.trimIndent()
            FR -> """
              Consultations du document
              """.trimIndent()
            IT -> """
              Visualizzazioni del documento
              """.trimIndent()
            JA -> """
              ドキュメントビュー数
              """.trimIndent()
            NL -> """
              Documentweergaven
              """.trimIndent()
            ES -> """
              Visualizaciones de documentos
              """.trimIndent()
            PTBR -> """
              Visualizações de documentos
              """.trimIndent()
            else -> """
              Document Views
              """.trimIndent()
          }

        /**
         * Filter label for link clicks inside emails.
         */
        val emailClick: String
          get() = when (getCurrentLanguage()) {
            PTBR -> """
              Cliques de e-mail
              """.trimIndent()
            DE -> """
              Angeklickte E-Mails
              """.trimIndent()
            FR -> """
              Clics sur l'e-mail
              """.trimIndent()
            IT -> """
              Clic sull'e-mail
              """.trimIndent()
            ES -> """
              Clics en correos
              """.trimIndent()
            NL -> """
              Geklikte e-mails
              """.trimIndent()
            JA -> """
              Eメールのクリック数
              """.trimIndent()
            else -> """
              Email Clicks
              """.trimIndent()
          }

        /**
         * Filter label for email opens.
         */
        val emailOpen: String
          get() = when (getCurrentLanguage()) {
            PTBR -> """
              Aberturas de e-mail
              """.trimIndent()
            DE -> """
              Geöffnete E-Mails
              """.trimIndent()
            FR -> """
              Ouvertures de l'e-mail
              """.trimIndent()
            IT -> """
              Aperture e-mail
              """.trimIndent()
            ES -> """
              Aperturas de correo
              """.trimIndent()
            NL -> """
              Geopende e-mails
              """.trimIndent()
            JA -> """
              Eメールの開封数
              """.trimIndent()
            else -> """
              Email Opens
              """.trimIndent()
          }

        /**
         * Label for visits by prospects of a company, separate from hubspotRevisit, which counts
         * lead visits.
         */
        val companyProspectsRevisit: String
          get() = when (getCurrentLanguage()) {
            PTBR -> """
              Visitas de prospects
              """.trimIndent()
            DE -> """
              Besuche potenzieller Kunden
              """.trimIndent()
            FR -> """
              Visites de prospects
              """.trimIndent()
            IT -> """
              Visite dei prospect
              """.trimIndent()
            ES -> """
              Visitas de prospectos
              """.trimIndent()
            NL -> """
              Bezoeken potentiële klanten
              """.trimIndent()
            JA -> """
              プロスペクト訪問回数
              """.trimIndent()
            else -> """
              Prospect Visits
              """.trimIndent()
          }

        /**
         * DE has no branch here, so a German reader gets the else text "Meetings". Adding a DE
         * branch is the only way to change that without affecting English.
         */
        val meetingBooked: String
          get() = when (getCurrentLanguage()) {
            PTBR -> """
              Reuniões
              """.trimIndent()
            FR -> """
              Réunions
              """.trimIndent()
            IT -> """
              Riunioni
              """.trimIndent()
            ES -> """
              Reuniones
              """.trimIndent()
            NL -> """
              Vergaderingen
              """.trimIndent()
            JA -> """
              ミーティング
              """.trimIndent()
            else -> """
              Meetings
              """.trimIndent()
          }

        /**
         * Filter label for emails sent with tracking.
         */
        val emailTrackerCreate: String
          get() = when (getCurrentLanguage()) {
            PTBR -> """
              E-mails enviados
              """.trimIndent()
            DE -> """
              Gesendete E-Mails
              """.trimIndent()
            FR -> """
              E-mails envoyés
              """.trimIndent()
            IT -> """
              E-mail inviate
              """.trimIndent()
            ES -> """
              Correos enviados
              """.trimIndent()
            NL -> """
              Verzonden e-mails
              """.trimIndent()
            JA -> """
              送信済みEメール
              """.trimIndent()
            else -> """
              Sent Emails
              """.trimIndent()
          }
      }

      /**
       * Text for the card shown when an activity cannot be tied to one person; message explains
       * the likely cause and moreInfo labels the link to further help.
       */
      internal object SomeoneCard {
        /**
         * Heading of the card; every listed language has its own branch.
         */
        val title: String
          get() = when (getCurrentLanguage()) {
            ES -> """
              No pudimos identificar a esta persona
              """.trimIndent()
            PTBR -> """
              Não conseguimos identificar essa pessoa
              """.trimIndent()
            DE -> """
              Wir konnten diese Person nicht identifizieren.
              """.trimIndent()
            IT -> """
              Non è stato possibile identificare questa persona
              """.trimIndent()
            JA -> """
              この人物を特定できませんでした
              """.trimIndent()
            NL -> """
              We konden deze persoon niet identificeren
              """.trimIndent()
            FR -> """
              Nous n'avons pas pu identifier cette personne
              """.trimIndent()
            else -> """
              We couldn't identify this person
              """.trimIndent()
          }

        /**
         * Long sentences stay on one source line because a line break inside the literal would
         * survive trimIndent() as a real newline in the returned text.
         */
        val message: String
          get() = when (getCurrentLanguage()) {
            ES -> """
              Esto es probable porque un correo electrónico fue enviado a varios destinatarios.
              """.trimIndent()
            PTBR -> """
              Provavelmente porque um e-mail foi enviado para vários destinatários.
              """.trimIndent()
            DE -> """
              Dies liegt wahrscheinlich daran, dass eine E-Mail an mehrere Empfänger gesendet wurde.
              """.trimIndent()
            IT -> """
              Ciò è probabile perché un'e-mail è stata inviata a più destinatari.
              """.trimIndent()
            JA -> """
              原因として、Eメールが複数の受信者に送信されたことが考えられます。
              """.trimIndent()
            NL -> """
              Dit komt waarschijnlijk omdat een e-mail naar meerdere ontvangers is verzonden.
              """.trimIndent()
            FR -> """
              Cela est probablement dû au fait qu'un e-mail a été envoyé à plusieurs destinataires.
              """.trimIndent()
            else -> """
              This is likely because an email was sent to multiple recipients.
              """.trimIndent()
          }

        /**
         * With a single content line, trimIndent() removes all of that line's leading whitespace
         * however deep it is indented, so the extra space before the ES text does not reach the
         * result.
         */
        val moreInfo: String
          get() = when (getCurrentLanguage()) {
            ES -> """
               Más información 
              """.trimIndent()
            PTBR -> """
              Mais informações
              """.trimIndent()
            DE -> """
              Weitere Informationen
              """.trimIndent()
            IT -> """
              Maggiori informazioni
              """.trimIndent()
            JA -> """
              詳細はこちら
              """.trimIndent()
            NL -> """
              Meer informatie
              """.trimIndent()
            FR -> """
              Plus d'informations
              """.trimIndent()
            else -> """
              More Info
              """.trimIndent()
          }
        /**
         * ES is the only language with its own branch, so every other language, JA and FR
         * included, gets "OK".
         */
        val ok: String
          get() = when (getCurrentLanguage()) {
            ES -> """
              Aceptar
              """.trimIndent()
            else -> """
              OK
              """.trimIndent()
          }
      }

      /**
       * Text for an activity recording that a lead was assigned to the current user.
       */
      internal object LeadAssigned {
        /**
         * Takes no argument, unlike the other description functions, so the sentence has no link
         * or name slot. The subject of the sentence is left to whatever is shown beside it.
         */
        val description: String
          get() = when (getCurrentLanguage()) {
            DE -> """
              Wurde Ihnen zugewiesenen
              """.trimIndent()
            FR -> """
              Vous a été attribué
              """.trimIndent()
            JA -> """
              あなたに割り当てられた
              """.trimIndent()
            NL -> """
              Was aan u toegewezen
              """.trimIndent()
            ES -> """
              Se te asignó
              """.trimIndent()
            PTBR -> """
              Foi atribuído a você
              """.trimIndent()
            IT -> """
              È stato assegnato a te
              """.trimIndent()
            else -> """
              Was assigned to you
              """.trimIndent()
          }

        /**
         * JA is the only language with its own branch, so all the others, DE and FR included, get
         * "Lead".
         */
        val tag: String
          get() = when (getCurrentLanguage()) {
            JA -> """
              リード
              """.trimIndent()
            else -> """
              Lead
              """.trimIndent()
          }
      }

      /**
       * Text for a form submission activity: a sentence that names the form, a short tag, and a
       * sentence for when no name is used.
       */
      internal object FormSubmitted {
        /**
         * formName is placed between <a> and </a> exactly as given; no escaping or trimming of the
         * name happens here. For example description("Contact us") in English returns "Submitted
         * form <a>Contact us</a>", and an empty name gives "Submitted form <a></a>".
         */
        fun description(formName: String): String = when (getCurrentLanguage()) {
          // Interpolation happens before trimIndent(), so a formName containing a newline adds a
          // line with no indent. The minimum indent then drops to zero, and the first line keeps
          // all of its leading spaces.
          DE -> """
            Hat Formular <a>$formName</a> eingesendet
            """.trimIndent()
          FR -> """
            A soumis le formulaire <a>$formName</a>
            """.trimIndent()
          // In JA the markup is placed mid-sentence, because each language wraps the name in its
          // own word order.
          JA -> """
            フォーム<a>$formName</a>を送信しました
            """.trimIndent()
          NL -> """
            Heeft het formulier <a>$formName</a> verzonden
            """.trimIndent()
          ES -> """
            Envió el formulario <a>$formName</a>
            """.trimIndent()
          PTBR -> """
            Enviou o formulário <a>$formName</a>
            """.trimIndent()
          IT -> """
            Form inviato <a>$formName</a>
            """.trimIndent()
          else -> """
            Submitted form <a>$formName</a>
            """.trimIndent()
        }

        /**
         * IT has no branch, so Italian readers get the else text "Form".
         */
        val tag: String
          get() = when (getCurrentLanguage()) {
            DE -> """
              Formular
              """.trimIndent()
            FR -> """
              Formulaire
              """.trimIndent()
            JA -> """
              フォーム
              """.trimIndent()
            NL -> """
              Formulier
              """.trimIndent()
            ES -> """
              Formulario
              """.trimIndent()
            PTBR -> """
              Formulário
              """.trimIndent()
            else -> """
              Form
              """.trimIndent()
          }
        /**
         * Same sentence as description without the form name or the <a> markup.
         */
        val emptyDescription: String
          get() = when (getCurrentLanguage()) {
            DE -> """
              Hat ein Formular eingesendet
              """.trimIndent()
            FR -> """
              A soumis un formulaire
              """.trimIndent()
            JA -> """
              フォームを送信した
              """.trimIndent()
            NL -> """
              Heeft een formulier verzonden
              """.trimIndent()
            ES -> """
              Envió un formulario
              """.trimIndent()
            PTBR -> """
              Enviou um formulário
              """.trimIndent()
            IT -> """
              Inviato un form
              """.trimIndent()
            else -> """
              Submitted a form
              """.trimIndent()
          }
      }

      /**
       * Text for a booked-meeting activity; the per-count phrases live in
       * BundleThreading.ThreadCounts.MeetingBooked.
       */
      internal object MeetingBooked {
        /**
         * DE has no branch here, so German readers get "Meeting" from else.
         */
        val tag: String
          get() = when (getCurrentLanguage()) {
            IT -> """
              Riunione
              """.trimIndent()
            ES -> """
              Reunión
              """.trimIndent()
            FR -> """
              Réunion
              """.trimIndent()
            JA -> """
              ミーティング
              """.trimIndent()
            NL -> """
              Vergadering
              """.trimIndent()
            PTBR -> """
              Reunião
              """.trimIndent()
            else -> """
              Meeting
              """.trimIndent()
          }

        /**
         * subject is placed between <a> and </a> unchanged. For example, "Demo" in NL gives "Heeft
         * meeting <a>Demo</a> geboekt", with the link in the middle because of Dutch word order.
         */
        fun description(subject: String): String = when (getCurrentLanguage()) {
          IT -> """
            Riunione prenotata <a>$subject</a>
            """.trimIndent()
          ES -> """
            Programaron la reunión <a>$subject</a>
            """.trimIndent()
          JA -> """
            ミーティング<a>$subject</a>を予約しました
            """.trimIndent()
          NL -> """
            Heeft meeting <a>$subject</a> geboekt
            """.trimIndent()
          PTBR -> """
            Marcou uma reunião <a>$subject</a>
            """.trimIndent()
          FR -> """
            A pris le rendez-vous <a>$subject</a>
            """.trimIndent()
          DE -> """
            Hat Meeting <a>$subject</a> gebucht
            """.trimIndent()
          else -> """
            Booked meeting <a>$subject</a>
            """.trimIndent()
        }

        /**
         * Same sentence as description without the subject or any markup.
         */
        val emptyDescription: String
          get() = when (getCurrentLanguage()) {
            IT -> """
              Prenotato una riunione
              """.trimIndent()
            ES -> """
              Programaron una reunión
              """.trimIndent()
            JA -> """
              ミーティングを予約した
              """.trimIndent()
            NL -> """
              Heeft een meeting geboekt
              """.trimIndent()
            PTBR -> """
              Agendou uma reunião
              """.trimIndent()
            FR -> """
              A pris un rendez-vous
              """.trimIndent()
            DE -> """
              Hat ein Meeting gebucht
              """.trimIndent()
            else -> """
              Booked a meeting
              """.trimIndent()
          }
      }

      /**
       * Text for an email-open activity.
       */
      internal object EmailOpen {
        /**
         * NL has no branch, so Dutch readers get "Open" from else.
         */
        val tag: String
          get() = when (getCurrentLanguage()) {
            FR -> """
              Ouvert
              """.trimIndent()
            IT -> """
              Aperta
              """.trimIndent()
            JA -> """
              開封
              """.trimIndent()
            DE -> """
              Geöffnet
              """.trimIndent()
            ES -> """
              Abierto
              """.trimIndent()
            PTBR -> """
              Abrir
              """.trimIndent()
            else -> """
              Open
              """.trimIndent()
          }

        /**
         * Unlike most description functions, the subject is inserted as plain text with no <a>
         * markup. In FR there is a space before the colon, and in JA a full-width colon, so "Q3"
         * in FR yields "E-mail ouvert : Q3".
         */
        fun description(emailSubject: String): String = when (getCurrentLanguage()) {
          FR -> """
            E-mail ouvert : $emailSubject
            """.trimIndent()
          IT -> """
            E-mail aperta: $emailSubject
            """.trimIndent()
          JA -> """
            開封されたEメール：$emailSubject
            """.trimIndent()
          DE -> """
            Geöffnete E-Mail: $emailSubject
            """.trimIndent()
          ES -> """
            Abrieron el correo: $emailSubject
            """.trimIndent()
          PTBR -> """
            Abriu o e-mail: $emailSubject
            """.trimIndent()
          // NL places the subject inside the sentence rather than after a colon, so a long subject
          // splits the sentence.
          NL -> """
            Heeft e-mail $emailSubject geopend
            """.trimIndent()
          else -> """
            Opened email: $emailSubject
            """.trimIndent()
        }

        /**
         * Same meaning as description without the subject; the JA text keeps its trailing
         * full-width colon as written.
         */
        val emptyDescription: String
          get() = when (getCurrentLanguage()) {
            FR -> """
              A ouvert un e-mail
              """.trimIndent()
            IT -> """
              Aperto un'e-mail
              """.trimIndent()
            JA -> """
              Eメールを開封：
              """.trimIndent()
            DE -> """
              Hat eine E-Mail geöffnet
              """.trimIndent()
            ES -> """
              Abrieron un correo
              """.trimIndent()
            PTBR -> """
              Abriu um email
              """.trimIndent()
            NL -> """
              Een e-mail hebben geopend
              """.trimIndent()
            else -> """
              Opened an email
              """.trimIndent()
          }
      }

      /**
       * Text for a link click inside an email.
       */
      internal object EmailClick {
        /**
         * Sentence used without the link text or the email subject.
         */
        val emptyDescription: String
          get() = when (getCurrentLanguage()) {
            ES -> """
              Hicieron clic en un enlace en un correo
              """.trimIndent()
            FR -> """
              A cliqué sur un lien dans un e-mail
              """.trimIndent()
            NL -> """
              Heeft op een koppeling in een e-mail geklikt
              """.trimIndent()
            JA -> """
              Eメールのリンクをクリックした
              """.trimIndent()
            IT -> """
              Con clic su un link in un'e-mail
              """.trimIndent()
            PTBR -> """
              Clicou em um link em um e-mail
              """.trimIndent()
            DE -> """
              Hat auf einen Link in einer E-Mail geklickt
              """.trimIndent()
            else -> """
              Clicked on a link in an email
              """.trimIndent()
          }
        /**
         * FR and IT share one branch because both use "Clic"; NL has no branch and gets "Click".
         */
        val tag: String
          get() = when (getCurrentLanguage()) {
            FR, IT -> """
              Clic
              """.trimIndent()
            JA -> """
              クリック
              """.trimIndent()
            ES -> """
              Clics
              """.trimIndent()
            PTBR -> """
              Clique
              """.trimIndent()
            DE -> """
              Klick
              """.trimIndent()
            else -> """
              Click
              """.trimIndent()
          }
        /**
         * Two slots: linkText goes inside <a>...</a> and emailSubject stays plain. For example,
         * ("News", "Pricing") in English gives "Clicked link <a>Pricing</a> in email: News".
         */
        fun description(emailSubject: String, linkText: String): String = when (getCurrentLanguage()) {
          ES -> """
            Hicieron clic en el enlace <a>$linkText</a> en el correo: $emailSubject
            """.trimIndent()
          FR -> """
            Lien cliqué <a>$linkText</a> dans l'email : $emailSubject
            """.trimIndent()
          NL -> """
            Heeft geklikt op link <a>$linkText</a> in e-mail: $emailSubject 
            """.trimIndent()
          // Braces are needed here because Kotlin identifiers may contain Unicode letters, so
          // $emailSubjectのリンク would be read as one undefined name.
          JA -> """
            Eメール：${emailSubject}のリンク<a>$linkText</a>をクリックしました
            """.trimIndent()
          IT -> """
            Link con clic <a>$linkText</a> nell'e-mail: $emailSubject
            """.trimIndent()
          PTBR -> """
            Clicou no link <a>$linkText</a> no e-mail: $emailSubject
            """.trimIndent()
          // DE puts the subject mid-sentence with no colon, so both slots appear before the verb.
          DE -> """
            Hat Link <a>$linkText</a> in E-Mail $emailSubject angeklickt
            """.trimIndent()
          else -> """
            Clicked link <a>$linkText</a> in email: $emailSubject
            """.trimIndent()
        }
      }

      /**
       * Text for an email sent with tracking; the sentences are passive, describing the contact as
       * receiving the email.
       */
      internal object EmailTrackerCreate {
        /**
         * emailSubject is inserted as plain text with no link markup.
         */
        fun description(emailSubject: String): String = when (getCurrentLanguage()) {
          PTBR -> """
            Recebeu o e-mail: $emailSubject
            """.trimIndent()
          ES -> """
            Se envió el correo: $emailSubject
            """.trimIndent()
          FR -> """
            A reçu l'e-mail : $emailSubject
            """.trimIndent()
          IT -> """
            E-mail inviata: $emailSubject
            """.trimIndent()
          NL -> """
            Is e-mail toegezonden: $emailSubject
            """.trimIndent()
          // The German typographic quotes are not letters, so $emailSubject needs no braces before
          // the closing quote.
          DE -> """
            Wurde E-Mail „$emailSubject“ gesendet
            """.trimIndent()
          // Braces keep the identifier from running into the Japanese letters that follow.
          JA -> """
            Eメール：${emailSubject}が送信されました
            """.trimIndent()
          else -> """
            Was sent email: $emailSubject
            """.trimIndent()
        }

        /**
         * PTBR uses a plural form here while the other languages use a singular adjective; each
         * literal is returned as written.
         */
        val tag: String
          get() = when (getCurrentLanguage()) {
            PTBR -> """
              Enviados
              """.trimIndent()
            ES -> """
              Enviado
              """.trimIndent()
            FR -> """
              Envoyé
              """.trimIndent()
            IT -> """
              Inviata
              """.trimIndent()
            NL -> """
              Verzonden
              """.trimIndent()
            DE -> """
              Gesendet
              """.trimIndent()
            JA -> """
              送信済み
              """.trimIndent()
            else -> """
              Sent
              """.trimIndent()
          }
        /**
         * Sentence used when no subject is inserted; only the DE text ends with a full stop.
         */
        val emptyDescription: String
          get() = when (getCurrentLanguage()) {
            PTBR -> """
              Um e-mail foi enviado
              """.trimIndent()
            ES -> """
              Se envió un correo
              """.trimIndent()
            FR -> """
              Un e-mail a été envoyé
              """.trimIndent()
            IT -> """
              È stata inviata un'e-mail
              """.trimIndent()
            NL -> """
              Er is een e-mail verzonden
              """.trimIndent()
            DE -> """
              Eine E-Mail wurde gesendet.
              """.trimIndent()
            JA -> """
              Eメールが送信されました
              """.trimIndent()
            else -> """
              An email was sent
              """.trimIndent()
          }
      }

      /**
       * Text for a document-view activity.
       */
      internal object PresentationRevisit {
        /**
         * documentName goes between <a> and </a> unchanged. For example, "Deck" in ES returns
         * "Vieron el documento <a>Deck</a>".
         */
        fun description(documentName: String): String = when (getCurrentLanguage()) {
          DE -> """
            Hat Dokument <a>$documentName</a> aufgerufen
            """.trimIndent()
          JA -> """
            ドキュメント<a>$documentName</a>を表示しました
            """.trimIndent()
          NL -> """
            Heeft document <a>$documentName</a> bekeken
            """.trimIndent()
          ES -> """
            Vieron el documento <a>$documentName</a>
            """.trimIndent()
          PTBR -> """
            Visualizou o documento <a>$documentName</a>
            """.trimIndent()
          FR -> """
            A consulté le document <a>$documentName</a>
            """.trimIndent()
          IT -> """
            Documento visualizzato <a>$documentName</a>
            """.trimIndent()
          else -> """
            Viewed document <a>$documentName</a>
            """.trimIndent()
        }

        /**
         * Same sentence as description without the name or markup.
         */
        val emptyDescription: String
          get() = when (getCurrentLanguage()) {
            DE -> """
              Hat ein Dokument aufgerufen
              """.trimIndent()
            JA -> """
              ドキュメントを閲覧した
              """.trimIndent()
            NL -> """
              Heeft een document bekeken
              """.trimIndent()
            ES -> """
              Vieron un documento
              """.trimIndent()
            PTBR -> """
              Exibiu um documento
              """.trimIndent()
            FR -> """
              A consulté un document
              """.trimIndent()
            IT -> """
              Visualizzato un documento
              """.trimIndent()
            else -> """
              Viewed a document
              """.trimIndent()
          }

        /**
         * Short tag for a document view; every listed language has its own branch.
         */
        val tag: String
          get() = when (getCurrentLanguage()) {
            DE -> """
              Aufgerufen
              """.trimIndent()
            JA -> """
              表示
              """.trimIndent()
            NL -> """
              Weergave
              """.trimIndent()
            ES -> """
              Ver
              """.trimIndent()
            PTBR -> """
              Exibir
              """.trimIndent()
            FR -> """
              Aperçu
              """.trimIndent()
            IT -> """
              Visualizza
              """.trimIndent()
            else -> """
              View
              """.trimIndent()
          }
      }

      /**
       * Text for a page visit activity.
       */
      internal object Visit {
        /**
         * Sentence used when no page is inserted.
         */
        val emptyDescription: String
          get() = when (getCurrentLanguage()) {
            IT -> """
              Visitato una pagina
              """.trimIndent()
            PTBR -> """
              Visitou uma página
              """.trimIndent()
            JA -> """
              ページを訪問した
              """.trimIndent()
            ES -> """
              Visitaron una página
              """.trimIndent()
            FR -> """
              A visité une page
              """.trimIndent()
            NL -> """
              Heeft een pagina bezocht
              """.trimIndent()
            DE -> """
              Hat eine Seite besucht
              """.trimIndent()
            else -> """
              Visited a page
              """.trimIndent()
          }

        /**
         * IT, PTBR and ES share one branch because all three use "Visita"; split the branch before
         * giving one of them different wording.
         */
        val tag: String
          get() = when (getCurrentLanguage()) {
            IT, PTBR, ES -> """
              Visita
              """.trimIndent()
            JA -> """
              訪問
              """.trimIndent()
            FR -> """
              Visite
              """.trimIndent()
            NL -> """
              Paginabezoek
              """.trimIndent()
            DE -> """
              Besucht
              """.trimIndent()
            else -> """
              Visit
              """.trimIndent()
          }

        /**
         * page goes inside <a>...</a> unchanged. In JA the link is also wrapped in corner
         * brackets, so "Home" yields ページ「<a>Home</a>」を訪問しました.
         */
        fun description(page: String): String = when (getCurrentLanguage()) {
          IT -> """
            Pagina visitata <a>$page</a>
            """.trimIndent()
          PTBR -> """
            Visitou a página <a>$page</a>
            """.trimIndent()
          JA -> """
            ページ「<a>$page</a>」を訪問しました
            """.trimIndent()
          ES -> """
            Visitaron la página <a>$page</a>
            """.trimIndent()
          FR -> """
            A visité la page <a>$page</a>
            """.trimIndent()
          NL -> """
            Heeft pagina <a>$page</a> bezocht
            """.trimIndent()
          DE -> """
            Hat Seite <a>$page</a> besucht
            """.trimIndent()
          else -> """
            Visited page <a>$page</a>
            """.trimIndent()
        }
      }

      /**
       * Text describing a contact by role and employer.
       */
      internal object ContactOrigin {
        /**
         * The parameters come company first, but most templates put jobTitle first, so "Engineer"
         * at "Acme" gives "Engineer at Acme". With both empty the result is "at " with a trailing
         * space, because trimIndent() strips the leading space left by the empty title along with
         * the indent.
         */
        fun jobAtCompany(company: String, jobTitle: String): String = when (getCurrentLanguage()) {
          IT -> """
            $jobTitle presso $company
            """.trimIndent()
          FR -> """
            $jobTitle chez $company
            """.trimIndent()
          PTBR -> """
            $jobTitle no(a) $company
            """.trimIndent()
          DE -> """
            $jobTitle bei $company
            """.trimIndent()
          NL -> """
            $jobTitle bij $company
            """.trimIndent()
          ES -> """
            $jobTitle en $company
            """.trimIndent()
          // JA reverses the order and needs braces around company so the following の is not read
          // as part of the name.
          JA -> """
            ${company}の$jobTitle
            """.trimIndent()
          else -> """
            $jobTitle at $company
            """.trimIndent()
        }
      }

      /**
       * Section headings for grouping feed items by time.
       */
      object Headers {
        /**
         * PTBR and ES share one branch because both use "Esta semana".
         */
        val thisWeek: String
          get() = when (getCurrentLanguage()) {
            IT -> """
              Questa settimana
              """.trimIndent()
            JA -> """
              今週
              """.trimIndent()
            FR -> """
              Cette semaine
              """.trimIndent()
            NL -> """
              Deze week
              """.trimIndent()
            DE -> """
              Diese Woche
              """.trimIndent()
            PTBR, ES -> """
              Esta semana
              """.trimIndent()
            else -> """
              This week
              """.trimIndent()
          }

        /**
         * PTBR and ES have separate branches here because "mês" and "mes" differ.
         */
        val thisMonth: String
          get() = when (getCurrentLanguage()) {
            IT -> """
              Questo mese
              """.trimIndent()
            FR -> """
              Ce mois-ci
              """.trimIndent()
            JA -> """
              今月
              """.trimIndent()
            PTBR -> """
              Este mês
              """.trimIndent()
            ES -> """
              Este mes
              """.trimIndent()
            NL -> """
              Deze maand
              """.trimIndent()
            DE -> """
              Diesen Monat
              """.trimIndent()
            else -> """
              This month
              """.trimIndent()
          }

        /**
         * Heading for items from the previous day.
         */
        val yesterday: String
          get() = when (getCurrentLanguage()) {
            IT -> """
              Ieri
              """.trimIndent()
            FR -> """
              Hier
              """.trimIndent()
            JA -> """
              昨日
              """.trimIndent()
            PTBR -> """
              Ontem
              """.trimIndent()
            ES -> """
              Ayer
              """.trimIndent()
            NL -> """
              Gisteren
              """.trimIndent()
            DE -> """
              Gestern
              """.trimIndent()
            else -> """
              Yesterday
              """.trimIndent()
          }

        /**
         * Heading for items from the current day.
         */
        val today: String
          get() = when (getCurrentLanguage()) {
            IT -> """
              Oggi
              """.trimIndent()
            FR -> """
              Aujourd'hui
              """.trimIndent()
            JA -> """
              今日
              """.trimIndent()
            PTBR -> """
              Hoje
              """.trimIndent()
            ES -> """
              Hoy
              """.trimIndent()
            NL -> """
              Vandaag
              """.trimIndent()
            DE -> """
              Heute
              """.trimIndent()
            else -> """
              Today
              """.trimIndent()
          }

        /**
         * Heading for items older than the other groups.
         */
        val older: String
          get() = when (getCurrentLanguage()) {
            IT -> """
              Meno recente
              """.trimIndent()
            FR -> """
              Plus ancien
              """.trimIndent()
            JA -> """
              さらに前
              """.trimIndent()
            PTBR -> """
              Mais antigo
              """.trimIndent()
            ES -> """
              Más antiguo
              """.trimIndent()
            NL -> """
              Ouder
              """.trimIndent()
            DE -> """
              Älter
              """.trimIndent()
            else -> """
              Older
              """.trimIndent()
          }
      }

      /**
       * Text used when several activities are bundled into one thread entry.
       */
      internal object BundleThreading {
        /**
         * Standalone label; the same phrase also appears at the end of ActivityCounts.manyThreads
         * in lower case.
         */
        val otherActivity: String
          get() = when (getCurrentLanguage()) {
            JA -> """
              その他のアクティビティー
              """.trimIndent()
            FR -> """
              Autre activité
              """.trimIndent()
            ES -> """
              Otra actividad
              """.trimIndent()
            NL -> """
              Andere activiteit
              """.trimIndent()
            PTBR -> """
              Outra atividade
              """.trimIndent()
            DE -> """
              Sonstige Aktivitäten
              """.trimIndent()
            IT -> """
              Altra attività
              """.trimIndent()
            else -> """
              Other activity
              """.trimIndent()
          }

        /**
         * Builds a line from a count summary that the caller has already formatted as a String; no
         * counting happens here.
         */
        internal object ActivityCounts {
          /**
           * Appends a fixed phrase after a plus sign. For example, "2 meetings" in English gives
           * "2 meetings + other activity".
           */
          fun manyThreads(activityCounts: String): String = when (getCurrentLanguage()) {
            IT -> """
              $activityCounts + altra attività
              """.trimIndent()
            JA -> """
              $activityCounts + その他のアクティビティー
              """.trimIndent()
            ES -> """
              $activityCounts + otra actividad
              """.trimIndent()
            PTBR -> """
              $activityCounts + outra atividade
              """.trimIndent()
            DE -> """
              $activityCounts + weitere Aktivitäten
              """.trimIndent()
            FR -> """
              $activityCounts + autre activité
              """.trimIndent()
            NL -> """
              $activityCounts + andere activiteit
              """.trimIndent()
            else -> """
              $activityCounts + other activity
              """.trimIndent()
          }

          /**
           * Every branch returns activityCounts with no added text, so the language does not
           * change the output. trimIndent() still runs after interpolation, so "  3 views" comes
           * back as "3 views" because the argument's leading spaces count as indent.
           */
          fun oneThread(activityCounts: String): String = when (getCurrentLanguage()) {
            IT -> """
              $activityCounts
              """.trimIndent()
            JA -> """
              $activityCounts
              """.trimIndent()
            ES -> """
              $activityCounts
              """.trimIndent()
            PTBR -> """
              $activityCounts
              """.trimIndent()
            DE -> """
              $activityCounts
              """.trimIndent()
            FR -> """
              $activityCounts
              """.trimIndent()
            NL -> """
              $activityCounts
              """.trimIndent()
            else -> """
              $activityCounts
              """.trimIndent()
          }
        }

        /**
         * Count phrases per activity kind, each with a fixed singular one and an other(count) for
         * any other count. This object applies no plural rule, so the caller decides which to use.
         */
        internal object ThreadCounts {
          /**
           * Distinct from ActivityFeed.MeetingBooked; inside ThreadCounts this name resolves to
           * this inner object.
           */
          internal object MeetingBooked {
            /**
             * JA and NL have no branch, so both get "1 meeting" from else.
             */
            val one: String
              get() = when (getCurrentLanguage()) {
                ES -> """
                  1 reunión
                  """.trimIndent()
                DE -> """
                  1 Meeting
                  """.trimIndent()
                FR -> """
                  1 réunion
                  """.trimIndent()
                IT -> """
                  1 riunione
                  """.trimIndent()
                PTBR -> """
                  1 reunião
                  """.trimIndent()
                else -> """
                  1 meeting
                  """.trimIndent()
              }

            /**
             * count is a String and is inserted as given, so any number formatting or separators
             * come from the caller. For example, "3" in ES gives "3 reuniones".
             */
            fun other(count: String): String = when (getCurrentLanguage()) {
              ES -> """
                $count reuniones
                """.trimIndent()
              DE -> """
                $count Meetings
                """.trimIndent()
              FR -> """
                $count réunions
                """.trimIndent()
              NL -> """
                $count meetings
                """.trimIndent()
              IT -> """
                $count riunioni
                """.trimIndent()
              PTBR -> """
                $count reuniões
                """.trimIndent()
              // Braces keep count apart from the Japanese counter word that follows it.
              JA -> """
                ${count}件のミーティング
                """.trimIndent()
              else -> """
                $count meetings
                """.trimIndent()
            }
          }

          /**
           * Declared without internal, but it is still only visible inside the module because of
           * its containers.
           */
          object PresentationRevisit {
            /**
             * JA has no branch, so it gets "1 view".
             */
            val one: String
              get() = when (getCurrentLanguage()) {
                NL -> """
                  1 weergave
                  """.trimIndent()
                FR -> """
                  1 vue
                  """.trimIndent()
                IT -> """
                  1 visualizzazione
                  """.trimIndent()
                PTBR -> """
                  1 visualização
                  """.trimIndent()
                DE -> """
                  1 Aufruf
                  """.trimIndent()
                ES -> """
                  1 visualización
                  """.trimIndent()
                else -> """
                  1 view
                  """.trimIndent()
              }

            /**
             * For example, "12" in DE gives "12 Aufrufe".
             */
            fun other(count: String): String = when (getCurrentLanguage()) {
              NL -> """
                $count weergaven
                """.trimIndent()
              FR -> """
                $count vues
                """.trimIndent()
              IT -> """
                $count visualizzazioni
                """.trimIndent()
              PTBR -> """
                $count visualizações
                """.trimIndent()
              DE -> """
                $count Aufrufe
                """.trimIndent()
              ES -> """
                $count visualizaciones
                """.trimIndent()
              JA -> """
                ${count}件の閲覧
                """.trimIndent()
              else -> """
                $count views
                """.trimIndent()
            }
          }

          /**
           * Count phrases for emails sent with tracking.
           */
          internal object EmailTrackerCreate {
            /**
             * JA has no branch and gets "1 sent".
             */
            val one: String
              get() = when (getCurrentLanguage()) {
                PTBR -> """
                  1 envio
                  """.trimIndent()
                IT -> """
                  1 inviato
                  """.trimIndent()
                ES -> """
                  1 envío
                  """.trimIndent()
                DE -> """
                  1 gesendete E-Mail
                  """.trimIndent()
                FR -> """
                  1 envoi
                  """.trimIndent()
                NL -> """
                  1  verzending
                  """.trimIndent()
                else -> """
                  1 sent
                  """.trimIndent()
              }

            /**
             * For example, "4" in PTBR gives "4 envios".
             */
            fun other(count: String): String = when (getCurrentLanguage()) {
              PTBR -> """
                $count envios
                """.trimIndent()
              IT -> """
                $count invii
                """.trimIndent()
              ES -> """
                $count envíos
                """.trimIndent()
              DE -> """
                $count gesendete E-Mails
                """.trimIndent()
              FR -> """
                $count envois
                """.trimIndent()
              NL -> """
                $count verzendingen
                """.trimIndent()
              JA -> """
                ${count}件の送信
                """.trimIndent()
              else -> """
                $count sends
                """.trimIndent()
            }
          }

          /**
           * Count phrases for lead visits, matching Filters.hubspotRevisit.
           */
          internal object HubspotRevisit {
            /**
             * ES, PTBR and IT share "1 visita"; JA has no branch and gets "1 visit".
             */
            val one: String
              get() = when (getCurrentLanguage()) {
                FR -> """
                  1 visite
                  """.trimIndent()
                DE -> """
                  1 Besuch
                  """.trimIndent()
                ES, PTBR, IT -> """
                  1 visita
                  """.trimIndent()
                NL -> """
                  1 bezoek
                  """.trimIndent()
                else -> """
                  1 visit
                  """.trimIndent()
              }

            /**
             * PTBR and ES have separate branches even though their text is the same, so either can
             * change without affecting the other.
             */
            fun other(count: String): String = when (getCurrentLanguage()) {
              FR -> """
                $count visites
                """.trimIndent()
              DE -> """
                $count Besuche
                """.trimIndent()
              PTBR -> """
                $count visitas
                """.trimIndent()
              ES -> """
                $count visitas
                """.trimIndent()
              NL -> """
                $count bezoeken
                """.trimIndent()
              IT -> """
                $count visite
                """.trimIndent()
              JA -> """
                ${count}件の訪問
                """.trimIndent()
              else -> """
                $count visits
                """.trimIndent()
            }
          }

          /**
           * Count phrases for email clicks.
           */
          internal object EmailClick {
            /**
             * FR has its own branch while ES and IT share one, though all three currently return
             * "1 clic"; JA gets "1 click" from else.
             */
            val one: String
              get() = when (getCurrentLanguage()) {
                PTBR -> """
                  1 clique
                  """.trimIndent()
                FR -> """
                  1 clic
                  """.trimIndent()
                ES, IT -> """
                  1 clic
                  """.trimIndent()
                NL -> """
                  1 klik
                  """.trimIndent()
                DE -> """
                  1 angeklickte E-Mail
                  """.trimIndent()
                else -> """
                  1 click
                  """.trimIndent()
              }

            /**
             * IT keeps "clic" unchanged for any count, so "5" gives "5 clic".
             */
            fun other(count: String): String = when (getCurrentLanguage()) {
              PTBR -> """
                $count cliques
                """.trimIndent()
              FR -> """
                $count clics
                """.trimIndent()
              ES -> """
                $count clics
                """.trimIndent()
              NL -> """
                $count klikken
                """.trimIndent()
              IT -> """
                $count clic
                """.trimIndent()
              DE -> """
                $count angeklickte E-Mails
                """.trimIndent()
              JA -> """
                ${count}件のクリック
                """.trimIndent()
              else -> """
                $count clicks
                """.trimIndent()
            }
          }

          /**
           * Count phrases for email opens.
           */
          internal object EmailOpen {
            /**
             * ES and IT share "1 apertura"; JA has no branch and gets "1 open".
             */
            val one: String
              get() = when (getCurrentLanguage()) {
                DE -> """
                  1 geöffnete E-Mail
                  """.trimIndent()
                ES, IT -> """
                  1 apertura
                  """.trimIndent()
                NL -> """
                  1 geopende e-mail
                  """.trimIndent()
                FR -> """
                  1 ouverture
                  """.trimIndent()
                PTBR -> """
                  1 abertura
                  """.trimIndent()
                else -> """
                  1 open
                  """.trimIndent()
              }

            /**
             * For example, "7" in JA gives "7件の開封", with braces keeping count apart from the
             * counter word.
             */
            fun other(count: String): String = when (getCurrentLanguage()) {
              JA -> """
                ${count}件の開封
                """.trimIndent()
              DE -> """
                $count geöffnete E-Mails
                """.trimIndent()
              ES -> """
                $count aperturas
                """.trimIndent()
              IT -> """
                $count aperture
                """.trimIndent()
              NL -> """
                $count geopende e-mails
                """.trimIndent()
              FR -> """
                $count ouvertures
                """.trimIndent()
              PTBR -> """
                $count aberturas
                """.trimIndent()
              else -> """
                $count opens
                """.trimIndent()
            }
          }

          /**
           * Count phrases for prospect visits.
           */
          internal object CompanyProspectsRevisit {
            /**
             * Only NL, ES, FR and DE have branches, so IT, PTBR and JA all get "1 prospect".
             */
            val one: String
              get() = when (getCurrentLanguage()) {
                NL -> """
                  1 potentiële klant
                  """.trimIndent()
                ES -> """
                  1 prospecto
                  """.trimIndent()
                FR -> """
                  1 prospect
                  """.trimIndent()
                DE -> """
                  1 potenzieller Kunde
                  """.trimIndent()
                else -> """
                  1 prospect
                  """.trimIndent()
              }
            /**
             * IT keeps "prospect" unchanged for any count, so "3" gives "3 prospect"; JA counts
             * people with 人 instead of 件.
             */
            fun other(count: String): String = when (getCurrentLanguage()) {
              NL -> """
                $count potentiële klanten
                """.trimIndent()
              ES -> """
                $count prospectos
                """.trimIndent()
              IT -> """
                $count prospect
                """.trimIndent()
              FR -> """
                $count prospects
                """.trimIndent()
              DE -> """
                $count potenzielle Kunden
                """.trimIndent()
              PTBR -> """
                $count prospects
                """.trimIndent()
              JA -> """
                ${count}人のプロスペクト
                """.trimIndent()
              else -> """
                $count prospects
                """.trimIndent()
            }
          }

          /**
           * Count phrases for leads assigned.
           */
          internal object LeadAssigned {
            /**
             * JA has no branch and gets "1 lead assigned".
             */
            val one: String
              get() = when (getCurrentLanguage()) {
                PTBR -> """
                  1 lead atribuído
                  """.trimIndent()
                FR -> """
                  1 lead attribué
                  """.trimIndent()
                DE -> """
                  1 Lead zugewiesen
                  """.trimIndent()
                ES -> """
                  1 lead asignado
                  """.trimIndent()
                NL -> """
                  1 lead toegewezen
                  """.trimIndent()
                IT -> """
                  1 lead assegnato
                  """.trimIndent()
                else -> """
                  1 lead assigned
                  """.trimIndent()
              }
            /**
             * For example, "2" in NL gives "2 leads toegewezen".
             */
            fun other(count: String): String = when (getCurrentLanguage()) {
              PTBR -> """
                $count leads atribuídos
                """.trimIndent()
              FR -> """
                $count leads attribués
                """.trimIndent()
              DE -> """
                $count Leads zugewiesen
                """.trimIndent()
              ES -> """
                $count leads asignados
                """.trimIndent()
              NL -> """
                $count leads toegewezen
                """.trimIndent()
              IT -> """
                $count lead assegnati
                """.trimIndent()
              JA -> """
                ${count}件のリードを割り当て済み
                """.trimIndent()
              else -> """
                $count leads assigned
                """.trimIndent()
            }
          }

          /**
           * Count phrases for form submissions.
           */
          internal object FormSubmitted {
            /**
             * IT and JA have no branch, so both get "1 form".
             */
            val one: String
              get() = when (getCurrentLanguage()) {
                DE -> """
                  1 Formular
                  """.trimIndent()
                PTBR -> """
                  1 formulário
                  """.trimIndent()
                FR -> """
                  1 formulaire
                  """.trimIndent()
                ES -> """
                  1 formulario
                  """.trimIndent()
                NL -> """
                  1 formulier
                  """.trimIndent()
                else -> """
                  1 form
                  """.trimIndent()
              }
            /**
             * IT keeps "form" unchanged for any count, so "6" gives "6 form".
             */
            fun other(count: String): String = when (getCurrentLanguage()) {
              DE -> """
                $count Formulare
                """.trimIndent()
              JA -> """
                ${count}件のフォーム
                """.trimIndent()
              PTBR -> """
                $count formulários
                """.trimIndent()
              FR -> """
                $count formulaires
                """.trimIndent()
              IT -> """
                $count form
                """.trimIndent()
              ES -> """
                $count formularios
                """.trimIndent()
              NL -> """
                $count formulieren
                """.trimIndent()
              else -> """
                $count forms
                """.trimIndent()
            }
          }
        }
      }
    }
  }
}
