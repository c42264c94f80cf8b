/*
 * Stand-in for RongCloud IMLib's MessageContent (not served by any registry): the body of a
 * message. Each subclass carries a MessageTag and a constructor taking the bytes encode() gives,
 * which is how a received or parcelled body is decoded.
 */
package io.rong.imlib.model;

public abstract class MessageContent {
    public abstract byte[] encode();
}
