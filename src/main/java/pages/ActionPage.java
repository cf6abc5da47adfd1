package pages;

import app.genres.ListingFragment;

/**
 * A browse screen whose filter button opens its list picker: ViewClickHandler clicks the
 * binding's actionButton (the spinner) for it. Kind 1 names a screen of this type, kind 2 an
 * ActionListPage (the live TV categories), kind 3 an ActionDetailPage.
 */
public abstract class ActionPage extends ListingFragment {
}
