package com.valmelia.library.model.model.body;

public class LoginBody {
}
