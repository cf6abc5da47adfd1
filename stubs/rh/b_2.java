// Stand-in for RxJava 3's Consumer (io.reactivex.rxjava3.functions.Consumer) under its shrunk name
// rh.b_2: the app bundles RxJava 3 beside RxJava 2, and merged dispatchers implement this type.
// RxJava 3 is not served here; only the type and its one method.
package rh;

public interface b_2<T> {

    void accept(T t) throws Throwable;
}
