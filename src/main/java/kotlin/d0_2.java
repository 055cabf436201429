/*
 * Declares a runtime-visible annotation for classes. Every attribute has a default, so it can be
 * applied with none set, and JvmName keeps each accessor under its short name.
 */
package kotlin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.jvm.JvmName;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS})
@v0_2(version = "1.3")
public @interface d0_2 {

    // Holds three empty static methods, so calling any of them does nothing. Method a carries a
    // deprecation warning.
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

    @JvmName(name = "k")
    int k() default 1;

    @JvmName(name = "mv")
    int[] mv() default {};

    // The only array attribute with a non-empty default, {1, 0, 3}. The others default to empty
    // arrays, empty strings, 1 or 0.
    @JvmName(name = "bv")
    int[] bv() default {1, 0, 3};

    @JvmName(name = "d1")
    java.lang.String[] d1() default {};

    @JvmName(name = "d2")
    java.lang.String[] d2() default {};

    @JvmName(name = "xs")
    java.lang.String xs() default "";

    @JvmName(name = "pn")
    java.lang.String pn() default "";

    @JvmName(name = "xi")
    int xi() default 0;
}
