/*
 * Obtains a device location and caches it in a static field, which getCurrentLocation reads later.
 * getLocation checks that GPS or network positioning is enabled, chooses a provider (with a toast
 * when it falls back or when none is available), then checks permissions. It then takes the last
 * known GPS fix, or else the network fix. If neither exists, it registers the shared listener for
 * updates from both providers, and each update overwrites the cached location. Until a fix
 * arrives, getCurrentLocation returns null.
 */
package zykj.com.jinqingliao.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import java.util.List;

public class LocationUtil {
    private static LocationManager locationManager;
    private static String locationProvider = null;
    private static Location mLocation;

    public static void getLocation(Context context) {
        //获取地理位置管理器
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //GPS和网络定位均未开启
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Toast.makeText(context, "请打开网络或GPS定位功能!", Toast.LENGTH_SHORT).show();
            return;
        }
        //获取Location
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);//高精度
        locationManager.getBestProvider(criteria, false);
        List<String> providers1 = locationManager.getProviders(true);
        // This choice only decides which toast appears and whether to return early; the lookup
        // below asks for GPS and then network by name.
        if (providers1.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers1.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
            Toast.makeText(context, "GPS信号弱", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
            return;
        }
        // Returns silently when neither fine nor coarse location is granted; nothing here asks the
        // user for permission.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Both getLastKnownLocation and requestLocationUpdates throw SecurityException without
        // permission; the exception is printed and the call ends with no location.
        try {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                //不为空,显示地理位置经纬度
                showLocation(location);
            } else {//监视地理位置变化
                // A minimum time and distance of 0 deliver every update. This
                // requestLocationUpdates overload needs a calling thread with a Looper, such as
                // the main thread.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mListener);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, mListener);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the given fix as the cached location, and the latest call wins, so a network fix can
     * replace a GPS fix.
     */
    private static void showLocation(Location location) {
        String locationStr = "纬度：" + location.getLatitude()
                + "经度：" + location.getLongitude();
        mLocation = location;
    }

    public static Location getCurrentLocation(){
        return mLocation;
    }

    /**
     * Shared by both provider registrations; only onLocationChanged does anything.
     */
    static LocationListener mListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            showLocation(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };

}
