/*
 * Carries a refused call invitation as MessageDenyInviteBean, stored and counted as unread.
 */
package com.bririlor.service.model.im;

import io.rong.imlib.MessageTag;

@MessageTag(value = "Mchat:DenyInvite", flag = MessageTag.ISCOUNTED)
public class IMCustomDenyInviteMessage extends IMCustomMessage<MessageDenyInviteBean> {
    public IMCustomDenyInviteMessage(byte[] data) {
        super(data, MessageDenyInviteBean.class);
    }
}
