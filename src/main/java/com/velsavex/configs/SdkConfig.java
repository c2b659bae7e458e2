/*
 * Filled by JNIHelper.init; SplashActivity uses adName as its log tag.
 */
package com.velsavex.configs;

/**
 * The game's own config: the log tag and the screen orientation.
 */
public class SdkConfig {
    public String adName;
    public String screenOrientation;
}
