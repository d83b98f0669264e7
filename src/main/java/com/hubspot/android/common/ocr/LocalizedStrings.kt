/*
 * Supplies the user-facing text for the OCR permission explanations and the camera controls, in
 * every language that SupportedLanguage lists. Every property is a getter that switches on
 * currentLanguage, picks a raw string literal and passes it through trimIndent, so the text is
 * chosen on each read rather than stored. Because currentLanguage is a top-level val resolved once
 * from the default Locale, every getter returns the same language for the life of the process,
 * even if the device locale changes later. The nested objects only group the strings under a
 * dotted path.
 */
package com.hubspot.android.common.ocr

/**
 * Callers reach a string through the full nesting, for example
 * LocalizedStrings.Common.Ocr.Camera.shutter; the objects hold no state of their own, so moving a
 * property changes only that path.
 */
object LocalizedStrings {
    object Common {
        object Ocr {
            object Permissions {
                /**
                 * Each raw literal starts with a line break and ends with a line break plus
                 * indentation; trimIndent drops those blank first and last lines and the shared
                 * leading spaces, so for English this getter returns exactly "Requesting
                 * permissions" with no surrounding whitespace.
                 */
                val title: String
                    get() = when (currentLanguage) {
                        // Branch order has no effect because each case is a distinct enum
                        // constant; EN has no branch of its own and, like any constant added later
                        // without a branch, gets the English text from else.
                        SupportedLanguage.ES ->
                            """
            Solicitar permisos
            """
                        SupportedLanguage.FR ->
                            """
            Demande d'autorisations
            """
                        SupportedLanguage.IT ->
                            """
            Richiesta delle autorizzazioni
            """
                        SupportedLanguage.DE ->
                            """
            Anfordern von Berechtigungen
            """
                        SupportedLanguage.JA ->
                            """
            権限のリクエスト
            """
                        SupportedLanguage.PTBR ->
                            """
            Solicitando permissões
            """
                        SupportedLanguage.NL ->
                            """
            Machtigingen worden aangevraagd
            """
                        else ->
                            """
            Requesting permissions
            """
                    }.trimIndent()

                /**
                 * Tells the user that a camera permission prompt follows and why capturing photos
                 * needs it; selection and trimming work as in title, including the English
                 * fallback for EN.
                 */
                val cameraMessage: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
            El siguiente aviso solicitará permiso para acceso a la cámara. Este permiso se requiere para captar fotos.
            """
                        SupportedLanguage.FR ->
                            """
            L'invite suivante demandera les autorisations pour l'accès à l'appareil photo. Cette autorisation est nécessaire pour prendre des photos.
            """
                        SupportedLanguage.IT ->
                            """
            Il prompt seguente richiederà le autorizzazioni per l'accesso alla fotocamera. Questa autorizzazione è necessaria per l'acquisizione di foto.
            """
                        SupportedLanguage.DE ->
                            """
            Mit der folgenden Eingabeaufforderung werden Zugriffsberechtigungen für die Kamera angefordert. Diese Berechtigung ist erforderlich, um Fotos aufzunehmen.
            """
                        SupportedLanguage.JA ->
                            """
            次のプロンプトでは、カメラへのアクセスの権限がリクエストされます。この権限は写真を撮影するために必要です。
            """
                        SupportedLanguage.PTBR ->
                            """
            O prompt a seguir solicitará permissões de acesso à câmera. Esta permissão é necessária para capturar fotos.
            """
                        SupportedLanguage.NL ->
                            """
            De volgende prompt vraagt om machtigingen voor cameratoegang. Deze machtiging is vereist om foto's te maken.
            """
                        else ->
                            """
            The following prompt will request permissions for camera access. This permission is required to capture photos.
            """
                    }.trimIndent()

                /**
                 * Counterpart for storage access, worded around saving and opening captured photos
                 * on the device; each branch keeps its two sentences on a single line, so
                 * trimIndent yields one line of text.
                 */
                val storageMessage: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
            El siguiente aviso solicitará permiso para acceso la al almacenamiento. Este permiso es necesario para guardar y acceder a las fotos capturadas en tu dispositivo.
            """
                        SupportedLanguage.FR ->
                            """
            L'invite suivante demandera les autorisations pour l'accès au stockage. Cette autorisation est nécessaire pour enregistrer et accéder aux photos prises sur votre appareil.
            """
                        SupportedLanguage.IT ->
                            """
            Il prompt seguente richiederà le autorizzazioni per l'accesso all'archivio. Questa autorizzazione è necessaria per salvare e accedere alle foto acquisite sul tuo dispositivo.
            """
                        SupportedLanguage.DE ->
                            """
            Mit der folgenden Eingabeaufforderung werden Zugriffsberechtigungen für den Speicher angefordert. Diese Berechtigungen sind erforderlich, um aufgenommene Fotos auf Ihrem Gerät zu speichern und aufzurufen.
            """
                        SupportedLanguage.JA ->
                            """
            次のプロンプトでは、ストレージへのアクセスの権限がリクエストされます。この権限は撮影した写真をデバイスに保存してアクセスするために必要です。
            """
                        SupportedLanguage.PTBR ->
                            """
            O prompt a seguir solicitará permissões de acesso ao armazenamento. Esta permissão é necessária para salvar e acessar as fotos capturadas no seu dispositivo.
            """
                        SupportedLanguage.NL ->
                            """
            De volgende prompt vraagt om machtigingen voor opslagtoegang. Deze machtiging is vereist om foto's op je apparaat op te slaan en te openen.
            """
                        else ->
                            """
            The following prompt will request permissions for storage access. This permission is required to save and access captured photos on your device.
            """
                    }.trimIndent()
            }

            /**
             * Strings for the camera controls and for a failed capture; the branches here list NL
             * and JA in a different order from Permissions, which makes no difference to the
             * result.
             */
            object Camera {
                /**
                 * Short label text; JA gets katakana, and any language without a branch gets the
                 * English word.
                 */
                val shutter: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
            Disparador
            """
                        SupportedLanguage.FR ->
                            """
            Obturateur
            """
                        SupportedLanguage.IT ->
                            """
            Otturatore
            """
                        SupportedLanguage.DE ->
                            """
            Shutters
            """
                        SupportedLanguage.PTBR ->
                            """
            Obturador
            """
                        SupportedLanguage.NL ->
                            """
            Sluiter
            """
                        SupportedLanguage.JA ->
                            """
            シャッター
            """
                        else ->
                            """
            Shutter
            """
                    }.trimIndent()

                /**
                 * Text for switching the flash on and off; since each getter only chooses a
                 * string, reading it repeatedly is cheap and gives the same result within one
                 * process.
                 */
                val torch: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
            Interruptor de flash
            """
                        SupportedLanguage.FR ->
                            """
            Bouton flash
            """
                        SupportedLanguage.IT ->
                            """
            Attiva/disattiva flash
            """
                        SupportedLanguage.DE ->
                            """
            Blitz ein-/ausschalten
            """
                        SupportedLanguage.PTBR ->
                            """
            Ativar/desativar o flash
            """
                        SupportedLanguage.NL ->
                            """
            Flitser in-/uitschakelen
            """
                        SupportedLanguage.JA ->
                            """
            フラッシュをオン／オフ
            """
                        else ->
                            """
            Toggle flash
            """
                    }.trimIndent()

                /**
                 * Message for a photo that could not be captured from the device; as with the
                 * other getters, a language missing here falls back to English rather than
                 * failing.
                 */
                val captureError: String
                    get() = when (currentLanguage) {
                        SupportedLanguage.ES ->
                            """
            No se puede capturar la foto desde el dispositivo
            """
                        SupportedLanguage.FR ->
                            """
            Impossible de prendre une photo avec l'appareil
            """
                        SupportedLanguage.IT ->
                            """
            Impossibile acquisire la foto dal dispositivo
            """
                        SupportedLanguage.DE ->
                            """
            Aufnehmen von Foto über Gerät nicht möglich
            """
                        SupportedLanguage.PTBR ->
                            """
            Não é possível capturar a foto do dispositivo
            """
                        SupportedLanguage.NL ->
                            """
            Kan foto niet maken vanaf apparaat
            """
                        SupportedLanguage.JA ->
                            """
            デバイスから写真をキャプチャできません
            """
                        else ->
                            """
            Unable to capture photo from device
            """
                    }.trimIndent()
            }
        }
    }
}
