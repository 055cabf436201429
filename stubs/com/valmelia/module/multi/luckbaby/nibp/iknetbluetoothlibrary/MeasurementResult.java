// Stand-in for the blood-pressure meter library's MeasurementResult (the meter vendor's Bluetooth library, which no
// registry serves): one finished measurement, systolic / diastolic pressure in mmHg and the pulse.
package com.valmelia.module.multi.luckbaby.nibp.iknetbluetoothlibrary;

public class MeasurementResult {

    private final int sys;
    private final int dia;
    private final int pulse;

    public MeasurementResult(int sys, int dia, int pulse) {
        this.sys = sys;
        this.dia = dia;
        this.pulse = pulse;
    }

    public int getSys() {
        return sys;
    }

    public int getDia() {
        return dia;
    }

    public int getPulse() {
        return pulse;
    }
}
