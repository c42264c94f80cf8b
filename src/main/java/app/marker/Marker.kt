package app.marker

/**
 * Marker interface that MarkerB and MarkerD extend.
 */
interface Marker
