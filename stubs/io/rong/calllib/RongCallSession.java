/* Stand-in for RongCloud CallLib (io.rong.calllib.RongCallSession): the app only declares a field of this
   type; calls cannot be placed on this device, so no session is ever created. */
package io.rong.calllib;

public class RongCallSession {
}
