package com.valmelia.library.model.model.event;

public class FindFetalHeartEvent {

    private boolean play;

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
