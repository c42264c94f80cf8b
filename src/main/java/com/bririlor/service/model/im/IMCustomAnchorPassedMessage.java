/*
 * Carries an anchor-passed notice as MessageAnchorPassedBean; NONE means RongCloud neither stores
 * it nor counts it as unread.
 */
package com.bririlor.service.model.im;

import io.rong.imlib.MessageTag;

@MessageTag(value = "Mchat:AnchorPassed", flag = MessageTag.NONE)
public class IMCustomAnchorPassedMessage extends IMCustomMessage<MessageAnchorPassedBean> {
    public IMCustomAnchorPassedMessage(byte[] data) {
        super(data, MessageAnchorPassedBean.class);
    }
}
