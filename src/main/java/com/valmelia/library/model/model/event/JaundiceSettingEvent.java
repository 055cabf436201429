package com.valmelia.library.model.model.event;

public class JaundiceSettingEvent {
}
