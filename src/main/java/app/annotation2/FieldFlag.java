package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段标志注解类
 * FieldFlag 注解用于标记字段，可以用来标识特定的字段
 *
 */
@Retention(RetentionPolicy.SOURCE) // 注解的保留策略为 SOURCE（仅在源代码中存在，在编译后会被丢弃）
@Target(ElementType.FIELD) // 注解的目标为字段（FIELD）
public @interface FieldFlag {

}
