package app.scale;

import com.peng.ppscale.business.device.PPUnitType;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * des: 单位换算工具类
 */
public class UnitConverter {


    /**
     * 按单位格式化体重
     *
     * @param unitType 单位
     * @param weight   kg体重
     * @return 带单位的体重
     */
    public static String format2(PPUnitType unitType, double weight) {
        // Any unit other than KG, LB or ST_LB falls through to the 斤 branch.
        String weightStr = "";
        if (unitType == PPUnitType.Unit_KG) {
            weightStr = roundToOneDecimal(weight) + "kg";
        } else if (unitType == PPUnitType.Unit_LB) {
            weightStr = formatPound(weight) + "lb";
        } else if (unitType == PPUnitType.Unit_ST_LB) {
            weightStr = formatStone(weight) + "st";
        } else {
            weightStr = formatJin(weight) + "斤";
        }
        return weightStr;
    }

    /**
     * 四舍五入到小数点后一位
     *
     * @param value kg体重
     * @return 修正后体重
     */
    public static float roundToOneDecimal(double value) {
        // BigDecimal.valueOf uses the shortest decimal form of the double. For example 0.15 is
        // taken as 0.15, so it rounds to 0.2.
        BigDecimal b = BigDecimal.valueOf(value);
        return b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 四舍五入到小数点后两位
     *
     * @param value kg体重
     * @return 修正后体重
     */
    public static float roundToTwoDecimals(double value) {
        BigDecimal b = new BigDecimal(value);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * KG转斤数，保留一位小数
     *
     * @param weightKg 重量，kg
     * @return 重量
     */
    public static String formatJin(double weightKg) {
        // DecimalFormat rounds half-even and keeps at least one integer digit. For example 60.25
        // gives "120.5" and 0.2 gives "0.4".
        return new DecimalFormat("######0.0").format(weightKg * 2);
    }


    /**
     * 将kg转换为磅
     *
     * @param weightKg kg
     * @return lb
     */
    public static String formatPound(double weightKg) {
        // Zero returns early as "0.0".
        if (0 == weightKg) {
            return "0.0";
        } else {
            BigDecimal kg = new BigDecimal(String.valueOf(weightKg));
            BigDecimal weight = new BigDecimal("1155845");
            BigDecimal total = new BigDecimal("16");
            BigDecimal scalc = new BigDecimal("65536");
            BigDecimal m = new BigDecimal("2");
            BigDecimal scalc1 = new BigDecimal(String.valueOf(kg.multiply(weight).doubleValue()));
            // Rounding to one decimal and then doubling makes every result a multiple of 0.2. For
            // example 10 kg gives 722403.125, then 11.0, then "22.0".
            return String.valueOf(scalc1.divide(total, 5, BigDecimal.ROUND_HALF_EVEN).divide(scalc, 1, BigDecimal.ROUND_HALF_UP).multiply(m).floatValue());
        }
    }

    /**
     * 将kg转换为英石
     */
    public static String formatStone(double weightKg) {
        // The result is truncated toward zero. For example 10 kg gives 2204.6/14 = 157.47, which
        // becomes 157.
        int stoneValue = (int) ((weightKg * 10 * 22046 / 1000) / 14);
        // Odd values are bumped to even, so 157 becomes 158 and the method returns "1.58".
        if ((stoneValue % 2) != 0) {
            stoneValue = stoneValue + 1;
        }
        float stoneStr = stoneValue / 100f;
        return String.valueOf(roundToTwoDecimals(stoneStr));
    }
}
