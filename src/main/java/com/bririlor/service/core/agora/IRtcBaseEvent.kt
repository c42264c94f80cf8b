/*
 * Empty root marker interface that both the audio and video event interfaces extend.
 */
package com.bririlor.service.core.agora

interface IRtcBaseEvent
