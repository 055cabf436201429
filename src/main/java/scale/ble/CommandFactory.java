/*
 * Builds the raw byte commands written to the scale, each assembled as a hex string and converted
 * with ByteUtils.stringToBytes. Some commands are fixed constants, while others encode the current
 * clock, the user's profile or the weight unit. Two of them append a checksum through HexUtils.
 * buildProfileCommands returns a mutable list whose order the sender relies on.
 */
package scale.ble;

import ble.BleUtils;
import ble.HexUtils;
import ble.SexCodec;
import ble.UnitUtils;

import com.peng.ppscale.business.device.PPUnitType;
import com.peng.ppscale.vo.PPUserModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import com.inuker.bluetooth.library.utils.ByteUtils;

/**
 * 指令工厂
 */
public class CommandFactory {
    public static byte[] buildInit() {
        return ByteUtils.stringToBytes("F201");
    }

    public static byte[] buildTimeCommand() {
        // Each date field is emitted as its own hex value after the F1 header. The formatted text
        // splits on slashes into six parts, year through second, and each part is parsed to an
        // int, so a minute of "07" becomes 7 before HexUtils.intToHex. The clock is read in the
        // default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd/HH/mm/ss");
        String timeStr = simpleDateFormat.format(new Date());
        String[] strArray = timeStr.split("/");
        String finalStr = "F1";
        for (String part : strArray) {
            int value = Integer.parseInt(part);
            finalStr += HexUtils.intToHex(value);
        }
        return ByteUtils.stringToBytes(finalStr);
    }

    public static byte[] buildSyncCommand() {
        return ByteUtils.stringToBytes("F200");
    }

    public static byte[] buildUserCommand(PPUserModel ppUserModel, PPUnitType mType) {
        String strData = "FE";
        int sex = SexCodec.sexToCode(ppUserModel.sex);
        int peopleType = 0;
        // Holds the unit factor, not a weight; peopleType is always 0.
        int weight = UnitUtils.getUnitFactor(mType);
        strData += HexUtils.intToHex(ppUserModel.groupNum)
                + HexUtils.intToHex(sex)
                + HexUtils.intToHex(peopleType)
                + HexUtils.intToHex(ppUserModel.userHeight)
                + HexUtils.intToHex(ppUserModel.age)
                + HexUtils.intToHex(weight);
        return HexUtils.appendChecksumAfterFirst(ByteUtils.stringToBytes(strData));
    }

    public static byte[] buildUnitCommand(PPUnitType mType) {
        String strData = "FD00";
        int weight = UnitUtils.getUnitDivisor(mType);
        strData += HexUtils.intToHex(weight);
        // Seven zero bytes pad the unit frame before the XOR checksum is added.
        strData += "00000000000000";
        return HexUtils.appendXorChecksum(ByteUtils.stringToBytes(strData));
    }


    public static byte[] buildStatusQuery() {
        return ByteUtils.stringToBytes("06110000");
    }

    public static byte[] buildSettingsQuery() {
        return ByteUtils.stringToBytes("060F0000");
    }

    public static ArrayList<byte[]> buildProfileCommands(String profile1, String profile2) {
        String profile1Str = "03" + BleUtils.stringToHex(profile1);
        String profile2Str = "04" + BleUtils.stringToHex(profile2);
        byte[] profile1Bytes = ByteUtils.stringToBytes(profile1Str);
        byte[] profile2Bytes = ByteUtils.stringToBytes(profile2Str);
        byte[] commandBytes = ByteUtils.stringToBytes("05");
        ArrayList<byte[]> commandList = new ArrayList<byte[]>();
        commandList.add(profile1Bytes);
        // The second profile frame is added only when profile2 is non-empty. The list therefore
        // holds two or three frames, always starting with the 03 frame and ending with the 05
        // frame.
        if (profile2.length() > 0) commandList.add(profile2Bytes);
        commandList.add(commandBytes);
        return commandList;
    }
}
