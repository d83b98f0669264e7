package com.hubspot.uicomponents.list.stickyheader;

/**
 * Implemented by list adapters whose rows are grouped under section titles drawn by
 * StickyHeaderDividerItem. Positions are adapter positions.
 */
public interface StickyHeaderCallbacks {

    /**
     * Title of the section that the row at itemPosition belongs to.
     */
    String headerTitle(int itemPosition);

    /**
     * Whether the row at itemPosition is the first of its section, so a title is drawn above it.
     */
    boolean isHeader(int itemPosition);

    /**
     * Optional text drawn at the end of the section title (for example a count); empty for none.
     */
    default String headerTitleEnd(int itemPosition) {
        return "";
    }
}
