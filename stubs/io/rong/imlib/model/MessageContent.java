/* Stand-in for RongCloud IM (io.rong.imlib.model.MessageContent): the base of every message body kept by
   the in-memory RongIM on this device. Nothing to encode or parcel here: messages never leave the process,
   so a plain subclass (TextMessage, the app's GiftMessage) needs no extra members. */
package io.rong.imlib.model;

public abstract class MessageContent {
}
