package kotlin;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;
import meta.MustBeDocumented;
import meta.TargetMeta;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@MustBeDocumented
@TargetMeta(allowedTargets = {AnnotationTarget.TYPE})
public @interface f {

    int count();
}
