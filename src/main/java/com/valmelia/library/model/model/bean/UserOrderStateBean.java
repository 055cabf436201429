package com.valmelia.library.model.model.bean;

public class UserOrderStateBean {
}
