/*
 * Builds one Retrofit instance on first use and hands out ApiService implementations backed by it.
 */
package zykj.com.jinqingliao.network;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

import zykj.com.jinqingliao.Const.Const;

public class Net {
    private static OkHttpClient client = new OkHttpClient();
    public static Retrofit retrofit_2;

    /**
     * Not synchronized: the null check and build happen without a lock.
     */
    public static ApiService getService() {
        if (retrofit_2 == null) {
            // Timeouts are set on the shared client only on the first call, before Retrofit is
            // built: 20 seconds to read and 30 to write.
            client.setReadTimeout(20, TimeUnit.SECONDS);
            client.setWriteTimeout(30, TimeUnit.SECONDS);
            retrofit_2 = new Retrofit.Builder()
                    .baseUrl(Const.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        // create runs on every call, so each call returns a new proxy over the same Retrofit.
        return retrofit_2.create(ApiService.class);
    }
}
