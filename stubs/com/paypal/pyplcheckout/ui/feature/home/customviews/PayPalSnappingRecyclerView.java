// Stand-in for the PayPal Checkout SDK's PayPalSnappingRecyclerView class (not served here). It is
// reached only through library-internal cases merged into the app's dispatchers; it draws nothing
// and starts no checkout, and each handler does nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

public class PayPalSnappingRecyclerView {

    public static void c(PayPalSnappingRecyclerView target, View view, int position) {
    }

    public static void d(PayPalSnappingRecyclerView target, Context context, CardUiModel model) {
    }

    public static void g(PayPalSnappingRecyclerView target, Boolean value) {
    }

    public static void o(PayPalSnappingRecyclerView target, DialogMaker dialogMaker) {
    }

    public static void p(PayPalSnappingRecyclerView target, View view, int position) {
    }

    public static void r(PEnums.TransitionName transitionName, String text,
            DialogMaker dialogMaker) {
    }
}
