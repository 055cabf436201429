package com.valmelia.library.room.bean;

public class Lp3RecordBean {
}
