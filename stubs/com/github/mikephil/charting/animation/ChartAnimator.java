// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.ChartAnimator, which no registry serves
// (JitPack only). The chart here draws its data in full at once, so the animator has no phase to hold.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}
