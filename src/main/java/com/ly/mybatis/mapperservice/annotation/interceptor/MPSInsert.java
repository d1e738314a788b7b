package com.ly.mybatis.mapperservice.annotation.interceptor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 配置到 Mapper Service 上，这样插入数据时会自动填充一些字段，在 Mapper Service distinct 方法前做的中间处理
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
public @interface MPSInsert {
    /**
     * 方法名匹配 insert 开头的方法，且有第一个参数为 Entity 的将会被匹配
     * @return "insert" 开头的方法将会被匹配
     */
    String pattern() default "insert";

    /**
     * 方法名匹配 insert 开头的方法，且有第一个参数为 Entity 的将会被匹配
     * 执行插入之后的处理
     * @return
     */
    String post() default "post";

    /**
     * 方法名匹配 insert 开头的方法，且有第一个参数为 Entity 的将会被匹配
     * 执行插入之前的处理
     * @return
     */
    String before() default "before";


    /**
     * 方法名匹配 insert 开头的方法，且有第一个参数为 Entity 的将会被匹配
     * 定义执行顺序，order中的方法会按照顺序提前执行
     * @return
     */
    String[] order() default {};
}
