/*
 * Reads the private topics field of the FirebaseMessaging singleton by reflection, because the
 * class offers no getter for it. A missing or unreadable field fails the calling test with an
 * AssertionError.
 */
package com.evremex.ppmo.tender;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Field;
import java.util.Set;

/** Reads the topics that the messaging stand-in holds. */
final class Topics {

    @SuppressWarnings("unchecked")
    static Set<String> subscribed() {
        try {
            Field topics = FirebaseMessaging.class.getDeclaredField("topics");
            topics.setAccessible(true);
            return (Set<String>) topics.get(FirebaseMessaging.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
