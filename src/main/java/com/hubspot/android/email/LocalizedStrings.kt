/*
 * Supplies the display text for the sales email screens: composing, templates, meeting links and
 * connecting an inbox. The text is grouped into nested singleton objects whose properties and
 * functions each return one string. Every accessor is a computed getter or a function that reads
 * currentLanguage at call time and picks a text with a when expression. So a language change shows
 * up on the next read, and nothing is cached or shared between accessors. Each when ends in an
 * else branch that returns the English text for any SupportedLanguage value without its own
 * branch. Most branch texts are indented raw strings passed through trimIndent, which strips the
 * surrounding blank lines and the common indent before the text is returned.
 */
package com.hubspot.android.email

/**
 * Holds no state of its own and only namespaces the nested objects, so a caller reaches a text by
 * its full path, for example LocalizedStrings.Sales.Email.send. Because every member is a getter
 * or a function, reading the same path twice can give different results if currentLanguage changed
 * in between.
 */
object LocalizedStrings {

    /**
     * Groups the text by screen area into Email, Templates, MeetingsLink and ConnectInbox. As
     * object declarations, each is a singleton created on first access, and none holds mutable
     * state: each contains only getters, functions and further nested objects.
     */
    object Sales {
        /**
         * Texts for composing and sending a single email, with three nested groups for the
         * opted-out contact notice, the discard dialog and the missing-personalization notice.
         * Names here can repeat names in other objects; Email.title and Templates.title are
         * unrelated getters.
         */
        object Email {
            /**
             * Returns the label for the sender field. Trace for NL: the raw literal is a blank
             * first line, one indented text line and an indented blank closing line. trimIndent
             * drops both blank lines and removes the indent the text line has, so the result is
             * just the word, with no newline before or after it.
             */
            val from: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Van
          """.trimIndent()
                    SupportedLanguage.JA -> """
          送信者
          """.trimIndent()
                    // FR, ES and PTBR share this one branch and always return the same text, so
                    // editing it changes all three. Splitting them needs separate branches placed
                    // before else.
                    SupportedLanguage.FR, SupportedLanguage.ES, SupportedLanguage.PTBR -> """
          De
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Von
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Da
          """.trimIndent()
                    else -> """
          From
          """.trimIndent()
                }

            /**
             * Returns the label for the recipient field. Unlike from, FR has its own branch here
             * while ES and PTBR share one. Any SupportedLanguage value not named, including one
             * added to the enum later, reaches else, because the else branch makes the when
             * exhaustive without listing every constant.
             */
            val to: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Aan
          """.trimIndent()
                    SupportedLanguage.JA -> """
          宛先
          """.trimIndent()
                    // ES and PTBR share this branch. Kotlin takes the first branch whose condition
                    // matches, so if a constant were listed both here and in a later branch, only
                    // this earlier one would ever be used.
                    SupportedLanguage.ES, SupportedLanguage.PTBR -> """
          Para
          """.trimIndent()
                    SupportedLanguage.DE -> """
          An
          """.trimIndent()
                    SupportedLanguage.IT -> """
          A
          """.trimIndent()
                    SupportedLanguage.FR -> """
          À
          """.trimIndent()
                    else -> """
          To
          """.trimIndent()
                }

            /**
             * Only JA and ES get the all-capitals form; every other value, DE and NL included,
             * reaches the else text. The getter runs again on each read, so a caller that stores
             * the result keeps the old text after currentLanguage changes.
             */
            val cc: String
                get() = when (currentLanguage) {
                    SupportedLanguage.JA, SupportedLanguage.ES -> """
          CC
          """.trimIndent()
                    else -> """
          Cc
          """.trimIndent()
                }

            /**
             * JA and DE share the all-capitals text, while ES, IT, FR and PTBR each have their
             * own. NL has no branch and receives the else text.
             */
            val bcc: String
                get() = when (currentLanguage) {
                    SupportedLanguage.JA, SupportedLanguage.DE -> """
          BCC
          """.trimIndent()
                    SupportedLanguage.ES -> """
          CCO
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Ccn
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Cci
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Cco
          """.trimIndent()
                    else -> """
          Bcc
          """.trimIndent()
                }

            /**
             * The combined label is its own literal and is not built from cc and bcc. For DE it
             * returns the all-capitals pair even though cc alone gives the else form for DE, so
             * editing one label never updates the other. JA and NL are not listed and get the else
             * text.
             */
            val ccBcc: String
                get() = when (currentLanguage) {
                    SupportedLanguage.ES -> """
          CC/CCO
          """.trimIndent()
                    SupportedLanguage.DE -> """
          CC/BCC
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Cc/Ccn
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Cc/Cci
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Cc/Cco
          """.trimIndent()
                    else -> """
          Cc/Bcc
          """.trimIndent()
                }

            /**
             * Returns the label for the subject field. Each of the seven named constants has its
             * own branch, so the else text is reached only by a SupportedLanguage value not listed
             * in this when.
             */
            val subject: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Onderwerp
          """.trimIndent()
                    SupportedLanguage.JA -> """
          件名
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Asunto
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Betreff
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Oggetto
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Objet
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Assunto
          """.trimIndent()
                    else -> """
          Subject
          """.trimIndent()
                }

            /**
             * Returns the hint for the body field. The branches end differently: some with three
             * periods and some with the single ellipsis character. trimIndent never changes
             * characters inside a line, so each ending is returned exactly as written.
             */
            val emailHint: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Typ een leuke tekst...
          """.trimIndent()
                    SupportedLanguage.JA -> """
          メールの本文を入力してください...
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Escribe algo brillante...
          """.trimIndent()
                    SupportedLanguage.DE -> "\n          Geben Sie hier Ihren E-Mail-Text ein\u00a0…\n          ".trimIndent()
                    SupportedLanguage.IT -> """
          Digita qualcosa di interessante…
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Saisissez quelque chose de génial...
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Escreva algo brilhante...
          """.trimIndent()
                    else -> """
          Type something brilliant…
          """.trimIndent()
                }

            /**
             * ES and PTBR share one branch. Because each condition names a distinct constant, the
             * order of the branches does not change any result; only the else branch has to stay
             * last.
             */
            val send: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Verzenden
          """.trimIndent()
                    SupportedLanguage.JA -> """
          送信
          """.trimIndent()
                    SupportedLanguage.ES, SupportedLanguage.PTBR -> """
          Enviar
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Senden
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Invia
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Envoyer
          """.trimIndent()
                    else -> """
          Send
          """.trimIndent()
                }

            /**
             * Returns the confirmation text after a send. Each named constant maps to a separate
             * literal, so no two constants are tied together here, unlike the shared branches in
             * from, to and send.
             */
            val sent: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          E-mail verzonden
          """.trimIndent()
                    SupportedLanguage.JA -> """
          Eメールを送信しました
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Correo enviado
          """.trimIndent()
                    SupportedLanguage.DE -> """
          E-Mail gesendet
          """.trimIndent()
                    SupportedLanguage.IT -> """
          E-mail inviata
          """.trimIndent()
                    SupportedLanguage.FR -> """
          E-mail envoyé
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          E-mail enviado
          """.trimIndent()
                    else -> """
          Email sent
          """.trimIndent()
                }

            /**
             * errorSending and failedToSend further down are independent properties with different
             * wording in every branch. Changing one leaves the other untouched, and which one
             * appears is decided wherever they are read, not here.
             */
            val errorSending: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Er is iets fout gegaan en je e-mail is niet verzonden. Probeer het opnieuw.
          """.trimIndent()
                    SupportedLanguage.JA -> """
          問題が発生し、Eメールは送信されませんでした。もう一度お試しください。
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Algo salió mal y tu correo electrónico no se envió. Inténtalo de nuevo.
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Es ist ein Fehler aufgetreten und Ihre E-Mail wurde nicht gesendet. Bitte versuchen Sie es erneut.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Si è verificato un errore e l'e-mail non è stata inviata. Riprova.
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Une erreur s'est produite et votre e-mail n'a pas été envoyé. Veuillez réessayer.
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Ocorreu um erro e o e-mail não foi enviado. Tente novamente.
          """.trimIndent()
                    else -> """
          Something went wrong and your email didn't send. Please try again.
          """.trimIndent()
                }

            /**
             * Returns the prompt asking for a recipient address in the To field. Straight and
             * typographic quote marks need no escaping inside a raw string, which is why the NL,
             * DE, IT, PTBR and else branches stay raw. Templates.missingContact repeats these
             * texts except in the NL branch, so the two must be edited separately.
             */
            val missingContact: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Typ eerst het e-mailadres van uw contactpersoon in het veld "Aan".
          """.trimIndent()
                    SupportedLanguage.JA -> """
          まず［宛先］フィールドにコンタクトのEメールを入力してください。
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Primero introduce el correo de tu contacto en el campo 'Para'.
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Bitte geben Sie die E-Mail-Adresse des Kontakts zuerst im Feld „An“ ein.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Innanzitutto, inserisci l'e-mail del contatto nel campo "A".
          """.trimIndent()
                    // Escaped only for the two no-break spaces just inside the guillemets.
                    // trimIndent strips indentation only at line starts, so both spaces survive
                    // into the returned sentence.
                    SupportedLanguage.FR -> "\n          Saisissez d'abord l'adresse e-mail de votre contact dans le champ «\u00a0Destinataire\u00a0».\n          ".trimIndent()
                    SupportedLanguage.PTBR -> """
          Digite primeiro o e-mail do seu contato no campo "Para".
          """.trimIndent()
                    else -> """
          Please enter your contact’s email in the 'To' field first.
          """.trimIndent()
                }

            /**
             * Only supplies the message; this getter checks no field. Whichever caller validates
             * subject and body decides when it appears. Some branches end with a period and others
             * do not, and each is returned as written.
             */
            val missingBodyOrSubject: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          E-mails hebben een onderwerp en een tekst nodig.
          """.trimIndent()
                    SupportedLanguage.JA -> """
          Eメールには件名と本文が必要です
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Los correos electrónicos requieren un asunto y un cuerpo
          """.trimIndent()
                    SupportedLanguage.DE -> """
          E-Mails müssen über einen Betreff und einen E-Mail-Text verfügen.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Le e-mail richiedono un oggetto e un corpo
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Les e-mails doivent contenir un objet et un corps de message
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Os e-mails exigem um assunto e um corpo
          """.trimIndent()
                    else -> """
          Emails need a subject and a body
          """.trimIndent()
                }

            /**
             * DiscardEmail.message covers the same situation. The FR, JA, DE, ES and IT branches
             * return the same sentence as this getter, while the NL, PTBR and else texts differ in
             * wording. The two properties are not interchangeable if exact text matters.
             */
            val cancelEmail: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Je huidige e-mail zal verloren gaan. Weet je zeker dat je het verzenden van deze e-mail wilt annuleren?
          """.trimIndent()
                    SupportedLanguage.JA -> """
          現在のEメールは失われます。このEメールの送信をキャンセルしますか？
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Perderás tu correo electrónico actual. ¿Estás seguro de que deseas cancelar el envío de este correo?
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Sie verlieren Ihre aktuelle E-Mail. Möchten Sie den Versand dieser E-Mail wirklich abbrechen?
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Perderai l'e-mail corrente. Desideri annullare l'invio di questa e-mail?
          """.trimIndent()
                    // Escaped for the no-break space before the question mark. Its literal is
                    // indented less deeply than the FR copy in DiscardEmail.message, but
                    // trimIndent removes whatever indent the text line has, so both return the
                    // same sentence.
                    SupportedLanguage.FR -> "\n          Vous perdrez votre e-mail actuel. Voulez-vous vraiment annuler l'envoi de cet e-mail\u00a0?\n          ".trimIndent()
                    SupportedLanguage.PTBR -> """
          Você perderá seu email atual. Tem certeza de que deseja cancelar o envio desse email?
          """.trimIndent()
                    else -> """
          You'll lose your current email. Are you sure you want to cancel sending this email?
          """.trimIndent()
                }

            /**
             * Takes no argument, so the message cannot name which template failed. Every branch is
             * a constant literal, so the getter itself cannot fail for any value of
             * currentLanguage.
             */
            val unableToRenderTemplate: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Kan deze template niet weergeven.
          """.trimIndent()
                    SupportedLanguage.JA -> """
          このテンプレートを表示できませんでした。
          """.trimIndent()
                    SupportedLanguage.ES -> """
          No se pudo mostrar esta plantilla.
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Diese Vorlage konnte nicht dargestellt werden.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Non può essere eseguito il rendering di questo modello.
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Impossible d'afficher ce modèle.
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Não foi possível renderizar esse modelo.
          """.trimIndent()
                    else -> """
          This template couldn't be rendered.
          """.trimIndent()
                }

            /**
             * The longest single-line text in Email. The raw literal has only one non-blank line,
             * so the returned text contains no newline, and any wrapping comes from the view that
             * shows it. Breaking the sentence across two lines inside the literal would put a real
             * newline into the result.
             */
            val logBlacklistedRecipient: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          De ontvanger staat op de Nooit registreren-lijst. Dit betekent dat de e-mail naar de contactpersoon is verzonden, maar dat de activiteit niet in de tijdlijn van de contactpersoon wordt weergegeven.
          """.trimIndent()
                    SupportedLanguage.JA -> """
          この受信者は「ログに記録しない」リストに登録されています。つまり、Eメールはこのコンタクトに送信されましたが、アクティビティーはコンタクトのタイムラインに表示されません。
          """.trimIndent()
                    SupportedLanguage.ES -> """
          El destinatario está incluido en la lista Nunca registrar del registro. Esto significa que el correo se envió al contacto, pero la actividad no aparecerá en la cronología del contacto.
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Der Empfänger steht in der Liste „Nie protokollieren“. Dies bedeutet, dass die E-Mail an den Kontakt gesendet wurde, die Aktivität jedoch nicht in der Kontaktchronik angezeigt wird.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Il destinatario è incluso nell'elenco "Non registrare mai". Ciò significa che l'e-mail è stata inviata al contatto, ma l'attività non sarà visualizzata nella cronologia.
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Le destinataire est inclus dans la liste Ne jamais consigner. Cela signifie que l'e-mail a été envoyé au contact, mais l'activité n'apparaîtra pas dans la chronologie du contact.
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          O destinatário está incluído na lista Nunca registrar. Isso significa que o e-mail foi enviado ao contato, mas a atividade não será exibida na linha do tempo do contato.
          """.trimIndent()
                    else -> """
          The recipient is included in the Never Log list. This means that the email was sent to the contact, but the activity won't appear in the contact timeline.
          """.trimIndent()
                }

            /**
             * Email.title, Templates.title, MeetingsLink.title, ConnectInbox.title and the nested
             * titles are separate getters reached by different object paths. A change to one
             * leaves the others unchanged.
             */
            val title: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Gevolgde e-mail
          """.trimIndent()
                    SupportedLanguage.JA -> """
          トラッキング対象Eメール
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Correo con seguimiento
          """.trimIndent()
                    // Escaped so the two words are joined by a no-break space, which keeps them on
                    // the same line when the text wraps. trimIndent leaves it alone because it is
                    // not at the start of a line.
                    SupportedLanguage.DE -> "\n          Nachverfolgte\u00a0E-Mail\n          ".trimIndent()
                    SupportedLanguage.IT -> """
          E-mail tracciata
          """.trimIndent()
                    SupportedLanguage.FR -> """
          E-mail suivi
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Email rastreado
          """.trimIndent()
                    else -> """
          Tracked Email
          """.trimIndent()
                }

            /**
             * A plain label with no interpolated value, so its result depends only on
             * currentLanguage. Every named constant has its own branch.
             */
            val connectAnotherInbox: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Nog een inbox koppelen
          """.trimIndent()
                    SupportedLanguage.JA -> """
          別の受信トレイを接続
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Conectar otra bandeja de entrada
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Anderes E-Mail-Konto verknüpfen
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Connetti un'altra casella di posta
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Connecter une autre boîte de réception
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Conectar outra caixa de entrada
          """.trimIndent()
                    else -> """
          Connect another inbox
          """.trimIndent()
                }

            /**
             * Like Templates.errorFetching, this is a fixed message for a failed load. It carries
             * no error detail because the getter takes no argument.
             */
            val errorFetchingAccounts: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Er is een fout opgetreden bij het ophalen van je gekoppelde accounts.
          """.trimIndent()
                    SupportedLanguage.JA -> """
          接続済みアカウントの取得でエラーが発生しました。
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Se produjo un error al extraer tus cuentas conectadas.
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Beim Abrufen Ihrer verknüpften Konten ist ein Fehler aufgetreten.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Si è verificato un errore durante il recupero degli account connessi.
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Une erreur est survenue lors de la récupération de vos comptes connectés.
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Ocorreu um erro ao buscar suas contas conectadas.
          """.trimIndent()
                    else -> """
          There was an error fetching your connected accounts.
          """.trimIndent()
                }

            /**
             * The action label for applying a template. Each named constant has a separate branch,
             * and the else text covers anything else.
             */
            val useTemplate: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Template gebruiken
          """.trimIndent()
                    SupportedLanguage.JA -> """
          テンプレートを使用
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Usar plantilla
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Vorlage verwenden
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Usa modello
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Utiliser le modèle
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Usar modelo
          """.trimIndent()
                    else -> """
          Use template
          """.trimIndent()
                }

            /**
             * Has no recipient parameter, so the sentence refers to the contact generically and
             * never by name. The DE text ends with a period while most others do not, and each is
             * returned unchanged.
             */
            val alreadySent: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Je hebt deze e-mail al naar deze contactpersoon verzonden
          """.trimIndent()
                    SupportedLanguage.JA -> """
          すでにこのコンタクトにこのEメールが送信されています
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Ya enviaste este correo a este contacto
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Sie haben diese E-Mail bereits an diesen Kontakt gesendet.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Hai già inviato questa e-mail a questo contatto
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Vous avez déjà envoyé cet e-mail à ce contact
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Você já enviou este email para este contato
          """.trimIndent()
                    else -> """
          You already sent this email to this contact
          """.trimIndent()
                }

            /**
             * A different prompt from missingContact: this one asks the user to choose a
             * recipient, while missingContact asks for an address in the To field. Both exist as
             * separate getters, and the caller picks one.
             */
            val noRecipient: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Kies een ontvanger
          """.trimIndent()
                    SupportedLanguage.JA -> """
          受信者を選択してください
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Elige un destinatario
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Bitte wählen Sie einen Empfänger aus.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Scegli un destinatario
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Sélectionnez un destinataire
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Escolha um destinatário
          """.trimIndent()
                    else -> """
          Please choose a recipient
          """.trimIndent()
                }

            /**
             * Independent of errorSending above even though both ask the user to retry. None of
             * their branches share a literal, so their wording can drift apart without any check
             * catching it.
             */
            val failedToSend: String
                get() = when (currentLanguage) {
                    SupportedLanguage.NL -> """
          Er is een fout opgetreden bij het verzenden van uw e-mail. Probeer het opnieuw.
          """.trimIndent()
                    SupportedLanguage.JA -> """
          Eメールの送信中に問題が発生しました。もう一度お試しください。
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Se produjo un problema al enviar tu correo. Inténtalo nuevamente.
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Beim Senden Ihrer E-Mail ist ein Problem aufgetreten. Bitte versuchen Sie es erneut.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Si è verificato un problema durante l'invio dell'e-mail. Riprova.
          """.trimIndent()
                    SupportedLanguage.FR -> """
          Un problème s'est produit lors de l'envoi de votre e-mail. Réessayez.
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Houve um problema ao enviar seu email. Tente novamente.
          """.trimIndent()
                    else -> """
          There was an issue sending your email. Please try again.
          """.trimIndent()
                }

            /**
             * Pairs a parameterless title getter with a message function that takes the contact
             * text. The two read currentLanguage separately, so they must be called one after the
             * other, with no language change in between, to get texts in the same language.
             */
            object GdprRestriction {
                /**
                 * This getter lists ES first and the others in a different order from the getters
                 * in Email. Order has no effect because each branch names a single distinct
                 * constant.
                 */
                val title: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES -> """
            El contacto se dio de baja
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Contactpersoon heeft zich afgemeld
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Kontakt hat sich abgemeldet.
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Le contact s'est désinscrit
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Contatto disattivato
            """.trimIndent()
                        SupportedLanguage.JA -> """
            コンタクトがオプトアウトしました
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            O contato optou por não aderir
            """.trimIndent()
                        else -> """
            Contact opted out
            """.trimIndent()
                    }

                /**
                 * Inserts contactList into the chosen sentence with a string template and then
                 * applies trimIndent to the filled-in text. Because interpolation happens first, a
                 * newline inside the argument adds a line to the indent calculation. With
                 * contactList "A\nB", the line starting with B has no indent, the common indent
                 * becomes zero, and the result keeps the leading spaces of the first line. An
                 * empty contactList leaves two adjacent spaces in branches that surround it with
                 * spaces.
                 */
                fun message(contactList: String): String =
                    when (currentLanguage) {
                        SupportedLanguage.ES -> """
            Puedes proporcionar una base legal única para enviarle un correo a $contactList en un equipo de escritorio.
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Je kunt een eenmalige wettelijke grondslag opgeven om $contactList via desktop te mailen.
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Sie können eine einmalige rechtliche Grundlage für E-Mails an $contactList auf dem Desktop angeben.
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Vous pouvez fournir une base juridique unique pour pouvoir envoyer un e-mail à $contactList sur bureau.
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Puoi fornire una base legale una tantum per l'invio di e-mail a $contactList sul desktop.
            """.trimIndent()
                        // The braces in ${contactList} are required. Kotlin identifiers may
                        // contain letters of any script, so without them the characters that
                        // follow would be read as part of the variable name, and the code would
                        // not compile.
                        SupportedLanguage.JA -> """
            デスクトップで${contactList}にEメールを送信することについて1回限りの法的根拠を提示できます。
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Você pode fornecer uma base jurídica única para enviar e-mails para $contactList em uma área de trabalho.
            """.trimIndent()
                        else -> """
            You can give a one-time legal basis for emailing $contactList on desktop.
            """.trimIndent()
                    }
            }

            /**
             * Supplies the four texts of a discard confirmation: title, message, and the two
             * choice labels cancel and discard. All four are separate getters, so each one reads
             * currentLanguage again when called.
             */
            object DiscardEmail {
                /**
                 * Returns the negative choice, whose text is to keep editing; discard below
                 * returns the affirmative choice. Swapping which getter labels which button would
                 * reverse the meaning of the dialog.
                 */
                val cancel: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.FR -> """
            Non, continuer la modification
            """.trimIndent()
                        SupportedLanguage.JA -> """
            いいえ、編集を続行します
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Nee, doorgaan met bewerken
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Nein, mit der Bearbeitung fortfahren
            """.trimIndent()
                        SupportedLanguage.ES -> """
            No, seguir editando
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Não, continuar editando
            """.trimIndent()
                        SupportedLanguage.IT -> """
            No, continua la modifica
            """.trimIndent()
                        else -> """
            No, continue editing
            """.trimIndent()
                    }

                /**
                 * Near-duplicate of Email.cancelEmail; the two differ only in the NL, PTBR and
                 * else branches. Neither property reads the other, so both must be updated to keep
                 * them matched.
                 */
                val message: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.FR -> "\n            Vous perdrez votre e-mail actuel. Voulez-vous vraiment annuler l'envoi de cet e-mail\u00a0?\n            ".trimIndent()
                        SupportedLanguage.JA -> """
            現在のEメールは失われます。このEメールの送信をキャンセルしますか？
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Je verliest je huidige e-mail. Weet je zeker dat je het verzenden van deze e-mail wil annuleren?
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Sie verlieren Ihre aktuelle E-Mail. Möchten Sie den Versand dieser E-Mail wirklich abbrechen?
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Perderás tu correo electrónico actual. ¿Estás seguro de que deseas cancelar el envío de este correo?
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Você perderá o e-mail atual. Tem certeza de que deseja cancelar o envio deste e-mail?
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Perderai l'e-mail corrente. Desideri annullare l'invio di questa e-mail?
            """.trimIndent()
                        else -> """
            You will lose your current email. Are you sure you want to cancel sending this email?
            """.trimIndent()
                    }

                /**
                 * The FR branch is escaped to keep a no-break space before the question mark, the
                 * same pattern as the other FR questions in this file. Every other branch is a raw
                 * string with the question mark directly after the text.
                 */
                val title: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.FR -> "\n            Rejeter l'e-mail\u00a0?\n            ".trimIndent()
                        SupportedLanguage.JA -> """
            Eメールを破棄しますか？
            """.trimIndent()
                        SupportedLanguage.NL -> """
            E-mail verwijderen?
            """.trimIndent()
                        SupportedLanguage.DE -> """
            E-Mail verwerfen?
            """.trimIndent()
                        SupportedLanguage.ES -> """
            ¿Descartar correo electrónico?
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Descartar e-mail?
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Desideri rimuovere e-mail?
            """.trimIndent()
                        else -> """
            Discard email?
            """.trimIndent()
                    }

                /**
                 * The affirmative choice that pairs with cancel. Every branch pairs a yes word
                 * with the discard action, and each named constant has its own literal.
                 */
                val discard: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.FR -> """
            Oui, rejeter l'e-mail
            """.trimIndent()
                        SupportedLanguage.JA -> """
            はい、Eメールを破棄します
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Ja, e-mail verwijderen
            """.trimIndent()
                        SupportedLanguage.DE -> """
            Ja, E-Mail verwerfen
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Sí, descartar correo electrónico
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Sim, descartar e-mail
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Sì, rimuovi e-mail
            """.trimIndent()
                        else -> """
            Yes, discard email
            """.trimIndent()
                    }
            }

            /**
             * Title and message for a missing-personalization notice. Templates.missingProperties
             * and Templates.templateMissingProperty give a shorter and a per-property form of the
             * same notice, and none of the three is built from another.
             */
            object MissingProperties {
                val message: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.DE -> """
            Anscheinend fehlen Personalisierungstoken, die Sie in dieser E-Mail hinzugefügt haben.
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Parece que te faltan algunas fichas de personalización que agregaste en este correo electrónico.
            """.trimIndent()
                        // Escaped form whose text line ends with a space after the final period.
                        // trimIndent only removes the common leading indent and the blank first
                        // and last lines, so that trailing space stays in the returned string.
                        SupportedLanguage.NL -> "\n            Het lijk erop dat er enkele personalisatietokens ontbreken die je aan deze e-mail hebt toegevoegd. \n            ".trimIndent()
                        SupportedLanguage.FR -> """
            Il semblerait que certains jetons de personnalisation que vous avez ajoutés à cet e-mail soient manquants.
            """.trimIndent()
                        SupportedLanguage.JA -> """
            このEメールで追加したパーソナライズトークンの一部が欠落しているようです。
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Parece que você esqueceu de alguns tokens de personalização adicionados a este e-mail.
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Sembra che manchino alcuni token di personalizzazione che hai aggiunto in questa e-mail.
            """.trimIndent()
                        else -> """
            Looks like you're missing some personalization tokens you added in this email.
            """.trimIndent()
                    }

                /**
                 * A short heading. It is independent of message, so the two can be shown in
                 * different languages if currentLanguage changes between the two reads.
                 */
                val title: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.DE -> """
            Personalisierung fehlt
            """.trimIndent()
                        SupportedLanguage.ES -> """
            Falta personalización
            """.trimIndent()
                        SupportedLanguage.NL -> """
            Personalisatie ontbreekt
            """.trimIndent()
                        SupportedLanguage.FR -> """
            Personnalisation manquante
            """.trimIndent()
                        SupportedLanguage.JA -> """
            パーソナライズがありません
            """.trimIndent()
                        SupportedLanguage.PTBR -> """
            Personalização ausente
            """.trimIndent()
                        SupportedLanguage.IT -> """
            Personalizzazione mancante
            """.trimIndent()
                        else -> """
            Personalization missing
            """.trimIndent()
                    }
            }
        }

        /**
         * Texts for the template picker: title, fetch error, empty-state, missing-contact and
         * missing-token messages, plus a function that formats one missing property. Branch order
         * here starts with FR, but each branch names a single constant, so order has no effect.
         */
        object Templates {
            val title: String
                get() = when (currentLanguage) {
                    SupportedLanguage.FR -> """
          Modèles
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Vorlagen
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Modelli
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Modelos
          """.trimIndent()
                    SupportedLanguage.JA -> """
          テンプレート
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Plantillas
          """.trimIndent()
                    else -> """
          Templates
          """.trimIndent()
                }

            /**
             * A fixed retry message with no error detail. Every named constant has its own branch,
             * so else is reached only by an unlisted value.
             */
            val errorFetching: String
                get() = when (currentLanguage) {
                    SupportedLanguage.FR -> """
          Une erreur est survenue lors de la récupération des modèles. Veuillez réessayer.
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Beim Abrufen von Vorlagen ist etwas schiefgegangen. Bitte versuchen Sie es erneut.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Si è verificato un problema durante il recupero dei modelli. Riprova.
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Algo deu errado ao buscar os modelos. Tente novamente.
          """.trimIndent()
                    SupportedLanguage.JA -> """
          テンプレートの取得で問題が発生しました。もう一度お試しください。
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Er is iets misgegaan bij het ophalen van templates. Probeer het nogmaals.
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Algo salió mal al extraer plantillas. Por favor, inténtalo nuevamente.
          """.trimIndent()
                    else -> """
          Something went wrong fetching templates. Please try again.
          """.trimIndent()
                }

            /**
             * noTemplates and emptyMessage below return the same text for every constant and for
             * else. They are separate getters, so a wording change must be made in both to keep
             * them equal.
             */
            val noTemplates: String
                get() = when (currentLanguage) {
                    SupportedLanguage.FR -> """
          Modèles introuvables
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Keine Vorlagen gefunden
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Nessun modello trovato
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Nenhum modelo encontrado
          """.trimIndent()
                    SupportedLanguage.JA -> """
          テンプレートがありません
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Geen templates gevonden
          """.trimIndent()
                    SupportedLanguage.ES -> """
          No se encontraron plantillas
          """.trimIndent()
                    else -> """
          No templates found
          """.trimIndent()
                }

            /**
             * Same texts as Email.missingContact in every branch except NL, whose wording differs.
             * FR is again escaped for the no-break spaces inside the guillemets.
             */
            val missingContact: String
                get() = when (currentLanguage) {
                    SupportedLanguage.FR -> "\n          Saisissez d'abord l'adresse e-mail de votre contact dans le champ «\u00a0Destinataire\u00a0».\n          ".trimIndent()
                    SupportedLanguage.DE -> """
          Bitte geben Sie die E-Mail-Adresse des Kontakts zuerst im Feld „An“ ein.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Innanzitutto, inserisci l'e-mail del contatto nel campo "A".
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Digite primeiro o e-mail do seu contato no campo "Para".
          """.trimIndent()
                    SupportedLanguage.JA -> """
          まず［宛先］フィールドにコンタクトのEメールを入力してください。
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Typ eerst het e-mailadres van je contactpersoon in het veld "Aan".
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Primero introduce el correo de tu contacto en el campo 'Para'.
          """.trimIndent()
                    else -> """
          Please enter your contact’s email in the 'To' field first.
          """.trimIndent()
                }

            /**
             * Identical in every branch to noTemplates above. Neither getter refers to the other,
             * so they can only stay the same if both are edited together.
             */
            val emptyMessage: String
                get() = when (currentLanguage) {
                    SupportedLanguage.FR -> """
          Modèles introuvables
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Keine Vorlagen gefunden
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Nessun modello trovato
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Nenhum modelo encontrado
          """.trimIndent()
                    SupportedLanguage.JA -> """
          テンプレートがありません
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Geen templates gevonden
          """.trimIndent()
                    SupportedLanguage.ES -> """
          No se encontraron plantillas
          """.trimIndent()
                    else -> """
          No templates found
          """.trimIndent()
                }

            /**
             * A one-sentence form of the MissingProperties notice with no property names. For the
             * names themselves, callers use templateMissingProperty.
             */
            val missingProperties: String
                get() = when (currentLanguage) {
                    SupportedLanguage.FR -> """
          Des jetons de personnalisation sont manquants dans votre e-mail.
          """.trimIndent()
                    SupportedLanguage.DE -> """
          In Ihrer E-Mail fehlen Personalisierungstoken.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Mancano token di personalizzazione in questa e-mail.
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Você tem tokens de personalização ausentes em seu email.
          """.trimIndent()
                    SupportedLanguage.JA -> """
          Eメールにパーソナライゼーショントークンがありません。
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Er ontbreken personalisatietokens in je e-mail.
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Faltan fichas personalizadas en tu correo electrónico.
          """.trimIndent()
                    else -> """
          You have missing personalization tokens in your email.
          """.trimIndent()
                }

            /**
             * Builds one line that labels propertyName as missing, with the label wrapped in <b>
             * tags, so the result carries HTML markup rather than plain text. Example for the else
             * branch with propertyName "firstname": the result is <b>Missing:</b> firstname. As in
             * GdprRestriction.message, a newline inside the argument enters trimIndent's indent
             * calculation, because interpolation happens first.
             */
            fun templateMissingProperty(propertyName: String): String =
                when (currentLanguage) {
                    // Escaped because the colon inside the bold tag is preceded by a no-break
                    // space. The space after the closing tag and before the name is an ordinary
                    // space.
                    SupportedLanguage.FR -> "\n          <b>Manquant\u00a0:</b> $propertyName\n          ".trimIndent()
                    SupportedLanguage.DE -> """
          <b>Fehlt:</b> $propertyName
          """.trimIndent()
                    SupportedLanguage.IT -> """
          <b>Mancante:</b> $propertyName
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          <b>Ausente:</b> $propertyName
          """.trimIndent()
                    // This label ends with a full-width colon, and no space separates it from the
                    // name. No braces are needed around propertyName because it ends the line, so
                    // nothing after it can be read as part of the identifier.
                    SupportedLanguage.JA -> """
          <b>不足：</b>$propertyName
          """.trimIndent()
                    SupportedLanguage.NL -> """
          <b>Ontbrekend:</b> $propertyName
          """.trimIndent()
                    SupportedLanguage.ES -> """
          <b>Faltante:</b> $propertyName
          """.trimIndent()
                    else -> """
          <b>Missing:</b> $propertyName
          """.trimIndent()
                }
        }

        /**
         * Texts for inserting and copying meeting links and for the empty state when there are
         * none. The blank lines between branches in these getters are only layout and do not
         * affect any result.
         */
        object MeetingsLink {

            /**
             * The action label for inserting a link. All seven named constants have a branch here.
             */
            val insertMeetingLink: String
                get() = when(currentLanguage) {
                    SupportedLanguage.DE -> """
          Meeting-Link einfügen
          """.trimIndent()

                    SupportedLanguage.ES -> """
          Insertar enlace de reunión
          """.trimIndent()

                    SupportedLanguage.FR -> """
          Insérer un lien de rendez-vous
          """.trimIndent()

                    SupportedLanguage.IT -> """
          Inserisci link per riunioni
          """.trimIndent()

                    SupportedLanguage.JA -> """
          ミーティングリンクを挿入
          """.trimIndent()

                    SupportedLanguage.NL -> """
          Meetinglink invoegen
          """.trimIndent()

                    SupportedLanguage.PTBR -> """
          Inserir link de reunião
          """.trimIndent()

                    else -> """
          Insert meeting link
          """.trimIndent()
                }

            /**
             * Only ES, FR, IT, JA and PTBR have branches here, so DE and NL get the else text. The
             * other getters in MeetingsLink list all seven named constants.
             */
            val title: String
                get() = when(currentLanguage) {

                    SupportedLanguage.ES -> """
          Reuniones
          """.trimIndent()

                    SupportedLanguage.FR -> """
          Réunions
          """.trimIndent()

                    SupportedLanguage.IT -> """
          Riunioni
          """.trimIndent()

                    SupportedLanguage.JA -> """
          ミーティング
          """.trimIndent()

                    SupportedLanguage.PTBR -> """
          Reuniões
          """.trimIndent()

                    else -> """
          Meetings
          """.trimIndent()
                }


            /**
             * The short empty-result text. EmptyMeetingLinks below provides a separate title,
             * message and button for the same case, and none of them reuse this string.
             */
            val noMeetingLinksFound: String
                get() = when(currentLanguage) {
                    SupportedLanguage.DE -> """
          Keine Meeting-Links gefunden
          """.trimIndent()

                    SupportedLanguage.ES -> """
          No se encontraron enlaces de reuniones
          """.trimIndent()

                    SupportedLanguage.FR -> """
          Aucun lien de rendez-vous trouvé
          """.trimIndent()

                    SupportedLanguage.IT -> """
          Nessun link per riunioni trovato
          """.trimIndent()

                    SupportedLanguage.JA -> """
          ミーティングリンクが見つかりません
          """.trimIndent()

                    SupportedLanguage.NL -> """
          Geen meetinglinks gevonden
          """.trimIndent()

                    SupportedLanguage.PTBR -> """
          Nenhum link de reunião foi encontrado
          """.trimIndent()

                    else -> """
          No meeting links found
          """.trimIndent()
                }

            /**
             * Confirmation text that pairs with copyLink. The getter copies nothing itself and
             * only returns text.
             */
            val meetingLinkCopied: String
                get() = when(currentLanguage) {
                    SupportedLanguage.DE -> """
          Meeting-Link kopiert
          """.trimIndent()

                    SupportedLanguage.ES -> """
          Enlace de reunión copiado
          """.trimIndent()

                    SupportedLanguage.FR -> """
          Lien de rendez-vous copié
          """.trimIndent()

                    SupportedLanguage.IT -> """
          Link per riunioni copiato
          """.trimIndent()

                    SupportedLanguage.JA -> """
          ミーティングリンクがコピーされました
          """.trimIndent()

                    SupportedLanguage.NL -> """
          Meetinglink gekopieerd
          """.trimIndent()

                    SupportedLanguage.PTBR -> """
          Link de reunião copiado
          """.trimIndent()

                    else -> """
          Meeting link copied
          """.trimIndent()
                }

            /**
             * The label for the copy action. Every named constant has its own branch, so else
             * serves only values not listed, and the else text is returned exactly as written.
             */
            val copyLink: String
                get() = when(currentLanguage){
                    SupportedLanguage.DE -> """
          Link kopieren
          """.trimIndent()

                    SupportedLanguage.ES -> """
          Copiar enlace
          """.trimIndent()

                    SupportedLanguage.FR -> """
          Copier le lien
          """.trimIndent()

                    SupportedLanguage.IT -> """
          Copia link
          """.trimIndent()

                    SupportedLanguage.JA -> """
          リンクをコピー
          """.trimIndent()

                    SupportedLanguage.NL -> """
          Koppeling kopiëren
          """.trimIndent()

                    SupportedLanguage.PTBR -> """
          Copiar link
          """.trimIndent()

                    else -> """
          Copy Link
          """.trimIndent()
                }

            /**
             * Groups the title, message and button texts for the case with no meeting links. The
             * three are separate getters and each reads currentLanguage on its own, so a language
             * change between reads could mix languages on one screen.
             */
            object EmptyMeetingLinks {

                /**
                 * A heading for the empty state. Its branch order starts with NL, which has no
                 * effect on the result.
                 */
                val title: String
                    get() = when(currentLanguage){
                        SupportedLanguage.NL -> """
            Meetinglinks toevoegen
            """.trimIndent()

                        SupportedLanguage.JA -> """
            ミーティングリンクを追加
            """.trimIndent()

                        SupportedLanguage.ES -> """
            Agregar enlaces de reuniones
            """.trimIndent()

                        SupportedLanguage.DE -> """
            Meeting-Links hinzufügen
            """.trimIndent()

                        SupportedLanguage.FR -> """
            Ajoutez les liens de rendez-vous
            """.trimIndent()

                        SupportedLanguage.PTBR -> """
            Adicionar links de reunião
            """.trimIndent()

                        SupportedLanguage.IT -> """
            Aggiungi link per riunioni
            """.trimIndent()

                        else -> """
            Add meeting links
            """.trimIndent()
                    }

                /**
                 * A two-sentence message kept on one line in each literal, so the returned text
                 * has no newline between the sentences.
                 */
                val message: String
                    get() = when(currentLanguage){
                        SupportedLanguage.NL -> """
            Met meetinglinks kun je eenvoudig koppelingen naar meetings in e-mails invoegen. Je moet je kalender synchroniseren om meetinglinks aan je e-mail toe te kunnen voegen.
            """.trimIndent()

                        SupportedLanguage.JA -> """
            ミーティングリンクを使用すれば、ミーティングリンクを簡単にEメールに挿入できます。Eメールにミーティングリンクを追加するには、カレンダーを同期する必要があります。
            """.trimIndent()

                        SupportedLanguage.ES -> """
            Los enlaces de reuniones te permiten insertar enlaces de reuniones fácilmente en correos electrónicos. Para agregar enlaces de reuniones a tu correo electrónico, debes sincronizar tu calendario.
            """.trimIndent()

                        SupportedLanguage.DE -> """
            Mit dem Meeting-Links-Feature können Sie problemlos Meeting-Links in E-Mails einfügen. Um Meeting-Links zu Ihrer E-Mail hinzuzufügen, müssen Sie Ihren Kalender synchronisieren.
            """.trimIndent()

                        // Escaped, with an ordinary space before the closing newline. trimIndent
                        // drops the leading newline and the indented blank last line but keeps
                        // that space at the end of the sentence.
                        SupportedLanguage.FR -> "\n            Pour autoriser les liens de réunion afin d'intégrer les liens de rendez-vous aux e-mails. Pour ajouter les liens de rendez-vous à l'e-mail, synchronisez votre agenda. \n            ".trimIndent()

                        SupportedLanguage.PTBR -> """
            Os links de reunião permitem inserir facilmente links de reunião em e-mails. Para adicionar links de reunião ao seu e-mail, você precisa sincronizar sua agenda.
            """.trimIndent()

                        SupportedLanguage.IT -> """
            I link per riunioni riunioni consentono di inserire facilmente link per riunioni nelle e-mail. Per aggiungere link per riunione all'e-mail, devi sincronizzare il calendario.
            """.trimIndent()

                        else -> """
            Meeting links allow you to easily insert meeting links into emails. To add meeting links to your email you need to sync your calendar.
            """.trimIndent()
                    }

                /**
                 * The button text only; the getter performs no navigation, and whatever opens when
                 * the button is pressed is handled elsewhere.
                 */
                val button: String
                    get() = when(currentLanguage){
                        SupportedLanguage.NL -> """
            Ontdek hoe je meetinglinks aan kunt maken
            """.trimIndent()

                        SupportedLanguage.JA -> """
            ミーティングリンクの作成方法を確認
            """.trimIndent()

                        SupportedLanguage.ES -> """
            Descubre cómo crear enlaces de reuniones
            """.trimIndent()

                        SupportedLanguage.DE -> """
            Finden Sie heraus, wie Sie Meeting-Links erstellen
            """.trimIndent()

                        SupportedLanguage.FR -> """
            Découvrez comment créer des liens de rendez-vous
            """.trimIndent()

                        SupportedLanguage.PTBR -> """
            Descubra como criar links de reunião
            """.trimIndent()

                        SupportedLanguage.IT -> """
            Scopri come creare link per riunioni
            """.trimIndent()

                        else -> """
            Find out how to create meeting links
            """.trimIndent()
                    }
            }
        }

        /**
         * Texts for connecting a mailbox: error messages that name an address, the connect
         * screen's title and message, provider choice labels, a terms screen and a load-failure
         * screen. The two error functions take the address as a parameter; everything else is a
         * parameterless getter.
         */
        object ConnectInbox {
            /**
             * Places email at the start of the sentence in every branch and follows it with a
             * second sentence on the one-per-account rule. Example with email "X": the else branch
             * returns X is already connected to this account, followed by that second sentence. An
             * empty email leaves the sentence starting with a space in branches where a space
             * follows the name.
             */
            fun errorSharedAlreadyConnected(email: String): String =
                when (currentLanguage) {
                    SupportedLanguage.FR -> """
          $email est déjà connecté à ce compte. Cette boîte de réception partagée ne peut être connectée qu'une seule fois par compte.
          """.trimIndent()
                    // Braces are required around email because Japanese text follows it with no
                    // space; otherwise those characters would be read as part of the identifier.
                    SupportedLanguage.JA -> """
          ${email}はすでにこのアカウントに接続済みです。この共有受信トレイは1回に1つのアカウントにのみ接続できます。
          """.trimIndent()
                    SupportedLanguage.ES -> """
          $email ya está conectado a esta cuenta. Esta bandeja de entrada compartida solo se puede conectar una vez por cuenta.
          """.trimIndent()
                    SupportedLanguage.DE -> """
          $email ist bereits mit diesem Account verknüpft. Dieses gemeinsame Postfach kann nur einmal pro Account verknüpft werden.
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          $email já está conectado a esta conta. Essa caixa de entrada compartilhada pode ser conectada apenas uma vez por conta.
          """.trimIndent()
                    SupportedLanguage.NL -> """
          $email is al gekoppeld aan dit account. Deze gedeelde inbox kan per account slechts eenmaal worden gekoppeld.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          $email è già connesso a questo account. Questa casella di posta in arrivo condivisa può essere connessa solo una volta per account.
          """.trimIndent()
                    else -> """
          $email is already connected to this account. This shared inbox can only be connected once per account.
          """.trimIndent()
                }

            /**
             * Built the same way as errorSharedAlreadyConnected, with email first and then an
             * instruction sentence. The two functions are independent and share no literal.
             */
            fun errorSharedInboxDowngrade(email: String): String =
                when (currentLanguage) {
                    SupportedLanguage.FR -> """
          $email est déjà connecté en tant que boîte de réception partagée. Cette boîte de réception doit être supprimée avant de la connecter en tant que boîte de réception personnelle.
          """.trimIndent()
                    // Braces are needed here for the same reason as in
                    // errorSharedAlreadyConnected: the following characters would otherwise join
                    // the identifier.
                    SupportedLanguage.JA -> """
          ${email}はすでに共有受信トレイとして接続済みです。この受信トレイは、個人受信トレイとして接続する前に削除する必要があります。
          """.trimIndent()
                    SupportedLanguage.ES -> """
          $email ya está conectado como bandeja de entrada compartida. Esta bandeja de entrada debe eliminarse antes de conectarse como bandeja de entrada personal.
          """.trimIndent()
                    SupportedLanguage.DE -> """
          $email ist bereits als gemeinsam genutztes Postfach verknüpft. Dieses Postfach muss vor der Verknüpfung als persönliches Postfach entfernt werden.
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          $email já está conectado como uma caixa de entrada compartilhada. Essa caixa de entrada deve ser removida antes de conectar como uma caixa de entrada pessoal.
          """.trimIndent()
                    SupportedLanguage.NL -> """
          $email is al gekoppeld aan een gedeelde inbox. Deze inbox moet worden verwijderd voordat je opnieuw koppelt als een persoonlijke inbox.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          $email è già connessa come casella di posta condivisa. Questa casella di posta deve essere rimossa prima di effettuare la connessione come casella di posta personale.
          """.trimIndent()
                    else -> """
          $email is already connected as a shared inbox. This inbox must be removed before connecting as a personal inbox.
          """.trimIndent()
                }

            /**
             * Parameterless, unlike the two shared-inbox error functions above, so it cannot name
             * the address. The company name appears literally in each branch.
             */
            val errorSharedInboxTitle: String
                get() = when (currentLanguage) {
                    SupportedLanguage.FR -> """
          Désolé. HubSpot n'a pas pu se connecter à votre boîte de réception.
          """.trimIndent()
                    SupportedLanguage.JA -> """
          申し訳ありません。HubSpotは受信トレイに接続できませんでした。
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Lo sentimos. HubSpot no pudo establecer conexión con tu bandeja de entrada.
          """.trimIndent()
                    SupportedLanguage.DE -> """
          HubSpot konnte leider keine Verknüpfung zu Ihrem Postfach herstellen.
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Desculpe, o HubSpot não conseguiu se conectar à sua caixa de entrada.
          """.trimIndent()
                    SupportedLanguage.NL -> """
          HubSpot kan geen verbinding maken met je inbox.
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Spiacenti, HubSpot non è riuscito a connettere la casella di posta.
          """.trimIndent()
                    else -> """
          Sorry. HubSpot couldn't connect to your inbox.
          """.trimIndent()
                }

            /**
             * Only returns the text saying instructions were sent; this getter sends nothing.
             */
            val connectEmailAlert: String
                get() = when(currentLanguage){
                    SupportedLanguage.FR -> """
          Il est plus facile de connecter votre boîte de réception à l'aide d'un ordinateur. Nous vous avons envoyé un e-mail contenant des instructions.
          """.trimIndent()

                    SupportedLanguage.JA -> """
          Inboxを接続するにはコンピュータを使用するのが最も簡単です。手順の説明が記載されたEメールをお送りしました。
          """.trimIndent()

                    SupportedLanguage.ES -> """
          Es más fácil conectar tu bandeja de entrada usando una PC. Te enviamos un correo electrónico con instrucciones.
          """.trimIndent()

                    SupportedLanguage.DE -> """
          Am einfachsten verknüpfen Sie Ihren Posteingang auf einem Computer. Wir haben Ihnen eine E-Mail mit Anleitungen dazu gesendet.
          """.trimIndent()

                    SupportedLanguage.PTBR -> """
          É mais fácil conectar sua caixa de entrada usando um computador. Enviamos a você um email com instruções.
          """.trimIndent()

                    SupportedLanguage.NL -> """
          Het is het gemakkelijkst om je inbox te koppelen met behulp van een computer. We hebben een e-mail met instructies naar je verzonden.
          """.trimIndent()

                    SupportedLanguage.IT -> """
          È più semplice connettere la casella di posta in arrivo utilizzando un computer. Ti abbiamo inviato un'e-mail con le istruzioni.
          """.trimIndent()

                    else -> """
          It’s easiest to connect your Inbox using a computer. We’ve sent you an email with instructions.
          """.trimIndent()
                }

            /**
             * Returns the connect screen's descriptive message. Every named constant has its own
             * literal.
             */
            val message: String
                get() = when (currentLanguage) {
                    SupportedLanguage.FR -> """
          Soyez informé lorsqu'une personne ouvre un e-mail, clique sur un lien ou ouvre une pièce-jointe pour un suivi pertinent et opportun.
          """.trimIndent()
                    // Escaped because several no-break spaces sit between words; they keep those
                    // words together when the text wraps. trimIndent leaves them because none is
                    // at the start of a line.
                    SupportedLanguage.DE -> "\n          Erfahren\u00a0Sie sofort, wenn ein\u00a0Kontakt eine E-Mail öffnet,\u00a0auf einen Link klickt oder einen Anhang öffnet, um\u00a0ein schnelles\u00a0und relevantes Follow-up einzuleiten.\n          ".trimIndent()
                    SupportedLanguage.IT -> """
          Ricevi una notifica non appena un contatto apre un'e-mail, fa clic su un link o apre un allegato per un prompt e il follow-up pertinente.
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Seja notificado assim que um contato abrir um email, clicar em um link ou abrir um anexo para fazer um acompanhamento rápido e relevante.
          """.trimIndent()
                    SupportedLanguage.JA -> """
          コンタクトがEメールを開封したり、リンクをクリックしたり、添付ファイルを開いたりしたときに通知を受けることによって、ただちに関連性の高いフォローアップを行うことができます。
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Recibe notificaciones tan pronto como un contacto abra un correo electrónico, haga clic en un enlace o abra un archivo adjunto para poder hacer un seguimiento oportuno y significativo.
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Ontvang een melding zodra een contactpersoon een e-mail opent, op een koppeling klikt of een bijlage opent. Je kunt dan een tijdige en relevante opvolgactie ondernemen.
          """.trimIndent()
                    else -> """
          Get notified as soon as a contact opens an email, clicks a link, or opens an attachment for a prompt and relevant follow up.
          """.trimIndent()
                }

            /**
             * The heading for the connect screen. It is separate from toolbarTitle below, whose
             * text differs in each branch.
             */
            val title: String
                get() = when (currentLanguage) {
                    SupportedLanguage.FR -> """
          Connectez votre adresse e-mail
          """.trimIndent()
                    SupportedLanguage.DE -> """
          Verknüpfen Sie Ihre E-Mail
          """.trimIndent()
                    SupportedLanguage.IT -> """
          Connetti l'e-mail
          """.trimIndent()
                    SupportedLanguage.PTBR -> """
          Conecte seu email
          """.trimIndent()
                    SupportedLanguage.JA -> """
          Eメールを接続
          """.trimIndent()
                    SupportedLanguage.ES -> """
          Conecta tu correo
          """.trimIndent()
                    SupportedLanguage.NL -> """
          Je e-mail koppelen
          """.trimIndent()
                    else -> """
          Connect your email
          """.trimIndent()
                }

            /**
             * The literals in these provider getters are indented much more deeply, with the
             * closing quotes at the same depth as the text. trimIndent removes whatever indent the
             * non-blank line has, so the depth does not change the result. The provider name is
             * kept unchanged in every branch.
             */
            val connectGmail: String
                get() = when(currentLanguage){
                    SupportedLanguage.DE -> """
                                        Gmail-Konto verknüpfen
                                        """.trimIndent()

                    SupportedLanguage.ES -> """
                                        Conectar la cuenta de Gmail
                                        """.trimIndent()

                    SupportedLanguage.FR -> """
                                        Connecter un compte Gmail
                                        """.trimIndent()

                    SupportedLanguage.IT -> """
                                        Connetti account Gmail
                                        """.trimIndent()

                    SupportedLanguage.JA -> """
                                        Gmailアカウントの接続
                                        """.trimIndent()

                    SupportedLanguage.NL -> """
                                        Gmail-account verbinden
                                        """.trimIndent()

                    SupportedLanguage.PTBR -> """
                                        Conectar a conta do Gmail
                                        """.trimIndent()

                    else -> """
                                        Connect Gmail account
                                        """.trimIndent()

                }

            /**
             * The protocol name in parentheses is kept unchanged in every branch; only the
             * surrounding words vary.
             */
            val connectImap: String
                get() = when(currentLanguage){
                    SupportedLanguage.DE -> """
                                        Andere verknüpfen (IMAP)
                                        """.trimIndent()

                    SupportedLanguage.ES -> """
                                        Conectar otros (IMAP)
                                        """.trimIndent()

                    SupportedLanguage.FR -> """
                                        Autre connexion (IMAP)
                                        """.trimIndent()

                    SupportedLanguage.IT -> """
                                        Connetti altro (IMAP)
                                        """.trimIndent()

                    SupportedLanguage.JA -> """
                                        その他を接続（IMAP）
                                        """.trimIndent()

                    SupportedLanguage.NL -> """
                                        Andere (IMAP) verbinden
                                        """.trimIndent()

                    SupportedLanguage.PTBR -> """
                                        Conectar outro (IMAP)
                                        """.trimIndent()

                    else -> """
                                        Connect Other (IMAP)
                                        """.trimIndent()

                }

            /**
             * The product name stays the same in every branch. Only the verb and its position
             * change.
             */
            val connectOffice: String
                get() = when(currentLanguage){
                    SupportedLanguage.DE -> """
                                        Office 365 verknüpfen
                                        """.trimIndent()

                    SupportedLanguage.ES -> """
                                        Conectar Office 365
                                        """.trimIndent()

                    SupportedLanguage.FR -> """
                                        Connecter Office 365
                                        """.trimIndent()

                    SupportedLanguage.IT -> """
                                        Connetti Office 365
                                        """.trimIndent()

                    SupportedLanguage.JA -> """
                                        Office 365を接続
                                        """.trimIndent()

                    SupportedLanguage.NL -> """
                                        Office 365 verbinden
                                        """.trimIndent()

                    SupportedLanguage.PTBR -> """
                                        Conecte o Office 365
                                        """.trimIndent()

                    else -> """
                                        Connect Office 365
                                        """.trimIndent()

                }

            /**
             * The name is generic, but the text in each branch names one specific account
             * provider. The getter takes no argument, so no error detail is included.
             */
            val error: String
                get() = when(currentLanguage){
                    SupportedLanguage.DE -> """
                                        Fehler bei der Verknüpfung Ihres Google-Kontos
                                        """.trimIndent()

                    SupportedLanguage.ES -> """
                                        Error al conectar tu cuenta de Google
                                        """.trimIndent()

                    SupportedLanguage.FR -> """
                                        Une erreur est survenue lors de la connexion de votre compte Google
                                        """.trimIndent()

                    SupportedLanguage.IT -> """
                                        Errore durante la connessione dell'account Google
                                        """.trimIndent()


                    SupportedLanguage.JA -> """
                                        Googleアカウントの接続でエラーが発生しました
                                        """.trimIndent()

                    SupportedLanguage.NL -> """
                                        Fout bij het koppelen van je Google-account
                                        """.trimIndent()

                    SupportedLanguage.PTBR -> """
                                        Erro ao conectar sua conta do Google
                                        """.trimIndent()

                    else -> """
                                        Error connecting your Google account
                                        """.trimIndent()

                }

            /**
             * Separate from title above. Each named constant has its own literal, so the two can
             * be edited independently.
             */
            val toolbarTitle: String
                get() = when(currentLanguage){
                    SupportedLanguage.DE -> """
                                        E-Mail-Konto verknüpfen
                                        """.trimIndent()

                    SupportedLanguage.ES -> """
                                        Conectar bandeja de entrada
                                        """.trimIndent()

                    SupportedLanguage.FR -> """
                                        Connecter la boîte de réception
                                        """.trimIndent()

                    SupportedLanguage.IT -> """
                                        Connetti casella di posta
                                        """.trimIndent()

                    SupportedLanguage.JA -> """
                                        受信トレイを接続
                                        """.trimIndent()

                    SupportedLanguage.NL -> """
                                        Inbox koppelen
                                        """.trimIndent()

                    SupportedLanguage.PTBR -> """
                                        Conectar a caixa de entrada
                                        """.trimIndent()

                    else -> """
                                        Connect inbox
                                        """.trimIndent()

                }

            /**
             * Title and multi-paragraph message for the terms screen, plus the two dialog choice
             * labels in AlertOption.
             */
            object TermsAndConditions {
                /**
                 * A one-line heading. Every named constant has a branch, and else covers anything
                 * else.
                 */
                val title: String
                    get() = when(currentLanguage){
                        SupportedLanguage.DE -> """
            Ein Konto zu verknüpfen, ist ein wichtiger Schritt
            """.trimIndent()

                        SupportedLanguage.ES -> """
            Conectar la bandeja de entrada es algo bastante importante.
            """.trimIndent()

                        SupportedLanguage.FR -> """
            La connexion de votre boîte de réception pose un problème.
            """.trimIndent()

                        SupportedLanguage.IT -> """
            La connessione della posta è un'operazione importante.
            """.trimIndent()

                        SupportedLanguage.JA -> """
            受信トレイの接続は慎重に行う必要があります。
            """.trimIndent()

                        SupportedLanguage.NL -> """
            Je inbox verbinden is belangrijk.
            """.trimIndent()

                        SupportedLanguage.PTBR -> """
            Conectar a sua caixa de entrada é meio complicado.
            """.trimIndent()

                        else -> """
            Connecting your inbox is kind of a big deal.
            """.trimIndent()
                    }

                /**
                 * Returns five paragraphs separated by single newlines. In the raw-string branches
                 * every paragraph line has the same indent, so trimIndent strips it from all of
                 * them. If one line were indented less than the rest, only that smaller amount
                 * would be removed and the other paragraphs would keep leading spaces. The inner
                 * line breaks survive because trimIndent only drops blank first and last lines.
                 */
                val message: String
                    get() = when(currentLanguage){
                        SupportedLanguage.PTBR -> """
            Entendemos. Então, queremos ser perfeitamente claros sobre como isso funciona.
            Primeiro, ao garantir o acesso da HubSpot à sua caixa de entrada, seu HubSpot CRM poderá localizar conversas de email pertinentes e registrá-las em seu CRM de forma que você e sua equipe possam trabalhar nelas juntos. Os emails que você envia do HubSpot CRM também serão exibidos em sua pasta de enviados do Gmail, então não haverá confusão sobre quais emails estão hospedados aqui.
            Isso significa que seu HubSpot CRM terá acesso a algumas informações sobre seus emails, como o endereço do qual você os está enviando, os endereços de seus destinatários, o que está em sua linha de assunto e o que está no corpo do email. Usaremos esse acesso apenas para alimentar sua integração do Gmail e do HubSpot CRM e facilitar a vida para você, nunca para nenhuma finalidade desonesta da nossa parte. Os dados são seus. Queremos apenas ajudá-lo a usá-los melhor.
            Você poderá sempre excluir registros de email específicos do seu CRM com apenas alguns cliques. Você também poderá fazer mais alterações na forma como a sua integração funciona, adicionando suas configurações. Tudo depende de você.
            Quer saber mais? Acesse www.hubspot.com/security para obter mais informações sobre nossas políticas de segurança e leia mais informações sobre nossas políticas de segurança e como esse sistema funciona.
            """.trimIndent()

                        SupportedLanguage.JA -> """
            そこで、仕組みについて分かりやすく説明させていただきます。
            まず、HubSpotに受信トレイへのアクセス権を付与することで、HubSpot CRMは関連するEメールのやりとりを見つけて、CRMに記録できます。これにより、お客様がチームと協力してそれらのEメールを処理できます。HubSpot CRMから送信したEメールはGmailの送信済みフォルダーにも表示されるため、Eメールがどこにあるか混乱することはありません。
            これにより、HubSpot CRMがEメールに関するいくつかの情報にアクセスすることになります。たとえば、送信元のEメールアドレス、受信者のEメールアドレス、件名、Eメールの本文などにアクセスします。このアクセス権は、HubSpot CRMとGmailの連携を強化してお客様の負担を軽減するためのみに使用され、不正行為を目的として使用されることは決してありません。 これはお客様のデータです。Hubspotはそのデータをより有効活用する手助けをするだけです。
            いつでもほんの数クリックで、CRMから特定のEメールレコードを削除できます。連携の仕組みの変更も、設定を調整するだけで行うことができます。すべてお客様次第です。
            HubSpotのセキュリティーポリシーとこのシステムの仕組みについての詳細はwww.hubspot.com/securityを参照してください。
            """.trimIndent()

                        // The paragraphs are joined with + inside parentheses so that trimIndent
                        // applies to the whole concatenation. Without the parentheses it would
                        // bind to the last literal alone, which is only a newline and indent and
                        // trims to an empty string. The result would then keep its leading newline
                        // and every paragraph's indent. Escaped strings are used here for the
                        // no-break spaces.
                        SupportedLanguage.DE -> ("\n            Wir haben verstanden und möchten\u00a0ausführlich erläutern, wie dies alles funktioniert." +
                            "\n            Indem Sie HubSpot Zugriff auf Ihren Posteingang gewähren, kann das HubSpot CRM relevante E-Mail-Konversationen finden und in Ihrem CRM protokollieren, damit Sie und Ihr Team gemeinsam damit arbeiten können. E-Mails, die Sie vom HubSpot CRM aus senden, werden ebenfalls in Ihrem Gesendet-Ordner von Gmail angezeigt, damit klar ist, wo sich welche E-Mails befinden." +
                            "\n            Dies bedeutet, dass das HubSpot CRM Zugriff auf Informationen über Ihre E-Mails hat, wie z. B. die Absender-E-Mail-Adresse, die E-Mail-Adressen Ihrer Empfänger, die Betreffzeile und den Haupttext der E-Mail. Wir verwenden diese Informationen dazu, Ihre HubSpot CRM-Gmail-Integration zu verbessern und Ihre Arbeit zu erleichtern, niemals für unsere eigenen Interessen! Es sind Ihre Daten. Wir möchten Sie nur dabei unterstützen, sie besser zu nutzen." +
                            "\n            Sie können jederzeit mit wenigen Klicks bestimmte E-Mail-Datensätze aus Ihrem CRM löschen. Sie können auch größere Änderungen an der Funktionsweise Ihrer Integration vornehmen, indem Sie Ihre Einstellungen anpassen. Sie haben es in der Hand." +
                            "\n            Möchten Sie mehr erfahren?\u00a0Rufen Sie www.hubspot.com/security auf, um weitere Informationen über unsere Sicherheitsrichtlinien und dieses System zu erhalten." +
                            "\n            ").trimIndent()

                        // Built the same way as DE and has no no-break space. Two of its
                        // paragraphs end with a space before the newline, and trimIndent keeps it
                        // at the end of those lines.
                        SupportedLanguage.NL -> ("\n            We begrijpen het. We willen volledig duidelijk zijn over hoe dit werkt." +
                            "\n            Ten eerste zal je HubSpot CRM door HubSpot toegang te verlenen tot je inbox relevante e-mailgesprekken kunnen vinden en registreren in je CRM zodat jij en je team hieraan kunnen werken. E-mails die je verzendt vanuit HubSpot CRM verschijnen ook in de map met verzonden e-mails van Gmail. Er is dus geen verwarring over welke e-mails zich waar bevinden. " +
                            "\n            Dit betekent dat je HubSpot CRM toegang heeft tot bepaalde informatie van je e-mails, zoals het e-mailadres van waaruit je de e-mails verzendt, de e-mailadressen van de ontvangers, de inhoud van de onderwerpregel en de inhoud van het e-mailbericht. We zullen die toegang alleen gebruiken voor je HubSpot CRM Gmail-integratie en om jouw werk gemakkelijker te maken, maar nooit voor onze eigen doeleinden. Het zijn jouw gegevens. We willen je alleen helpen deze beter te gebruiken. " +
                            "\n            Je kunt altijd specifieke e-mailrecords uit je CRM verwijderen met slechts een paar muisklikken. Je kunt ook grotere wijzigingen aanbrengen in de manier waarop je integratie werkt door je instellingen te wijzigen. Het is jouw keuze." +
                            "\n            Wil je meer weten? Ga naar www.hubspot.com/security voor meer informatie over ons beveiligingsbeleid en de manier waarop dit systeem werkt." +
                            "\n            ").trimIndent()

                        // The same concatenated form, escaped for the no-break spaces before the
                        // exclamation and question marks. Each piece starts with a newline, so the
                        // paragraph breaks match those of the raw-string branches.
                        SupportedLanguage.FR -> ("\n            Nous avons compris. Nous voulons donc être parfaitement clairs sur la façon dont cela fonctionne." +
                            "\n            Tout d'abord, en autorisant HubSpot à accéder à votre boîte de réception, HubSpot CRM pourra localiser et enregistrer les conversations par e-mail pertinentes, afin que votre équipe et vous puissiez travailler ensemble. Les e-mails que vous envoyez depuis HubSpot CRM apparaîtront également dans votre dossier de messages envoyés Gmail, pour éviter toute confusion concernant l'emplacement des e-mails." +
                            "\n            Cela signifie que HubSpot CRM aura accès à certaines informations sur vos e-mails, comme l'adresse avec laquelle vous envoyez des e-mails, celle des destinataires ou les contenus de la ligne d'objet et du corps des e-mails. Nous n'utiliserons cet accès que pour renforcer l'intégration de Gmail à HubSpot CRM et vous faciliter la vie. Ce sont vos données, et nous voulons uniquement vous aider à mieux les exploiter." +
                            "\n            Vous pourrez toujours supprimer des enregistrements d'e-mails spécifiques dans HubSpot CRM en quelques clics. Vous pourrez également modifier le fonctionnement de l'intégration en ajustant vos paramètres. À vous de choisir\u00a0!" +
                            "\n            Vous voulez en savoir plus\u00a0? Rendez-vous sur www.hubspot.com/security pour plus d'informations sur nos politiques de sécurité et sur le fonctionnement de ce système." +
                            "\n            ").trimIndent()

                        // Written as a single raw string, so its five lines must keep the same
                        // indent for trimIndent to strip them evenly.
                        SupportedLanguage.IT -> """
            Lo capiamo, per questo vogliamo che sia chiaro come avverrà questa operazione.
            Innanzitutto, concedendo a HubSpot l'accesso alla tua casella di posta, HubSpot CRM sarà in grado di individuare le conversazioni e-mail pertinenti e di registrarle nella CRM in modo che tu e il tuo team possiate lavorarci insieme. Le e-mail che invii da HubSpot CRM verranno visualizzate anche nella cartella di posta delle e-mail inviate di Gmail, quindi non ci sarà confusione riguardo alla posizione delle e-mail.
            Ciò significa che HubSpot CRM avrà accesso ad alcune informazioni sulle tue e-mail, come l'indirizzo d'invio, gli indirizzi dei destinatari, gli oggetti e i corpi delle e-mail. Utilizzeremo tale accesso solo per il funzionamento dell'integrazione Gmail con HubSpot CRM e per semplificarti la vita, mai per scopi illeciti. Sono i tuoi dati. Vogliamo solo aiutarti a usarli in modo migliore.
            Sarai sempre in grado di eliminare record e-mail specifici dalla CRM con solo un paio di clic. Potrai anche apportare ulteriori modifiche al funzionamento dell'integrazione modificando le impostazioni. Dipende tutto da te.
            Desideri saperne di più? Per maggiori informazioni sulle nostre politiche di sicurezza e su come funziona questo sistema, visita www.hubspot.com/security.
            """.trimIndent()

                        SupportedLanguage.ES -> """
            Lo entendemos, por lo que queremos que quede perfectamente claro cómo funcionará esto.
            Primero, al conceder acceso a HubSpot a tu bandeja de entrada, tu HubSpot CRM podrá localizar conversaciones relevantes por correo electrónico y registrarlas en tu CRM, de forma que tú y tu equipo puedan trabajar en ellas juntos. Los correos que envías desde HubSpot CRM también aparecerán en tu carpeta de enviados de Gmail, por lo que no habrá confusión acerca de cuáles correos se encuentran allí.
            Esto significa que tu HubSpot CRM tendrá acceso a cierta información acerca de tus correos, como la dirección desde la cual envías, las direcciones de tus destinatarios, qué dice la línea de asunto y qué hay en el cuerpo del correo. Usaremos ese acceso solo para potenciar la integración entre HubSpot CRM y Gmail y facilitarte la vida; nunca para propósitos perversos de nuestra parte. Son tus datos. Solo queremos ayudarte a hacer un mejor uso de ellos.
            Siempre podrás eliminar registros específicos de correos desde tu CRM con tan solo un par de clics. También podrás realizar más cambios en la forma en que funciona tu integración ajustando tu configuración. Tú decides.
            ¿Deseas más información? Visita www.hubspot.com/security para obtener más información acerca de nuestras políticas de seguridad y de cómo funciona este sistema.
            """.trimIndent()

                        else -> """
            We get it. So we want to be perfectly clear about how this will work.
            First, by granting HubSpot access to your inbox, your HubSpot CRM will be able to locate relevant email conversations and log them in your CRM so you and your team can work on them together. Emails that you send from HubSpot CRM will also appear in your Gmail sent folder, so there'll be no confusion about which emails live where.
            This means that your HubSpot CRM will have access to some information about your emails, like the address you’re sending from, the addresses of your recipients, what’s in the subject line, and what’s in the body of the email. We’ll only use that access to power your HubSpot CRM Gmail integration and make life easier for you, never for any nefarious purposes of our own. It's your data. We just want to help you use it better.
            You'll always be able to delete specific email records from your CRM with just a couple of clicks. You'll also be able to make more changes to how your integration works by adjusting your settings. It's all up to you.
            Want to learn more? Visit www.hubspot.com/security for more information on our security policies and how this system works.
            """.trimIndent()
                    }

                /**
                 * The two choice labels for the terms dialog. ok returns a connect verb rather
                 * than a generic acknowledgement in every branch.
                 */
                object AlertOption {
                    /**
                     * The negative choice. ES and PTBR return the same word, but each has its own
                     * branch, so one can change without the other.
                     */
                    val cancel: String
                        get() = when(currentLanguage){
                            SupportedLanguage.DE -> """
              Abbrechen
              """.trimIndent()

                            SupportedLanguage.ES -> """
              Cancelar
              """.trimIndent()

                            SupportedLanguage.FR -> """
              Annuler
              """.trimIndent()

                            SupportedLanguage.IT -> """
              Annulla
              """.trimIndent()

                            SupportedLanguage.JA -> """
              キャンセル
              """.trimIndent()

                            SupportedLanguage.NL -> """
              Annuleren
              """.trimIndent()

                            SupportedLanguage.PTBR -> """
              Cancelar
              """.trimIndent()

                            else -> """
              Cancel
              """.trimIndent()
                        }
                    /**
                     * The positive choice. Like cancel, each named constant has a separate
                     * literal.
                     */
                    val ok: String
                        get() = when(currentLanguage){
                            SupportedLanguage.DE -> """
              Verknüpfen
              """.trimIndent()

                            SupportedLanguage.ES -> """
              Conectar
              """.trimIndent()

                            SupportedLanguage.FR -> """
              Se connecter
              """.trimIndent()

                            SupportedLanguage.IT -> """
              Connetti
              """.trimIndent()

                            SupportedLanguage.JA -> """
              接続
              """.trimIndent()

                            SupportedLanguage.NL -> """
              Verbinden
              """.trimIndent()

                            SupportedLanguage.PTBR -> """
              Conectar
              """.trimIndent()

                            else -> """
              Connect
              """.trimIndent()
                        }

                }
            }

            /**
             * Title, body and retry label for a failure while loading the connection setup. retry
             * only returns text and triggers nothing.
             */
            object WebViewError {
                /**
                 * The PTBR and IT branches have no space between the arrow and the literal;
                 * spacing around the arrow has no effect on parsing or results.
                 */
                val body: String
                    get() = when(currentLanguage){
                        SupportedLanguage.PTBR ->"""
              Ocorreu um problema ao carregar a configuração para conectar sua caixa de entrada. Tente novamente.
              """.trimIndent()

                        SupportedLanguage.JA -> """
              受信トレイに接続するための設定の読み込みで問題が発生しました。もう一度お試しください。
              """.trimIndent()

                        SupportedLanguage.DE -> """
              Beim Laden des Setups zum Verknüpfen Ihres Postfachs ist ein Problem aufgetreten. Bitte versuchen Sie es erneut.
              """.trimIndent()

                        SupportedLanguage.NL -> """
              Er is een probleem opgetreden bij het laden van je instellingen voor het koppelen van je inbox. Probeer het opnieuw.
              """.trimIndent()

                        SupportedLanguage.FR -> """
              Un problème est survenu lors du chargement de la configuration pour connecter votre boîte de réception. Veuillez réessayer.
              """.trimIndent()

                        SupportedLanguage.IT ->"""
              Si è verificato un problema durante il caricamento della configurazione per la connessione della casella di posta. Riprova.
              """.trimIndent()

                        SupportedLanguage.ES -> """
              Se produjo un problema al cargar la configuración para conectar tu bandeja de entrada. Inténtalo de nuevo.
              """.trimIndent()

                        else -> """
              There was a problem loading the setup to connect your inbox. Please try again.
              """.trimIndent()
                    }
                /**
                 * A short heading that pairs with body. The two are read separately, so both
                 * should be read without an intervening language change.
                 */
                val title: String
                    get() = when(currentLanguage){
                        SupportedLanguage.PTBR->"""
              Problema ao conectar a caixa de entrada
              """.trimIndent()

                        SupportedLanguage.JA -> """
              受信トレイの接続で問題が発生しました
              """.trimIndent()

                        SupportedLanguage.DE -> """
              Problem beim Verknüpfen des Postfachs
              """.trimIndent()

                        SupportedLanguage.NL -> """
              Probleem bij koppelen van inbox
              """.trimIndent()

                        SupportedLanguage.FR -> """
              Problème de connexion à la boîte de réception
              """.trimIndent()

                        SupportedLanguage.IT -> """
              Problema durante la connessione della casella di posta
              """.trimIndent()

                        SupportedLanguage.ES -> """
              Problema al conectar la bandeja de entrada
              """.trimIndent()

                        else -> """
              Problem connecting inbox
              """.trimIndent()
                    }

                /**
                 * The retry label. The else text is returned exactly as written, with its own
                 * capitalization.
                 */
                val retry: String
                    get() = when(currentLanguage){
                        SupportedLanguage.PTBR -> """
              Tentar novamente
              """.trimIndent()

                        SupportedLanguage.JA -> """
              もう一度お試しください
              """.trimIndent()

                        SupportedLanguage.DE -> """
              Noch einmal versuchen
              """.trimIndent()

                        SupportedLanguage.NL -> """
              Opnieuw proberen
              """.trimIndent()

                        SupportedLanguage.FR -> """
              Réessayer
              """.trimIndent()

                        SupportedLanguage.IT -> """
              Riprova
              """.trimIndent()

                        SupportedLanguage.ES -> """
              Intenta de nuevo
              """.trimIndent()

                        else -> """
              Try Again
              """.trimIndent()
                    }
            }
        }
    }
}
