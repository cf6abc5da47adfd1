// Stand-in for a Stripe Android internal type under the invented name payment.PaymentState (the
// Stripe SDK, a billing service, is not rebuilt here). An empty value type named by the app's
// merged dispatcher casts (PaymentFlowActivity.n); dj.PaymentState is the same type under its
// shrunk name.
package payment;

public class PaymentState {
}
