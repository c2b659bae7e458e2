/*
 * Holds the app_id that JNIHelper.getAdConfig reads from a provider's entry.
 */
package com.velsavex.configs;

/**
 * One ad provider's config.
 */
public class AdConfig {
    public String app_id;
}
