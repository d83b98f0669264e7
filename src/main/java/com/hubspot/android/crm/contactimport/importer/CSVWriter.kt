/*
 * Formats rows of strings as CSV and writes each finished row to the given StringWriter. Every
 * field is wrapped in double quotes. Fields holding a quote, comma, newline or carriage return
 * have each quote doubled, and rows end in a single "\n". writeAll reuses one builder across rows,
 * while the public writeNext allocates one per call.
 */
package com.hubspot.android.crm.contactimport.importer

import java.io.StringWriter

private const val SEPARATOR = ','
private const val QUOTE_CHARACTER = '"'
/**
 * Same as the quote, so escaping doubles each quote, e.g. a"b is written as "a""b".
 */
private const val ESCAPE_CHARACTER = '"'
private const val LINE_END = "\n"
private const val INITIAL_STRING_SIZE = 1024

class CSVWriter(private val writer: StringWriter) {

    fun writeAll(allLines: List<List<String>>) {
        val stringBuilder = StringBuilder(INITIAL_STRING_SIZE)
        allLines.forEach { line ->
            writeNext(line, stringBuilder)
            // Emptied after each row, since writeNext has already written it and the next row
            // would otherwise repeat it.
            stringBuilder.setLength(0)
        }
    }

    fun writeNext(nextLine: List<String>) = writeNext(nextLine, StringBuilder(INITIAL_STRING_SIZE))

    private fun writeNext(nextLine: List<String>, stringBuilder: StringBuilder) {
        for (indexOfNextLine in nextLine.indices) {
            // Commas go before every field but the first; an empty row yields only the line end.
            if (indexOfNextLine != 0) stringBuilder.append(SEPARATOR)
            stringBuilder.append(QUOTE_CHARACTER)
            val nextElement = nextLine[indexOfNextLine]
            if (stringContainsSpecialCharacters(nextElement)) {
                processLine(nextElement, stringBuilder)
            } else {
                stringBuilder.append(nextElement)
            }
            stringBuilder.append(QUOTE_CHARACTER)
        }
        stringBuilder.append(LINE_END)
        writer.write(stringBuilder.toString())
    }

    private fun stringContainsSpecialCharacters(line: String): Boolean {
        return line.indexOf(QUOTE_CHARACTER) != -1 ||
            line.indexOf(ESCAPE_CHARACTER) != -1 ||
            line.indexOf(SEPARATOR) != -1 ||
            line.contains(LINE_END.toString()) ||
            line.contains("\r")
    }

    /**
     * Appends a value to the builder, escaping its quotes.
     *
     * @param nextElement The element to convert.
     * @param stringBuilder The StringBuilder that will be used to create the file.
     */
    private fun processLine(nextElement: String, stringBuilder: StringBuilder) {
        for (element in nextElement) {
            if (shouldEscape(element)) stringBuilder.append(ESCAPE_CHARACTER)
            stringBuilder.append(element)
        }
    }

    private fun shouldEscape(nextChar: Char) = nextChar == QUOTE_CHARACTER || nextChar == ESCAPE_CHARACTER
}
