package login;

/**
 * The same dialog holder under the name NavigationClickListener's action 2 casts to.
 */
public final class DialogHolderAlt extends DialogHolder {

    public DialogHolderAlt(Binding binding) {
        super(binding);
    }
}
