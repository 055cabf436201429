// Stand-in for the Lefu PPScale SDK's com.peng.ppscale.vo.PPUserSex, a vendor AAR that no registry serves.
package com.peng.ppscale.vo;

public enum PPUserSex {
    PPUserSexFemal,
    PPUserSexMale
}
