/*
 * Wraps every ApiService response, carrying a status code, message, record count and the typed
 * payload.
 */
package zykj.com.jinqingliao.network;

public class BaseEntityRes<T> {

    public int code;
    public int recordCount;
    public String message;

    /**
     * Payload type varies by endpoint: a bean, a list, or a plain string.
     */
    public T datas;
}
