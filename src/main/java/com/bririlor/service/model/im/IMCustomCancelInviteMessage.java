/*
 * Carries a cancelled call invitation as MessageCancelInviteBean, stored and counted as unread
 * (ISCOUNTED).
 */
package com.bririlor.service.model.im;

import io.rong.imlib.MessageTag;

@MessageTag(value = "Mchat:CancelInvite", flag = MessageTag.ISCOUNTED)
public class IMCustomCancelInviteMessage extends IMCustomMessage<MessageCancelInviteBean> {
    public IMCustomCancelInviteMessage(byte[] data) {
        super(data, MessageCancelInviteBean.class);
    }
}
