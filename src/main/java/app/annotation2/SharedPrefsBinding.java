package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * SharedPreferences绑定注解类
 * SharedPrefsBinding 注解用于标记类，提供了用于配置 SharedPreferences 数据的属性：
 */
@Retention(RetentionPolicy.SOURCE) // 注解的保留策略为 SOURCE（仅在源代码中存在，在编译后会被丢弃）
@Target(ElementType.TYPE) // 注解的目标为类型（TYPE）
public @interface SharedPrefsBinding {

    /**
     * SharedPreferences 数据名称
     *
     */
    String spName() default "";

    /**
     * SharedPreferences 数据
     *
     */
    String spData() default "";
}
