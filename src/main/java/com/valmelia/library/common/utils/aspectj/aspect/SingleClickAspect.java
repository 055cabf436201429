/*
 * Wraps every method annotated with SingleClick and runs its body only when
 * CheckDoubleClick.isFastDoubleClick() returns false; otherwise the call is dropped.
 */
package com.valmelia.library.common.utils.aspectj.aspect;

import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.LogUtil;

import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class SingleClickAspect {

    /**
     * Matches execution of any method annotated with SingleClick, whatever its return type or
     * parameters.
     */
    private final String POINTCUT = "execution(@com.valmelia.library.common.utils.aspectj.annotation.SingleClick * *(..))";


    @Pointcut(POINTCUT)
    public void onSingleClickMethod() {
    }


    @Around("onSingleClickMethod()")
    public void doSingleClickMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        // A rejected call returns without proceeding, so the annotated body never runs.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        LogUtil.e("AOP>>> 哈哈哈哈");
        joinPoint.proceed();
    }

}
