// Stand-in for an internal of the AppLovin SDK (obfuscated com.applovin.impl.sdk.o, not served
// here): only a type that merged library code casts to and passes on.
package com.applovin.impl.sdk;

public class o_2 {
}
