package app.dialogs;

import com.appnext.core.callbacks.OnAdError;

/**
 * errorKind is stored, but every value leads to a no-op branch.
 */
public final class AdErrorListener implements OnAdError {
	public final int errorKind;

	public AdErrorListener(int errorKind) {
		this.errorKind = errorKind;
	}

	/** The form of a download row's rewarded ad (the row is not needed: errors are ignored). */
	public AdErrorListener(Object owner, int errorKind) {
		this(errorKind);
	}

	@Override
	public final void adError(String error) {
		// Ad load errors are ignored for both placements
		switch (errorKind) {
			case 0: {
				break;
			}
			default: {
				break;
			}
		}
	}
}
