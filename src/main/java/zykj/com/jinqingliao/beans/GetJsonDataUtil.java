/*
 * Reads a text file from the app's assets and returns its whole contents as one String, or as much
 * as was read before an error.
 */
package zykj.com.jinqingliao.beans;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    //获取assets目录下的json数据文件，读取出来的是一个String类型的json数据
    public String getJson(Context context, String fileName) {

        // Lines are appended without their line breaks, so a multi-line file comes back joined;
        // for example, the lines "{" and "}" become "{}".
        StringBuilder sb = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        //open函数用来获取assets文件下fileName的io流，BufferedReader用来缓存提高效率
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            //用String来存储获取的json数据
            String line;
            //当json文件不止一行的时候需要拼接
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            // Printing the stack trace swallows the error, so a missing or unreadable file yields
            // whatever was read before it, which is an empty string if opening failed.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
