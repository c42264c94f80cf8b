/*
 * Marker interface with no members that narrows IRtcBaseEvent to video events.
 */
package com.bririlor.service.core.agora

interface IRtcVideoBaseEvent : IRtcBaseEvent
