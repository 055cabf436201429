/*
 * Maps PPUnitType to codes 0 to 3 (KG, LB, Jin, ST_LB) and back, so the two methods round-trip for
 * those four units.
 */
package ble;

import com.peng.ppscale.business.device.PPUnitType;

public class UnitCodec {

    public static int unitToCode(PPUnitType type) {
        int value = 0;
        // Any other unit encodes as 0, the same code as KG.
        switch (type) {
            case Unit_KG:
                value = 0;
                break;
            case Unit_LB:
                value = 1;
                break;
            case Unit_Jin:
                value = 2;
                break;
            case Unit_ST_LB:
                value = 3;
                break;
        }
        return value;
    }

    public static PPUnitType codeToUnit(int code) {
        PPUnitType type = PPUnitType.Unit_KG;
        // Unknown codes decode to Unit_KG.
        switch (code) {
            case 0:
                type = PPUnitType.Unit_KG;
                break;
            case 1:
                type = PPUnitType.Unit_LB;
                break;
            case 2:
                type = PPUnitType.Unit_Jin;
                break;
            case 3:
                type = PPUnitType.Unit_ST_LB;
                break;
        }
        return type;
    }
}
