/*
 * Stand-in for RongCloud IMLib's MessageTag (not served by any registry): names a message type
 * ("object name") and says whether its messages are stored and counted as unread.
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Neither stored nor counted: a status such as typing or a read receipt. */
    int NONE = 0;
    /** Stored in the conversation's history. */
    int ISPERSISTED = 1;
    /** Stored and counted as unread until read. */
    int ISCOUNTED = 3;

    String value();

    int flag() default ISCOUNTED;
}
