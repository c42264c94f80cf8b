/*
 * Carries "Mchat:NsUrl", whose body must be a JSON array of strings such as ["a","b"]; the
 * TypeToken keeps the List<String> type for Gson.
 */
package com.bririlor.service.model.im;

import io.rong.imlib.MessageTag;

import com.google.gson.reflect.TypeToken;

import java.util.List;

@MessageTag(value = "Mchat:NsUrl", flag = MessageTag.NONE)
public class IMCustomURLMessage extends IMCustomMessage<List<String>> {
    public IMCustomURLMessage(byte[] data) {
        super(data, new TypeToken<List<String>>() {}.getType());
    }
}
