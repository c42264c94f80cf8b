/*
 * Marker interface with no members that narrows IRtcBaseEvent to audio events.
 */
package com.bririlor.service.core.agora

interface IRtcAudioBaseEvent : IRtcBaseEvent
