package com.taltavel.luckbaby.ui.activity.monitor;

/**
 * Type of MonitorActivity's monitorProcessor field; the screen calls no member of it.
 */
public class MonitorProcessor {
}
