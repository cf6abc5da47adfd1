// Stand-in for the PayPal Checkout SDK's address search result (one suggestion of its shipping
// address search; not served here), which the shrinker moved out of com.paypal. It is reached only
// through the library-internal case of ObserverRouter (kind 13) that hands it to
// PayPalNewShippingAddressSearchView; it carries nothing.
package addresses;

public class AddressSearchResult {
}
