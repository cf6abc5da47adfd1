/*
 * Subclass of g8.g_2 from the Glide packages. Its overrides hand each call to the superclass and
 * cast the result to GlideRequestOptions. The casts are checked at run time, so a superclass
 * method that returned an object of another class would throw ClassCastException at that call.
 */
package app.ui;

public final class GlideRequestOptions extends g8.g_2 {
    @Override
    public GlideRequestOptions b(g8.a_2<?> options) {
        return (GlideRequestOptions) super.b(options);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // clone delegates to g_5 rather than Object.clone, so it produces its copy exactly as the
        // g_5 override below does.
        return (GlideRequestOptions) super.g_5();
    }

    @Override
    public g8.a_2 C(y7.f_2 transformation) {
        // C goes to B with true as the second argument instead of calling super.C.
        return (GlideRequestOptions) B(transformation, true);
    }

    @Override
    public g8.a_2 E() {
        return (GlideRequestOptions) super.E();
    }

    @Override
    public g8.a_2 d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    public g8.a_2 g_5() {
        return (GlideRequestOptions) super.g_5();
    }

    @Override
    public g8.a_2 h(Class resourceClass) {
        return (GlideRequestOptions) super.h(resourceClass);
    }

    @Override
    public g8.a_2 i(r7.l_2 strategy) {
        return (GlideRequestOptions) super.i(strategy);
    }

    @Override
    public g8.a_2 j(y7.l_2 transformation) {
        return (GlideRequestOptions) super.j(transformation);
    }

    @Override
    public g8.a_2 n() {
        // n does not call the superclass: it sets the inherited field v to true and returns this
        // same instance.
        this.v = true;
        return this;
    }

    @Override
    public g8.a_2 o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public g8.a_2 p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public g8.a_2 q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    public g8.a_2 s(int width, int height) {
        return (GlideRequestOptions) super.s(width, height);
    }

    @Override
    public g8.a_2 t(int resourceId) {
        return (GlideRequestOptions) super.t(resourceId);
    }

    @Override
    public g8.a_2 u(com.bumptech.glide.i_2 priority) {
        return (GlideRequestOptions) super.u(priority);
    }

    @Override
    public g8.a_2 x(p7.f_2 option, Object value) {
        return (GlideRequestOptions) super.x(option, value);
    }

    @Override
    public g8.a_2 y(j8.b_2 signature) {
        return (GlideRequestOptions) super.y(signature);
    }

    @Override
    public g8.a_2 z() {
        return (GlideRequestOptions) super.z();
    }
}
