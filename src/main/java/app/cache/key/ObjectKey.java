package app.cache.key;

import com.cardinalcommerce.a.y0_2;

import java.security.MessageDigest;

import p7.e_2;

public final class ObjectKey implements e_2 {

    public final Object object;

    public ObjectKey(Object object) {
        y0_2.o(object);
        this.object = object;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(e_2.a));
    }

}
