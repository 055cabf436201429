/*
 * Returns a factor and a divisor for each PPUnitType; the pairs are KG 1 and 0, Jin 1 and 3, LB 2
 * and 1, ST_LB 4 and 2.
 */
package ble;

import com.peng.ppscale.business.device.PPUnitType;

public class UnitUtils {

    public static int getUnitFactor(PPUnitType unieType) {
        int factor = 0;
        // Any other unit falls to the default and gets a factor of 0.
        switch (unieType) {
            case Unit_KG:
                factor = 1;
                break;
            case Unit_Jin:
                factor = 1;
                break;
            case Unit_LB:
                factor = 2;
                break;
            case Unit_ST_LB:
                factor = 4;
                break;
            default:
                break;
        }
        return factor;
    }

    public static int getUnitDivisor(PPUnitType unieType) {
        int divisor = 0;
        // Any other unit falls to the default and gets a divisor of 0, the same as KG.
        switch (unieType) {
            case Unit_KG:
                divisor = 0;
                break;
            case Unit_Jin:
                divisor = 3;
                break;
            case Unit_LB:
                divisor = 1;
                break;
            case Unit_ST_LB:
                divisor = 2;
                break;
            default:
                break;
        }
        return divisor;
    }

}
