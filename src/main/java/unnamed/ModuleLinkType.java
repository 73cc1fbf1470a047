package unnamed;

/**
 * What a link in a page is: a web link, an app link that names an action group, or another app
 * link that the app handled itself.
 */
public enum ModuleLinkType {
	WEB, ACTIONGROUP, APP
}
