package com.ly.mybatis.mapperservice.annotation.interceptor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自动注入功能，Mapper Service 有注解该配置，或者在 distinct 方法上有注解 @MPSSearch 都会进行自动注入处理
 * 提前执行的方法返回类型必须是 List<Map<String,?>>，在后续distinct方法中，get(key) 就可以获取需要的值
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
public @interface MPSInject {
    /**
     * 可以根据不同的字段的自动注入方法，需要在提前执行函数中去指定需要匹配的方法，方法名可以不同
     * 可通过 @MPSSearch 的 search 实现通过设置实体方式获取数据
     * @return 'prefix' + Entity.name 开头的方法将为 '自动注入数据' 方法
     */
    String prefix() default "inject";


    /**
     * 方法名匹配 pattern 开头的方法，且有第一参数为 Entity 的将会被匹配
     * @return
     */
    String pattern() default "";


    /**
     * 定义执行顺序，order中的方法会按照顺序提前执行
     * @return
     */
    String[] order() default {};
}
