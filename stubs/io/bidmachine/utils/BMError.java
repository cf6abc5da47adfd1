// Stand-in for BidMachine's BMError (the BidMachine SDK is not served here): only a type that
// merged library code casts to and passes on.
package io.bidmachine.utils;

public class BMError {
}
