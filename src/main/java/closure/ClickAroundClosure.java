package closure;

import android.view.View;

import com.valmelia.module.main.ui.fragment.monitor.MonitorClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for MonitorClickListener.onClick: state holds the listener, the clicked
 * view and the join point, and proceeding runs the click body.
 */
public class ClickAroundClosure extends AroundClosure {

    public ClickAroundClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        MonitorClickListener.onClickBody((MonitorClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
