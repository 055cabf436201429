package com.valmelia.library.room.bean;

public class JaundiceBean {
}
