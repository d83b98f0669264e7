/*
 * Supplies user-facing text for file screens in several languages, chosen each time a string is
 * read. Every string is a read-only property whose custom getter calls getCurrentLanguage(),
 * matches the result against SupportedLanguage constants in a when expression, and returns a raw
 * string literal passed through trimIndent(). The nested objects only group the properties into
 * paths such as LocalizedStrings.Common.Files.MoreInfo.size and hold no state. Because nothing is
 * cached, each read reflects whatever getCurrentLanguage() returns at that moment. Any result
 * without a matching branch, EN included, gets the English text from the else branch.
 */
package com.hubspot.android.files

import com.hubspot.android.files.SupportedLanguage.DE
import com.hubspot.android.files.SupportedLanguage.ES
import com.hubspot.android.files.SupportedLanguage.FR
import com.hubspot.android.files.SupportedLanguage.IT
import com.hubspot.android.files.SupportedLanguage.JA
import com.hubspot.android.files.SupportedLanguage.NL
import com.hubspot.android.files.SupportedLanguage.PTBR

/**
 * Internal, so these strings are reachable only from inside the same module; as an object it has a
 * single instance and needs no setup before its properties are read.
 */
internal object LocalizedStrings {
  object Common {
    /**
     * Groups the strings for file views: nested objects for preview errors, file details,
     * permissions and image load failures, plus the previewFile and download labels held directly
     * here.
     */
    object Files {
      /**
       * Title and body used as a heading and its explanation when a file cannot be previewed.
       */
      object PreviewError {
        /**
         * The when has an else branch, so the compiler does not demand a case for each
         * SupportedLanguage constant; a language added to the enum without a branch here silently
         * gets the English text. Branch order carries no meaning because each constant appears
         * only once.
         */
        val title: String
          get() = when (getCurrentLanguage()) {
            ES -> """
            No se puede obtener vista preliminar
            """.trimIndent()
            FR -> """
            Aperçu impossible
            """.trimIndent()
            DE -> """
            Vorschau nicht möglich
            """.trimIndent()
            NL -> """
            Preview niet mogelijk
            """.trimIndent()
            PTBR -> """
            Não é possível visualizar
            """.trimIndent()
            IT -> """
            Impossibile visualizzare l'anteprima
            """.trimIndent()
            JA -> """
            プレビューできません
            """.trimIndent()
            else -> """
            Unable to preview
            """.trimIndent()
          }

        /**
         * Raw triple-quoted strings need no escaping, so apostrophes and accented characters in
         * these sentences appear exactly as typed.
         */
        val body: String
          get() = when (getCurrentLanguage()) {
            ES -> """
            No se pudo obtener una vista preliminar de este archivo. Mejor prueba cargando el archivo.
            """.trimIndent()
            DE -> """
            Wir konnten keine Vorschau dieser Datei anzeigen. Bitte versuchen Sie, die Datei stattdessen herunterzuladen.
            """.trimIndent()
            FR -> """
            Nous n'avons pas été en mesure de prévisualiser ce dossier. Veuillez essayer de télécharger le fichier à la place.
            """.trimIndent()
            PTBR -> """
            Não foi possível visualizar este arquivo. Tente baixá-lo.
            """.trimIndent()
            NL -> """
            We konden dit bestand niet previewen. Probeer het bestand in plaats daarvan te downloaden.
            """.trimIndent()
            IT -> """
            Non è stato possibile visualizzare l'anteprima di questo file. Prova invece a scaricare il file.
            """.trimIndent()
            JA -> """
            このファイルをプレビューできませんでした。代わりにファイルをダウンロードしてみてください。
            """.trimIndent()
            else -> """
            We were unable to preview this file. Please try downloading the file instead.
            """.trimIndent()
          }
      }

      /**
       * Labels for a file details view, plus clipboard strings in Actions; each label is a
       * separate getter with its own language switch.
       */
      object MoreInfo {
        val fileName: String
          get() = when (getCurrentLanguage()) {
            ES -> """
            Nombre del archivo
            """.trimIndent()
            DE -> """
            Dateiname
            """.trimIndent()
            FR -> """
            Nom du fichier
            """.trimIndent()
            NL -> """
            Bestandsnaam
            """.trimIndent()
            PTBR -> """
            Nome de arquivo
            """.trimIndent()
            IT -> """
            Nome file
            """.trimIndent()
            JA -> """
            ファイル名
            """.trimIndent()
            else -> """
            File name
            """.trimIndent()
          }

        /**
         * There is no FR or NL branch, so French and Dutch readers get the else text "Type", the
         * same as English.
         */
        val type: String
          get() = when (getCurrentLanguage()) {
            // A comma-separated branch returns one shared string for every listed language; here
            // ES, PTBR and IT all yield "Tipo".
            ES, PTBR, IT -> """
            Tipo
            """.trimIndent()
            DE -> """
            Typ
            """.trimIndent()
            JA -> """
            タイプ
            """.trimIndent()
            else -> """
            Type
            """.trimIndent()
          }

        /**
         * Seven language branches plus the else, so all eight SupportedLanguage constants resolve,
         * with EN taking the else text.
         */
        val scannedText: String
          get() = when (getCurrentLanguage()) {
            ES -> """
            Texto analizado
            """.trimIndent()
            DE -> """
            Gescannter Text
            """.trimIndent()
            FR -> """
            Texte analysé
            """.trimIndent()
            NL -> """
            Gescande tekst
            """.trimIndent()
            PTBR -> """
            Texto digitalizado
            """.trimIndent()
            IT -> """
            Testo scansionato
            """.trimIndent()
            JA -> """
            スキャンされたテキスト
            """.trimIndent()
            else -> """
            Scanned text
            """.trimIndent()
          }

        val location: String
          get() = when (getCurrentLanguage()) {
            ES -> """
            Ubicación
            """.trimIndent()
            DE -> """
            Standort
            """.trimIndent()
            FR -> """
            Lieu
            """.trimIndent()
            NL -> """
            Locatie
            """.trimIndent()
            PTBR -> """
            Localização
            """.trimIndent()
            IT -> """
            Posizione
            """.trimIndent()
            JA -> """
            所在地
            """.trimIndent()
            else -> """
            Location
            """.trimIndent()
          }

        /**
         * For IT this returns "Dimensioni", the same text the IT branch of dimensions returns, so
         * the two labels read alike in Italian.
         */
        val size: String
          get() = when (getCurrentLanguage()) {
            ES -> """
            Tamaño
            """.trimIndent()
            DE -> """
            Größe
            """.trimIndent()
            FR -> """
            Taille
            """.trimIndent()
            NL -> """
            Grootte
            """.trimIndent()
            PTBR -> """
            Tamanho
            """.trimIndent()
            IT -> """
            Dimensioni
            """.trimIndent()
            JA -> """
            サイズ
            """.trimIndent()
            else -> """
            Size
            """.trimIndent()
          }

        /**
         * Returns only the label text; no date value or formatting is handled here.
         */
        val createDate: String
          get() = when (getCurrentLanguage()) {
            ES -> """
            Fecha de creación
            """.trimIndent()
            DE -> """
            Erstellungsdatum
            """.trimIndent()
            FR -> """
            Date de création
            """.trimIndent()
            NL -> """
            Aanmaakdatum
            """.trimIndent()
            PTBR -> """
            Data de criação
            """.trimIndent()
            IT -> """
            Data di creazione
            """.trimIndent()
            JA -> """
            作成日
            """.trimIndent()
            else -> """
            Create date
            """.trimIndent()
          }

        /**
         * Two grouped branches: FR and NL share "Auteur", and ES, PTBR and DE share "Autor".
         * Editing one of those words changes it for every language in that branch, so split the
         * branch to change a single language.
         */
        val author: String
          get() = when (getCurrentLanguage()) {
            FR, NL -> """
            Auteur
            """.trimIndent()
            ES, PTBR, DE -> """
            Autor
            """.trimIndent()
            IT -> """
            Autore
            """.trimIndent()
            JA -> """
            作成者
            """.trimIndent()
            else -> """
            Author
            """.trimIndent()
          }

        /**
         * There is no FR branch, so French resolves to the else text "Dimensions".
         */
        val dimensions: String
          get() = when (getCurrentLanguage()) {
            ES -> """
            Dimensiones
            """.trimIndent()
            DE -> """
            Dimensionen
            """.trimIndent()
            IT -> """
            Dimensioni
            """.trimIndent()
            NL -> """
            Afmetingen
            """.trimIndent()
            PTBR -> """
            Dimensões
            """.trimIndent()
            JA -> """
            ディメンション
            """.trimIndent()
            else -> """
            Dimensions
            """.trimIndent()
          }

        /**
         * Strings for the clipboard: the copy action label and the text-copied message.
         */
        object Actions {
          val copyToClipboard: String
            get() = when (getCurrentLanguage()) {
              NL -> """
              Kopiëren naar klembord
              """.trimIndent()
              FR -> """
              Copier dans le presse-papiers
              """.trimIndent()
              DE -> """
              In Zwischenablage kopieren
              """.trimIndent()
              JA -> """
              クリップボードにコピー
              """.trimIndent()
              ES -> """
              Copiar en el portapapeles
              """.trimIndent()
              PTBR -> """
              Copiar para a área de transferência
              """.trimIndent()
              IT -> """
              Copia negli appunti
              """.trimIndent()
              else -> """
              Copy to clipboard
              """.trimIndent()
            }

          /**
           * ES and PTBR share "Texto copiado" through one grouped branch.
           */
          val textCopied: String
            get() = when (getCurrentLanguage()) {
              NL -> """
              Gekopieerde tekst
              """.trimIndent()
              FR -> """
              Texte copié
              """.trimIndent()
              DE -> """
              Kopierter Text
              """.trimIndent()
              JA -> """
              テキストがコピーされました
              """.trimIndent()
              ES, PTBR -> """
              Texto copiado
              """.trimIndent()
              IT -> """
              Testo copiato
              """.trimIndent()
              else -> """
              Text copied
              """.trimIndent()
            }
        }
      }

      /**
       * Declared directly in Files rather than in a nested object, so it is read as
       * LocalizedStrings.Common.Files.previewFile.
       */
      val previewFile: String
        get() = when (getCurrentLanguage()) {
          NL -> """
          File previewen
          """.trimIndent()
          FR -> """
          Aperçu du fichier
          """.trimIndent()
          JA -> """
          ファイルをプレビュー
          """.trimIndent()
          PTBR -> """
          Visualizar arquivo
          """.trimIndent()
          ES -> """
          Vista preliminar de archivo
          """.trimIndent()
          DE -> """
          Vorschau der Datei
          """.trimIndent()
          IT -> """
          Anteprima file
          """.trimIndent()
          else -> """
          Preview File
          """.trimIndent()
        }

      /**
       * Only NL, FR, JA and ES have branches; DE, PTBR, IT and EN all fall to the else text
       * "Download".
       */
      val download: String
        get() = when (getCurrentLanguage()) {
          NL -> """
          Downloaden
          """.trimIndent()
          FR -> """
          Télécharger
          """.trimIndent()
          JA -> """
          ダウンロード
          """.trimIndent()
          ES -> """
          Descargar
          """.trimIndent()
          else -> """
          Download
          """.trimIndent()
        }

      /**
       * Title and body pair for a notice about requesting permissions.
       */
      object Permissions {
        val title: String
          get() = when (getCurrentLanguage()) {
            PTBR -> """
            Solicitando permissões
            """.trimIndent()
            NL -> """
            Machtigingen worden aangevraagd
            """.trimIndent()
            DE -> """
            Anfordern von Berechtigungen
            """.trimIndent()
            IT -> """
            Richiesta delle autorizzazioni
            """.trimIndent()
            FR -> """
            Demande d'autorisations
            """.trimIndent()
            ES -> """
            Solicitar permisos
            """.trimIndent()
            JA -> """
            権限のリクエスト
            """.trimIndent()
            else -> """
            Requesting permissions
            """.trimIndent()
          }

        /**
         * Each translation is one long line inside its raw string. New text must stay on a single
         * line between the quotes, because trimIndent() keeps any line break that falls inside the
         * text.
         */
        val body: String
          get() = when (getCurrentLanguage()) {
            PTBR -> """
            O prompt a seguir solicitará permissões de acesso à Internet e ao armazenamento. Estas permissões são necessárias para salvar os arquivos hospedados no seu dispositivo.
            """.trimIndent()
            NL -> """
            De volgende prompt vraagt om machtigingen voor internettoegang en opslag. Deze machtiging is vereist om gehoste bestanden op je apparaat op te slaan.
            """.trimIndent()
            DE -> """
            Mit der folgenden Eingabeaufforderung werden Berechtigungen für Internetzugang und -speicherung angefordert. Diese Berechtigungen sind erforderlich, um gehostete Dateien auf Ihrem Gerät zu speichern.
            """.trimIndent()
            IT -> """
            Il prompt seguente richiederà le autorizzazioni per l'accesso a Internet e l'archiviazione. Queste autorizzazioni sono necessarie per salvare i file ospitati sul dispositivo.
            """.trimIndent()
            FR -> """
            L'invite suivante demandera les autorisations pour l'accès à Internet et le stockage. Ces autorisations sont nécessaires pour enregistrer des fichiers hébergés sur votre appareil.
            """.trimIndent()
            ES -> """
            El siguiente aviso solicitará permisos para acceso a Internet y al almacenamiento. Este permiso se requiere para guardar archivos de host en tu dispositivo.
            """.trimIndent()
            JA -> """
            次のプロンプトでは、インターネットアクセスおよびストレージの権限をリクエストします。これらの権限はホストされるファイルをデバイスに保存するために必要です。
            """.trimIndent()
            else -> """
            The following prompt will request permissions for Internet access and storage. These permissions are required to save hosted files to your device.
            """.trimIndent()
          }
      }

      /**
       * Title and body for an image that did not load. Each property resolves the language on its
       * own, so a language with a branch in title but not in body would pair a translated title
       * with the English body.
       */
      object FailedToLoad {
        val title: String
          get() = when (getCurrentLanguage()) {
            IT -> """
            Caricamento immagine avvenuto in modo non corretto
            """.trimIndent()
            PTBR -> """
            Esta imagem não foi carregada corretamente
            """.trimIndent()
            ES -> """
            Esta imagen no se cargó correctamente
            """.trimIndent()
            NL -> """
            Deze afbeelding is niet juist geladen
            """.trimIndent()
            JA -> """
            この画像は正常に読み込まれませんでした
            """.trimIndent()
            FR -> """
            Cette image ne s'est pas chargée correctement
            """.trimIndent()
            DE -> """
            Beim Laden dieses Bildes ist ein Problem aufgetreten.
            """.trimIndent()
            else -> """
            This image didn't load correctly
            """.trimIndent()
          }

        /**
         * The else text here is also what EN receives, since no getter in this file has a branch
         * of its own for EN.
         */
        val body: String
          get() = when (getCurrentLanguage()) {
            IT -> """
            Si è verificato un errore durante il caricamento di questa immagine. Controlla la connessione di rete.
            """.trimIndent()
            PTBR -> """
            Ocorreu um erro ao carregar esta imagem. Verifique sua conexão de rede.
            """.trimIndent()
            ES -> """
            Se produjo un error al cargar esta imagen. Verifica la conexión de tu red.
            """.trimIndent()
            NL -> """
            Er is een fout opgetreden bij het laden van deze afbeelding. Controleer je netwerkverbinding.
            """.trimIndent()
            JA -> """
            この画像の読み込みでエラーが発生しました。ネットワーク接続を確認してください。
            """.trimIndent()
            FR -> """
            Une erreur s'est produite lors du chargement de cette image. Veuillez vérifier votre connexion réseau.
            """.trimIndent()
            DE -> """
            Beim Laden dieses Bildes ist ein Problem aufgetreten. Bitte überprüfen Sie Ihre Netzwerkverbindung.
            """.trimIndent()
            else -> """
            There was an error loading this image. Please check your network connection.
            """.trimIndent()
          }
      }
    }
  }
}
