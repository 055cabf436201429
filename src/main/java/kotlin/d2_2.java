package kotlin;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import meta.MustBeDocumented;
import meta.RetentionMeta;
import meta.TargetMeta;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
@MustBeDocumented
@RetentionMeta(AnnotationRetention.SOURCE)
@TargetMeta(allowedTargets = {AnnotationTarget.TYPE})
public @interface d2_2 {
}
