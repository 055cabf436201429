// Stand-in for zxing-lite's com.king.zxing.CameraScan (2.x), whose CameraX camera no registry serves.
// There is no camera behind it here: it keeps the scan settings and the torch state, and no frame reaches the analyzer.
package com.king.zxing;

import com.king.zxing.analyze.Analyzer;

public class CameraScan {

    private boolean analyzeImage = true;
    private Analyzer analyzer;
    private boolean playBeep;
    private boolean vibrate;
    private boolean needAutoZoom;
    private boolean torchEnabled;

    public CameraScan setAnalyzeImage(boolean analyze) {
        this.analyzeImage = analyze;
        return this;
    }

    public CameraScan setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public CameraScan setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CameraScan setNeedAutoZoom(boolean needAutoZoom) {
        this.needAutoZoom = needAutoZoom;
        return this;
    }

    public void startCamera() {
    }

    public void enableTorch(boolean torch) {
        this.torchEnabled = torch;
    }

    public boolean isTorchEnabled() {
        return torchEnabled;
    }
}
