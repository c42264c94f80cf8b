package model;

/**
 * One page's entry in the list that PageChangeListener.onPagesUpdated receives.
 */
public class PageInfo {
}
