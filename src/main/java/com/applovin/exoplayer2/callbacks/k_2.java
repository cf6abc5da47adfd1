/*
 * Delivers one captured boolean to a listener: kind 0 hands target, flag and listener to a_2.A,
 * and any other kind calls onIsLoadingChanged on an AnalyticsListener with the captured EventTime.
 */
package com.applovin.exoplayer2.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

public final class k_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
   public final int kind;
   public final Object target;
   public final boolean flag;

   public final void invoke(Object listener) {
      switch (this.kind) {
         case 0:
            a_2.A((b_2.a_2) this.target, this.flag, (b_2) listener);
            return;
         default:
            AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
            boolean flag = this.flag;
            ((AnalyticsListener) listener).onIsLoadingChanged(eventTime, flag);
            return;
      }
   }

   /**
    * target must be a b_2.a_2 for kind 0 and an EventTime for any other kind.
    */
   public k_2(int kind, Object target, boolean flag) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }
}
