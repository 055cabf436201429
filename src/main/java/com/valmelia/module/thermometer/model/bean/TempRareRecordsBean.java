package com.valmelia.module.thermometer.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 护理记录（上传）：the care record fields sent with a record upload, as parsed back from the
 * careRecords column of the local row.
 */
public class TempRareRecordsBean implements Serializable {

    /**
     * 记录时间
     */
    private String time;

    /**
     * 服药
     */
    private List<String> takeMedicine;

    /**
     * 物理降温
     */
    private List<String> physicalCool;

    /**
     * 身体状态
     */
    private List<String> bodyState;

    /**
     * 备注
     */
    private String note;
}
