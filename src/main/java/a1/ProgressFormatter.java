package a1;

import q9.DownloadInfo;

/**
 * Reads a resume point for the progress rows (details screens, episode rows, the player's lists):
 * how much of the title is left to watch. AppUtils.formatTime turns the result into text.
 */
public final class ProgressFormatter {

    private ProgressFormatter() {
    }

    /**
     * The time left to watch, in the unit of the resume point (milliseconds): total minus the
     * position reached, never below 0. A point with no position counts as not started.
     */
    public static long format(DownloadInfo info, int total) {
        Integer position = info.getPosition();
        long watched = position == null ? 0L : position.longValue();
        return Math.max(0L, total - watched);
    }
}
