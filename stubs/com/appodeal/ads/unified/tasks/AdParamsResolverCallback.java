// Stand-in for Appodeal's AdParamsResolverCallback (the Appodeal SDK is not served here): only the
// callback that merged library code implements, with the one method it overrides.
package com.appodeal.ads.unified.tasks;

public interface AdParamsResolverCallback<T> {

    void onResolve(T result);
}
