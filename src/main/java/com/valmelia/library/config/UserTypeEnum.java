package com.valmelia.library.config;

public enum UserTypeEnum {
}
