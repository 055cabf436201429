package com.valmelia.library.analyse.room.bean;

public class CollectAnalyseBean {
}
