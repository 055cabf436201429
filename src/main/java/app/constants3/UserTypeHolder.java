/*
 * Keeps the current user type in static fields and, through setUserType, derives the matching
 * ApiConfig role key from it.
 */
package app.constants3;

import com.valmelia.library.config.UserTypeEnum;

public class UserTypeHolder {
    public static UserTypeEnum userType;

    public static String userRoleKey;

    public static UserTypeEnum getUserType() {
        return userType;
    }

    public static void setUserType(UserTypeEnum userType) {
        UserTypeHolder.userType = userType;
        // Other enum constants leave userRoleKey unchanged; a null argument makes the switch throw
        // NullPointerException after userType is assigned.
        switch (userType) {
            case Graivd:
                userRoleKey = ApiConfig.GRAVID;
                break;
            case Nurse:
                userRoleKey = ApiConfig.NURSE;
                break;
            case Doctor:
                userRoleKey = ApiConfig.DOCTOR;
                break;
            case DutyDoctor:
                userRoleKey = ApiConfig.DUTY_DOCTOR;
                break;
        }
    }
}
