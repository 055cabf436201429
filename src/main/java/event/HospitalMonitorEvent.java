package event;

import com.valmelia.library.model.model.bean.HospitalMonitorBean;

/**
 * A hospital-monitoring application was changed: carries the record as it now stands.
 */
public class HospitalMonitorEvent {

    public HospitalMonitorBean bean;

    public HospitalMonitorEvent(HospitalMonitorBean bean) {
        this.bean = bean;
    }

    public HospitalMonitorBean getBean() {
        return bean;
    }
}
