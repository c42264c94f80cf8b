/*
 * Carries a gift sent in a conversation as IMCustomConversationGiftBean, stored and counted as
 * unread.
 */
package com.bririlor.service.model.im;

import io.rong.imlib.MessageTag;

import com.bririlor.service.model.vo.IMCustomConversationGiftBean;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "Mchat:ConversationGift", flag = MessageTag.ISCOUNTED)
public class IMCustomConversationGiftMessage extends IMCustomMessage<IMCustomConversationGiftBean> {
    public IMCustomConversationGiftMessage(byte[] data) {
        super(data, IMCustomConversationGiftBean.class);
    }

    /**
     * Encodes the JSON as UTF-8, the charset the constructor decodes with, so content equals json
     * and encode sends it back unchanged.
     */
    public static IMCustomConversationGiftMessage obtain(String json) {
        return new IMCustomConversationGiftMessage(json.getBytes(StandardCharsets.UTF_8));
    }
}
