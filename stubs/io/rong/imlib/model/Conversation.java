/* Stand-in for RongCloud IM (io.rong.imlib.model.Conversation): a snapshot of one in-memory conversation
   (type, target id, latest message) as listed by RongIM on this device, and the ConversationType enum. */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE("private"),
        GROUP("group"),
        SYSTEM("system"),
        CUSTOMER_SERVICE("customer_service"),
        PUBLIC_SERVICE("public_service"),
        APP_PUBLIC_SERVICE("app_public_service");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final ConversationType conversationType;
    private final String targetId;
    private final Message latestMessage;

    public Conversation(ConversationType conversationType, String targetId, Message latestMessage) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.latestMessage = latestMessage;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /** The last message stored in this conversation, or null when it has none (e.g. after clearMessages). */
    public Message getLatestMessage() {
        return latestMessage;
    }

    /** When the latest message was sent (ms since the epoch), 0 when there is none. */
    public long getSentTime() {
        return latestMessage == null ? 0 : latestMessage.getSentTime();
    }
}
