/*
 * Carries "Mchat:Log", parsed with the anchor-passed payload bean, and neither stored nor counted.
 */
package com.bririlor.service.model.im;

import io.rong.imlib.MessageTag;

@MessageTag(value = "Mchat:Log", flag = MessageTag.NONE)
public class IMCustomLogMessage extends IMCustomMessage<MessageAnchorPassedBean> {
    public IMCustomLogMessage(byte[] data) {
        super(data, MessageAnchorPassedBean.class);
    }
}
