/*
 * Stand-in for MobSDK SMS (cn.smssdk.SMSSDK): a working replacement on this device.
 * getVerificationCode issues a fresh random 4-digit code for the phone and keeps it;
 * submitVerificationCode checks the typed code against the issued one. Every registered
 * EventHandler is told the outcome on one background thread, in order, as the real SDK does.
 * No SMS is sent: getIssuedCode(phone) is the device-side view of the code that would arrive by SMS.
 * Only the members the app calls.
 */
package cn.smssdk;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class SMSSDK {

    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final List<EventHandler> HANDLERS = new CopyOnWriteArrayList<EventHandler>();
    private static final Map<String, String> ISSUED = new ConcurrentHashMap<String, String>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static final ExecutorService EVENTS = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "SMSSDK-events");
            t.setDaemon(true);
            return t;
        }
    });

    private SMSSDK() {
    }

    public static void registerEventHandler(EventHandler handler) {
        if (handler != null && !HANDLERS.contains(handler)) {
            HANDLERS.add(handler);
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        HANDLERS.remove(handler);
    }

    /**
     * Issues a fresh random 4-digit code for the phone (replacing any earlier one) and reports
     * EVENT_GET_VERIFICATION_CODE / RESULT_COMPLETE to every handler. tempCode (the SMS template id)
     * is not used here. The code is kept before this returns.
     */
    public static void getVerificationCode(String country, String phone, String tempCode, OnSendMessageHandler listener) {
        final String key = phone == null ? "" : phone.trim();
        if (key.length() == 0) {
            report(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, error(603, "请输入手机号码"));
            return;
        }
        if (listener != null && listener.onSendMessage(country, key)) {
            return;
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        ISSUED.put(key, code);
        report(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, eventData(country, key));
    }

    /**
     * Checks the typed code against the one issued for the phone: RESULT_COMPLETE with a map
     * {country, phone} when it matches, RESULT_ERROR with a Throwable (message JSON {"status", "detail"})
     * when it does not or no code was issued.
     */
    public static void submitVerificationCode(String country, String phone, String code) {
        String key = phone == null ? "" : phone.trim();
        String issued = ISSUED.get(key);
        if (issued == null) {
            report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, error(467, "请先获取验证码"));
        } else if (code == null || !issued.equals(code.trim())) {
            report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, error(468, "验证码错误"));
        } else {
            report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, eventData(country, key));
        }
    }

    /**
     * For tests: the last code issued for this phone, or null. This is the device-side view of the
     * code that would arrive by SMS (no SMS is sent here).
     */
    public static String getIssuedCode(String phone) {
        return phone == null ? null : ISSUED.get(phone.trim());
    }

    private static Map<String, Object> eventData(String country, String phone) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("country", country);
        data.put("phone", phone);
        return data;
    }

    private static Throwable error(int status, String detail) {
        String json;
        try {
            json = new org.json.JSONObject().put("status", status).put("detail", detail).toString();
        } catch (org.json.JSONException e) {
            json = "{\"status\":" + status + "}";
        }
        return new Throwable(json);
    }

    private static void report(final int event, final int result, final Object data) {
        EVENTS.execute(new Runnable() {
            @Override
            public void run() {
                for (EventHandler h : HANDLERS) {
                    try {
                        h.afterEvent(event, result, data);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
