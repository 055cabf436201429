/*
 * Field annotation carrying optional string, int, long and boolean constants; SOURCE retention
 * means only source-level processing can read them, never runtime reflection.
 */
package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段注解类
 * FieldConfig 注解用于标记字段，提供了用于配置字段的各种属性。
 *
 */
@Retention(RetentionPolicy.SOURCE) // 注解的保留策略为 SOURCE（仅在源代码中存在，在编译后会被丢弃）
@Target(ElementType.FIELD) // 注解的目标为字段（FIELD）
public @interface FieldConfig {

    /**
     * Each attribute has a default, so a field sets only the value it needs.
     */
    String stringValue() default ""; // 字段的字符串值（默认为空字符串）

    int intValue() default 0; // 字段的整数值（默认为 0）

    long longValue() default 0L; // 字段的长整型值（默认为 0）

    boolean boolValue() default false; // 字段的布尔值（默认为 false）

}
