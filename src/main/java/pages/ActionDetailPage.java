package pages;

/**
 * A browse screen as ViewClickHandler's kind 3 names it.
 */
public abstract class ActionDetailPage extends ActionPage {
}
