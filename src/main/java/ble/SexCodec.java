/*
 * Maps PPUserSex to integer codes, 1 for male and 0 for female, and back again.
 */
package ble;

import com.peng.ppscale.vo.PPUserSex;

public class SexCodec {
    public static int sexToCode(PPUserSex userSex) {
        int code = 0;
        // Any constant other than male encodes as 0.
        switch (userSex) {
            case PPUserSexMale:
                code = 1;
                break;
            case PPUserSexFemal:
                code = 0;
                break;
        }
        return code;
    }

    public static PPUserSex codeToSex(int code) {
        PPUserSex userSex = PPUserSex.PPUserSexFemal;
        // Codes other than 0 and 1 decode as female.
        switch (code) {
            case 0:
                userSex = PPUserSex.PPUserSexFemal;
                break;
            case 1:
                userSex = PPUserSex.PPUserSexMale;
                break;
        }
        return userSex;
    }
}
