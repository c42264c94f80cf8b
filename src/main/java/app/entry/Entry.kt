package app.entry

/**
 * One entry that a ListParser turns an extractor's content into.
 */
interface Entry
