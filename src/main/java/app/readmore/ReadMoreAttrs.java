/*
 * Holds one public static array of seven int constants; its elements remain writable.
 */
package app.readmore;

public final class ReadMoreAttrs {
    public static final int[] styleableAttrs = {
        2130969016,
        2130970024,
        2130970372,
        2130970373,
        2130970374,
        2130970375,
        2130970376
    };
}
