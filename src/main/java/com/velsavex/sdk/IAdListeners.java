/*
 * MainActivity implements these, logging each call under the tag Game.
 */
package com.velsavex.sdk;

/**
 * What an ad provider tells the game: events, a finished ad and a failed one.
 */
public interface IAdListeners {
    void sendEvent(String event);
    void doComplete(String type);
    void doFail(String type, String message);
}
