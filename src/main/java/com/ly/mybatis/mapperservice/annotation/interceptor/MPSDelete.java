package com.ly.mybatis.mapperservice.annotation.interceptor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 同 @MPSInsert ，配置到 Mapper Service 上，这样删除数据时会自动填充一些字段，在 Mapper Service distinct 方法前做的中间处理
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
public @interface MPSDelete {
    /**
     * 方法名匹配 delete 开头的方法，且有第一个参数为 Entity 的将会被匹配
     * @return "delete" 开头的方法将会被匹配
     */
    String pattern() default "delete";

    /**
     * 方法名匹配 delete 开头的方法，且有第一个参数为 Entity 的将会被匹配
     * 执行删除之前的处理，与 before 配套使用
     * @return 'before' + pattern 开头的方法将为 '删除之前的处理' 方法
     */
    String before() default "before";

    /**
     * 方法名匹配 delete 开头的方法，且有第一个参数为 Entity 的将会被匹配
     * 执行删除之后的处理，与 post 配套使用
     * @return
     */
    String post() default "post";


    /**
     * 方法名匹配 delete 开头的方法，且有第一个参数为 Entity 的将会被匹配
     * 定义执行顺序，order中的方法会按照顺序提前执行
     * @return
     */
    String[] order() default {};
}
