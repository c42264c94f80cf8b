/*
 * Subclasses pass the received bytes and their payload type, and the constructor decodes them as
 * UTF-8 and parses them once with Gson. encode returns the kept text, so a message goes out with
 * exactly its original JSON.
 */
package com.bririlor.service.model.im;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;

/**
 * The app's own IM message types: the body is the JSON of a payload bean, kept as it came
 * (content) and parsed (bean).
 */
public abstract class IMCustomMessage<T> extends MessageContent {
    private final String content;
    private final T bean;

    protected IMCustomMessage(byte[] data, Type beanType) {
        content = new String(data, StandardCharsets.UTF_8);
        // Gson gives null for an empty body and throws on malformed JSON, which fails
        // construction.
        bean = new Gson().fromJson(content, beanType);
    }

    public String getContent() {
        return content;
    }

    public T getBean() {
        return bean;
    }

    @Override
    public byte[] encode() {
        return content.getBytes(StandardCharsets.UTF_8);
    }
}
