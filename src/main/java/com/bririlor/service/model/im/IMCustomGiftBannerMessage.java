/*
 * Carries the gift marquee ("Mchat:PropMarquee") as MessageGiftBannerBean, neither stored nor
 * counted.
 */
package com.bririlor.service.model.im;

import io.rong.imlib.MessageTag;

@MessageTag(value = "Mchat:PropMarquee", flag = MessageTag.NONE)
public class IMCustomGiftBannerMessage extends IMCustomMessage<MessageGiftBannerBean> {
    public IMCustomGiftBannerMessage(byte[] data) {
        super(data, MessageGiftBannerBean.class);
    }
}
