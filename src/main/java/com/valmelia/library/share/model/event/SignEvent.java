package com.valmelia.library.share.model.event;

public class SignEvent {
}
