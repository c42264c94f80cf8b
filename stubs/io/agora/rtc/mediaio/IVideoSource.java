/* Stand-in for Agora RTC 3.x's IVideoSource (see io.agora.rtc.RtcEngine): a custom video source. */
package io.agora.rtc.mediaio;

/**
 * No methods here, whereas Agora's interface declares onInitialize, onStart, onStop, onDispose and
 * getBufferType.
 */
public interface IVideoSource {
}
