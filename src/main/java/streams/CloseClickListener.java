package streams;

import android.content.DialogInterface;

/** Closes the resolver's quality dialog without a choice. */
public final class CloseClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
