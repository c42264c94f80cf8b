/*
 * Carries a call invitation that is neither stored nor counted (NONE); getCallInviteBean returns
 * the parsed MessageCallInviteBean.
 */
package com.bririlor.service.model.im;

import io.rong.imlib.MessageTag;

@MessageTag(value = "Mchat:CallInvite", flag = MessageTag.NONE)
public class IMCustomCallInviteMessage extends IMCustomMessage<MessageCallInviteBean> {
    public IMCustomCallInviteMessage(byte[] data) {
        super(data, MessageCallInviteBean.class);
    }

    public MessageCallInviteBean getCallInviteBean() {
        return getBean();
    }
}
