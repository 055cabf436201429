/*
 * Bit constants and masks over the low seven bits, with static tests in FlagTests: matchesFlags19
 * keeps bits 0, 1 and 4 and requires all three set, while hasFlag64 checks bit 6 alone.
 */
package app.flags;

/**
 * Flags常量
 */
public interface Flags
{

    interface Masks
    {
        int MASK_BITS_0_1_2_3_4 = 0x1F;
        int MASK_BITS_0_1_2_3 = 0xF;
        int MASK_BITS_0_1_2 = 0x7;
        int MASK_BITS_0_1 = 0x3;
        int MASK_BIT0 = 0x1;
        int MASK_BIT6 = 0x40;
        int MASK_ALL = 63;
        int MASK_BITS_0_1_3 = 0xB;
        int MASK_BITS_0_1_2_4 = 0x17;
        int MASK_BITS_0_1_3_4 = 0x1B;
        int MASK_BITS_0_3 = 0x9;
        int MASK_BITS_0_1_4 = 0x13;
        int MASK_BITS_0_5 = 0x21;
    }

    int BIT_1 = 1 << 0;
    int BIT_2 = 1 << 1;
    int BIT_4 = 1 << 2;
    int BIT_8 = 1 << 3;
    int BIT_16 = 1 << 4;
    int BIT_32 = 1 << 5;
    int BIT_64 = 1 << 6;

    // 判断符合条件
    class FlagTests
    {
        public static boolean matchesFlags19(int i)
        {
            // Other bits are cleared first, so 0x33 passes just like 0x13, but 0x11 fails because
            // bit 1 is clear.
            i &= Masks.MASK_BITS_0_1_4;
            return i == (BIT_1 | BIT_2 | BIT_16);
        }

        public static boolean hasFlag64(int i)
        {
            return ((i & BIT_64) == BIT_64);
        }

    }
}
