/*
 * Final class with an empty body and no declared members.
 */
package com.valmelia.library.common.utils.notification;

public final class NotificationIds {
}
