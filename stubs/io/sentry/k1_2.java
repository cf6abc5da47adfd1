// Stand-in for Sentry's Scope under the shrunk name k1_2 (n is its lock, b its transaction). Sentry
// (crash reporting) is reached only through library-internal cases merged into the app's
// dispatchers, under shrunk names that no served Sentry build has. Plain: nothing is recorded or
// sent.
package io.sentry;

public class k1_2 {

    public final Object n = new Object();
    public f0_2 b;

    public void b(f0_2 transaction) {
        this.b = transaction;
    }
}
