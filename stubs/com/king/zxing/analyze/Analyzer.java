// Stand-in for zxing-lite's com.king.zxing.analyze.Analyzer (2.x), which comes only with zxing-lite's CameraX part.
package com.king.zxing.analyze;

public interface Analyzer {
}
