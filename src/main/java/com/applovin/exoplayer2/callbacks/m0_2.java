/*
 * Delivers one captured int to a listener: kind 0 goes to a_2.X, kind 1 to a_2.Z, and any other
 * kind to onPlaybackStateChanged with the captured EventTime.
 */
package com.applovin.exoplayer2.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

public final class m0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
   public final int kind;
   public final Object target;
   public final int index;

   public final void invoke(Object listener) {
      switch (this.kind) {
         case 0:
            a_2.X((b_2.a_2) this.target, this.index, (b_2) listener);
            return;
         case 1:
            a_2.Z((b_2.a_2) this.target, this.index, (b_2) listener);
            return;
         default:
            AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
            int index = this.index;
            ((AnalyticsListener) listener).onPlaybackStateChanged(eventTime, index);
            return;
      }
   }



   /**
    * The parameter order is index, kind, target, unlike the field order, so callers pass the int
    * value first.
    */
   public m0_2(int index, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.index = index;
   }
}
