package com.ly.mybatis.mapperservice.annotation.interceptor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 与 @MPSForm 配合使用个，将数据库查询所需的参数转换为处理业务逻辑的参数
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
public @interface MPSWrapper {
    /**
     * 方法名匹配 wrapper 开头的方法，且有第一个参数为 Entity 的将会被匹配
     * @return "wrapper" 开头的方法将会被匹配
     */
    String pattern() default "wrapper";

    /**
     * 方法名匹配 wrapper 开头的方法，且有第一个参数为 Entity 的将会被匹配
     * 执行之后的处理
     * @return
     */
    String post() default "post";

    /**
     * 方法名匹配 wrapper 开头的方法，且有第一个参数为 Entity 的将会被匹配
     * 执行之前的处理
     * @return 'before' + pattern 开头的方法将为 '之前的处理' 方法
     */
    String before() default "before";


    /**
     * 方法名匹配 wrapper 开头的方法，且有第一个参数为 Entity 的将会被匹配
     * 定义执行顺序，order中的方法会按照顺序提前执行
     * @return
     */
    String[] order() default {};
}
