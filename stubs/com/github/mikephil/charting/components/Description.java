// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description, which no registry serves
// (JitPack only).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
