// Stand-in for an internal of AppLovin MAX's mediation debugger (obfuscated
// com.applovin.impl.mediation.debugger.b.a.a; the AppLovin SDK is not served here): only a type
// that merged library code casts to and passes on.
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
}
