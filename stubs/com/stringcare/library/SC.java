// Stand-in for StringCare's SC (not served here): the app passes hidden values through reveal().
// This stand-in decodes nothing: it hands the value back as it is.
package com.stringcare.library;

public final class SC {

    private SC() {
    }

    public static String reveal(String value) {
        return value;
    }
}
