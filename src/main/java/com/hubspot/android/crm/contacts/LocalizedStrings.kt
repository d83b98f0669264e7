/*
 * Supplies the on-screen wording for contact creation, contact list sorting, contact import and
 * contact detail lines, picking a variant from currentLanguage each time an entry is read or
 * called. Every entry is a when with branches for SupportedLanguage FR, IT, ES, DE, PTBR, JA and
 * NL, plus an else branch in English that covers every other value. Each literal is wrapped in a
 * leading newline and an indented closing line, then passed through trimIndent, so callers receive
 * only the sentence text. Nothing is cached. Getters have no backing field, and functions insert
 * their String arguments before trimming, so a change of language shows up on the next read with
 * no reset or extra call needed.
 */
package com.hubspot.android.crm.contacts

/**
 * Namespaces are nested singleton objects, so callers reach an entry by its full path, for example
 * LocalizedStrings.Crm.Contacts.Import.title. None of the objects hold mutable state. The only
 * input each entry reads is currentLanguage, plus the arguments of the function-style entries, so
 * calls can be made in any order.
 */
object LocalizedStrings {

  object Crm {

    /**
     * Entries declared directly here cover the single-contact create flow, its form labels and its
     * outcome messages. Sorts, Import and Properties group the remaining texts. Some names, such
     * as firstName and lastName, appear at more than one level as independent copies with their
     * own literals.
     */
    object Contacts {

      /**
       * A computed property: each access evaluates the when again. Tracing the else branch through
       * trimIndent: the raw text has three lines. The first is empty, the second is ten spaces
       * followed by the sentence, and the third is ten spaces only. The blank first and last lines
       * are removed and the ten-space common indent is stripped, leaving exactly the sentence,
       * with no newline or padding around it.
       */
      val legalBasis: String
        get() = when (currentLanguage) {
          // Branches compare currentLanguage with each constant, and the first equal one wins.
          // Because each constant appears only once in this when, the order of branches does not
          // change the result. English has no named branch, so it reaches the text through else,
          // as does any other value not listed.
          SupportedLanguage.FR -> "\n          Base juridique pour le traitement des données de contact\n          "
          SupportedLanguage.IT -> "\n          Base legale per il trattamento dei dati del contatto\n          "
          SupportedLanguage.ES -> "\n          Base legal para procesar datos del contacto.\n          "
          SupportedLanguage.DE -> "\n          Rechtliche Grundlage für die Verarbeitung von Kontaktdaten\n          "
          SupportedLanguage.PTBR -> "\n          Base jurídica para processar os dados do contato\n          "
          SupportedLanguage.JA -> "\n          コンタクトのデータを処理するための法的根拠\n          "
          SupportedLanguage.NL -> "\n          Wettelijke basis voor het verwerken van gegevens van contactpersoon\n          "
          else -> "\n          Legal basis for processing contact's data\n          "
        }.trimIndent()

      /**
       * Only the sentence differs between branches. Every literal shares the same surrounding
       * blank lines and ten-space indent, and that shared shape is what lets the trailing
       * trimIndent return bare text. If an edited literal gained a non-blank line with a smaller
       * indent, trimIndent would strip only that smaller amount, and the other lines would keep
       * their extra leading spaces.
       */
      val noViewPermission: String
        get() = when (currentLanguage) {
          SupportedLanguage.FR -> "\n          Vous avez besoin d'autorisations pour consulter ce contact.\n          "
          SupportedLanguage.IT -> "\n          È necessaria l'autorizzazione per visualizzare questo contatto\n          "
          SupportedLanguage.ES -> "\n          Necesitas permiso para ver este contacto\n          "
          SupportedLanguage.DE -> "\n          Sie benötigen eine Berechtigung, um diesen Kontakt anzuzeigen.\n          "
          SupportedLanguage.PTBR -> "\n          Você precisa ter permissão para ver esse contato\n          "
          SupportedLanguage.JA -> "\n          このコンタクトを表示する権限が必要です\n          "
          SupportedLanguage.NL -> "\n          Je hebt machtigingen nodig om deze contactpersoon te bekijken\n          "
          else -> "\n          You need permission to view this contact\n          "
        }.trimIndent()

      /**
       * Only supplies the wording of the hint. Nothing here checks whether an email address or a
       * name was actually entered, so that rule must be enforced wherever the form is validated.
       */
      val initialCreateHint: String
        get() = when (currentLanguage) {
          SupportedLanguage.FR -> "\n          Commencez par entrer une adresse e-mail, un nom ou les deux\n          "
          SupportedLanguage.IT -> "\n          Inizia inserendo un indirizzo e-mail, un nome o entrambi\n          "
          SupportedLanguage.ES -> "\n          Comienza por escribir una dirección de correo electrónico, un nombre o ambos\n          "
          SupportedLanguage.DE -> "\n          Beginnen Sie, indem Sie eine E-Mail-Adresse, einen Namen oder beides eingeben.\n          "
          SupportedLanguage.PTBR -> "\n          Comece inserindo um endereço de e-mail, nome ou ambos\n          "
          SupportedLanguage.JA -> "\n          初めに、Eメールアドレス、名前、またはその両方を入力します\n          "
          SupportedLanguage.NL -> "\n          Begin met het invoeren van een e-mailadres, naam of beide\n          "
          else -> "\n          Start by entering an email address, name, or both\n          "
        }.trimIndent()

      /**
       * This is the bare field label. The combined label-and-number line is built separately by
       * Properties.mobilePhone, which has its own literals, so editing the wording in one place
       * does not change the other.
       */
      val mobilePhone: String
        get() = when (currentLanguage) {
          SupportedLanguage.FR -> "\n          Numéro de téléphone mobile\n          "
          SupportedLanguage.IT -> "\n          Cellulare\n          "
          SupportedLanguage.ES -> "\n          Número de teléfono móvil\n          "
          SupportedLanguage.DE -> "\n          Handynummer\n          "
          SupportedLanguage.PTBR -> "\n          Número de telefone celular\n          "
          SupportedLanguage.JA -> "\n          携帯電話番号\n          "
          SupportedLanguage.NL -> "\n          Mobiel telefoonnummer\n          "
          else -> "\n          Mobile phone number\n          "
        }.trimIndent()

      /**
       * The text is read again on every access, so a screen that keeps a copy of it will show the
       * old language after a switch until it reads the property again.
       */
      val addContact: String
        get() = when (currentLanguage) {
          SupportedLanguage.FR -> "\n          Ajouter un contact\n          "
          SupportedLanguage.IT -> "\n          Aggiungi contatto\n          "
          SupportedLanguage.ES -> "\n          Agregar contacto\n          "
          SupportedLanguage.DE -> "\n          Kontakt hinzufügen\n          "
          SupportedLanguage.PTBR -> "\n          Adicionar contato\n          "
          SupportedLanguage.JA -> "\n          コンタクトを追加\n          "
          SupportedLanguage.NL -> "\n          Contact toevoegen\n          "
          else -> "\n          Add Contact\n          "
        }.trimIndent()

      /**
       * A fixed sentence with no parameter. It never names the deleted address, so a caller that
       * wants to show the address must combine it with this text itself.
       */
      val gdprDeleted: String
        get() = when (currentLanguage) {
          SupportedLanguage.FR -> "\n          L'e-mail a déjà été supprimé en vertu des lois sur la vie privée\n          "
          SupportedLanguage.IT -> "\n          L'e-mail è già stata eliminata per motivi di privacy\n          "
          SupportedLanguage.ES -> "\n          El correo ya fue eliminado por motivos de privacidad\n          "
          SupportedLanguage.DE -> "\n          E-Mail wurde bereits aus Datenschutzgründen gelöscht\n          "
          SupportedLanguage.PTBR -> "\n          O e-mail já foi excluído por motivos de privacidade\n          "
          SupportedLanguage.JA -> "\n          個人情報を保護するためEメールはすでに削除されました\n          "
          SupportedLanguage.NL -> "\n          E-mail was al verwijderd vanuit privacyoverwegingen\n          "
          else -> "\n          Email was already deleted for privacy reasons\n          "
        }.trimIndent()

      val jobTitle: String
        get() = when (currentLanguage) {
          SupportedLanguage.FR -> "\n          Intitulé du poste\n          "
          SupportedLanguage.IT -> "\n          Posizione\n          "
          SupportedLanguage.ES -> "\n          Cargo\n          "
          SupportedLanguage.DE -> "\n          Jobbezeichnung\n          "
          SupportedLanguage.PTBR -> "\n          Cargo\n          "
          SupportedLanguage.JA -> "\n          役職名\n          "
          SupportedLanguage.NL -> "\n          Functietitel\n          "
          else -> "\n          Job title\n          "
        }.trimIndent()

      /**
       * All eight variants are complete sentences. trimIndent leaves interior spacing and
       * punctuation exactly as written, so what appears between the blank edge lines is what the
       * user sees.
       */
      val cancelled: String
        get() = when (currentLanguage) {
          SupportedLanguage.FR -> "\n          Création de contact annulée\n          "
          SupportedLanguage.IT -> "\n          Creazione del contatto annullata\n          "
          SupportedLanguage.ES -> "\n          Se canceló la creación de contacto\n          "
          SupportedLanguage.DE -> "\n          Erstellen des Kontakts abgebrochen\n          "
          SupportedLanguage.PTBR -> "\n          Criação de contato cancelada\n          "
          SupportedLanguage.JA -> "\n          コンタクトの作成がキャンセルされました\n          "
          SupportedLanguage.NL -> "\n          Contactpersoon aanmaken is geannuleerd\n          "
          else -> "\n          Contact create cancelled\n          "
        }.trimIndent()

      /**
       * Holds the same text in every branch as Sorts.firstName, but the two are separate
       * properties. Changing a literal here leaves the sort label unchanged, and the other way
       * round.
       */
      val firstName: String
        get() = when (currentLanguage) {
          SupportedLanguage.FR -> "\n          Prénom\n          "
          SupportedLanguage.IT -> "\n          Nome\n          "
          SupportedLanguage.ES -> "\n          Nombre\n          "
          SupportedLanguage.DE -> "\n          Vorname\n          "
          SupportedLanguage.PTBR -> "\n          Nome\n          "
          SupportedLanguage.JA -> "\n          名\n          "
          SupportedLanguage.NL -> "\n          Voornaam\n          "
          else -> "\n          First name\n          "
        }.trimIndent()

      /**
       * Distinct from emailExists below. This one is the longer, full-sentence message and that
       * one is a short statement; which is shown where is decided by callers, not here.
       */
      val contactAlreadyExists: String
        get() = when (currentLanguage) {
          SupportedLanguage.FR -> "\n          Un contact avec cette adresse e-mail existe déjà\n          "
          SupportedLanguage.IT -> "\n          Aspetta! Un contatto con questo indirizzo e-mail esiste già\n          "
          SupportedLanguage.ES -> "\n          ¡Espera! Ya existe un contacto con esta  dirección de correo.\n          "
          SupportedLanguage.DE -> "\n          Moment mal! Ein Kontakt mit dieser E-Mail-Adresse ist bereits vorhanden.\n          "
          SupportedLanguage.PTBR -> "\n          Segure a ligação! Já existe um contato com este endereço de e-mail\n          "
          SupportedLanguage.JA -> "\n          ご確認ください！このEメールアドレスのコンタクトはすでに存在します\n          "
          SupportedLanguage.NL -> "\n          Wacht even! Er bestaat al een contactpersoon met dit e-mailadres.\n          "
          else -> "\n          Hold the phone! A contact with this email address already exists\n          "
        }.trimIndent()

      /**
       * Mirrors Sorts.lastName text for text, but as a separate property, so each copy must be
       * edited on its own.
       */
      val lastName: String
        get() = when (currentLanguage) {
          SupportedLanguage.FR -> "\n          Nom\n          "
          SupportedLanguage.IT -> "\n          Cognome\n          "
          SupportedLanguage.ES -> "\n          Apellido\n          "
          SupportedLanguage.DE -> "\n          Nachname\n          "
          SupportedLanguage.PTBR -> "\n          Sobrenome\n          "
          SupportedLanguage.JA -> "\n          姓\n          "
          SupportedLanguage.NL -> "\n          Achternaam\n          "
          else -> "\n          Last name\n          "
        }.trimIndent()

      /**
       * A short sentence with no parameter, so the duplicate address is never part of the text.
       */
      val emailExists: String
        get() = when (currentLanguage) {
          SupportedLanguage.FR -> "\n          L'adresse e-mail existe déjà\n          "
          SupportedLanguage.IT -> "\n          L'indirizzo e-mail esiste già\n          "
          SupportedLanguage.ES -> "\n          Ya existe esa dirección de correo.\n          "
          SupportedLanguage.DE -> "\n          E-Mail-Adresse existiert bereits\n          "
          SupportedLanguage.PTBR -> "\n          O e-mail já existe\n          "
          SupportedLanguage.JA -> "\n          Eメールアドレスはすでに存在しています\n          "
          SupportedLanguage.NL -> "\n          E-maildres bestaat al\n          "
          else -> "\n          Email address already exists\n          "
        }.trimIndent()

      /**
       * Evaluated on each read like the other getters. The returned String is new for each call,
       * and its content depends only on currentLanguage at that moment.
       */
      val created: String
        get() = when (currentLanguage) {
          SupportedLanguage.FR -> "\n          Contact créé\n          "
          SupportedLanguage.IT -> "\n          Contatto creato\n          "
          SupportedLanguage.ES -> "\n          Se creó el contacto\n          "
          SupportedLanguage.DE -> "\n          Kontakt erstellt\n          "
          SupportedLanguage.PTBR -> "\n          Contato criado\n          "
          SupportedLanguage.JA -> "\n          作成されたコンタクト\n          "
          SupportedLanguage.NL -> "\n          Contactpersoon aangemaakt\n          "
          else -> "\n          Contact created\n          "
        }.trimIndent()

      /**
       * Labels for the sort options of a contact list. These properties only name the options; the
       * sort keys and the order in which options are shown live with callers.
       */
      object Sorts {

        // Literals at this depth are indented by twelve spaces instead of ten. trimIndent measures
        // the indent within each string separately, so deeper nesting needs no other change as
        // long as every line of a literal shares that indent.
        val lastActivityDate: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Date de la dernière activité\n            "
            SupportedLanguage.IT -> "\n            Data ultima attività\n            "
            SupportedLanguage.ES -> "\n            Última actividad\n            "
            SupportedLanguage.DE -> "\n            Datum der letzten Aktivität\n            "
            SupportedLanguage.PTBR -> "\n            Data da última atividade\n            "
            SupportedLanguage.JA -> "\n            前回のアクティビティー日\n            "
            SupportedLanguage.NL -> "\n            Datum laatste activiteit\n            "
            else -> "\n            Last activity date\n            "
          }.trimIndent()

        // Branch order and the English fallback work as in the other whens. Only the label text
        // varies.
        val leadStatus: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Statut du lead\n            "
            SupportedLanguage.IT -> "\n            Stato lead\n            "
            SupportedLanguage.ES -> "\n            Estado del lead\n            "
            SupportedLanguage.DE -> "\n            Lead-Status\n            "
            SupportedLanguage.PTBR -> "\n            Status do lead\n            "
            SupportedLanguage.JA -> "\n            リードステータス\n            "
            SupportedLanguage.NL -> "\n            Status lead\n            "
            else -> "\n            Lead status\n            "
          }.trimIndent()

        // Plain label text. No value is interpolated, so the string is identical on every read for
        // the same language.
        val lifecycleStage: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Phase du cycle de vie\n            "
            SupportedLanguage.IT -> "\n            Fase del ciclo di vita\n            "
            SupportedLanguage.ES -> "\n            Etapa del ciclo de vida\n            "
            SupportedLanguage.DE -> "\n            Lifecycle-Phase\n            "
            SupportedLanguage.PTBR -> "\n            Fase do ciclo de vida\n            "
            SupportedLanguage.JA -> "\n            ライフサイクルステージ\n            "
            SupportedLanguage.NL -> "\n            Fase van de levenscyclus\n            "
            else -> "\n            Lifecycle stage\n            "
          }.trimIndent()

        // Its wording matches the "last contacted" phrase used in Shepherd.body, but the two are
        // separate literals and are not linked.
        val lastContactedDate: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Dernier contact\n            "
            SupportedLanguage.IT -> "\n            Ultimo contatto\n            "
            SupportedLanguage.ES -> "\n            Contactado por última vez\n            "
            SupportedLanguage.DE -> "\n            Zuletzt kontaktiert\n            "
            SupportedLanguage.PTBR -> "\n            Último contato\n            "
            SupportedLanguage.JA -> "\n            前回の連絡\n            "
            SupportedLanguage.NL -> "\n            Laatste contact\n            "
            else -> "\n            Last contacted\n            "
          }.trimIndent()

        // The German variant is a longer phrase than the others. Layout that depends on label
        // width must allow for the longest branch, since any of them can be returned.
        val contactOwner: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Propriétaire du contact\n            "
            SupportedLanguage.IT -> "\n            Proprietario contatto\n            "
            SupportedLanguage.ES -> "\n            Propietario del contacto\n            "
            SupportedLanguage.DE -> "\n            Für Kontakt zuständiger Mitarbeiter\n            "
            SupportedLanguage.PTBR -> "\n            Proprietário do contato\n            "
            SupportedLanguage.JA -> "\n            コンタクト担当者\n            "
            SupportedLanguage.NL -> "\n            Eigenaar van contactpersoon\n            "
            else -> "\n            Contact owner\n            "
          }.trimIndent()

        // Same structure as the other sort labels: a fixed literal per language, trimmed on each
        // read.
        val createDate: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Date de création\n            "
            SupportedLanguage.IT -> "\n            Data di creazione\n            "
            SupportedLanguage.ES -> "\n            Fecha de creación\n            "
            SupportedLanguage.DE -> "\n            Erstellungsdatum\n            "
            SupportedLanguage.PTBR -> "\n            Data de criação\n            "
            SupportedLanguage.JA -> "\n            作成日\n            "
            SupportedLanguage.NL -> "\n            Datum aanmaken\n            "
            else -> "\n            Create date\n            "
          }.trimIndent()

        // Duplicates Contacts.firstName. Keeping both in step is a manual task, because neither
        // refers to the other.
        val firstName: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Prénom\n            "
            SupportedLanguage.IT -> "\n            Nome\n            "
            SupportedLanguage.ES -> "\n            Nombre\n            "
            SupportedLanguage.DE -> "\n            Vorname\n            "
            SupportedLanguage.PTBR -> "\n            Nome\n            "
            SupportedLanguage.JA -> "\n            名\n            "
            SupportedLanguage.NL -> "\n            Voornaam\n            "
            else -> "\n            First name\n            "
          }.trimIndent()

        // A fixed fallback label. Its placement in the list of sort labels does not say when it is
        // shown; that choice is made by callers.
        val unknown: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Inconnue\n            "
            SupportedLanguage.IT -> "\n            Sconosciute\n            "
            SupportedLanguage.ES -> "\n            Desconocido\n            "
            SupportedLanguage.DE -> "\n            Unbekannt\n            "
            SupportedLanguage.PTBR -> "\n            Desconhecido\n            "
            SupportedLanguage.JA -> "\n            不明\n            "
            SupportedLanguage.NL -> "\n            Onbekend\n            "
            else -> "\n            Unknown\n            "
          }.trimIndent()

        // Duplicates Contacts.lastName in every branch, with deeper indentation that trimIndent
        // removes.
        val lastName: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Nom\n            "
            SupportedLanguage.IT -> "\n            Cognome\n            "
            SupportedLanguage.ES -> "\n            Apellido\n            "
            SupportedLanguage.DE -> "\n            Nachname\n            "
            SupportedLanguage.PTBR -> "\n            Sobrenome\n            "
            SupportedLanguage.JA -> "\n            姓\n            "
            SupportedLanguage.NL -> "\n            Achternaam\n            "
            else -> "\n            Last name\n            "
          }.trimIndent()

        // A title and body pair nested inside Sorts. The body refers to sorting by lead status and
        // last contacted, matching the leadStatus and lastContactedDate labels above. Each
        // property is read on its own, so a caller that shows both reads each at display time, and
        // both follow the same currentLanguage.
        object Shepherd {

          val title: String
            get() = when (currentLanguage) {
              // Literals here are indented by fourteen spaces. As elsewhere, trimIndent strips
              // whatever indent the non-blank line has, so the depth of nesting never reaches the
              // output.
              SupportedLanguage.FR -> "\n              Trouver des contacts encore plus vite\n              "
              SupportedLanguage.IT -> "\n              Trova i contatti ancora più velocemente\n              "
              SupportedLanguage.ES -> "\n              Encuentra contactos más rápido\n              "
              SupportedLanguage.DE -> "\n              Kontakte sogar noch schneller finden\n              "
              SupportedLanguage.PTBR -> "\n              Encontre contatos ainda mais rápido\n              "
              SupportedLanguage.JA -> "\n              コンタクトがより短時間で見つかります\n              "
              SupportedLanguage.NL -> "\n              Nog sneller contactpersonen vinden\n              "
              else -> "\n              Find contacts even faster\n              "
            }.trimIndent()

          // A single sentence per language. Any line breaks on screen come from the view's
          // wrapping, since trimIndent removed the only newlines in the literal.
          val body: String
            get() = when (currentLanguage) {
              SupportedLanguage.FR -> "\n              Vous pouvez désormais trier les contacts par statut et dernier contact.\n              "
              SupportedLanguage.IT -> "\n              Ora puoi ordinare i contatti per stato del lead e ultimo contatto.\n              "
              SupportedLanguage.ES -> "\n              Ahora puedes ordenar contactos por estado del lead y por última vez.\n              "
              SupportedLanguage.DE -> "\n              Jetzt können Sie Kontakte nach Lead-Status und der letzten Kontaktaufnahme sortieren.\n              "
              SupportedLanguage.PTBR -> "\n              Agora você pode classificar os contatos por status de lead e último contato.\n              "
              SupportedLanguage.JA -> "\n              コンタクトをリードステータスおよび前回の連絡で並べ替えることができるようになりました。\n              "
              SupportedLanguage.NL -> "\n              Nu kun je contactpersonen sorteren op leadstatus en laatste contactmoment.\n              "
              else -> "\n              Now you can sort contacts by lead status and last contacted.\n              "
            }.trimIndent()
        }
      }

      /**
       * Groups the texts of the import flow. Fixed messages are properties. Messages that embed a
       * value are functions that take Strings, so any number must already be formatted by the
       * caller, for example with digit grouping, and is inserted unchanged.
       */
      object Import {

        val title: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Importer des contacts\n            "
            SupportedLanguage.IT -> "\n            Importa contatti\n            "
            SupportedLanguage.ES -> "\n            Importar contactos\n            "
            SupportedLanguage.DE -> "\n            Kontakte importieren\n            "
            SupportedLanguage.PTBR -> "\n            Importar contatos\n            "
            SupportedLanguage.JA -> "\n            コンタクトをインポート\n            "
            SupportedLanguage.NL -> "\n            Contactpersonen importeren\n            "
            else -> "\n            Import Contacts\n            "
          }.trimIndent()

        /**
         * A fixed progress message. It has no count argument; the counted form is the importing
         * function further down.
         */
        val importingProgress: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Nous vous contacterons quand c'est terminé\n            "
            SupportedLanguage.IT -> "\n            Ti faremo sapere quando l'operazione è completata\n            "
            SupportedLanguage.ES -> "\n            Te haremos saber cuándo se termina\n            "
            SupportedLanguage.DE -> "\n            Wir melden uns bei Ihnen, wenn der Vorgang abgeschlossen ist.\n            "
            SupportedLanguage.PTBR -> "\n            Informaremos quando isso terminar\n            "
            SupportedLanguage.JA -> "\n            完了したら、お知らせします\n            "
            SupportedLanguage.NL -> "\n            We laten het weten als het klaar is\n            "
            else -> "\n            We'll let you know when it's done\n            "
          }.trimIndent()

        val limitError: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Votre compte a atteint sa limite quotidienne d'imports. Veuillez réessayer dans 24\u00a0heures.\n            "
            SupportedLanguage.IT -> "\n            Il tuo account ha superato il limite giornaliero di importazioni. Riprova tra 24 ore.\n            "
            SupportedLanguage.ES -> "\n            Tu cuenta alcanzó su límite diario de importaciones. Intenta de nuevo en 24 horas.\n            "
            SupportedLanguage.DE -> "\n            Ihr Account hat sein Tageslimit an Importen erreicht. Bitte versuchen Sie es in 24 Stunden erneut.\n            "
            SupportedLanguage.PTBR -> "\n            A conta atingiu o limite diário de importações. Tente novamente em 24 horas.\n            "
            SupportedLanguage.JA -> "\n            アカウントは1日あたりのインポートの上限に達しました。24時間後にもう一度お試しください。\n            "
            SupportedLanguage.NL -> "\n            Je account heeft de dagelijkse importlimiet bereikt. Probeer het over 24 uur opnieuw.\n            "
            else -> "\n            Your account has reached its daily limit of imports. Please try again in 24 hours.\n            "
          }.trimIndent()

        /**
         * Plain message with no argument. It is returned the same way whether or not any contacts
         * exist to select.
         */
        val noneSelected: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Aucun contact n'a été sélectionné pour être importé\n            "
            SupportedLanguage.IT -> "\n            Nessun contatto è stato selezionato per l'importazione\n            "
            SupportedLanguage.ES -> "\n            No se seleccionaron contactos para importar\n            "
            SupportedLanguage.DE -> "\n            Es wurden keine Kontakte zum Importieren ausgewählt.\n            "
            SupportedLanguage.PTBR -> "\n            Nenhum contato selecionado para importação\n            "
            SupportedLanguage.JA -> "\n            インポートするコンタクトが選択されませんでした\n            "
            SupportedLanguage.NL -> "\n            Er zijn geen contactpersonen geselecteerd om te importeren\n            "
            else -> "\n            No contacts were selected for import\n            "
          }.trimIndent()

        /**
         * The address is inserted before trimIndent runs. With a single-line argument, for example
         * "a@b" in the else branch, the result is "The email a@b is invalid". If the argument
         * contained a line break, its remaining text would start an unindented line, so the common
         * indent would drop to zero and the first line would keep its twelve leading spaces.
         */
        fun invalidEmail(email: String): String = when (currentLanguage) {
          SupportedLanguage.FR -> "\n            L'e-mail $email est invalide\n            "
          SupportedLanguage.IT -> "\n            L'e-mail $email non è valida\n            "
          SupportedLanguage.ES -> "\n            El correo $email no es válido\n            "
          SupportedLanguage.DE -> "\n            Die E-Mail $email ist ungültig\n            "
          SupportedLanguage.PTBR -> "\n            O e-mail $email é inválido\n            "
          // The braces are required here. Kotlin identifiers may contain Japanese letters, so
          // without them $email followed directly by は would be read as one undefined name. Any
          // edit that puts a letter straight after a template name needs the ${...} form.
          SupportedLanguage.JA -> "\n            Eメールアドレス${email}は無効です\n            "
          SupportedLanguage.NL -> "\n            Het e-mailadres $email is ongeldig\n            "
          else -> "\n            The email $email is invalid\n            "
        }.trimIndent()

        /**
         * A title-style label. Like the other getters it is rebuilt from the literal on every
         * read.
         */
        val importedContacts: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Contacts importés\n            "
            SupportedLanguage.IT -> "\n            Contatti importati\n            "
            SupportedLanguage.ES -> "\n            Contactos importados\n            "
            SupportedLanguage.DE -> "\n            Importierte Kontakte\n            "
            SupportedLanguage.PTBR -> "\n            Contatos importados\n            "
            SupportedLanguage.JA -> "\n            インポートされたコンタクト\n            "
            SupportedLanguage.NL -> "\n            Geïmporteerde contactpersonen\n            "
            else -> "\n            Imported Contacts\n            "
          }.trimIndent()

        val selectAll: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Tout sélectionner\n            "
            SupportedLanguage.IT -> "\n            Seleziona tutto\n            "
            SupportedLanguage.ES -> "\n            Seleccionar todo\n            "
            SupportedLanguage.DE -> "\n            Alle auswählen\n            "
            SupportedLanguage.PTBR -> "\n            Selecionar tudo\n            "
            SupportedLanguage.JA -> "\n            すべて選択\n            "
            SupportedLanguage.NL -> "\n            Alles selecteren\n            "
            else -> "\n            Select All\n            "
          }.trimIndent()

        /**
         * Short status text with no counts. The detailed outcome lines come from the count
         * functions below.
         */
        val complete: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Import terminé\n            "
            SupportedLanguage.IT -> "\n            Importazione completata\n            "
            SupportedLanguage.ES -> "\n            Importación completa\n            "
            SupportedLanguage.DE -> "\n            Import abgeschlossen\n            "
            SupportedLanguage.PTBR -> "\n            Importação concluída\n            "
            SupportedLanguage.JA -> "\n            インポート完了\n            "
            SupportedLanguage.NL -> "\n            Importeren is voltooid\n            "
            else -> "\n            Import complete\n            "
          }.trimIndent()

        /**
         * The parameter order is created, error, updated, but every branch's text reads created,
         * updated, error. A positional call must follow the signature, so named arguments protect
         * against swapping the updated and error figures. Example in the else branch: createdCount
         * "3", errorCount "4", updatedCount "2" gives "3 contacts created, 2 contacts updated and
         * 4 contacts failed".
         */
        fun createdUpdatedErrorCount(
          createdCount: String,
          errorCount: String,
          updatedCount: String
        ): String = when (currentLanguage) {
          SupportedLanguage.FR -> "\n            ${createdCount}\u00a0contacts créés, ${updatedCount}\u00a0contacts mis à jour et ${errorCount}\u00a0échecs de contacts\n            "
          SupportedLanguage.IT -> "\n            Creazione di $createdCount contatti riuscita, aggiornamento di $updatedCount contatti riuscito e di $errorCount non riuscito\n            "
          SupportedLanguage.ES -> "\n            $createdCount contactos creados, $updatedCount contactos actualizados y $errorCount contactos fallidos\n            "
          SupportedLanguage.DE -> "\n            $createdCount Kontakte erstellt, $updatedCount Kontakte aktualisiert und $errorCount Kontakte fehlgeschlagen\n            "
          SupportedLanguage.PTBR -> "\n            $createdCount contatos criados, $updatedCount contatos atualizados e $errorCount contatos com falha\n            "
          SupportedLanguage.JA -> "\n            ${createdCount}件のコンタクトが作成され、${updatedCount}件のコンタクトが更新され、${errorCount}件のコンタクトでエラーが発生しました\n            "
          SupportedLanguage.NL -> "\n            Er zijn $createdCount contactpersonen gemaakt, $updatedCount contactpersonen bijgewerkt en $errorCount contactpersonen mislukt\n            "
          else -> "\n            $createdCount contacts created, $updatedCount contacts updated and $errorCount contacts failed\n            "
        }.trimIndent()

        /**
         * The backticks let a name that Kotlin also uses as a keyword be declared as a property.
         * Writing Import.`import` with backticks at a call site works in every position.
         */
        val `import`: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Importer\n            "
            SupportedLanguage.IT -> "\n            Importazione\n            "
            SupportedLanguage.ES -> "\n            Importar\n            "
            SupportedLanguage.DE -> "\n            Importieren\n            "
            SupportedLanguage.PTBR -> "\n            Importar\n            "
            SupportedLanguage.JA -> "\n            インポート\n            "
            SupportedLanguage.NL -> "\n            Importeren\n            "
            else -> "\n            Import\n            "
          }.trimIndent()

        /**
         * Example in the else branch: count "12" yields "Successfully imported 12 contacts.". No
         * branch inspects the value, so the wording is the same whatever count is passed.
         */
        fun success(count: String): String = when (currentLanguage) {
          SupportedLanguage.FR -> "\n            ${count}\u00a0contacts correctement importés.\n            "
          SupportedLanguage.IT -> "\n            Importazione di $count contatti riuscita.\n            "
          SupportedLanguage.ES -> "\n            Se importaron correctamente $count contactos.\n            "
          SupportedLanguage.DE -> "\n            $count Kontakte wurden erfolgreich importiert.\n            "
          SupportedLanguage.PTBR -> "\n            $count contatos foram importados com sucesso.\n            "
          // A space separates $count from 件, so no braces are needed, and that space stays in the
          // output.
          SupportedLanguage.JA -> "\n            $count 件のコンタクトを正常にインポートしました。\n            "
          // This line is indented by thirteen spaces rather than twelve. trimIndent takes the
          // common indent from the only non-blank line, so all thirteen are removed and the result
          // begins with the count.
          SupportedLanguage.NL -> "\n             $count contactpersonen zijn geïmporteerd.\n            "
          else -> "\n            Successfully imported $count contacts.\n            "
        }.trimIndent()

        /**
         * Both counts are Strings inserted as given. Here the parameter order matches the reading
         * order of the text in every branch, unlike createdUpdatedErrorCount.
         */
        fun createdUpdatedCount(createdCount: String, updatedCount: String): String =
            when (currentLanguage) {
          SupportedLanguage.FR -> "\n            ${createdCount}\u00a0contacts créés et ${updatedCount}\u00a0contacts mis à jour\n            "
          SupportedLanguage.IT -> "\n            Creazione di $createdCount contatti riuscita e aggiornamento di $updatedCount contatti riuscito\n            "
          SupportedLanguage.ES -> "\n            $createdCount contactos creados y $updatedCount contactos actualizados\n            "
          SupportedLanguage.DE -> "\n            $createdCount Kontakte erstellt und $updatedCount Kontakte aktualisiert\n            "
          SupportedLanguage.PTBR -> "\n            $createdCount contatos criados e $updatedCount contatos atualizados\n            "
          // The space after 、 is part of the literal and remains in the returned text, since
          // trimIndent only removes indentation at the start of lines.
          SupportedLanguage.JA -> "\n            ${createdCount}件のコンタクトが作成され、 ${updatedCount}件のコンタクトが更新されました\n            "
          SupportedLanguage.NL -> "\n            Er zijn $createdCount contactpersonen gemaakt en $updatedCount contactpersonen bijgewerkt\n            "
          else -> "\n            $createdCount contacts created and $updatedCount contacts updated\n            "
        }.trimIndent()

        /**
         * The counted counterpart of importingProgress. The count appears at a different position
         * in each language, so the template is placed per branch rather than shared.
         */
        fun importing(count: String): String = when (currentLanguage) {
          SupportedLanguage.FR -> "\n            Import de ${count}\u00a0contacts\n            "
          SupportedLanguage.IT -> "\n            Importazione di $count contatti\n            "
          SupportedLanguage.ES -> "\n            Importando $count contactos\n            "
          SupportedLanguage.DE -> "\n            Importieren von $count Kontakten\n            "
          SupportedLanguage.PTBR -> "\n            Importando $count contatos\n            "
          SupportedLanguage.JA -> "\n            ${count}件のコンタクトのインポート\n            "
          // Thirteen leading spaces again; as with success, the whole indent of this single line
          // is removed, so the text starts with the count.
          SupportedLanguage.NL -> "\n             $count contactpersonen importeren...\n            "
          else -> "\n            Importing $count contacts\n            "
        }.trimIndent()

        /**
         * The order of parameters, created then error, matches the order of the text in every
         * branch, so a positional call lines up with what is displayed.
         */
        fun createdErrorCount(createdCount: String, errorCount: String): String =
            when (currentLanguage) {
          SupportedLanguage.FR -> "\n            ${createdCount}\u00a0contacts créés et ${errorCount}\u00a0échecs de contacts\n            "
          SupportedLanguage.IT -> "\n            Creazione di $createdCount contatti riuscita e di $errorCount contatti non riuscita\n            "
          SupportedLanguage.ES -> "\n            $createdCount contactos creados y $errorCount contactos fallidos\n            "
          SupportedLanguage.DE -> "\n            $createdCount Kontakte erstellt und $errorCount Kontakte fehlgeschlagen\n            "
          SupportedLanguage.PTBR -> "\n            $createdCount contatos criados e $errorCount contatos com falha\n            "
          SupportedLanguage.JA -> "\n            ${createdCount}件のコンタクトが作成され、 ${errorCount}件のコンタクトでエラーが発生しました\n            "
          SupportedLanguage.NL -> "\n            Er zijn $createdCount contactpersonen gemaakt en $errorCount mislukt\n            "
          else -> "\n            $createdCount contacts created and $errorCount contacts failed\n            "
        }.trimIndent()

        /**
         * The parameter has the same name as the function. Inside the body, $createdCount resolves
         * to the String parameter, because a local name takes precedence over the enclosing
         * function's name.
         */
        fun createdCount(createdCount: String): String = when (currentLanguage) {
          SupportedLanguage.FR -> "\n            ${createdCount}\u00a0contacts créés\n            "
          SupportedLanguage.IT -> "\n            Creazione di $createdCount riuscita\n            "
          SupportedLanguage.ES -> "\n            $createdCount contactos creados\n            "
          SupportedLanguage.DE -> "\n            $createdCount Kontakte erstellt\n            "
          SupportedLanguage.PTBR -> "\n            $createdCount contatos criados\n            "
          SupportedLanguage.JA -> "\n            ${createdCount}件のコンタクトが作成されました\n            "
          SupportedLanguage.NL -> "\n            $createdCount contactpersonen gemaakt\n            "
          else -> "\n            $createdCount contacts created\n            "
        }.trimIndent()

        /**
         * Signature order is error, updated, while each branch's text reads updated first and
         * error second. Passing positional arguments in reading order would swap the two numbers,
         * so named arguments are the safer call form.
         */
        fun updatedErrorCount(errorCount: String, updatedCount: String): String =
            when (currentLanguage) {
          SupportedLanguage.FR -> "\n            ${updatedCount}\u00a0contacts mis à jour et ${errorCount}\u00a0échecs de contacts\n            "
          SupportedLanguage.IT -> "\n            Aggiornamento di $updatedCount contatti riuscito e $errorCount contatti non riuscito\n            "
          SupportedLanguage.ES -> "\n            $updatedCount contactos actualizados y $errorCount contactos fallidos\n            "
          SupportedLanguage.DE -> "\n            $updatedCount Kontakte aktualisiert und $errorCount Kontakte fehlgeschlagen\n            "
          SupportedLanguage.PTBR -> "\n            $updatedCount contatos atualizados e $errorCount contatos com falha\n            "
          SupportedLanguage.JA -> "\n            ${updatedCount}件のコンタクトが更新され、${errorCount}件のコンタクトでエラーが発生しました\n            "
          SupportedLanguage.NL -> "\n            Er zijn $updatedCount contactpersonen bijgewerkt en $errorCount contactpersonen mislukt\n            "
          else -> "\n            $updatedCount contacts updated and $errorCount contacts failed\n            "
        }.trimIndent()

        /**
         * A general failure message for the import. importFailed below is a separate message that
         * also asks the user to retry; callers choose between them.
         */
        val error: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Un problème est survenu lors de l'import des contacts\n            "
            SupportedLanguage.IT -> "\n            Si è verificato un problema durante l'importazione dei contatti\n            "
            SupportedLanguage.ES -> "\n            Ocurrió un problema al importar los contactos\n            "
            SupportedLanguage.DE -> "\n            Beim Importieren der Kontakte ist ein Problem aufgetreten.\n            "
            SupportedLanguage.PTBR -> "\n            Houve um problema ao importar os contatos\n            "
            SupportedLanguage.JA -> "\n            コンタクトのインポート中に問題が発生しました\n            "
            SupportedLanguage.NL -> "\n            Er is een probleem opgetreden bij het importeren van de contactpersonen\n            "
            else -> "\n            There was a problem importing the contacts\n            "
          }.trimIndent()

        /**
         * Example in the else branch: updatedCount "7" yields "7 contacts updated". The value is
         * inserted unchanged.
         */
        fun updatedCount(updatedCount: String): String = when (currentLanguage) {
          SupportedLanguage.FR -> "\n            ${updatedCount}\u00a0contacts mis à jour\n            "
          SupportedLanguage.IT -> "\n            Aggiornamento di $updatedCount contatti riuscito\n            "
          SupportedLanguage.ES -> "\n            $updatedCount contactos actualizados\n            "
          SupportedLanguage.DE -> "\n            $updatedCount Kontakte aktualisiert\n            "
          SupportedLanguage.PTBR -> "\n            $updatedCount contatos atualizados\n            "
          SupportedLanguage.JA -> "\n            ${updatedCount}件のコンタクトが更新されました\n            "
          SupportedLanguage.NL -> "\n            $updatedCount contactpersonen bijgewerkt\n            "
          else -> "\n            $updatedCount contacts updated\n            "
        }.trimIndent()

        /**
         * A fixed message with no cause or count, so details of the failure must be shown by the
         * caller if needed.
         */
        val importFailed: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Échec de l'import, veuillez réessayer.\n            "
            SupportedLanguage.IT -> "\n            Importazione non riuscita, riprova\n            "
            SupportedLanguage.ES -> "\n            Error al importar. Intenta nuevamente.\n            "
            SupportedLanguage.DE -> "\n            Import fehlgeschlagen, bitte versuchen Sie es erneut\n            "
            SupportedLanguage.PTBR -> "\n            Falha na importação. Tente novamente.\n            "
            SupportedLanguage.JA -> "\n            インポートに失敗しました。もう一度お試しください\n            "
            SupportedLanguage.NL -> "\n            Importeren is mislukt. Probeer het opnieuw\n            "
            else -> "\n            Import failed, please try again\n            "
          }.trimIndent()

        /**
         * A fixed progress message. Unlike importing, it takes no count.
         */
        val processing: String
          get() = when (currentLanguage) {
            SupportedLanguage.FR -> "\n            Traitement de l'import du contact en cours...\n            "
            SupportedLanguage.IT -> "\n            Elaborazione dell'importazione del contatto..\n            "
            SupportedLanguage.ES -> "\n            Procesando importación de contactos...\n            "
            SupportedLanguage.DE -> "\n            Kontakte werden importiert ...\n            "
            SupportedLanguage.PTBR -> "\n            Processando importação de contatos...\n            "
            SupportedLanguage.JA -> "\n            コンタクトのインポートを処理しています...\n            "
            SupportedLanguage.NL -> "\n            Contactpersoon importeren...\n            "
            else -> "\n            Processing contact import...\n            "
          }.trimIndent()

        /**
         * Pairs a fixed body with a title function that takes the count of contacts without an
         * address. The two are independent, so the caller must pass the same count it shows
         * elsewhere.
         */
        object NoEmail {

          val body: String
            get() = when (currentLanguage) {
              SupportedLanguage.FR -> "\n              Lorsqu'un contact a une adresse e-mail, HubSpot peut utiliser ces informations pour gérer les contacts en double. Voulez-vous continuer\u00a0?\n              "
              SupportedLanguage.IT -> "\n              Se un contatto ha un indirizzo e-mail HubSpot può utilizzare questa informazione per gestire i contatti duplicati. Desideri continuare?\n              "
              SupportedLanguage.ES -> "\n              Cuando un contacto tiene una dirección de correo electrónico, HubSpot puede usar esta información para administrar contactos duplicados. ¿Deseas continuar?\n              "
              SupportedLanguage.DE -> "\n              Wenn ein Kontakt eine E-Mail-Adresse hat, kann HubSpot diese Angabe nutzen, um doppelte Kontakte zu verwalten. Möchten Sie fortfahren?\n              "
              SupportedLanguage.PTBR -> "\n              Quando um contato tem um endereço de e-mail, o HubSpot pode usar essa informação para gerenciar contatos duplicados. Você deseja continuar?\n              "
              SupportedLanguage.JA -> "\n              コンタクトにEメールアドレスがある場合、HubSpotはこの情報を使用して重複するコンタクトを管理できます。続行しますか？\n              "
              SupportedLanguage.NL -> "\n              Wanneer een contactpersoon een e-mailadres heeft, kan HubSpot deze informatie gebruiken om dubbele contactpersonen te beheren. Wil je doorgaan?\n              "
              else -> "\n              When a contact has an email address HubSpot can use this information to manage duplicate contacts. Do you want to continue?\n              "
            }.trimIndent()

          // Example in the else branch: count "5" gives "5 contacts without email". As with the
          // other count functions, the wording does not depend on the value.
          fun title(count: String): String = when (currentLanguage) {
            SupportedLanguage.FR -> "\n              ${count}\u00a0contacts sans e-mail\n              "
            SupportedLanguage.IT -> "\n              $count contatti senza e-mail\n              "
            SupportedLanguage.ES -> "\n              $count contactos sin correo electrónico\n              "
            SupportedLanguage.DE -> "\n              $count Kontakte ohne E-Mail\n              "
            SupportedLanguage.PTBR -> "\n              $count contatos sem e-mail\n              "
            // The count sits mid-sentence with braces, because the Japanese letter that follows it
            // would otherwise be read as part of the template name.
            SupportedLanguage.JA -> "\n              Eメールのない${count}件のコンタクト\n              "
            SupportedLanguage.NL -> "\n              $count contactpersonen zonder e-mail\n              "
            else -> "\n              $count contacts without email\n              "
          }.trimIndent()
        }
      }

      /**
       * Builds label-and-value lines for contact details. Each function inserts its raw argument
       * after the label; nothing is validated or reformatted, so the value appears exactly as
       * stored.
       */
      object Properties {

        fun mobilePhone(mobilePhoneNumber: String): String =
            when (currentLanguage) {
          SupportedLanguage.FR -> "\n            Mobile\u00a0: $mobilePhoneNumber\n            "
          SupportedLanguage.IT -> "\n            Cellulare: $mobilePhoneNumber\n            "
          SupportedLanguage.ES -> "\n            Celular: $mobilePhoneNumber\n            "
          SupportedLanguage.DE -> "\n            Handynummer: $mobilePhoneNumber\n            "
          SupportedLanguage.PTBR -> "\n            Celular: $mobilePhoneNumber\n            "
          // Japanese uses a full-width colon with no following space. The number is written right
          // after it, and no braces are needed because the colon is not an identifier character.
          SupportedLanguage.JA -> "\n            携帯：$mobilePhoneNumber\n            "
          SupportedLanguage.NL -> "\n            Mobiel: $mobilePhoneNumber\n            "
          else -> "\n            Mobile: $mobilePhoneNumber\n            "
        }.trimIndent()

        /**
         * Example in the else branch: phoneNumber "555 0100" gives "Phone: 555 0100". The spacing
         * inside the argument is kept as passed.
         */
        fun phone(phoneNumber: String): String = when (currentLanguage) {
          SupportedLanguage.FR -> "\n            Téléphone\u00a0: $phoneNumber\n            "
          SupportedLanguage.IT -> "\n            Telefono: $phoneNumber\n            "
          SupportedLanguage.ES -> "\n            Teléfono: $phoneNumber\n            "
          SupportedLanguage.DE -> "\n            Telefonnummer: $phoneNumber\n            "
          SupportedLanguage.PTBR -> "\n            Telefone: $phoneNumber\n            "
          SupportedLanguage.JA -> "\n            電話：$phoneNumber\n            "
          SupportedLanguage.NL -> "\n            Telefoon: $phoneNumber\n            "
          else -> "\n            Phone: $phoneNumber\n            "
        }.trimIndent()

        /**
         * The parameter is named email like the function. Inside the body, $email refers to the
         * parameter, so the address passed in is what follows each label.
         */
        fun email(email: String): String = when (currentLanguage) {
          SupportedLanguage.FR -> "\n            E-mail\u00a0: $email\n            "
          SupportedLanguage.IT -> "\n            E-mail: $email\n            "
          SupportedLanguage.ES -> "\n            Correo: $email\n            "
          SupportedLanguage.DE -> "\n            E-Mail: $email\n            "
          SupportedLanguage.PTBR -> "\n            E-mail: $email\n            "
          SupportedLanguage.JA -> "\n            Eメール：$email\n            "
          SupportedLanguage.NL -> "\n            E-mail: $email\n            "
          else -> "\n            Email: $email\n            "
        }.trimIndent()
      }
    }
  }
}
