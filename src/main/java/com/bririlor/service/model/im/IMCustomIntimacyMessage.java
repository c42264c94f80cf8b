/*
 * Carries an intimacy notice as MessageIntimacyBean, neither stored nor counted as unread.
 */
package com.bririlor.service.model.im;

import io.rong.imlib.MessageTag;

@MessageTag(value = "Mchat:Intimacy", flag = MessageTag.NONE)
public class IMCustomIntimacyMessage extends IMCustomMessage<MessageIntimacyBean> {
    public IMCustomIntimacyMessage(byte[] data) {
        super(data, MessageIntimacyBean.class);
    }
}
