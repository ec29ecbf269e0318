/*
 * Holds a string helper that deletes every occurrence of a given substring.
 */
package com.zentalor.warp_pipes.utils;

public class ZentalorJavaUtils {
    public static String removeSymbol(String sentence, String symbol) {
        return sentence.replace(symbol, "");
    }
}
