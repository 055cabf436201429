package com.taltavel.luckbaby.ui.activity.efm60e;

/**
 * Type of Efm60eMonitorActivity's monitorWorker field; the screen calls no member of it.
 */
public class MonitorWorker {
}
