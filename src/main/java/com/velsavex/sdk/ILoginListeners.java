/*
 * Declares no methods; IAd.init takes one, and MainActivity passes null.
 */
package com.velsavex.sdk;

public interface ILoginListeners {
}
