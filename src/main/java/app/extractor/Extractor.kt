package app.extractor

/**
 * Source of the content a ListParser reads.
 */
interface Extractor
