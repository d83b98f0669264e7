/*
 * Maps each piece of user-visible app text to a String in whatever language currentLanguage
 * reports at the moment of the read, with nested objects grouping the texts by screen or feature.
 * Every property is a getter without a backing field, so the objects hold no state and a language
 * change shows on the next read with no reset. Each getter matches currentLanguage against the
 * constants imported from SupportedLanguage, picks a raw string and trims it with trimIndent;
 * values that match no branch take else, the English text. The one function,
 * configureDeviceSettings, works the same way but splices its link argument into the sentence.
 */
package com.hubspot.android

import com.hubspot.android.SupportedLanguage.*

object LocalizedStrings {
    // Holds the search view text in a single getter. Nested Kotlin objects compile to singleton
    // classes, so Java callers reach this one as
    // LocalizedStrings.SearchView.INSTANCE.getYourViews() rather than by the Kotlin property path.
    object SearchView {
        /**
         * The get() form keeps this value live. An initializer would run once, when SearchView is
         * first touched, and pin the language seen then. With a getter, the when and the
         * trimIndent call run again on every read, so each read reflects the current setting.
         */
        val yourViews get() = when (currentLanguage) {
            // Each raw string here is a newline, then the text indented 16 spaces, then a newline
            // and 16 spaces before the closing quotes. trimIndent drops the blank first and last
            // lines and the shared 16-space indent, so FR yields exactly "Vos affichages" with no
            // leading, trailing or newline characters.
            FR -> """
                Vos affichages
                """
            // Branch order has no effect on the result. Each language constant appears once in
            // this when, so its single matching branch is found wherever it sits, and the branches
            // can be reordered freely.
            IT -> """
                Le tue visualizzazioni
                """
            PTBR -> """
                Suas visualizações
                """
            DE -> """
                Ihre Ansichten
                """
            NL -> """
                Jouw weergaven
                """
            ES -> """
                Tus vistas
                """
            JA -> """
                ビュー
                """
            else -> """
                Your views
                """
        }.trimIndent()
    }

    // Groups the settings screen text: loose labels at this level, plus nested objects for logout,
    // version, notifications and caller ID. Each is reached by a qualified path such as
    // LocalizedStrings.Settings.Logout.title. Branch sets vary from getter to getter inside it, so
    // coverage must be checked property by property.
    object Settings {
        /**
         * Only FR, ES, PTBR and JA have branches, so IT, NL and DE fall through to else. With
         * currentLanguage set to DE, this returns the English "Account". Nothing signals the
         * fallback; the English text simply comes back.
         */
        val account get() = when (currentLanguage) {
            FR -> """
                Compte
                """
            ES -> """
                Cuenta
                """
            PTBR -> """
                Conta
                """
            JA -> """
                アカウント
                """

            else -> """
                Account
                """
        }.trimIndent()

        /**
         * Holds the logout label and its confirmation question. The two getters read
         * currentLanguage separately, so a dialog built from both shows one language only if the
         * setting does not change between its two reads.
         */
        object Logout {
            // Every when here ends in else, so the compiler never requires a branch per language.
            // A newly added SupportedLanguage constant compiles cleanly and shows English in this
            // getter and in all the others until branches are written for it.
            val title get() = when (currentLanguage) {
                FR -> """
                    Déconnexion
                    """
                ES -> """
                    Cerrar sesión
                    """
                IT -> """
                    Disconnettiti
                    """
                NL -> """
                    Uitloggen
                    """
                DE -> """
                    Abmelden
                    """
                PTBR -> """
                    Sair
                    """
                JA -> """
                    ログアウト
                    """
                else -> """
                    Logout
                    """
            }.trimIndent()
            // Each read builds the question anew. A dialog that stores the returned String keeps
            // the old language until it reads this property again.
            val confirmation get() = when (currentLanguage) {
                // A raw string does not process backslash escapes, so the no-break space U+00A0
                // comes in through a template holding a Char literal. It sits before the question
                // mark, where French typography places a space, and keeps the mark from wrapping
                // onto a line of its own.
                FR -> """
                    Voulez-vous vraiment vous déconnecter${'\u00a0'}?
                    """
                ES -> """
                    ¿Estás seguro de que deseas cerrar la sesión?
                    """
                IT -> """
                    Desideri disconnetterti?
                    """
                NL -> """
                    Weet je zeker dat je wilt uitloggen?
                    """
                DE -> """
                    Möchten Sie sich wirklich abmelden?
                    """
                PTBR -> """
                    Tem certeza de que deseja sair?
                    """
                JA -> """
                    ログアウトしてよろしいですか？
                    """
                else -> """
                    Are you sure you want to logout?
                    """
            }.trimIndent()
        }
        /**
         * If currentLanguage can hold null, a null matches none of the constants and takes else,
         * so the English text comes back rather than an exception.
         */
        val suggestImprovement get() = when (currentLanguage) {
            FR -> """
                Suggérer une amélioration
                """
            ES -> """
                Sugerir mejoras
                """
            IT -> """
                Suggerisci miglioramento
                """
            NL -> """
                Verbetering voorstellen
                """
            DE -> """
                Verbesserung vorschlagen
                """
            PTBR -> """
                Sugerir melhoria
                """
            JA -> """
                改善を提案
                """
            else -> """
                Suggest improvement
                """
        }.trimIndent()

        val provideFeedback get() = when (currentLanguage) {
            // Raw strings need no escaping for quote marks, so apostrophes such as the one in this
            // FR text are written as they are. trimIndent changes only the edge lines and the
            // shared indent, never the characters inside the text.
            FR -> """
                Feedback sur l'offre
                """
            ES -> """
                Dar opinión
                """
            IT -> """
                Feedback offerta
                """
            NL -> """
                Feedback aanbieden
                """
            DE -> """
                Feedback geben
                """
            PTBR -> """
                Oferecer feedback
                """
            JA -> """
                フィードバックを提供する
                """
            else -> """
                Offer Feedback
                """
        }.trimIndent()
        val getHelp get() = when (currentLanguage) {
            FR -> """
                Demander de l'aide
                """
            ES -> """
                Obtener ayuda
                """
            IT -> """
                Richiedi assistenza
                """
            NL -> """
                Hulp vragen
                """
            DE -> """
                Hilfe
                """
            PTBR -> """
                Obter ajuda
                """
            JA -> """
                ヘルプを依頼
                """
            else -> """
                Get Help
                """
        }.trimIndent()
        val reportIssue get() = when (currentLanguage) {
            FR -> """
                Signaler un problème
                """
            ES -> """
                Notificar un problema
                """
            IT -> """
                Segnala un errore
                """
            NL -> """
                Een probleem melden
                """
            DE -> """
                Ein Problem melden
                """
            PTBR -> """
                Informar um problema
                """
            JA -> """
                問題を報告
                """
            else -> """
                Report an Issue
                """
        }.trimIndent()

        /**
         * Holds the version and logo texts, and only logo varies by language. pony, clickMessage
         * and clickMessageWarning each have a lone else branch, so they return the same English
         * text whatever currentLanguage holds.
         */
        object Version {
            val logo get() = when (currentLanguage) {
                FR -> """
                    Logo HubSpot
                    """
                ES -> """
                    Logotipo de HubSpot
                    """
                IT -> """
                    Logo HubSpot
                    """
                NL -> """
                    HubSpot-logo
                    """
                DE -> """
                    HubSpot-Logo
                    """
                PTBR -> """
                    Logotipo da HubSpot
                    """
                JA -> """
                    HubSpotロゴ
                    """
                else -> """
                    HubSpot logo
                    """
            }.trimIndent()
            // A when with only an else branch compiles and always yields that branch, so this
            // returns "Pony" for every language. The subject is still read on each call but cannot
            // change the result, and a language branch can be added later without changing the
            // getter's shape.
            val pony get() = when (currentLanguage) {
                else -> """
                    Pony
                    """
            }.trimIndent()
            // Like pony, a single else branch. The apostrophe in the English text needs no escape
            // inside the raw string.
            val clickMessage get() = when (currentLanguage) {
                else -> """
                    Please don't tap on this
                    """
            }.trimIndent()
            // Also language-independent and read on its own. Nothing in this object counts taps or
            // chooses between clickMessage and this text; that choice lies with the caller.
            val clickMessageWarning get() = when (currentLanguage) {
                else -> """
                    I mean it, final warning!
                    """
            }.trimIndent()
        }
        /**
         * Holds notification text: a screen title and registration and error messages. It also
         * holds channel names for contacts, comments, activity, conversations, tasks and
         * troubleshooting, a channel group name, troubleshooting labels, and
         * configureDeviceSettings, the one function in the file.
         */
        object Notifications {
            /**
             * There is no FR branch here, so French falls to else and gets the English
             * "Notifications". The six other named languages have their own words.
             */
            val title get() = when (currentLanguage) {
                PTBR -> """
                    Notificações
                    """
                IT -> """
                    Notifiche
                    """
                ES -> """
                    Notificaciones
                    """
                NL -> """
                    Meldingen
                    """
                DE -> """
                    Benachrichtigungen
                    """
                JA -> """
                    通知
                    """
                else -> """
                    Notifications
                    """
            }.trimIndent()
            /**
             * Unlike title just above, this getter has an FR branch. French therefore sees a
             * translated text here and English in the title.
             */
            val register get() = when (currentLanguage) {
                PTBR -> """
                    Registrar dispositivo
                    """
                IT -> """
                    Registra dispositivo
                    """
                ES -> """
                    Registrar dispositivo
                    """
                NL -> """
                    Apparaat registreren
                    """
                DE -> """
                    Gerät registrieren
                    """
                FR -> """
                    Enregistrer l'appareil
                    """
                JA -> """
                    デバイスを登録
                    """
                else -> """
                    Register device
                    """
            }.trimIndent()

            /**
             * Each translation sits on one line. If one were split over several lines inside the
             * quotes, trimIndent would keep the inner line breaks and the returned String would
             * carry newline characters.
             */
            val deviceNotRegistered get() = when (currentLanguage) {
                PTBR -> """
                    Parece que este dispositivo não está registrado para receber notificações de push da HubSpot.
                    """
                IT -> """
                    Sembra che questo dispositivo non sia registrato per ricevere notifiche push di HubSpot.
                    """
                ES -> """
                    Parece que este dispositivo no está registrado para recibir notificaciones push de HubSpot.
                    """
                NL -> """
                    Het lijkt erop dat dit apparaat niet is geregistreerd voor het ontvangen van push-meldingen van HubSpot.
                    """
                DE -> """
                    Dieses Gerät ist nicht dafür registriert, Push-Benachrichtigungen von HubSpot zu erhalten.
                    """
                FR -> """
                    Il semble que cet appareil ne soit pas enregistré pour recevoir les notifications push HubSpot.
                    """
                JA -> """
                    このデバイスはHubSpotプッシュ通知を受信するために登録されていないようです。
                    """
                else -> """
                    Looks like this device isn't registered to receive HubSpot push notifications.
                    """
            }.trimIndent()

            /**
             * The else text and its closing quotes are indented 16 spaces, where the other
             * branches use 20. trimIndent measures each string by its own lines only, so the
             * English result still begins directly with "Something".
             */
            val tryTroubleShootingAgain get() = when (currentLanguage) {

                PTBR -> """
                    Algo deu errado ao registrar o dispositivo.
                    """
                IT -> """
                    Si è verificato un errore durante la registrazione del dispositivo.
                    """
                ES -> """
                    Algo salió mal al registrar tu dispositivo.
                    """
                NL -> """
                    Er is iets misgegaan bij het registreren van je apparaat.
                    """
                DE -> """
                    Bei der Registrierung Ihres Geräts ist ein Fehler aufgetreten.
                    """
                FR -> """
                    Une erreur est survenue lors de l'enregistrement de votre appareil.
                    """
                JA -> """
                    デバイスの登録で問題が発生しました。
                    """
                else -> """
                Something went wrong registering your device.
                """
            }.trimIndent()

            /**
             * The outer trimIndent runs on whichever branch was picked. The else branch is already
             * trimmed to a single unindented line, so the second pass finds no blank edge line and
             * no indent and returns it unchanged. That matches what the other branches yield after
             * their one pass.
             */
            val deviceNotificationsDisabled get() = when (currentLanguage) {
                PTBR -> """
                    As notificações de push do HubSpot estão desativadas. Para receber notificações de push, você pode ativá-las no aplicativo Configurações.
                    """
                // This text line has 21 spaces, one more than the closing quotes. Blank lines are
                // not counted when trimIndent finds the common indent, so this line alone sets it
                // at 21 and the result starts directly with "Le".
                IT -> """
                     Le notifiche push da HubSpot sono disabilitate. Per ricevere notifiche push, puoi attivarle sull'applicazione Impostazioni.
                    """
                ES -> """
                    Las notificaciones push de HubSpot están desactivadas. Para recibir notificaciones push, puedes activarlas en la aplicación Configuración.
                    """
                NL -> """
                    Push-meldingen van HubSpot zijn uitgeschakeld. Als je push-meldingen wilt ontvangen, schakel je dit in in de app Instellingen.
                    """
                DE -> """
                    Push-Benachrichtigungen von HubSpot sind deaktiviert. Um Push-Benachrichtigungen zu erhalten, können Sie sie in der App „Einstellungen“ aktivieren.
                    """
                FR -> """
                    Les notifications push de HubSpot sont désactivées. Pour recevoir des notifications push, vous pouvez les activer dans l'application Paramètres.
                    """
                JA -> """
                    HubSpotからのプッシュ通知がオフになっています。プッシュ通知を受け取るには、設定アプリで有効にしてください。
                    """
                else -> """
                Push notifications from HubSpot are turned off. To receive push notifications, you can turn them on in the Settings app.
                """.trimIndent()
            }.trimIndent()
            /**
             * Every branch holds two sentences on one line, a statement of the failure and a
             * request to retry. They come back as a single String with no newline between them.
             */
            val updateOptionFail get() = when (currentLanguage) {
                PTBR -> """
                    Falha ao atualizar a preferência. Tente novamente.
                    """
                IT -> """
                    Aggiornamento della preferenza non riuscito. Riprova.
                    """
                ES -> """
                    Error al actualizar tus preferencias. Inténtalo nuevamente.
                    """
                NL -> """
                    Het bijwerken van je voorkeur is mislukt. Probeer het opnieuw.
                    """
                DE -> """
                    Die Aktualisierung Ihrer Einstellungen ist fehlgeschlagen. Bitte versuchen Sie es erneut.
                    """
                FR -> """
                    La mise à jour de vos préférences a échoué. Veuillez réessayer.
                    """
                JA -> """
                    設定の更新が失敗しました。もう一度お試しください。
                    """
                else -> """
                    Updating your preference failed. Please try again.
                    """.trimIndent()
            }.trimIndent()
            /**
             * The getter takes no argument, so the message names no cause. Each branch is a fixed
             * error-and-retry text.
             */
            val errorLoading get() = when (currentLanguage) {
                PTBR -> """
                    Ocorreu um erro. Tente novamente.
                    """
                IT -> """
                    Si è verificato un errore. Riprova.
                    """
                ES -> """
                    Algo salió mal. Inténtalo nuevamente.
                    """
                NL -> """
                    Er is iets misgegaan. Probeer het opnieuw.
                    """
                DE -> """
                    Leider ist etwas schiefgegangen. Bitte versuchen Sie es erneut.
                    """
                FR -> """
                    Un problème est survenu. Réessayez.
                    """
                JA -> """
                    うまくいかなかったようです。もう一度お試しください。
                    """
                else -> """
                    Something went wrong. Please try again.
                    """.trimIndent()
            }.trimIndent()
            /**
             * There is no FR branch, so French gets the English "Contacts". Navigation.contacts
             * has the same six branches with the same texts, yet the two are separate getters, and
             * editing one leaves the other as it is.
             */
            val contactsChannel get() = when (currentLanguage) {
                PTBR -> """
                    Contatos
                    """
                IT -> """
                    Contatti
                    """
                ES -> """
                    Contactos
                    """
                NL -> """
                    Contactpersonen
                    """
                DE -> """
                    Kontakte
                    """
                JA -> """
                    コンタクト
                    """
                else -> """
                    Contacts
                    """
            }.trimIndent()
            /**
             * Unlike contactsChannel above, this has an FR branch, so all seven named languages
             * get their own word.
             */
            val commentsChannel get() = when (currentLanguage) {
                PTBR -> """
                    Comentários
                    """
                IT -> """
                    Commenti
                    """
                ES -> """
                    Comentarios
                    """
                NL -> """
                    Opmerkingen
                    """
                DE -> """
                    Kommentare
                    """
                FR -> """
                    Commentaires
                    """
                JA -> """
                    コメント
                    """
                else -> """
                    Comments
                    """
            }.trimIndent()
            /**
             * These texts do not match those of Navigation.activity for every language. IT returns
             * "Feed attività" here but "Attività" there, and PTBR returns "Atividades" here
             * against "Atividade".
             */
            val activityFeedChannel get() = when (currentLanguage) {
                PTBR -> """
                    Atividades
                    """
                IT -> """
                    Feed attività
                    """
                ES -> """
                    Actividad
                    """
                NL -> """
                    Activiteit
                    """
                DE -> """
                    Aktivität
                    """
                FR -> """
                    Flux d'activité
                    """
                JA -> """
                    アクティビティーフィード
                    """
                else -> """
                    Activity Feed
                    """
            }.trimIndent()
            /**
             * DE and FR have no branch, so both return the English "Conversations".
             * Navigation.conversations lacks the same two languages.
             */
            val conversationsChannel get() = when (currentLanguage) {
                PTBR -> """
                    Conversas
                    """
                IT -> """
                    Conversazioni
                    """
                ES -> """
                    Conversaciones
                    """
                NL -> """
                    Gesprekken
                    """
                JA -> """
                    コミュニケーション
                    """
                else -> """
                    Conversations
                    """
            }.trimIndent()
            /**
             * IT and DE have no branch, so both return the English text. FR, which falls back in
             * conversationsChannel just above, has its own text here.
             */
            val conversationIntelligenceChannel get() = when (currentLanguage) {
                PTBR -> """
                    Inteligência de conversas
                    """
                ES -> """
                    Análisis de conversaciones
                    """
                NL -> """
                    Gespreksinformatie
                    """
                FR -> """
                    Intelligence conversationnelle
                    """
                JA -> """
                    コミュニケーションインテリジェンス
                    """
                else -> """
                    Conversation Intelligence
                    """
            }.trimIndent()
            /**
             * A lone else branch, so every language gets the same brand text and currentLanguage
             * has no effect on the result.
             */
            val hubspotChannelGroup get() = when (currentLanguage) {
                else -> """
                    HubSpot
                    """
            }.trimIndent()
            /**
             * Returns the same seven texts as Navigation.tasks, including the IT text "Task", but
             * is kept as a separate getter.
             */
            val tasksChannel get() = when (currentLanguage) {
                PTBR -> """
                    Tarefas
                    """
                IT -> """
                    Task
                    """
                ES -> """
                    Tareas
                    """
                NL -> """
                    Taken
                    """
                DE -> """
                    Aufgaben
                    """
                FR -> """
                    Tâches
                    """
                JA -> """
                    タスク
                    """
                else -> """
                    Tasks
                    """
            }.trimIndent()
            /**
             * A branch may list several constants separated by commas. PTBR and ES both match this
             * first branch and share one string, and when stops there without testing the later
             * branches.
             */
            val troubleshootChannel get() = when (currentLanguage) {
                PTBR, ES -> """
                    Solucionar problemas
                    """
                IT -> """
                    Risoluzione problemi
                    """
                NL -> """
                    Probleemoplossing
                    """
                DE -> """
                    Fehlerbehebung
                    """
                FR -> """
                    Résoudre les problèmes
                    """
                JA -> """
                    トラブルシューティング
                    """
                else -> """
                    Troubleshoot
                    """
            }.trimIndent()
            /**
             * A function rather than a getter, because the text needs a value. The link argument
             * is spliced into the chosen sentence by a string template, and trimIndent runs on the
             * result afterwards. A link containing a newline therefore takes part in trimming: an
             * unindented second line drops the common indent to zero, and the sentence keeps its
             * leading spaces.
             */
            fun configureDeviceSettings(link: String) = when (currentLanguage) {
                // With currentLanguage set to PTBR and link "x", the returned text ends "acesse
                // x". The template inserts link as it is and adds nothing after it.
                PTBR -> """
                    As configurações do dispositivo para o aplicativo HubSpot estão desativadas. Para ativá-las, escolha CONFIGURAÇÕES e ative as Notificações. Para obter mais informações, acesse $link
                    """
                IT -> """
                    Le impostazioni del dispositivo per l'app di HubSpot sono disabilitate. Per attivarle, scegli IMPOSTAZIONI e abilita le notifiche. Per ulteriori informazioni, visita $link
                    """
                ES -> """
                    La configuración de tu dispositivo para la aplicación de HubSpot está desactivada. Para activarla, elige CONFIGURACIÓN y activa notificaciones. Para obtener más información, visita $link
                    """
                NL -> """
                    Je apparaatinstellingen voor de HubSpot-app zijn uitgeschakeld. Je kunt deze inschakelen door INSTELLINGEN te kiezen en meldingen in te schakelen. Ga voor meer informatie naar $link
                    """
                // In DE the link sits mid-sentence before "auf.". The space after $link ends the
                // template name, so only link is substituted and the sentence closes with its own
                // full stop.
                DE -> """
                    Ihre Geräteeinstellungen für die HubSpot-App sind deaktiviert. Um sie zu aktivieren, wählen Sie EINSTELLUNGEN und aktivieren Sie die Benachrichtigungen. Für weitere Informationen rufen Sie $link auf.
                    """
                FR -> """
                    Les paramètres de votre appareil pour l'application HubSpot sont désactivés. Pour les activer, sélectionnez PARAMÈTRES et activez les notifications. Pour plus d'informations, consultez $link
                    """
                // Braces are needed here. Kotlin identifiers may contain Unicode letters, so $link
                // followed directly by を would be read as one longer name that does not exist, and
                // the file would not compile. ${link} ends the name at the brace.
                JA -> """
                    HubSpotアプリのデバイス設定が無効になっています。有効にするには、［設定］を選択してから［通知］を有効にしてください。詳細については、${link}を参照してください。
                    """
                else -> """
                Your device settings for the HubSpot app are turned off. To turn them on, choose SETTINGS and enable notifications. For more info visit $link
                """
            }.trimIndent()
            /**
             * Every branch holds a single second-person pronoun, such as DE "Sie" and NL "U". The
             * English fallback is "You".
             */
            val notEnabled get() = when (currentLanguage) {
                PTBR -> """
                    Você
                    """
                IT -> """
                    Tu
                    """
                ES -> """
                    Tú
                    """
                NL -> """
                    U
                    """
                DE -> """
                    Sie
                    """
                FR -> """
                    Vous
                    """
                JA -> """
                    あなた
                    """
                else -> """
                You
                """
            }.trimIndent()
            /**
             * Its text differs from troubleshootChannel's in every language, for example
             * "Troubleshoot Notifications" against "Troubleshoot" in English, so the two getters
             * cannot stand in for each other.
             */
            val troubleshoot get() = when (currentLanguage) {
                PTBR -> """
                    Solução de problemas com as notificações
                    """
                IT -> """
                    Notifiche risoluzione dei problemi
                    """
                ES -> """
                    Notificación de prueba
                    """
                NL -> """
                    Problemen met meldingen oplossen
                    """
                DE -> """
                    Test-Benachrichtigung senden
                    """
                FR -> """
                    Résoudre les problèmes relatifs aux notifications
                    """
                JA -> """
                    通知のトラブルシューティング
                    """
                else -> """
                    Troubleshoot Notifications
                    """
            }.trimIndent()
            /**
             * The dots are part of each text; the getter adds none. PTBR, DE, FR and English end
             * in the single ellipsis character and the others in three full stops, so the string
             * length differs by language.
             */
            val troubleshootRunning get() = when (currentLanguage) {
                PTBR -> """
                    Em execução…
                    """
                IT -> """
                    In esecuzione...
                    """
                ES -> """
                    Ejecutándose...
                    """
                NL -> """
                    Wordt uitgevoerd...
                    """
                DE -> """
                    Wird ausgeführt …
                    """
                FR -> """
                    En cours d'exécution…
                    """
                JA -> """
                    実行中...
                    """
                else -> """
                    Running…
                    """
            }.trimIndent()
            val helpCenter get() = when (currentLanguage) {
                PTBR -> """
                    Centro de ajuda
                    """
                IT -> """
                    Centro assistenza
                    """
                ES -> """
                    Centro de ayuda
                    """
                NL -> """
                    Helpcentrum
                    """
                DE -> """
                    Hilfe-Center
                    """
                FR -> """
                    Centre d'aide
                    """
                JA -> """
                    ヘルプセンター
                    """
                else -> """
                    Help center
                    """
            }.trimIndent()
            /**
             * Names the device settings app, as the closing words of deviceNotificationsDisabled
             * also do. The texts are separate literals, though, so changing one does not change
             * the other.
             */
            val openSettings get() = when (currentLanguage) {
                PTBR -> """
                    Abrir aplicativo Configurações
                    """
                IT -> """
                    Apri applicazione Impostazioni
                    """
                ES -> """
                    Abrir la aplicación Configuración
                    """
                NL -> """
                    De app Instellingen openen
                    """
                DE -> """
                    Einstellungen öffnen
                    """
                FR -> """
                    Ouvrir l'application Paramètres
                    """
                JA -> """
                    設定アプリを開く
                    """
                else -> """
                    Open Settings App
                    """
            }.trimIndent()
        }
        /**
         * Holds caller ID text: a title and subtitle for the setting, and a nested
         * PermissionDialog with the dialog's title, body and two button labels. All six getters in
         * this object and its child have branches for all seven named languages.
         */
        object CallId {
            val title get() = when (currentLanguage) {
                IT -> """
                    ID chiamante HubSpot
                    """
                FR -> """
                    ID du correspondant HubSpot
                    """
                PTBR -> """
                    Identificação de chamada do HubSpot
                    """
                JA -> """
                    HubSpot発信者ID
                    """
                DE -> """
                    HubSpot-Anrufer-ID
                    """
                NL -> """
                    HubSpot-beller-ID
                    """
                ES -> """
                    ID de llamada de HubSpot
                    """
                else -> """
                    HubSpot Caller ID
                    """
            }.trimIndent()
            val subtitle get() = when (currentLanguage) {
                IT -> """
                    Mostra i contatti HubSpot quando chiamano
                    """
                FR -> """
                    Afficher les contacts HubSpot lorsqu'ils appellent
                    """
                PTBR -> """
                    Mostrar contatos do HubSpot quando eles ligarem
                    """
                JA -> """
                    コールしたときにHubSpotコンタクトを表示
                    """
                DE -> """
                    HubSpot-Kontakte anzeigen, wenn diese anrufen
                    """
                NL -> """
                    HubSpot-contactpersonen tonen wanneer ze bellen
                    """
                ES -> """
                    Mostrar contactos de HubSpot cuando llamen
                    """
                else -> """
                    Show HubSpot contacts when they call
                    """
            }.trimIndent()
            /**
             * Two objects deep in Settings, so its path is
             * LocalizedStrings.Settings.CallId.PermissionDialog. Its strings are indented 24
             * spaces, which trimIndent strips in the same way as 16 or 20.
             */
            object PermissionDialog {
                val title get() = when (currentLanguage) {
                    ES -> """
                        Activar identificador de llamadas
                        """
                    JA -> """
                        発信者IDを有効化
                        """
                    DE -> """
                        Anrufer-ID aktivieren
                        """
                    PTBR -> """
                        Ativar ID do autor da chamada
                        """
                    IT -> """
                        Abilita ID chiamante
                        """
                    NL -> """
                        Beller-ID inschakelen
                        """
                    FR -> """
                        Activer l'ID du correspondant
                        """
                    else -> """
                        Enable Caller ID
                        """
                }.trimIndent()
                val body get() = when (currentLanguage) {
                    ES -> """
                        Permite que HubSpot muestre una pantalla de identificación de llamadas sobre otras aplicaciones cuando recibas una llamada de un contacto de HubSpot.
                        """
                    JA -> """
                        HubSpotコンタクトから電話がかかってきたときに、HubSpotで他のアプリの上に発信者ID画面を表示できるようにします。
                        """
                    DE -> """
                        Ermöglichen Sie HubSpot, einen Anrufer-ID-Bildschirm über anderen Apps anzuzeigen, wenn Sie einen Anruf von einem HubSpot-Kontakt erhalten.
                        """
                    PTBR -> """
                        Permita que o HubSpot mostre uma tela do ID do autor da chamada em relação a outros aplicativos quando você receber uma chamada de um contato do HubSpot.
                        """
                    IT -> """
                        Consenti a HubSpot di mostrare la schermata ID chiamante sulle altre applicazioni quando ricevi una chiamata da un contatto HubSpot.
                        """
                    NL -> """
                        Toestaan dat HubSpot een scherm met de beller-ID toont boven andere apps wanneer je een oproep van een HubSpot-contactpersoon krijgt.
                        """
                    FR -> """
                        Autorisez HubSpot à afficher un écran d'ID de correspondant par rapport à d'autres applications lorsque vous recevez un appel d'un contact HubSpot.
                        """
                    else -> """
                        Allow HubSpot to show a Caller ID screen over other apps when you receive a call from a HubSpot contact.
                        """
                }.trimIndent()
                // The two button labels, continueButton and cancel, are plain Strings. What the
                // buttons do is decided wherever they are shown, not by these getters.
                val continueButton get() = when (currentLanguage) {
                    ES -> """
                        Ir a Configuración
                        """
                    JA -> """
                        設定に移動
                        """
                    DE -> """
                        Zu den Einstellungen
                        """
                    PTBR -> """
                        Ir para configurações
                        """
                    IT -> """
                        Vai a Impostazioni
                        """
                    NL -> """
                        Naar instellingen gaan
                        """
                    FR -> """
                        Aller dans les paramètres
                        """
                    else -> """
                        Go to settings
                        """
                }.trimIndent()
                val cancel get() = when (currentLanguage) {
                    ES -> """
                        Más adelante
                        """
                    JA -> """
                        今はしない
                        """
                    DE -> """
                        Nicht jetzt
                        """
                    PTBR -> """
                        Agora não
                        """
                    IT -> """
                        Non adesso
                        """
                    NL -> """
                        Niet nu
                        """
                    FR -> """
                        Pas maintenant
                        """
                    else -> """
                        Not now
                        """
                }.trimIndent()
            }
        }
    }
    // Holds navigation labels. Several repeat texts from Settings.Notifications, yet each is its
    // own getter with its own branch set, so changing one leaves the other untouched.
    object Navigation {
        val more get() = when (currentLanguage) {
            PTBR -> """
                Mais
                """
            IT -> """
                Altro
                """
            NL -> """
                Meer
                """
            JA -> """
                その他
                """
            DE -> """
                Mehr
                """
            ES -> """
                Más
                """
            FR -> """
                Plus
                """
            else -> """
                More
                """
        }.trimIndent()

        val today get() = when (currentLanguage) {
            PTBR -> """
                Hoje
                """
            IT -> """
                Oggi
                """
            NL -> """
                Vandaag
                """
            JA -> """
                今日
                """
            DE -> """
                Heute
                """
            ES -> """
                Hoy
                """
            FR -> """
                Aujourd'hui
                """
            else -> """
                Today
                """
        }.trimIndent()
        val contacts get() = when (currentLanguage) {
            PTBR -> """
                Contatos
                """
            IT -> """
                Contatti
                """
            NL -> """
                Contactpersonen
                """
            JA -> """
                コンタクト
                """
            DE -> """
                Kontakte
                """
            ES -> """
                Contactos
                """
            else -> """
                Contacts
                """
        }.trimIndent()
        val tasks get() = when (currentLanguage) {
            PTBR -> """
                Tarefas
                """
            IT -> """
                Task
                """
            NL -> """
                Taken
                """
            JA -> """
                タスク
                """
            DE -> """
                Aufgaben
                """
            ES -> """
                Tareas
                """
            FR -> """
                Tâches
                """
            else -> """
                Tasks
                """
        }.trimIndent()
        /**
         * NL and DE have no branch, so both return the English "Deals". deals below has the same
         * five branches and texts, so the two getters give the same String for every language.
         */
        val sales get() = when (currentLanguage) {
            PTBR -> """
                Negócios
                """
            IT -> """
                Offerte
                """
            JA -> """
                取引
                """
            ES -> """
                Negocios
                """
            FR -> """
                Transactions
                """
            else -> """
                Deals
                """
        }.trimIndent()
        val activity get() = when (currentLanguage) {
            PTBR -> """
                Atividade
                """
            IT -> """
                Attività
                """
            NL -> """
                Activiteit
                """
            JA -> """
                アクティビティー
                """
            DE -> """
                Aktivität
                """
            ES -> """
                Actividad
                """
            FR -> """
                Activité
                """
            else -> """
                Activity
                """
        }.trimIndent()

        val conversations get() = when (currentLanguage) {
            PTBR -> """
                Conversas
                """
            IT -> """
                Conversazioni
                """
            NL -> """
                Gesprekken
                """
            JA -> """
                コミュニケーション
                """
            ES -> """
                Conversaciones
                """
            else -> """
                Conversations
                """
        }.trimIndent()

        val deals get() = when (currentLanguage) {
            PTBR -> """
                Negócios
                """
            IT -> """
                Offerte
                """
            JA -> """
                取引
                """
            ES -> """
                Negocios
                """
            FR -> """
                Transactions
                """
            else -> """
                Deals
                """
        }.trimIndent()

        /**
         * NL and DE share the text "Prognose" but sit in separate branches. Writing them as NL, DE
         * -> would give the same results.
         */
        val forecasting get() = when (currentLanguage) {
            PTBR -> """
                Previsão
                """
            IT -> """
                Previsione
                """
            NL -> """
                Prognose
                """
            JA -> """
                フォーキャスト
                """
            DE -> """
                Prognose
                """
            ES -> """
                Previsión
                """
            FR -> """
                Prévisions
                """
            else -> """
                Forecast
                """
        }.trimIndent()

        /**
         * searchPrototypeOnline and searchPrototypeLocal below are looked up independently, and
         * each covers all seven named languages.
         */
        val searchPrototypeOnline get() = when (currentLanguage) {
            PTBR -> """
                Pesquisar on-line
                """
            IT -> """
                Cerca online
                """
            NL -> """
                Online zoeken
                """
            JA -> """
                オンラインで検索
                """
            DE -> """
                Online-Suche
                """
            ES -> """
                Buscar en línea
                """
            FR -> """
                Recherche en ligne
                """
            else -> """
                Search Online
                """
        }.trimIndent()
        val searchPrototypeLocal get() = when (currentLanguage) {
            PTBR -> """
                Pesquisar localmente
                """
            IT -> """
                Cerca in locale
                """
            NL -> """
                Lokaal zoeken
                """
            JA -> """
                ローカルで検索
                """
            DE -> """
                Lokale Suche
                """
            ES -> """
                Búsqueda local
                """
            FR -> """
                Recherche locale
                """
            else -> """
                Search Local
                """
        }.trimIndent()

        /**
         * Its text differs from Settings.Notifications.openSettings in every language; for
         * example, DE gives "Einstellungen" here against "Einstellungen öffnen" there.
         */
        val settings get() = when (currentLanguage) {
            PTBR -> """
                Configurações
                """
            IT -> """
                Impostazioni
                """
            NL -> """
                Instellingen
                """
            JA -> """
                設定
                """
            DE -> """
                Einstellungen
                """
            ES -> """
                Configuración
                """
            FR -> """
                Paramètres
                """
            else -> """
                Settings
                """
        }.trimIndent()

        /**
         * Its text differs from Shortcuts.ScanCard.long in every language. For example, PTBR gives
         * "Digitalizador de cartões de visita" here and "Digitalizar cartão de visita" there.
         */
        val cardScanner get() = when (currentLanguage) {
            PTBR -> """
                Digitalizador de cartões de visita
                """
            IT -> """
                Scanner biglietto da visita
                """
            NL -> """
                Visitekaartjesscanner
                """
            JA -> """
                名刺スキャナー
                """
            DE -> """
                Visitenkarten-Scanner
                """
            ES -> """
                Escáner de tarjeta comercial
                """
            FR -> """
                Scanner de carte de visite
                """
            else -> """
                Business Card Scanner
                """
        }.trimIndent()

        val callList get() = when (currentLanguage) {
            PTBR -> """
                Chamadas gravadas
                """
            IT -> """
                Chiamate registrate
                """
            NL -> """
                Opgenomen gesprekken
                """
            JA -> """
                録音された通話
                """
            DE -> """
                Aufgezeichnete Anrufe
                """
            ES -> """
                Llamadas grabadas
                """
            FR -> """
                Appels enregistrés
                """
            else -> """
                Recorded Calls
                """
        }.trimIndent()
    }
    // Holds signup and login screen text, starting with two button labels. Then come the nested
    // objects Crm, Marketing, Sales and GrowthStack, each with a title and a description; Import,
    // which adds a button label; and Free, a title with two subtitles.
    object Signup {
        val login get() = when (currentLanguage) {
            DE -> """
                Anmelden
                """
            NL -> """
                Inloggen
                """
            IT -> """
                Accedi
                """
            JA -> """
                ログイン
                """
            FR -> """
                Connexion
                """
            PTBR -> """
                Entrar
                """
            ES -> """
                Iniciar sesión
                """
            else -> """
                Log in
                """
        }.trimIndent()
        val signup get() = when (currentLanguage) {
            DE -> """
                Registrieren
                """
            NL -> """
                Aanmelden
                """
            IT -> """
                Effettua la registrazione
                """
            JA -> """
                登録
                """
            FR -> """
                S'inscrire
                """
            PTBR -> """
                Inscreva-se
                """
            ES -> """
                Registrarse
                """
            else -> """
                Sign up
                """
        }.trimIndent()
        /**
         * Crm.title has a lone else branch, so every language sees the same product name; only
         * description varies.
         */
        object Crm {
            val title get() = when (currentLanguage) {
                else -> """
                    HubSpot CRM
                    """
            }.trimIndent()
            val description get() = when (currentLanguage) {
                ES -> """
                    Automatiza el registro de datos y las tareas manuales, obtén mayor visibilidad sobre tu pipeline y mantén tus contactos organizados para cerrar más negocios con menos esfuerzo.
                    """
                IT -> """
                    Automatizza l'immissione di dati e i task manuali, ottieni visibilità nella tua pipeline e mantieni i contatti organizzati in modo da poter concludere più offerte con meno lavoro.
                    """
                JA -> """
                    データ入力や手動タスクを自動化し、パイプラインを可視化して、少ない作業でより多くの取引をクローズできるようにコンタクトを整理したままに保ちます。
                    """
                NL -> """
                    Automatiseer gegevensinvoer en handmatige taken, krijg inzicht in je pijplijn en houd contactpersonen geordend zodat je met minder moeite meer deals kunt sluiten.
                    """
                DE -> """
                    Schließen Sie mehr Deals mit weniger Aufwand ab, indem Sie die Dateneingabe und manuelle Aufgaben automatisieren und stets den Überblick über Ihre Pipeline und Kontakte behalten.
                    """
                FR -> """
                    Automatisez la saisie des données et les tâches manuelles, améliorez la visibilité de votre pipeline et organisez vos contacts afin de conclure davantage de transactions en effectuant moins d'efforts.
                    """
                // The closing quotes here sit at 16 spaces, four fewer than the text, and this
                // branch trims itself. The blank last line is dropped either way, so the text
                // line's 20 spaces set the indent. The outer trimIndent then receives the bare
                // sentence and returns it unchanged.
                PTBR -> """
                    Automatize a entrada de dados e tarefas manuais, ganhe visibilidade em seu pipeline e mantenha os contatos organizados para que você possa fechar negócios com menos trabalho
                """.trimIndent()
                else -> """
                    Automate data entry and manual tasks, gain visibility into your pipeline, and keep contacts organized so you can close more deals with less work.
                    """
            }.trimIndent()
        }
        object Marketing {
            /**
             * Only FR and DE have branches, so IT, NL, ES, PTBR and JA fall back to "Marketing
             * Free". description below covers all seven, so for those five languages an English
             * title sits beside a translated description.
             */
            val title get() = when (currentLanguage) {
                FR -> """
                    Outils marketing gratuits
                    """
                DE -> """
                    Kostenlose Marketingtools
                    """
                else -> """
                    Marketing Free
                    """
            }.trimIndent()
            val description get() = when (currentLanguage) {
                PTBR -> """
                    Saiba mais sobre as pessoas que acessam o seu site e quais páginas convertem mais leads com formulários de leads fáceis de criar e análises integradas.
                    """
                JA -> """
                    簡単に構築できるリードフォームと内蔵のアナリティクスにより、サイトの訪問者や、リードへのコンバージョン率が最も高いページについてもっと詳しく知ることができます。
                    """
                ES -> """
                    Obtén más información sobre los visitantes de tu sitio web y las páginas que convierten más leads gracias a los formularios fáciles de crear y analíticas integradas.
                    """
                FR -> """
                    Découvrez les personnes qui consultent votre site et les pages qui convertissent le plus de leads grâce aux formulaires de lead faciles à créer et aux données intégrées.
                    """
                IT -> """
                    Scopri di più sulle persone che visitano il tuo sito e quali sono le pagine che convertono più lead con form per i lead facili da creare analisi dati integrate.
                    """
                NL -> """
                    Met eenvoudig te maken leadformulieren en ingebouwde analysefuncties kom je meer te weten over de mensen die je site bezoeken en welke pagina's de meeste leads opleveren.
                    """
                DE -> """
                    Mit intuitiven Lead-Formularen und integrierten Analytics-Funktionen erfahren Sie mehr über die Besucher Ihrer Website und welche Inhalte die meisten Leads generieren.
                    """
                else -> """
                    Learn more about the people visiting your site and what pages convert the most leads with easy-to-build lead forms and built-in analytics.
                    """
            }.trimIndent()
        }
        object Sales {
            /**
             * FR, IT and DE have branches, and NL, ES, PTBR and JA get the English "Sales Free".
             */
            val title get() = when (currentLanguage) {
                FR -> """
                    Outils de vente gratuits
                    """
                IT -> """
                    Sales gratuito
                    """
                DE -> """
                    Kostenlose Vertriebstools
                    """
                else -> """
                    Sales Free
                    """
            }.trimIndent()
            val description get() = when (currentLanguage) {
                FR -> """
                    Suivez les ouvertures d'e-mails et les clics, passez moins de temps à rédiger des e-mails, consignez automatiquement les appels et accélérez votre processus de vente.
                    """
                JA -> """
                    Eメールの開封数およびクリック数を追跡して、Eメールの作成に費やす時間を短縮し、コールを自動的に記録して、セールスプロセスをスピードアップします。
                    """
                ES -> """
                    Monitoriza las aperturas y clics en los correos electrónicos, dedica menos tiempo a redactar correos, registra las llamadas automáticamente y acelera tu proceso de ventas.
                    """
                IT -> """
                    Tieni traccia delle aperture delle e-mail e dei clic, passa meno tempo a scrivere le e-mail, registra automaticamente le chiamate e velocizza il processo delle vendite.
                    """
                PTBR -> """
                    Acompanhe aberturas e cliques em emails, gaste menos tempo escrevendo emails e acelere seu processo de vendas.
                    """
                DE -> """
                    Nutzen Sie E-Mail-Vorlagen, umfangreiches E-Mail-Tracking und lassen Sie Anrufe automatisch protokollieren, um Ihren Vertriebsprozess zu beschleunigen.
                    """
                NL -> """
                    Houd geopende en geklikte e-mails bij, besteed minder tijd aan het schrijven van e-mails, registreer oproepen automatisch in het logboek en versnel het verkoopproces.
                    """
                else -> """
                    Track email opens and clicks, spend less time writing emails, log calls automatically, and speed up your sales process.
                    """
            }.trimIndent()
        }
        /**
         * Holds the contact import prompt: a title, a description and the import button label,
         * each with branches for all seven named languages.
         */
        object Import {
            val title get() = when (currentLanguage) {
                NL -> """
                    Je CRM instellen
                    """
                DE -> """
                    Richten Sie Ihr CRM ein.
                    """
                FR -> """
                    Configurez votre CRM
                    """
                JA -> """
                    CRMをセットアップ
                    """
                IT -> """
                    Configura la tua CRM
                    """
                PTBR -> """
                    Configure seu CRM
                    """
                ES -> """
                    Configura tu CRM
                    """
                else -> """
                    Setup your CRM
                    """
            }.trimIndent()
            val description get() = when (currentLanguage) {
                NL -> """
                    Volg, beheer en organiseer je verkooppijplijn. Start nu door je contactpersonen toe te voegen aan je HubSpot CRM.
                    """
                DE -> """
                    Tracken, verwalten und organisieren Sie Ihre Sales-Pipeline. Beginnen Sie jetzt mit dem Hinzufügen Ihrer Telefonkontakte zu Ihrem HubSpot CRM.
                    """
                FR -> """
                    Suivez, gérez et organisez votre pipeline de vente. Commencez dès maintenant en ajoutant vos contacts téléphoniques à votre HubSpot CRM.
                    """
                JA -> """
                    営業パイプラインのトラッキング、管理、整理を行います。まずはHubSpot CRMに電話連絡先を追加してください。
                    """
                IT -> """
                    Tieni traccia, gestisci e organizza la pipeline delle vendite. Inizia ora aggiungendo i contatti del tuo telefono al tuo HubSpot CRM.
                    """
                PTBR -> """
                    Rastreie, gerencie e organize seu pipeline de vendas. Comece agora, adicionando seus contatos de telefone ao HubSpot CRM.
                    """
                ES -> """
                    Haz seguimiento, gestiona y organiza tu pipeline de ventas. Comienza ahora agregando los contactos de tus teléfonos a tu HubSpot CRM.
                    """
                else -> """
                    Track, manage, and organize your sales pipeline. Start now by adding your phones contacts to your HubSpot CRM.
                    """
            }.trimIndent()
            val importContactsButton get() = when (currentLanguage) {
                NL -> """
                    Contactpersonen importeren
                    """
                DE -> """
                    Kontakte importieren
                    """
                FR -> """
                    Importer des contacts
                    """
                JA -> """
                    コンタクトをインポート
                    """
                IT -> """
                    Importa contatti
                    """
                PTBR -> """
                    Importar contatos
                    """
                ES -> """
                    Importar contactos
                    """
                else -> """
                    Import contacts
                    """
            }.trimIndent()
        }
        object GrowthStack {
            /**
             * JA, NL and PTBR have no branch and show the English title, while IT, DE, FR and ES
             * have their own.
             */
            val title get() = when (currentLanguage) {
                IT -> """
                    Software stack HubSpot
                    """
                DE -> """
                    Die HubSpot Suite
                    """
                FR -> """
                    La plateforme de croissance HubSpot
                    """
                ES -> """
                    Growth Stack de HubSpot
                    """
                else -> """
                    HubSpot Growth Stack
                    """
            }.trimIndent()
            /**
             * All seven named languages have a description here, even though three of them fall
             * back to English for the title above.
             */
            val description get() = when (currentLanguage) {
                IT -> """
                    Potenti se utilizzati da soli. Migliori se utilizzati insieme. Le aziende crescono più velocemente quando dispongono di uno software stack completo per marketing, vendite e CRM da HubSpot.
                    """
                JA -> """
                    組み合わせることでさらに大きな効果を発揮。マーケティング、セールス、顧客関係管理に役立つHubSpot Growth Stackを活用することで、ビジネスの成長を加速できます。
                    """
                NL -> """
                    Krachtig als zelfstandige tool en samen nóg beter. Bedrijven groeien sneller wanneer ze een compleet groeipakket van HubSpot hebben voor marketing, verkopen en CRM.
                    """
                DE -> """
                    Einzeln stark, gemeinsam noch besser. Mit der umfassenden Software-Suite für Marketing, Vertrieb und CRM von HubSpot können Unternehmen ihr Wachstum maßgeblich beschleunigen.
                    """
                FR -> """
                    Les logiciels HubSpot sont encore plus performants lorsqu'ils sont utilisés ensemble, et les entreprises se développent encore plus vite lorsqu'elles possèdent une plateforme de croissance complète pour la gestion du marketing, des ventes et des relations clients proposée par HubSpot.
                    """
                ES -> """
                    Poderoso por sí solo, y mucho mejor en compañía. Los negocios crecen con mayor rapidez cuando cuentan con un Growth Stack para marketing, ventas y CRM de HubSpot.
                    """
                PTBR -> """
                    Poderoso sozinho. Ainda melhor junto. As empresas crescem mais rápido quanto possuem uma Pilha de Crescimento para marketing, vendas e CRM da HubSpot.
                    """
                else -> """
                    Powerful alone. Even better together. Businesses grow faster when they have a complete Growth Stack for marketing, sales, and CRM from HubSpot.
                    """
            }.trimIndent()
        }
        /**
         * IT, ES and NL share the branch "GRATIS". The texts are upper case as written; neither
         * the getter nor trimIndent changes case.
         */
        object Free {
            val title get() = when (currentLanguage) {
                IT, ES, NL -> """
                    GRATIS
                    """
                FR -> """
                    GRATUIT
                    """
                JA -> """
                    無料
                    """
                PTBR -> """
                    GRÁTIS
                    """
                DE -> """
                    KOSTENLOS
                    """
                else -> """
                    FREE
                    """
            }.trimIndent()
            val subtitle1 get() = when (currentLanguage) {
                IT -> """
                    Versioni GRATIS di ogni prodotto HubSpot.
                    """
                ES -> """
                    Versiones GRATUITAS de todos los productos de HubSpot.
                    """
                FR -> """
                    Profitez des outils gratuits pour découvrir chaque produit HubSpot.
                    """
                JA -> """
                    各HubSpot製品の無料版。
                    """
                NL -> """
                    GRATIS versies van elk HubSpot-product.
                    """
                PTBR -> """
                    Versões GRÁTIS de cada produto da HubSpot.
                    """
                DE -> """
                    Kostenlose Versionen aller HubSpot-Produkte.
                    """
                else -> """
                    FREE versions of every HubSpot product.
                    """
            }.trimIndent()
            val subtitle2 get() = when (currentLanguage) {
                IT -> """
                    Inizia ora ed esegui l'upgrade per la tua crescita
                    """
                ES -> """
                    Comienza ahora mismo y aplica mejoras a medida que progreses
                    """
                FR -> """
                    Commencez maintenant et procédez à une mise à niveau à mesure que vous vous développez.
                    """
                JA -> """
                    今すぐ始めて成長に合わせてアップグレード
                    """
                NL -> """
                    Start nu en voer een upgrade uit wanneer je groeit
                    """
                PTBR -> """
                    Comece agora e atualize à medida que crescer
                    """
                DE -> """
                    Jetzt starten und später upgraden
                    """
                else -> """
                    Start now and upgrade as you grow
                    """
            }.trimIndent()
        }
    }

    // Holds labels for a scan-card shortcut in a short and a long form. Its strings are indented
    // 18 spaces, two past their branch lines. trimIndent needs only the lines inside a string to
    // share an indent, not to line up with the code.
    object Shortcuts {
        object ScanCard {
            val short get() = when (currentLanguage) {
                FR -> """
                  Scanner une carte
                  """
                ES -> """
                  Escanear tarjeta
                  """
                NL -> """
                  Kaart scannen
                  """
                // JA has the same text here as in long, so for Japanese the two getters return
                // equal Strings.
                JA -> """
                  名刺をスキャン
                  """
                PTBR -> """
                  Digitalizar cartão
                  """
                DE -> """
                  Karte scannen
                  """
                IT -> """
                  Scansiona carta
                  """
                else -> """
                  Scan card
                  """
            }.trimIndent()
            val long get() = when (currentLanguage) {
                FR -> """
                  Scannez la carte de visite
                  """
                ES -> """
                  Escanear tarjeta comercial
                  """
                NL -> """
                  Visitekaartje scannen
                  """
                JA -> """
                  名刺をスキャン
                  """
                PTBR -> """
                  Digitalizar cartão de visita
                  """
                DE -> """
                  Visitenkarte scannen
                  """
                IT -> """
                  Scansiona biglietto da visita
                  """
                else -> """
                  Scan Business Card
                  """
            }.trimIndent()
        }
    }
    // Holds the share target label and its four action names. All five getters have branches for
    // all seven named languages.
    object ShareSheet {
        val label get() = when (currentLanguage) {
            FR -> """
                Ajouter à HubSpot
                """
            ES -> """
                Agregar a HubSpot
                """
            IT -> """
                Aggiungi a HubSpot
                """
            DE -> """
                Zu HubSpot hinzufügen
                """
            NL -> """
                Toevoegen aan HubSpot
                """
            JA -> """
                HubSpotに追加
                """
            PTBR -> """
                Adicionar ao HubSpot
                """
            else -> """
                Add to HubSpot
                """
        }.trimIndent()
        val logMeeting get() = when (currentLanguage) {
            FR -> """
                Consigner une réunion
                """
            ES -> """
                Registrar reunión
                """
            IT -> """
                Registra riunione
                """
            DE -> """
                Meeting protokollieren
                """
            NL -> """
                Meeting in logboek registreren
                """
            JA -> """
                ミーティングのログを記録
                """
            PTBR -> """
                Registrar reunião
                """
            else -> """
                Log Meeting
                """
        }.trimIndent()
        val logEmail get() = when (currentLanguage) {
            FR -> """
                Enregistrer un e-mail
                """
            ES -> """
                Registrar correo
                """
            IT -> """
                Registra e-mail
                """
            DE -> """
                E-Mail protokollieren
                """
            NL -> """
                E-mail loggen
                """
            JA -> """
                Eメールのログを記録
                """
            PTBR -> """
                Registrar e-mail
                """
            else -> """
                Log Email
                """
        }.trimIndent()
        val createNote get() = when (currentLanguage) {
            FR -> """
                Créer une note
                """
            ES -> """
                Crear nota
                """
            IT -> """
                Crea nota
                """
            DE -> """
                Notiz erstellen
                """
            NL -> """
                Opmerking aanmaken
                """
            JA -> """
                コメントを作成
                """
            PTBR -> """
                Criar observação
                """
            else -> """
                Create Note
                """
        }.trimIndent()
        val logCall get() = when (currentLanguage) {
            FR -> """
                Consigner un appel
                """
            ES -> """
                Registrar llamada
                """
            IT -> """
                Registra chiamata
                """
            DE -> """
                Anruf protokollieren
                """
            NL -> """
                Oproep in logboek registreren
                """
            JA -> """
                コールのログを記録
                """
            PTBR -> """
                Registrar chamada
                """
            else -> """
                Log Call
                """
        }.trimIndent()
    }

    // Holds one full question, followUp, and two getters, productName and recommendAudience, that
    // return noun phrases rather than sentences. In most languages those phrases start without a
    // capital letter and end without punctuation.
    object Wootric {
        val followUp get() = when (currentLanguage) {
            JA -> """
                どうすれば体験を改善できるかお聞かせいただけますか？
                """
            NL -> """
                Hoe kunnen we je een betere ervaring bieden?
                """
            ES -> """
                ¿Qué podríamos hacer para mejorar tu experiencia?
                """
            IT -> """
                Cosa potremmo fare per migliorare la tua esperienza?
                """
            PTBR -> """
                O que poderíamos fazer para melhorar sua experiência?
                """
            // Uses the same Char-literal template as Logout.confirmation to place U+00A0 between
            // the last word and the question mark.
            FR -> """
                Comment pourrions-nous améliorer votre expérience${'\u00a0'}?
                """
            DE -> """
                Was könnten wir tun, um Ihr Nutzererlebnis zu verbessern?
                """
            else -> """
                What could we do to improve your experience?
                """
        }.trimIndent()

        /**
         * Most branches begin with a lowercase article such as "the", "de" or "die", while IT and
         * JA have none. The getter returns each text as written and applies no capitalization.
         */
        val productName get() = when (currentLanguage) {
            JA -> """
                HubSpotのAndroidアプリ
                """
            NL -> """
                de HubSpot-app voor Android
                """
            ES -> """
                la aplicación de HubSpot para Android
                """
            IT -> """
                App Android di HubSpot
                """
            PTBR -> """
                o aplicativo Android HubSpot
                """
            FR -> """
                l'application Android HubSpot
                """
            DE -> """
                die HubSpot Android-App
                """
            else -> """
                the HubSpot Android App
                """
        }.trimIndent()

        /**
         * DE's phrase starts with the preposition "an", unlike the others. The getter adds no
         * words or spacing around any of these phrases.
         */
        val recommendAudience get() = when (currentLanguage) {
            JA -> """
                同僚や友人に
                """
            NL -> """
                een collega
                """
            ES -> """
                un compañero de trabajo o colega
                """
            IT -> """
                un collaboratore o un collega
                """
            PTBR -> """
                um colega
                """
            FR -> """
                un collègue
                """
            DE -> """
                an Mitarbeiter oder Kollegen
                """
            else -> """
                a coworker or colleague
                """
        }.trimIndent()
    }
}
