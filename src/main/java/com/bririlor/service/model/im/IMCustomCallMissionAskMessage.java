/*
 * Carries "Mchat:CallMission" with the same MessageCallInviteBean payload as a call invitation,
 * read back through getCallInviteBean. NONE keeps it out of storage and unread counts.
 */
package com.bririlor.service.model.im;

import io.rong.imlib.MessageTag;

@MessageTag(value = "Mchat:CallMission", flag = MessageTag.NONE)
public class IMCustomCallMissionAskMessage extends IMCustomMessage<MessageCallInviteBean> {
    public IMCustomCallMissionAskMessage(byte[] data) {
        super(data, MessageCallInviteBean.class);
    }

    public MessageCallInviteBean getCallInviteBean() {
        return getBean();
    }
}
