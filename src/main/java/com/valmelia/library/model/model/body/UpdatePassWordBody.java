package com.valmelia.library.model.model.body;

public class UpdatePassWordBody {

    private String oldPassword;
    private String newPassword;

    public UpdatePassWordBody(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
