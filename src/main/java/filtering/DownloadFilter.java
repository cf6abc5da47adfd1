package filtering;

import entries.DownloadEntry;

/**
 * Which rows the download list shows (the list's filter stage and o_2 apply it); {@link #ALL}
 * shows every row.
 */
public interface DownloadFilter extends io.reactivex.functions.Predicate<DownloadEntry> {

    DownloadFilter ALL = entry -> true;

    @Override
    boolean test(DownloadEntry entry);
}
