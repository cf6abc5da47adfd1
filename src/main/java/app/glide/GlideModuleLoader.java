/*
 * Builds a GlideModule by reflection from a class name, calling its no-argument constructor. An
 * unknown class becomes an IllegalArgumentException, a failed construction is routed through
 * throwInstantiationError, and an object of another type raises a RuntimeException that names that
 * object.
 */
package app.glide;

import com.bumptech.glide.module.GlideModule;

import androidx.appcompat.widget.i1_2;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
    public static GlideModule instantiateModule(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
            try {
                Object object = clazz.getDeclaredConstructor().newInstance();
                if (object instanceof GlideModule) {
                    return (GlideModule) object;
                }
                throw new RuntimeException(i1_2.g("Expected instanceof GlideModule, but found: ", object));
            } catch (InstantiationException e) {
                throwInstantiationError(clazz, e);
                // throwInstantiationError always throws, so this throw null is never reached; it
                // only tells the compiler that this path ends here.
                throw null;
            } catch (IllegalAccessException e2) {
                throwInstantiationError(clazz, e2);
                throw null;
            } catch (NoSuchMethodException e3) {
                throwInstantiationError(clazz, e3);
                throw null;
            } catch (InvocationTargetException e4) {
                throwInstantiationError(clazz, e4);
                throw null;
            }
        } catch (ClassNotFoundException e5) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e5);
        }
    }

    /**
     * Always throws a RuntimeException with the class in its message and e as its cause; for an
     * InvocationTargetException the constructor's own exception sits inside e.
     */
    public static void throwInstantiationError(Class<?> expectedClass, ReflectiveOperationException e) {
        throw new RuntimeException(i1_2.g("Unable to instantiate GlideModule implementation for ", expectedClass), e);
    }
}
