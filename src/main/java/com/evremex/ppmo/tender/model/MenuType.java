/*
 * Lists the kinds of menu entry a MenuItem can be tagged with.
 */
package com.evremex.ppmo.tender.model;

public enum MenuType {

    BID_NOTICE,
    PRESS_RELEASE,
    IMPORTANT_NOTICES,
    EVENTS,
    LEGAL_DOCUMENTS,
    HELP_DESK_CALL,
    HELP_DESK_EMAIL,
    WEBLINK,
    SEARCH_NOTICE,
    SETTINGS
}
