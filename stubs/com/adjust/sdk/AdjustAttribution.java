// Stand-in for the Adjust SDK's AdjustAttribution (com.adjust.sdk; the Adjust SDK is not served
// here): the attribution value handed to OnAttributionChangedListener. No member is read.
package com.adjust.sdk;

public class AdjustAttribution {
}
