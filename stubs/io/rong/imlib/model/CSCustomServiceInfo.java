/* Stand-in for RongCloud IM (io.rong.imlib.model.CSCustomServiceInfo): the visitor details handed to
   RongIM.startCustomerServiceChat; built with its Builder as the app does. Kept only as a value here:
   there is no customer-service backend on this device. */
package io.rong.imlib.model;

public class CSCustomServiceInfo {
    private final String userId;
    private final String nickName;
    private final String name;
    private final String referrer;

    private CSCustomServiceInfo(Builder builder) {
        this.userId = builder.userId;
        this.nickName = builder.nickName;
        this.name = builder.name;
        this.referrer = builder.referrer;
    }

    public static class Builder {
        private String userId;
        private String nickName;
        private String name;
        private String referrer;

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder nickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder referrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public CSCustomServiceInfo build() {
            return new CSCustomServiceInfo(this);
        }
    }
}
