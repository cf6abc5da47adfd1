// Stand-in for RxJava 3's Function (io.reactivex.rxjava3.functions.Function) under its shrunk name
// rh.c_2: the app bundles RxJava 3 beside RxJava 2, and merged dispatchers implement this type.
// RxJava 3 is not served here; only the type and its one method.
package rh;

public interface c_2<T, R> {

    R apply(T t) throws Throwable;
}
