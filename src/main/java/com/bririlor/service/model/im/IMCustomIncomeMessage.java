/*
 * Carries an income notice as IncomeBean, stored and counted as unread.
 */
package com.bririlor.service.model.im;

import io.rong.imlib.MessageTag;

@MessageTag(value = "Mchat:Income", flag = MessageTag.ISCOUNTED)
public class IMCustomIncomeMessage extends IMCustomMessage<IncomeBean> {
    public IMCustomIncomeMessage(byte[] data) {
        super(data, IncomeBean.class);
    }

    /** The notice's text. */
    @Override
    public String getContent() {
        // Returns the income text instead of the raw JSON, while encode still sends the full JSON.
        // A body that parsed to null gives null here.
        return getBean() == null ? null : getBean().getIncome();
    }
}
