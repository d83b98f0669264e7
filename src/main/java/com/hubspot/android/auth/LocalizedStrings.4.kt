package com.hubspot.android.auth

import com.hubspot.android.auth.SupportedLanguage.DE
import com.hubspot.android.auth.SupportedLanguage.ES
import com.hubspot.android.auth.SupportedLanguage.FR
import com.hubspot.android.auth.SupportedLanguage.IT
import com.hubspot.android.auth.SupportedLanguage.JA
import com.hubspot.android.auth.SupportedLanguage.NL
import com.hubspot.android.auth.SupportedLanguage.PTBR

/**
 * These nested classes only group the strings by screen: Login, then TwoFactor, then a feature
 * object. The path reads as the lookup key, for example
 * LocalizedStrings.Login.TwoFactor.Prompt.getBackup().
 */
public class LocalizedStrings {
  public class Login {
    public class TwoFactor {
      public object SendError {
        /**
         * Every getter here calls getCurrentLanguage() on each call and caches nothing, so a
         * language change shows up on the next call. Any SupportedLanguage value without its own
         * branch, including one added later, falls through to the English text in else.
         */
        public fun getTitle(): String = when(getCurrentLanguage()) {
          // trimIndent() removes the common leading indent and the blank first and last lines of
          // the raw string. Each branch therefore yields one line with no surrounding whitespace
          // or newline, whatever indent the branch uses, as the else branches show.
          DE -> """
            Entschuldigung.
            """.trimIndent()
          ES -> """
            Lo sentimos
            """.trimIndent()
          FR -> """
            Désolé.
            """.trimIndent()
          IT -> """
            Spiacenti.
            """.trimIndent()
          JA -> """
            申し訳ありません。
            """.trimIndent()
          PTBR -> """
            Desculpe.
            """.trimIndent()
          else -> """
          Sorry.
          """.trimIndent()
        }

        /**
         * In English this states that a sending limit, not a bad number, stopped the text.
         * Translations must keep that reason and the "try again later" advice.
         */
        public fun getBody(): String = when(getCurrentLanguage()) {
          DE -> """
            Aufgrund einer Sendebeschränkung konnten wir gerade keine SMS an Ihr Handy senden. Bitte versuchen Sie es später noch einmal.
            """.trimIndent()
          ES -> """
            No pudimos enviar un mensaje de texto a tu teléfono en este momento debido a un límite de envío. Inténtalo de nuevo más tarde.
            """.trimIndent()
          FR -> """
            Nous ne pouvons pas envoyer de message sur votre téléphone pour le moment en raison d'une limite d'envoi. Veuillez réessayer ultérieurement.
            """.trimIndent()
          IT -> """
            Al momento non è possibile inviare un SMS al tuo telefono a causa di un limite di invio. Riprova più tardi.
            """.trimIndent()
          JA -> """
            送信制限のため、電話にテキストを送信できません。後でもう一度お試しください。
            """.trimIndent()
          NL -> """
            We konden momenteel geen sms-bericht naar je telefoon sturen vanwege een verzendlimiet. probeer het later opnieuw.
            """.trimIndent()
          PTBR -> """
            Não foi possível enviar um texto ao seu telefone no momento, devido a um limite de envio. Tente novamente mais tarde.
            """.trimIndent()
          else -> """
            We couldn’t send a text to your phone right now because of a sending limit. Please try again later.
            """.trimIndent()
        }
      }

      public object Prompt {
        /**
         * Used when the user answers with a backup code rather than a sent or app-generated one.
         */
        public fun getBackup(): String = when(getCurrentLanguage()) {
          DE -> """
            Geben Sie einen Ihrer nicht verwendeten Backup-Codes ein.
            """.trimIndent()
          ES -> """
            Introduce uno de tus códigos de copia de seguridad no usados
            """.trimIndent()
          FR -> """
            Saisissez l'un de vos codes de sauvegarde inutilisés.
            """.trimIndent()
          IT -> """
            Inserisci uno dei codici di backup non utilizzato.
            """.trimIndent()
          JA -> """
            未使用のバックアップコードを入力してください。
            """.trimIndent()
          NL -> """
            Voer een van je ongebruikte reservecodes in.
            """.trimIndent()
          PTBR -> """
            Insira um dos seus códigos de back não utilizados.
            """.trimIndent()
          else -> """
          Enter one of your unused backup codes.
          """.trimIndent()
        }

        /**
         * The value is inserted as given between <b> tags, and raw strings still expand ${}
         * templates, so every branch carries the same markup around it. A caller passing "1234"
         * gets "...ending <b>1234</b>." in English. The "6-digit" length is written into each
         * translation, so a change in code length means editing all eight branches.
         */
        public fun text(lastFourDigits: String): String = when(getCurrentLanguage()) {
          DE -> """
            Eine Textnachricht mit einem 6-stelligen Code wurde an Ihre Telefonnummer gesendet, die auf <b>${lastFourDigits}</b> endet.
            """.trimIndent()
          ES -> """
            Se envió un código de 6 dígitos a tu número de teléfono que termina en <b>${lastFourDigits}</b>.
            """.trimIndent()
          FR -> """
            Un SMS avec un code à 6 chiffres a été envoyé à votre numéro de téléphone se terminant par <b>${lastFourDigits}</b>.
            """.trimIndent()
          IT -> """
            Un SMS con un codice di 6 cifre è stato inviato al tuo numero di telefono che termina con <b>${lastFourDigits}</b>.
            """.trimIndent()
          JA -> """
            末尾が<b>${lastFourDigits}</b>の電話番号に、6桁のコードを含むテキストメッセージが送信されました。
            """.trimIndent()
          NL -> """
            Er is een sms-bericht met een 6-cijferige code gestuurd naar je telefoonnummer eindigend op <b>${lastFourDigits}</b>.
            """.trimIndent()
          PTBR -> """
            Uma mensagem de texto com um código de 6 dígitos foi enviada para o número do telefone que termina em <b>${lastFourDigits}</b>.
            """.trimIndent()
          else -> """
            A text message with a 6-digit code has been sent to your phone number ending <b>${lastFourDigits}</b>.
            """.trimIndent()
        }

        /**
         * The <b>...</b> tags are part of the text. The result must go to a view that renders
         * HTML; shown as plain text, the tags appear literally. The same applies to text().
         */
        public fun getGoogle(): String = when(getCurrentLanguage()) {
          DE -> """
            Geben Sie den Code aus Ihrer <b>Google Authenticator</b>-App ein, um fortzufahren.
            """.trimIndent()
          ES -> """
            Introduce el código de tu aplicación de <b>Autenticador de Google</b> para continuar
            """.trimIndent()
          FR -> """
            Saisissez le code de votre application <b>Google Authenticator</b> pour continuer
            """.trimIndent()
          IT -> """
            Inserisci il codice dall'app <b>Google Authenticator</b> per continuare.
            """.trimIndent()
          JA -> """
            続行するには、<b>Google Authenticator</b>アプリからコードを入力してください
            """.trimIndent()
          NL -> """
            Voer de code van je <b>Google Authenticator</b>-app in om verder te gaan.
            """.trimIndent()
          PTBR -> """
            Digite o código do seu aplicativo <b>Google Authenticator</b> para continuar
            """.trimIndent()
          else -> """
            Enter the code from your <b>Google Authenticator</b> app to continue
            """.trimIndent()
        }
      }
    }

    /**
     * Title and body are meant to be shown together, when the account only accepts a Google
     * sign-in.
     */
    public object GoogleLoginRequired {
      public fun getBody(): String = when(getCurrentLanguage()) {
        DE -> """
          Sie müssen sich mit Ihren Google-Anmeldedaten bei diesem Konto anmelden.
          """.trimIndent()
        ES -> """
          Debes iniciar sesión en esta cuenta usando tus datos de inicio de sesión de Google.
          """.trimIndent()
        FR -> """
          Vous devez vous connecter à ce compte en utilisant vos identifiants de connexion Google.
          """.trimIndent()
        IT -> """
          È necessario accedere a questo account utilizzando i dettagli di accesso Google.
          """.trimIndent()
        JA -> """
          Googleログインの詳細情報を使用してこのアカウントにサインインする必要があります。
          """.trimIndent()
        NL -> """
          Je moet je bij dit account aanmelden met je Google-aanmeldingsgegevens.
          """.trimIndent()
        PTBR -> """
          Você precisa entrar nessa conta usando suas informações de login do Google.
          """.trimIndent()
        else -> """
          You need to sign in to this account using your Google login details.
          """.trimIndent()
      }

      public fun getTitle(): String = when(getCurrentLanguage()) {
        DE -> """
          Google-Anmeldung erforderlich
          """.trimIndent()
        ES -> """
          Se requiere inicio de sesión de Google
          """.trimIndent()
        FR -> """
          Connexion Google requise
          """.trimIndent()
        IT -> """
          Accesso Google richiesto
          """.trimIndent()
        JA -> """
          Googleログインが必要です
          """.trimIndent()
        NL -> """
          Google-aanmelding vereist
          """.trimIndent()
        PTBR -> """
          Login do Google obrigatório
          """.trimIndent()
        else -> """
          Google login required
          """.trimIndent()
      }
    }

    /**
     * Only a title is given here. Any supporting text on the SSO screen comes from elsewhere.
     */
    public object Sso {
      public fun getTitle(): String = when(getCurrentLanguage()) {
        DE -> """
          Melden Sie sich mit Ihren Single-Sign-On-Anmeldeinformationen an.
          """.trimIndent()
        ES -> """
          Inicia sesión con tus credenciales de inicio de sesión único
          """.trimIndent()
        FR -> """
          Connectez-vous avec vos identifiants d’authentification unique
          """.trimIndent()
        IT -> """
          Accedi con le credenziali ad autenticazione singola
          """.trimIndent()
        JA -> """
          シングルサインオンユーザー資格情報を使用してログイン
          """.trimIndent()
        NL -> """
          Inloggen met je inloggegevens voor eenmalige aanmelding (SSO)
          """.trimIndent()
        PTBR -> """
          Entre com suas credenciais de logon único
          """.trimIndent()
        else -> """
          Log in with your single sign-on credentials
          """.trimIndent()
      }
    }

    /**
     * The body explains that SSO needs one account chosen first through email and password login.
     * getLoginAction() labels the button that starts that login.
     */
    public object MultipleSSOPortalsError {
      public fun getTitle(): String = when(getCurrentLanguage()) {
        DE -> """
          Melden Sie sich an, um Ihre Accounts anzuzeigen.
          """.trimIndent()
        ES -> """
          Inicia sesión para ver tus cuentas
          """.trimIndent()
        FR -> """
          Connectez-vous pour voir vos comptes
          """.trimIndent()
        IT -> """
          Accedi per vedere i tuoi account
          """.trimIndent()
        JA -> """
          ログインしてアカウントを確認
          """.trimIndent()
        NL -> """
          Log in om je accounts te bekijken.
          """.trimIndent()
        PTBR -> """
          Faça login para ver suas contas
          """.trimIndent()
        else -> """
          Log in to see your accounts
          """.trimIndent()
      }

      /**
       * This is a short button label, so translations should stay a few words long.
       */
      public fun getLoginAction(): String = when(getCurrentLanguage()) {
        DE -> """
          Anmelden
          """.trimIndent()
        ES -> """
          Iniciar sesión
          """.trimIndent()
        FR -> """
          Connexion
          """.trimIndent()
        IT -> """
          Accedi
          """.trimIndent()
        JA -> """
          ログイン
          """.trimIndent()
        NL -> """
          Inloggen
          """.trimIndent()
        PTBR -> """
          Entrar
          """.trimIndent()
        else -> """
          Log in
          """.trimIndent()
      }

      public fun getBody(): String = when(getCurrentLanguage()) {
        DE -> """
          Bevor Sie SSO verwenden können, müssen Sie sich mit Ihrer E-Mail-Adresse und Ihrem Kennwort anmelden, um den gewünschten Account auszuwählen.
          """.trimIndent()
        ES -> """
          Para poder usar SSO, debes iniciar sesión con tu correo electrónico y contraseña para seleccionar la cuenta que deseas usar.
          """.trimIndent()
        FR -> """
          Avant de pouvoir utiliser le SSO, vous devez vous connecter avec votre e-mail et votre mot de passe pour sélectionner le compte que vous souhaitez utiliser.
          """.trimIndent()
        IT -> """
          Prima di poter utilizzare l'autenticazione singola, dovrai accedere con la tua e-mail e password per selezionare l'account che desideri utilizzare.
          """.trimIndent()
        JA -> """
          SSOを使用するには、事前にEメールとパスワードを使用してログインし、使用するアカウントを選択する必要があります。
          """.trimIndent()
        NL -> """
          Voordat je SSO kunt gebruiken, moet je inloggen met je e-mail en wachtwoord om het account te selecteren dat je wilt gebruiken.
          """.trimIndent()
        PTBR -> """
          Antes de poder usar o SSO, você precisa fazer login com seu e-mail e senha para selecionar a conta que deseja usar.
          """.trimIndent()
        else -> """
          Before you can use SSO you need to log in with your email and password to select the account you want to use.
          """.trimIndent()
      }
    }
  }
}
