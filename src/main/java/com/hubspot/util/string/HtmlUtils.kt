package com.hubspot.util.string

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.safety.Whitelist

class HtmlUtils {
  companion object {
    private const val NEW_LINE_MARKER = "--newline--"

    /**
     * Extract text within elements, formatting mentions, lists and line breaks but not links
     *
     * @param string -> string of html to be parsed
     * @return plain text
     */
    fun richTextHtmlToPlainText(string: String): String {
      val input = Jsoup.parse(string)
      // Pretty printing is off so the parser adds no whitespace of its own to the extracted text.
      input.outputSettings(Document.OutputSettings().prettyPrint(false))

      HtmlUtils.formatHtml(input,
        formatAtMention = true,
        formatLinks = false
      )

      return input.wholeText()
    }

    /**
     * Extract all text within elements, expanding links and keeping line breaks
     *
     * @param string -> string of html to be parsed
     * @return trimmed string without HTML elements
     */
    fun htmlToPlainTextExpandingLinks(string: String): String {
      val input = Jsoup.parse(string)
      input.outputSettings(Document.OutputSettings().prettyPrint(false))
      formatHtml(
        doc = input,
        formatAtMention = false,
        formatLinks = true
      )
      // Trimmed because line breaks are prepended before block elements, so the text usually
      // starts with a newline.
      return input.wholeText().trim()
    }

    /**
     * True only when a tag remains after removing p, br, head, html, body, plain spans and
     * mention-span openings.
     */
    fun hasHTML(text: String): Boolean {
      return text
          .replace("<p>", "")
          .replace("</head>", "")
          .replace("<head>", "")
          .replace("</html>", "")
          .replace("<html>", "")
          .replace("<body>", "")
          .replace("</body>", "")
          .replace("</p>", "")
          .replace("</br>", "")
          .replace("<br>", "")
          .replace("(<span data-at-mention data-owner-id=\\d{1,}>)".toRegex(), "")
          .replace("<span>", "")
          .replace("</span>", "")
          .contains("</?[A-z][\\s\\S]*>".toRegex())
    }

    fun sanitizeHtmlButSpan(html: String): String {
      // Every other tag is dropped but its text kept; span attributes are dropped too, since none
      // are allowed.
      return Jsoup.clean(html, "", Whitelist().addTags("span"), Document.OutputSettings().prettyPrint(false))
    }

    /**
     * Formats HTML to plaintext display
     * eg:
     * - mentions: `<span data-at-mention data-owner-id=\\d{1,}>Name</span>` > `@Name`
     * - links: `<a href="https://google.com">My website</a>` > `My website (https://google.com)`
     * - unordered lists: `<li>bullet item</li>` > `-bullet item`
     */
    fun formatHtml(
      doc: Document,
      formatAtMention: Boolean = true,
      formatLinks: Boolean = true,
      formatLists: Boolean = true,
      addLineBreaks: Boolean = true,
    ) {
      // Order matters for lists: "-" is prepended first and "\n" afterwards, so <li>a</li> becomes
      // "\n-a".
      if (formatAtMention) HtmlUtils.formatAtMention(doc)
      if (formatLinks) HtmlUtils.formatLinks(doc)
      if (formatLists) HtmlUtils.formatList(doc)
      if (addLineBreaks) HtmlUtils.addLineBreaks(doc)
    }

    private fun formatAtMention(doc: Document) {
      val elements = doc.select("span[data-at-mention]")
      if (elements.hasAttr("data-at-mention")) {
        elements.prepend("@")
      }
    }

    private fun formatLinks(doc: Document) {
      val elements = doc.select("a")
      for (link in elements) {
        if (link.hasAttr("href")) {
          link.append(" (" + link.attr("href") + ")")
        }
      }
    }

    private fun formatList(doc: Document) {
      val elements = doc.select("li")
      for (element in elements) {
        element.prepend("-")
      }
    }

    private fun addLineBreaks(doc: Document) {
      // Removed so title or other head text never reaches wholeText().
      doc.select("head").remove()
      // A br gets its newline after it, while blocks get one before, so <p>a</p><p>b</p> reads
      // "\na\nb".
      doc.select("br").append("\n")
      doc.select("p").prepend("\n")
      doc.select("div").prepend("\n")
      doc.select("li").prepend("\n")
      // Add \n before any headers
      for (i in 1..6) {
        doc.select("h$i").prepend("\n")
      }
    }
  }
}
