/*
 * Empty final holder class; it declares no fields or methods.
 */
package com.valmelia.library.common.utils.notification;

public final class NotificationFlags {
}
