package com.valmelia.module.urine.model.event;

/**
 * 家庭成员变化事件（新增、修改、删除）
 */
public class UserEvent {

    private boolean delete;

    public UserEvent() {
    }

    public UserEvent(boolean delete) {
        this.delete = delete;
    }
}
