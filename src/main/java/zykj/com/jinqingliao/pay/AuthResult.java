/*
 * Parses an authorization result map. It keeps resultStatus, result and memo, then splits result
 * on & and takes the values after result_code= and auth_code=, optionally removing surrounding
 * double quotes.
 */
package zykj.com.jinqingliao.pay;

import java.util.Map;

/**
 * 支付宝授权结果: result 中含 result_code 与 auth_code
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            // A null map leaves every field null.
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result != null) {
            for (String part : result.split("&")) {
                // For example, result_code="200"&auth_code=abc with removeBrackets true gives
                // resultCode 200 and authCode abc.
                if (part.startsWith("result_code")) {
                    resultCode = getValue("result_code=", part, removeBrackets);
                } else if (part.startsWith("auth_code")) {
                    authCode = getValue("auth_code=", part, removeBrackets);
                }
            }
        }
    }

    private String getValue(String header, String data, boolean removeBrackets) {
        String value = data.substring(header.length());
        // The length check stops a lone quote character from being cut with substring(1, 0), which
        // would throw.
        if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
