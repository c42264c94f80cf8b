/*
 * Stand-in for RongCloud IMLib's RongIMClient (not served by any registry; its native code can't
 * load on a JVM). It does the IM's work for one signed-in user: it connects with a token to the
 * backend stand-in server (the address setServerInfo gives), sends messages there and polls it for
 * the messages of others, and keeps the user's messages in memory: history, conversation list,
 * unread counts, read and listened state, read receipts and typing status. Typing status and read
 * receipts travel as messages of their own object names ("RC:TypSts", "RC:ReadNtf"). Media files
 * are not uploaded: their address is the sender's local file, which the receiver on this machine
 * can read. Callbacks and listeners run on the main thread.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

public class RongIMClient {
    /**
     * Only a few of RongCloud's error codes, and with no numeric values.
     */
    public enum ErrorCode { NOT_CONNECTED, RC_NET_UNAVAILABLE, RC_MSG_NOT_FOUND, UNKNOWN }

    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT, RC_NET_UNAVAILABLE }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode code);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public interface ConnectionStatusListener {
        /**
         * Fewer states than RongCloud's, which also reports, for example, being kicked offline by
         * another client or an incorrect token.
         */
        enum ConnectionStatus { CONNECTING, CONNECTED, UNCONNECTED, NETWORK_UNAVAILABLE }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        /** left: how many messages of the same batch follow this one. */
        boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface TypingStatusListener {
        /** An empty set: nobody types there any longer. */
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    public interface ReadReceiptListener {
        /** The other side has read this conversation up to the receipt's time. */
        void onReadReceiptReceived(Message message);
    }

    public interface ISendMessageCallback {
        /** The message is stored, with its id, and about to go out. */
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, ErrorCode errorCode);
    }

    public interface ISendMediaMessageCallback extends ISendMessageCallback {
        void onProgress(Message message, int progress);

        void onCanceled(Message message);
    }

    private static final String TYPING = "RC:TypSts";
    private static final String READ_RECEIPT = "RC:ReadNtf";
    /** How long a typing status lasts, and how often one is sent at most. */
    private static final long TYPING_MILLIS = 6000L;
    private static final long POLL_MILLIS = 300L;

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new ConcurrentHashMap<>();

    static {
        registerMessageType(TextMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(HQVoiceMessage.class);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    /** Sends and polls; a daemon, so that it keeps no process alive. */
    private final ScheduledExecutorService io = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "rong-im");
        thread.setDaemon(true);
        return thread;
    });
    private String server;
    private String token;
    private String userId;
    private String storeOwner;
    private ScheduledFuture<?> polling;
    private int nextMessageId = 1;
    private final List<Message> messages = new ArrayList<>();
    /** The pinned conversations, by type and target. */
    private final java.util.Set<String> tops = new java.util.HashSet<>();
    private final Map<String, Long> typingSent = new HashMap<>();
    private final Map<String, Runnable> typingEnds = new HashMap<>();
    private ConnectionStatusListener connectionStatusListener;
    private OnReceiveMessageListener receiveListener;
    private TypingStatusListener typingListener;
    private ReadReceiptListener readReceiptListener;

    /**
     * No init with an app key comes first here: the one instance exists from class load, whereas
     * RongCloud's client must be initialised before it connects.
     */
    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** The address of the server the IM connects to, e.g. "http://127.0.0.1:4711/". */
    public static void setServerInfo(String naviServer, String fileServer) {
        // fileServer is ignored; RongCloud's SDK uses that address to upload and download media.
        INSTANCE.server = naviServer;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        TYPES.put(type.getAnnotation(MessageTag.class).value(), type);
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) registerMessageType(type);
    }

    /** The body of a message from its object name and encoded bytes; null for a type not registered. */
    public static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = objectName == null ? null : TYPES.get(objectName);
        if (type == null || data == null) return null;
        try {
            return type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't decode " + objectName, e);
        }
    }

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.connectionStatusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        INSTANCE.receiveListener = listener;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        INSTANCE.typingListener = listener;
    }

    public static void setReadReceiptListener(ReadReceiptListener listener) {
        INSTANCE.readReceiptListener = listener;
    }

    public String getCurrentUserId() {
        return userId;
    }

    private void doConnect(String token, ConnectCallback callback) {
        status(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        io.execute(() -> {
            String id;
            try {
                id = call("im/connect", token, Collections.emptyMap()).getString("userId");
            } catch (Exception e) {
                boolean refused = e instanceof ServerError;
                main.post(() -> {
                    status(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
                    if (callback != null) {
                        callback.onError(refused ? ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT : ConnectionErrorCode.RC_NET_UNAVAILABLE);
                    }
                });
                return;
            }
            synchronized (this) {
                // The store belongs to one user of one server: another starts with an empty one.
                if (!(server + id).equals(storeOwner)) {
                    messages.clear();
                    tops.clear();
                    storeOwner = server + id;
                }
                this.token = token;
                this.userId = id;
                if (polling == null) {
                    polling = io.scheduleWithFixedDelay(this::poll, 0, POLL_MILLIS, TimeUnit.MILLISECONDS);
                }
            }
            main.post(() -> {
                if (callback != null) {
                    callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    callback.onSuccess(id);
                }
                status(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            });
        });
    }

    /** Stops receiving; the stored messages stay for the next connect of the same user. */
    public void disconnect() {
        synchronized (this) {
            if (polling != null) polling.cancel(false);
            polling = null;
            token = null;
        }
        main.post(() -> status(ConnectionStatusListener.ConnectionStatus.UNCONNECTED));
    }

    public void logout() {
        // The same as disconnect here; RongCloud's logout also stops push notifications for the
        // device.
        disconnect();
    }

    private void status(ConnectionStatusListener.ConnectionStatus status) {
        if (connectionStatusListener != null) connectionStatusListener.onChanged(status);
    }

    /**
     * pushContent and pushData are ignored; RongCloud's SDK uses them as the push notification's
     * text and data.
     */
    public void sendMessage(Message message, String pushContent, String pushData, ISendMessageCallback callback) {
        String token;
        synchronized (this) {
            token = this.token;
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSenderUserId(userId);
            message.setSentStatus(Message.SentStatus.SENDING);
            message.setSentTime(System.currentTimeMillis());
            store(message);
        }
        if (callback != null) main.post(() -> callback.onAttached(message));
        if (callback instanceof ISendMediaMessageCallback) {
            // A single progress report of 100 straight away, whereas RongCloud's SDK reports the
            // upload's progress step by step.
            main.post(() -> ((ISendMediaMessageCallback) callback).onProgress(message, 100));
        }
        io.execute(() -> {
            ErrorCode error = null;
            try {
                if (token == null) throw new ServerError(ErrorCode.NOT_CONNECTED.name());
                JSONObject sent = send(token, message.getConversationType(), message.getTargetId(), message.getObjectName(),
                        new String(message.getContent().encode(), StandardCharsets.UTF_8));
                synchronized (this) {
                    message.setSentTime(sent.getLong("sentTime"));
                    message.setSentStatus(Message.SentStatus.SENT);
                }
            } catch (Exception e) {
                error = token == null ? ErrorCode.NOT_CONNECTED : ErrorCode.RC_NET_UNAVAILABLE;
                synchronized (this) {
                    message.setSentStatus(Message.SentStatus.FAILED);
                }
            }
            ErrorCode failure = error;
            if (callback != null) {
                main.post(() -> {
                    if (failure == null) callback.onSuccess(message);
                    else callback.onError(message, failure);
                });
            }
        });
    }

    /** Sends a picture or a voice clip; its address is its local file (see the top of this file). */
    public void sendMediaMessage(Message message, String pushContent, String pushData, ISendMediaMessageCallback callback) {
        MessageContent content = message.getContent();
        if (content instanceof ImageMessage) {
            ((ImageMessage) content).setRemoteUri(((ImageMessage) content).getLocalUri());
        } else if (content instanceof HQVoiceMessage) {
            ((HQVoiceMessage) content).setFileUrl(((HQVoiceMessage) content).getLocalPath());
        }
        sendMessage(message, pushContent, pushData, callback);
    }

    /** Sends a status message, neither stored nor answered. */
    private void sendStatus(Conversation.ConversationType type, String targetId, String objectName, JSONObject content) {
        String token = this.token;
        if (token == null) return;
        io.execute(() -> {
            try {
                send(token, type, targetId, objectName, content.toString());
            } catch (Exception ignored) {
                // A lost status is not repeated.
            }
        });
    }

    private JSONObject send(String token, Conversation.ConversationType type, String targetId, String objectName, String content) throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("targetId", targetId);
        params.put("type", String.valueOf(type.getValue()));
        params.put("objectName", objectName);
        params.put("content", content);
        return call("im/send", token, params);
    }

    /** Tells the other side that one types text or records voice; at most once in six seconds a conversation. */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
        long now = System.currentTimeMillis();
        synchronized (this) {
            Long last = typingSent.get(type + targetId);
            if (last != null && now - last < TYPING_MILLIS) return;
            typingSent.put(type + targetId, now);
        }
        try {
            sendStatus(type, targetId, TYPING, new JSONObject().put("typingContentType", typingContentType));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Tells the other side that this user has read the conversation up to timestamp. */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp) {
        try {
            sendStatus(type, targetId, READ_RECEIPT, new JSONObject().put("lastMessageSendTime", timestamp));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void poll() {
        String token = this.token;
        if (token == null) return;
        JSONArray received;
        try {
            received = call("im/poll", token, Collections.emptyMap()).getJSONArray("messages");
        } catch (Exception e) {
            main.post(() -> status(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE));
            return;
        }
        for (int i = 0; i < received.length(); i++) {
            try {
                receive(received.getJSONObject(i), received.length() - 1 - i);
            } catch (Exception e) {
                // One malformed message does not stop the others.
            }
        }
    }

    private void receive(JSONObject item, int left) throws Exception {
        Conversation.ConversationType type = Conversation.ConversationType.setValue(item.getInt("type"));
        String sender = item.getString("senderUserId");
        String objectName = item.getString("objectName");
        JSONObject body = objectName.equals(TYPING) || objectName.equals(READ_RECEIPT) ? new JSONObject(item.getString("content")) : null;
        Message message = new Message();
        message.setConversationType(type);
        // In a one-to-one or system conversation the target is the other side; a copy of what the
        // server sent on this user's behalf names its receiver and counts as sent.
        boolean own = item.has("targetId") && sender.equals(userId);
        message.setTargetId(own ? item.getString("targetId") : sender);
        message.setSenderUserId(sender);
        message.setObjectName(objectName);
        message.setMessageDirection(own ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        message.setSentStatus(own ? Message.SentStatus.SENT : Message.SentStatus.RECEIVED);
        message.setSentTime(item.getLong("sentTime"));
        message.setReceivedTime(System.currentTimeMillis());
        if (TYPING.equals(objectName)) {
            typing(type, sender, new TypingStatus(sender, body.getString("typingContentType"), message.getSentTime()));
            return;
        }
        if (READ_RECEIPT.equals(objectName)) {
            long readUpTo = body.getLong("lastMessageSendTime");
            synchronized (this) {
                for (Message sent : messages) {
                    if (sent.getMessageDirection() == Message.MessageDirection.SEND && sent.getConversationType() == type
                            && sender.equals(sent.getTargetId()) && sent.getSentStatus() == Message.SentStatus.SENT
                            && sent.getSentTime() <= readUpTo) {
                        sent.setSentStatus(Message.SentStatus.READ);
                    }
                }
            }
            main.post(() -> {
                if (readReceiptListener != null) readReceiptListener.onReadReceiptReceived(message);
            });
            return;
        }
        message.setContent(decode(objectName, item.getString("content").getBytes(StandardCharsets.UTF_8)));
        synchronized (this) {
            store(message);
        }
        // A message ends its sender's typing.
        typing(type, sender, null);
        main.post(() -> {
            // hasPackage and offline are always false here, even for messages that piled up while
            // disconnected; RongCloud's SDK flags offline messages and packaged batches.
            if (receiveListener != null) receiveListener.onReceived(message, left, false, false);
        });
    }

    private void typing(Conversation.ConversationType type, String targetId, TypingStatus status) {
        main.post(() -> {
            String key = type + targetId;
            Runnable end = typingEnds.remove(key);
            if (end != null) main.removeCallbacks(end);
            else if (status == null) return;
            List<TypingStatus> set = new ArrayList<>();
            if (status != null) {
                set.add(status);
                Runnable ends = () -> typing(type, targetId, null);
                typingEnds.put(key, ends);
                main.postDelayed(ends, TYPING_MILLIS);
            }
            if (typingListener != null) typingListener.onTypingStatusChanged(type, targetId, set);
        });
    }

    /** Keeps a message whose type is stored, giving it its id. Called holding the lock. */
    private void store(Message message) {
        message.setMessageId(nextMessageId++);
        MessageTag tag = message.getContent() == null ? null : message.getContent().getClass().getAnnotation(MessageTag.class);
        if (tag != null && (tag.flag() & MessageTag.ISPERSISTED) != 0) {
            messages.add(message);
        }
    }

    private static boolean counted(Message message) {
        MessageTag tag = message.getContent() == null ? null : message.getContent().getClass().getAnnotation(MessageTag.class);
        return tag != null && tag.flag() == MessageTag.ISCOUNTED && message.getMessageDirection() == Message.MessageDirection.RECEIVE
                && !message.getReceivedStatus().isRead();
    }

    private static boolean in(Message message, Conversation.ConversationType type, String targetId) {
        return message.getConversationType() == type && message.getTargetId().equals(targetId);
    }

    private <T> void answer(ResultCallback<T> callback, T value) {
        if (callback != null) main.post(() -> callback.onSuccess(value));
    }

    private <T> void fail(ResultCallback<T> callback, ErrorCode code) {
        if (callback != null) main.post(() -> callback.onError(code));
    }

    /** The conversation's messages older than oldestMessageId (-1: from the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> page = new ArrayList<>();
        synchronized (this) {
            for (int i = messages.size() - 1; i >= 0 && page.size() < count; i--) {
                Message message = messages.get(i);
                if (in(message, type, targetId) && (oldestMessageId < 0 || message.getMessageId() < oldestMessageId)) {
                    page.add(message);
                }
            }
        }
        answer(callback, page);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        boolean found = false;
        synchronized (this) {
            for (int id : messageIds) {
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).getMessageId() == id) {
                        messages.remove(i);
                        found = true;
                        break;
                    }
                }
            }
        }
        if (found) answer(callback, true);
        else fail(callback, ErrorCode.RC_MSG_NOT_FOUND);
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus status, ResultCallback<Boolean> callback) {
        synchronized (this) {
            for (Message message : messages) {
                if (message.getMessageId() == messageId) {
                    message.setReceivedStatus(status);
                    answer(callback, true);
                    return;
                }
            }
        }
        fail(callback, ErrorCode.RC_MSG_NOT_FOUND);
    }

    /** Marks every received message of the conversation read. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            for (Message message : messages) {
                if (in(message, type, targetId) && !message.getReceivedStatus().isRead()) {
                    message.setReceivedStatus(new Message.ReceivedStatus(message.getReceivedStatus().getFlag() | 1));
                }
            }
        }
        answer(callback, true);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        int count = 0;
        synchronized (this) {
            for (Message message : messages) {
                if (in(message, type, targetId) && counted(message)) count++;
            }
        }
        answer(callback, count);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int count = 0;
        synchronized (this) {
            for (Message message : messages) {
                if (counted(message)) count++;
            }
        }
        answer(callback, count);
    }

    /** The conversations of the given types (all when none is given), pinned ones first, then the latest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        answer(callback, conversations(types));
    }

    /** A page of the list: up to count conversations whose latest message is older than timeStamp (0: from the newest). */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          Conversation.ConversationType... types) {
        List<Conversation> page = new ArrayList<>();
        for (Conversation conversation : conversations(types)) {
            if (page.size() < count && (timeStamp <= 0 || conversation.getSentTime() < timeStamp)) page.add(conversation);
        }
        answer(callback, page);
    }

    /** The conversation with targetId; null when nothing was said there. */
    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        for (Conversation conversation : conversations(type)) {
            if (conversation.getTargetId().equals(targetId)) {
                answer(callback, conversation);
                return;
            }
        }
        answer(callback, null);
    }

    /** Takes the conversation off the list, with the messages kept for it. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            // The conversation's stored messages are deleted too, so its history is gone;
            // RongCloud's removeConversation only takes the conversation off the list and keeps
            // its messages.
            messages.removeIf(message -> in(message, type, targetId));
            tops.remove(type + targetId);
        }
        answer(callback, true);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        synchronized (this) {
            if (isTop) tops.add(type + targetId);
            else tops.remove(type + targetId);
        }
        answer(callback, true);
    }

    private List<Conversation> conversations(Conversation.ConversationType... types) {
        Map<String, Conversation> byTarget = new LinkedHashMap<>();
        synchronized (this) {
            for (Message message : messages) {
                boolean wanted = types.length == 0;
                for (Conversation.ConversationType type : types) wanted |= type == message.getConversationType();
                if (!wanted) continue;
                String key = message.getConversationType() + message.getTargetId();
                Conversation conversation = byTarget.get(key);
                if (conversation == null) {
                    conversation = new Conversation();
                    conversation.setConversationType(message.getConversationType());
                    conversation.setTargetId(message.getTargetId());
                    conversation.setTop(tops.contains(key));
                    byTarget.put(key, conversation);
                }
                if (message.getSentTime() >= conversation.getSentTime()) {
                    conversation.setLatestMessage(message.getContent());
                    conversation.setLatestMessageId(message.getMessageId());
                    conversation.setObjectName(message.getObjectName());
                    conversation.setSenderUserId(message.getSenderUserId());
                    conversation.setSentTime(message.getSentTime());
                    conversation.setReceivedTime(message.getReceivedTime());
                }
                if (counted(message)) conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            }
        }
        List<Conversation> list = new ArrayList<>(byTarget.values());
        list.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    /** A refusal the server answered (as opposed to no answer at all). */
    private static class ServerError extends Exception {
        ServerError(String message) {
            super(message);
        }
    }

    /** One call to the server: the envelope's data on code 200, else a ServerError. */
    private JSONObject call(String path, String token, Map<String, String> params) throws Exception {
        StringBuilder url = new StringBuilder(server).append(path).append('?');
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8")).append('&');
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
                connection.setRequestProperty("Authorization", "Bearer " + token);
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            JSONObject reply = new JSONObject(bytes.toString("UTF-8"));
            if (reply.optInt("code") != 200) throw new ServerError(reply.optString("msg"));
            return reply.optJSONObject("data") == null ? new JSONObject() : reply.getJSONObject("data");
        } finally {
            connection.disconnect();
        }
    }
}
