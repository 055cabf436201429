package com.valmelia.library.model.model.body;

public class DiagnosticsBody {

    private int id;
    private String symptom;

    public DiagnosticsBody(int id, String symptom) {
        this.id = id;
        this.symptom = symptom;
    }
}
