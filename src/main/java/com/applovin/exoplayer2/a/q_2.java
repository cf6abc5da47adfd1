/*
 * Captures a delegate and two values once, then passes them together with each listener to one of
 * two static helpers on a_2: kind 0 calls r, and every other kind calls L.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;

public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    // Selects which dispatch method runs.
    public final int c;
    /**
     * These three values are fixed at construction and reused for every listener this instance is
     * invoked with.
     */
    public final b_2.a_2 d;
    public final j_2 e;
    public final m_2 f;

    public q_2(b_2.a_2 delegate, j_2 on, m_2 payload, int kind) {
        this.c = kind;
        this.d = delegate;
        this.e = on;
        this.f = payload;
    }

    @Override
    public final void invoke(Object listener) {
        b_2.a_2 delegate = this.d;
        j_2 on = this.e;
        m_2 payload = this.f;

        switch (this.c) {
            case 0:
                a_2.r(delegate, on, payload, (b_2) listener);
                return;
            default:
                a_2.L(delegate, on, payload, (b_2) listener);
        }
    }
}
