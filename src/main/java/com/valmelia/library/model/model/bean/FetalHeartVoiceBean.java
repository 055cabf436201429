package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class FetalHeartVoiceBean implements Serializable {
}
