package kotlin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import metadata.MetadataField;
import meta.RetentionMeta;
import meta.TargetMeta;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@RetentionMeta(AnnotationRetention.RUNTIME)
@TargetMeta(allowedTargets = {AnnotationTarget.CLASS})
@v0_2(version = "1.3")
public @interface d0_2 {

    final class a_2 {

        @k_2(level = DeprecationLevel.WARNING, message = "Bytecode version had no significant use in Kotlin metadata and it will be removed in a future version.")
        public static void a() {
        }

        @v0_2(version = "1.2")
        public static void b() {
        }

        @v0_2(version = "1.1")
        public static void c() {
        }
    }

    @MetadataField(name = "k")
    int k() default 1;

    @MetadataField(name = "mv")
    int[] mv() default {};

    @MetadataField(name = "bv")
    int[] bv() default {1, 0, 3};

    @MetadataField(name = "d1")
    java.lang.String[] d1() default {};

    @MetadataField(name = "d2")
    java.lang.String[] d2() default {};

    @MetadataField(name = "xs")
    java.lang.String xs() default "";

    @MetadataField(name = "pn")
    java.lang.String pn() default "";

    @MetadataField(name = "xi")
    int xi() default 0;
}
