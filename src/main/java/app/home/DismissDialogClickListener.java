/*
 * Dismisses the stored dialog when clicked. Every case of the switch, and the default, does the
 * same dismiss, so the type never changes the behaviour.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    /**
     * Stored and switched on, but every value leads to the same call.
     */
    public final int type;
    public final Dialog dialog;

    /**
     * Takes the dialog first and the type second, the reverse of the order used by the other
     * listeners in this package.
     */
    public DismissDialogClickListener(Dialog dialog, int n) {
        this.type = n;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // All seventeen numbered cases, 0 to 16, and the default call dismiss(), so any int,
        // including negative ones, closes the dialog.
        switch (type){
            case 0: {
                this.dialog.dismiss();
            }break;
            case 1: {

                this.dialog.dismiss();
            }break;
            case 2: {

                this.dialog.dismiss();
            }break;
            case 3: {

                this.dialog.dismiss();
            }break;
            case 4: {

                this.dialog.dismiss();
            }break;
            case 5: {

                this.dialog.dismiss();
            }break;
            case 6: {

                this.dialog.dismiss();
            }break;
            case 7: {

                this.dialog.dismiss();
            }break;
            case 8: {

                this.dialog.dismiss();
            }break;
            case 9: {

                this.dialog.dismiss();
            }break;
            case 10: {

                this.dialog.dismiss();
            }break;
            case 11: {
                this.dialog.dismiss();
            }break;

            case 12:{
               this.dialog.dismiss();
           }break;
            case 13:{
                this.dialog.dismiss();
            }break;
            case 14:{
                this.dialog.dismiss();
            }break;
            case 15:{
                this.dialog.dismiss();
            }break;
            case 16:{
                this.dialog.dismiss();
            }break;
            default:{
                this.dialog.dismiss();
            }break;

        }
    }
}
