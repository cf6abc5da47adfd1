package actions;

import android.view.View;

import app.dialogs.DialogActionListener;

/**
 * A button of a details screen that acts on its title. kind 3: the info button of a live TV
 * channel (StreamingetailsActivity) shares the channel, its title and id, the way
 * DialogActionListener action 4 does.
 */
public final class DetailClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final String title;
    public final String id;

    public DetailClickListener(int kind, Object owner, String title, String id) {
        this.kind = kind;
        this.owner = owner;
        this.title = title;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
            default:
                new DialogActionListener(4, owner, title, id).onClick(view);
                break;
        }
    }
}
