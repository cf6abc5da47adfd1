// Stand-in for a Stripe Android internal type under the shrunk name dj.u_2 (the Stripe SDK, a
// billing service, is not rebuilt here). An empty value type named by the app's merged dispatcher
// casts.
package dj;

public class u_2 {
}
