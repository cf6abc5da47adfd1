/*
 * Describes how a media stream can be sought: whether seeking is possible, its duration in
 * microseconds, and which stored points answer a requested time. SeekPoints carries a pair of
 * SeekPoint values, and b_2 is a map that reports itself unseekable and returns one fixed pair for
 * every time.
 */
package com.applovin.exoplayer2.e;

import com.applovin.exoplayer2.l.a_2;

public interface SeekMap {

  boolean isSeekable();

  long getDurationUs();

  SeekPoints getSeekPoints(long timeUs);

  final class SeekPoints {

    public final SeekPoint first;
    public final SeekPoint second;

    /**
     * With one point given, it is stored as both first and second, so toString prints it only
     * once.
     */
    public SeekPoints(SeekPoint s) {
      this(s, s);
    }

    public SeekPoints(SeekPoint first, SeekPoint second) {
      this.first = a_2.b(first);
      this.second = a_2.b(second);
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null || SeekPoints.class != obj.getClass()) {
        return false;
      }
      SeekPoints other = (SeekPoints) obj;
      return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
      int result = first.hashCode();
      result = 31 * result + second.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "[" + first + (first.equals(second) ? "" : ", " + second) + "]";
    }

  }

  /**
   * Unseekable map whose getSeekPoints ignores timeUs; for example b_2(5000000, 1024) answers any
   * time with [[timeUs=0, position=1024]].
   */
  class b_2 implements SeekMap {

    private final long durationUs;
    private final SeekPoints b;

    public b_2(long durationUs) {
      this(durationUs, 0);
    }

    public b_2(long durationUs, long position) {
      this.durationUs = durationUs;
      // Position 0 reuses SeekPoint.START instead of allocating an equal point.
      b = new SeekPoints(position == 0 ? SeekPoint.START : new SeekPoint(0, position));
    }

    @Override
    public boolean isSeekable() {
      return false;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
      return b;
    }

    @Override
    public long getDurationUs() {
      return durationUs;
    }

  }

}
