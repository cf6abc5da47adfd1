// Stand-in for the Adjust SDK's OnAttributionChangedListener (com.adjust.sdk; the Adjust SDK is not
// served here): the callback interface that merged library code implements.
package com.adjust.sdk;

public interface OnAttributionChangedListener {

    void onAttributionChanged(AdjustAttribution attribution);
}
