// Stand-in for zxing-lite's com.king.zxing.analyze.MultiFormatAnalyzer (2.x), which comes only with zxing-lite's
// CameraX part. It keeps the decode settings it is given; no camera frame reaches it here.
package com.king.zxing.analyze;

import com.king.zxing.DecodeConfig;

public class MultiFormatAnalyzer implements Analyzer {

    private final DecodeConfig decodeConfig;

    public MultiFormatAnalyzer(DecodeConfig config) {
        this.decodeConfig = config;
    }
}
