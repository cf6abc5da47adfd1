/*
 * Immutable two-value holder whose equality and hash compare both slots by value, null included.
 */
package app.pair;

import androidx.core.util.ObjectsCompat;

public final class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Pair))
            return false;
        Pair<?, ?> p = (Pair<?, ?>) o;
        return ObjectsCompat.equals(p.first, first) && ObjectsCompat.equals(p.second, second);
    }

    @Override
    public final String toString() {
        return "Pair{" + first + " " + second + "}";
    }

    @Override
    public final int hashCode() {
        // XOR of the slot hashes, null counting as zero; Pair("a","b") and Pair("b","a") thus
        // share a hash while being unequal.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }
}
