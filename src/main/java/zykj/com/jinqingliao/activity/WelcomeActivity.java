/*
 * Shows a full-screen welcome layout that fades in, then routes to the guide screen, the phone
 * login screen or the main screen once the animation ends and a further one-second delay passes.
 * At the same time it checks location, phone-state and storage permissions and asks for any that
 * are missing. Once fine location is granted it starts a battery-saving AMap location client. Each
 * fix writes latitude and longitude into static fields on Const. Routing never waits for the
 * permission answer, and the client is destroyed with the activity in onDestroy.
 */
package zykj.com.jinqingliao.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.network.NetManager;
import zykj.com.jinqingliao.utils.SPUtils;
import zykj.com.jinqingliao.utils.StringUtil;

public class WelcomeActivity extends Activity implements AMapLocationListener{

    private NetManager netManager;
    private Context context;
    /**
     * Delay in milliseconds added after the fade animation ends, so the total wait is the
     * animation's duration plus 1000 ms.
     */
    private static int TIME = 1000;
    /**
     * Stays null until initLocation runs, which happens only after fine location is granted, so
     * onDestroy must null-check it.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mOption = null;
    private AMapLocationListener mLocationListener;
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The inflated root is kept in a field so into() can animate the whole screen.
        view = View.inflate(this, R.layout.activity_welcome, null);
        setContentView(view);
        context=this;
        netManager=new NetManager(context);

        // The permission dialog and the fade animation run concurrently; enterHome fires on its
        // timer whether or not the user has answered.
        initPermission();
        into();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The delay is posted on the main looper from onAnimationEnd, so navigation happens on the UI
     * thread after the full fade.
     */
    private void into(){
        //渐变展示启动屏
        Animation aa = AnimationUtils.loadAnimation(this, R.anim.alpha);
        view.startAnimation(aa);

        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 跳转主页面
                        enterHome();
                    }
                }, TIME);
            }
        });
    }

    /**
     * overridePendingTransition must follow startActivity to apply the slide to this transition;
     * finish removes the welcome screen from the back stack.
     */
    private void startActivityForAnim(Class activtiy){
        startActivity(new Intent(WelcomeActivity.this, activtiy));
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        finish();
    }

    /**
     * Decision order: a first launch goes to SplashActivity; otherwise an empty stored username
     * goes to PhoneLoginActivity and a non-empty one to MainActivity.
     */
    private void enterHome() {
        // The default true means a missing key counts as a first launch.
        Boolean isFirst = (Boolean) SPUtils.get(this, "first_login", true);
        BaseApp.getModel().getIsIntro();
        String username = BaseApp.getModel().getUsername();
        if (isFirst) {
            //        引导页
            startActivityForAnim(SplashActivity.class);
            // The flag is cleared after the guide starts, so the next launch skips straight to the
            // username check.
            SPUtils.put(this, "first_login", false);
        } else {
            if (StringUtil.isEmpty(username)) {
                startActivityForAnim(PhoneLoginActivity.class);
            } else {
                Set<String> tags = new HashSet<>();
                tags.add("user");
                startActivityForAnim(MainActivity.class);
            }
        }
        finish();
    }

    /**
     * 定位、电话、存储 权限
     */
    private void initPermission() {
        // Only permissions not yet granted are collected, so an empty list means everything is
        // already allowed.
        List<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!permissions.isEmpty()) {
            // All missing permissions go in a single request with request code 1; location starts
            // later in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 1);
        } else {
            initLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the live fine-location state rather than grantResults or requestCode, so location
        // starts even if phone or storage was denied.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initLocation();
        }
    }

    @Override
    protected void onDestroy() {
        // The client exists only if location was started; destroying it here stops the one-second
        // updates when the welcome screen finishes.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
    /**
     * 定位到当前位置
     */
    private void initLocation() {
        //初始化定位
        mOption=new AMapLocationClientOption();
        //设置定位模式为低功耗模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置使用缓存定位
        mOption.setLocationCacheEnable(true);
        //定位时间间隔
        mOption.setInterval(1000);
        // The activity serves as both context and listener; with the 1000 ms interval set above,
        // updates keep arriving until onDestroy.
        mLocationClient = new AMapLocationClient(this);
        //设置定位参数
        mLocationClient.setLocationOption(mOption);
        // 设置定位监听
        mLocationClient.setLocationListener(this);
        // 启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Every callback overwrites the shared static coordinates that other screens read from
        // Const.
        Const.LATITUDE=amapLocation.getLatitude();//获取纬度
        Const.LONGITUDE=amapLocation.getLongitude();//获取经度
    }

}
