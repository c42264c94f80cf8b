/*
 * Carries a call-duration notice as MessageCallDurationBean; ISCOUNTED makes RongCloud store it
 * and count it as unread.
 */
package com.bririlor.service.model.im;

import io.rong.imlib.MessageTag;

@MessageTag(value = "Mchat:CallDuration", flag = MessageTag.ISCOUNTED)
public class IMCustomCallDurationMessage extends IMCustomMessage<MessageCallDurationBean> {
    public IMCustomCallDurationMessage(byte[] data) {
        super(data, MessageCallDurationBean.class);
    }
}
