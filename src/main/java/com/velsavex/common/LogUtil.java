/*
 * Gates warning-level logging behind a static flag: initLog stores the flag and logs which mode is
 * on, and debug only builds and writes a message while it is set. Both methods catch exceptions
 * and print their stack trace.
 */
package com.velsavex.common;

import android.util.Log;

/**
 * description 用户可以在这里添加是否打印日志的配置
 */
public class LogUtil {

    private static final String TAG = "App";

    private static Boolean _isLog = false;


    public static void initLog(Boolean isLog){
        try{
            _isLog = isLog;
            if(isLog){
                Log.w(TAG, "debug: 日志开启....");
            }else{
                Log.w(TAG, "release: 日志关闭....");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void debug (String title, Object... msg) {
        try{
            if (_isLog) {
                StringBuilder str = new StringBuilder();
                str.append(title);
                str.append("：");
                for (Object m : msg) {
                    str.append(m);
                    str.append("....");
                }
                // Removes one character only: title "A" with msg "x" gives "A：x...", and with no
                // msg it drops the "：".
                str.deleteCharAt(str.length() - 1);
                Log.w(TAG, str.toString());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
