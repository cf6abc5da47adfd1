package pages;

/**
 * The browse screen of lists (the live TV categories, app.genres.BrowseFragment) as
 * ViewClickHandler's kind 2 names it.
 */
public abstract class ActionListPage extends ActionPage {
}
