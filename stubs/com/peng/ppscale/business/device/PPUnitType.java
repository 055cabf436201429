// Stand-in for the Lefu PPScale SDK's com.peng.ppscale.business.device.PPUnitType, a vendor AAR that no registry serves.
package com.peng.ppscale.business.device;

public enum PPUnitType {
    Unit_KG,
    Unit_LB,
    Unit_ST_LB,
    Unit_Jin
}
