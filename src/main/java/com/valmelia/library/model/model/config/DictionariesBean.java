package com.valmelia.library.model.model.config;

public class DictionariesBean {
}
