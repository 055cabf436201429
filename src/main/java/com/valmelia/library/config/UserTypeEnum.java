package com.valmelia.library.config;

public enum UserTypeEnum {

    Graivd,
    Doctor,
    DutyDoctor,
    Nurse;
}
