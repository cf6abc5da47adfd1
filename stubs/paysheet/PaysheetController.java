// Stand-in for the PayPal Checkout SDK's paysheet controller under the invented name
// paysheet.PaysheetController (PayPal, a billing service, is not rebuilt here). Library-internal
// cases of the app's dispatchers hand it to DialogPresets (h0_2, e.b.c_2) or run it
// (androidx.activity.j_2 kind 1); it starts no checkout.
package paysheet;

public class PaysheetController {

    public void invoke() {
    }
}
