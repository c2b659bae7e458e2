/*
 * Declares YzAdType as an enum with no constants, so it has no values.
 */
package com.velsavex.Type;

public class AdType {
    public enum YzAdType {
    }
}
