/*
 * Contract that turns an Extractor's content into a list of Entry values.
 */
package app.parser

import app.entry.Entry
import app.extractor.Extractor

interface ListParser {
    fun parse(extractor: Extractor): List<Entry>
}
