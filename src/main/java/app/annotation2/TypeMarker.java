package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类型注解类
 * TypeMarker 注解用于标记类或接口类型，可以用来标识特定类别的类或接口
 *
 */
@Retention(RetentionPolicy.SOURCE) // 注解的保留策略为 SOURCE（仅在源代码中存在，在编译后会被丢弃）
@Target(ElementType.TYPE) // 注解的目标为类型（TYPE）
public @interface TypeMarker {

}
