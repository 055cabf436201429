package com.valmelia.library.share.model.bean;

public class LoginModel {
}
