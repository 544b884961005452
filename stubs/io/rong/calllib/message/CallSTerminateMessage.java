/* Stand-in for RongCloud CallLib (io.rong.calllib.message.CallSTerminateMessage): the "call ended" message
   body the app tests for with instanceof; calls cannot be placed on this device, so none is ever sent. */
package io.rong.calllib.message;

import io.rong.imlib.model.MessageContent;

public class CallSTerminateMessage extends MessageContent {
}
