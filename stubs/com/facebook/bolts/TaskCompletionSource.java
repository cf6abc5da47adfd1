// Stand-in for the Facebook SDK's bolts TaskCompletionSource (the SDK is not rebuilt here). A type
// named by a library-internal case merged into the app's dispatchers; it completes nothing.
package com.facebook.bolts;

public class TaskCompletionSource<TResult> {
}
