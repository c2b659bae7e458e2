/*
 * Loads config.json in init into static fields that every other method reads, so init must come
 * first; GameApplication calls it before anything else. sdkConfig is copied into an SdkConfig,
 * while adConfig and localConfig stay JSONObjects that are read on each call, so a change to
 * localConfig shows in later reads. The network methods use the context that init keeps.
 */
package com.velsavex.jni;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.velsavex.configs.AdConfig;
import com.velsavex.configs.SdkConfig;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The game's config, read from assets/config.json: "sdkConfig", "adConfig" (one object per ad
 * provider name) and "localConfig" (the keys the ad providers read), and the network state.
 */
public class JNIHelper {

    private static final String CONFIG_FILE = "config.json";

    private static Context context;
    private static SdkConfig sdkConfig;
    private static JSONObject adConfigs;
    private static JSONObject localConfig;

    public static void init(Context context) {
        // Keeps the application context, which lives as long as the process, so the static field
        // holds no Activity.
        JNIHelper.context = context.getApplicationContext();
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            JSONObject config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONObject sdk = config.getJSONObject("sdkConfig");
            sdkConfig = new SdkConfig();
            sdkConfig.adName = sdk.getString("adName");
            sdkConfig.screenOrientation = sdk.getString("screenOrientation");
            adConfigs = config.getJSONObject("adConfig");
            localConfig = config.getJSONObject("localConfig");
        } catch (Exception e) {
            // A missing file, bad JSON or any absent required key (getString and getJSONObject
            // throw) stops start-up here with IllegalStateException.
            throw new IllegalStateException("Cannot read assets/" + CONFIG_FILE, e);
        }
    }

    public static SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    /**
     * @return the config of the ad provider of that name, or null when the file has none
     */
    public static AdConfig getAdConfig(String name) {
        // optJSONObject gives null when the name is absent or when its value is not an object.
        JSONObject json = adConfigs.optJSONObject(name);
        if (json == null) {
            return null;
        }
        AdConfig adConfig = new AdConfig();
        // An absent app_id gives "", not null.
        adConfig.app_id = json.optString("app_id");
        return adConfig;
    }

    public static boolean localConfigIsNull(String key) {
        // True both for an absent key and for a JSON null.
        return localConfig.isNull(key);
    }

    public static String getLocalConfigStr(String key) {
        // For example, {"k":null} or no k gives null, {"k":""} gives "", and {"k":5} gives "5".
        return localConfigIsNull(key) ? null : localConfig.optString(key);
    }

    public static boolean getLocalConfigBool(String key) {
        // Gives false when the key is absent; the string "true", in any case, also counts as true.
        return localConfig.optBoolean(key);
    }

    public static int getLocalConfigInt(String key) {
        // Gives 0 when the key is absent; 2.9 reads as 2, and the string "3" reads as 3.
        return localConfig.optInt(key);
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, and a network that is still connecting is not counted.
        return info != null && info.isConnected();
    }

    /**
     * Opens the system's network settings, so that the user can connect.
     */
    public static void setNetworkMethod() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context,
        // not from an Activity.
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
