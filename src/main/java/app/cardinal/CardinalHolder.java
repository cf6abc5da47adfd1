/*
 * Lazily creates the single CardinalHolder and, in the same step, fills the static
 * cardinalInstance from o_2.h(); callers must call getInstance before reading that field.
 */
package app.cardinal;

import com.cardinalcommerce.a.o_2;

public final class CardinalHolder {
    public static CardinalHolder instance = null;
    public static final Object lock = new Object();

    public static o_2 cardinalInstance;

    public static synchronized CardinalHolder getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new CardinalHolder();
                    cardinalInstance = o_2.h();
                }
            }
        }
        return instance;
    }

}
