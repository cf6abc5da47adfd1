package clipboard;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Text taken from the clipboard for a form field, sent under the key of the field it is for
 * ("url_clipboard_dialog", "checksum_clipboard_dialog", "referer_clipboard_dialog").
 */
public final class ClipboardEvents {

    public static final class Result {
        public final String key;
        public final String value;

        public Result(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    private static final PublishSubject<Result> results = PublishSubject.create();

    private ClipboardEvents() {
    }

    public static void send(Result result) {
        results.onNext(result);
    }

    public static Observable<Result> observe() {
        return results;
    }
}
