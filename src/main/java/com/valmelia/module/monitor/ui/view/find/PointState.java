/*
 * Mutable record for one detection point: its position as fractions of the background image area,
 * its detection status and pass level, and an optional resource index.
 */
package com.valmelia.module.monitor.ui.view.find;

/**
 * 检测点状态
 */
public class PointState {

    /** 点状态 */
    public enum Status {
        IDLE,
        DETECTING,
        PASS,
        FAIL
    }

    /** 合格等级 */
    public enum PassLevel {
        GOOD,
        NORMAL
    }

    public float relativeX;
    public float relativeY;
    public Status status;
    public PassLevel passLevel;
    public int mappedIndex = -1; // 用于查找资源的映射下标，小于0时使用自身下标

    public PointState(float relativeX, float relativeY) {
        this.status = Status.IDLE;
        // New points start IDLE with level GOOD; the level only counts once the status becomes
        // PASS.
        this.passLevel = PassLevel.GOOD;
        this.relativeX = relativeX;
        this.relativeY = relativeY;
    }
}
