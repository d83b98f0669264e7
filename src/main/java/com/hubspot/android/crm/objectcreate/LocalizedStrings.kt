/*
 * Holds hand-written translations of UI texts for creating CRM records, one getter per text. Each
 * getter switches on currentLanguage, which is fixed when first read, and returns the string for
 * the seven non-English languages listed, with English in the else branch. Texts are raw
 * triple-quoted strings passed through trimIndent, so the source indentation and the blank first
 * and last lines never reach the returned value.
 */
package com.hubspot.android.crm.objectcreate

import com.hubspot.android.crm.objectcreate.SupportedLanguage.DE
import com.hubspot.android.crm.objectcreate.SupportedLanguage.ES
import com.hubspot.android.crm.objectcreate.SupportedLanguage.FR
import com.hubspot.android.crm.objectcreate.SupportedLanguage.IT
import com.hubspot.android.crm.objectcreate.SupportedLanguage.JA
import com.hubspot.android.crm.objectcreate.SupportedLanguage.NL
import com.hubspot.android.crm.objectcreate.SupportedLanguage.PTBR

object LocalizedStrings {
  object Crm {
    object Objectcreate {
      /**
       * A getter rather than a stored value, so the when runs on every read; EN has no branch of
       * its own and falls to else, as would any language added to the enum without a branch here.
       */
      val associations get() = when (currentLanguage) {
DE->"""
          Verknüpfen mit
          """.trimIndent()
FR->"""
          Associer à
          """.trimIndent()
IT->"""
          Associa a
          """.trimIndent()
// The Japanese text ends with a full-width colon, which stays part of the returned string.
JA->"""
          関連付け：
          """.trimIndent()
PTBR->"""
          Associar com
          """.trimIndent()
NL->"""
          Koppelen met
          """.trimIndent()
ES->"""
          Asociar con
          """.trimIndent()
else->"""
          Associate with
          """.trimIndent()
}
val createCustom get() = when (currentLanguage) {
DE->"""
          Objekt erstellen
          """.trimIndent()
FR->"""
          Créer un objet
          """.trimIndent()
IT->"""
          Crea oggetto
          """.trimIndent()
JA->"""
          オブジェクトを作成
          """.trimIndent()
PTBR->"""
          Criar objeto
          """.trimIndent()
NL->"""
          Object aanmaken
          """.trimIndent()
ES->"""
          Crear objeto
          """.trimIndent()
else->"""
          Create object
          """.trimIndent()
}
val ticketCreated get() = when (currentLanguage) {
DE->"""
          Ticket erstellt
          """.trimIndent()
FR->"""
          Ticket créé
          """.trimIndent()
IT->"""
          Ticket creato
          """.trimIndent()
JA->"""
          チケットが作成されました
          """.trimIndent()
PTBR->"""
          Tíquete criado
          """.trimIndent()
NL->"""
          Ticket aangemaakt
          """.trimIndent()
ES->"""
          Ticket creado
          """.trimIndent()
else->"""
          Ticket created
          """.trimIndent()
}
/**
 * Says object rather than naming a type; ObjectCreatedSnackbarAction uses a customCreated resource
 * for any type other than deal or ticket.
 */
val customCreated get() = when (currentLanguage) {
DE->"""
          Objekt erstellt
          """.trimIndent()
FR->"""
          Objet créé
          """.trimIndent()
IT->"""
          Oggetto creato
          """.trimIndent()
JA->"""
          オブジェクトが作成されました
          """.trimIndent()
PTBR->"""
          Objeto criado
          """.trimIndent()
NL->"""
          Object aangemaakt
          """.trimIndent()
ES->"""
          Objeto creado
          """.trimIndent()
else->"""
          Object created
          """.trimIndent()
}
/**
 * In FR and IT a deal is rendered as transaction and offer, so renaming a term must touch each
 * branch by hand.
 */
val dealCreated get() = when (currentLanguage) {
DE->"""
          Deal erstellt
          """.trimIndent()
FR->"""
          Transaction créée
          """.trimIndent()
IT->"""
          Offerta creata
          """.trimIndent()
JA->"""
          作成された取引
          """.trimIndent()
PTBR->"""
          Negócio criado
          """.trimIndent()
NL->"""
          Deal gemaakt
          """.trimIndent()
ES->"""
          Negocio creado
          """.trimIndent()
else->"""
          Deal created
          """.trimIndent()
}
/**
 * createTicket and createDeal hold the imperative form of the same nouns used in ticketCreated and
 * dealCreated; keep both in step when a term changes.
 */
val createTicket get() = when (currentLanguage) {
DE->"""
          Ticket erstellen
          """.trimIndent()
FR->"""
          Créer un ticket
          """.trimIndent()
IT->"""
          Crea ticket
          """.trimIndent()
JA->"""
          チケットを作成
          """.trimIndent()
PTBR->"""
          Criar tíquete
          """.trimIndent()
NL->"""
          Ticket aanmaken
          """.trimIndent()
ES->"""
          Crear ticket
          """.trimIndent()
else->"""
          Create ticket
          """.trimIndent()
}
val createDeal get() = when (currentLanguage) {
DE->"""
          Deal erstellen
          """.trimIndent()
FR->"""
          Créer une transaction
          """.trimIndent()
IT->"""
          Crea offerta
          """.trimIndent()
JA->"""
          取引を作成
          """.trimIndent()
PTBR->"""
          Criar negócio
          """.trimIndent()
NL->"""
          Deal aanmaken
          """.trimIndent()
ES->"""
          Crear negocio
          """.trimIndent()
else->"""
          Create deal
          """.trimIndent()
}
    }
  }

}
