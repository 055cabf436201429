/*
 * Empty final class with no members, so it holds no constants yet.
 */
package com.valmelia.library.common.utils.notification;

public final class NotificationConstants {
}
