/*
 * Second memberless marker subtype, extending Marker like its sibling.
 */
package app.marker

interface MarkerD : Marker
