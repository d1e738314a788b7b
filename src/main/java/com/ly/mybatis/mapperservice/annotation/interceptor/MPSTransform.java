package com.ly.mybatis.mapperservice.annotation.interceptor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自动逻辑转换语法糖，只支持findXXX方法，其中驼峰标志为条件，如findXXXByXXXAndXXXLIKE或者findXXX中有Wrapper对象或者数据库实体对象，返回类型为提取/统计/列表/mapper返回值
 * 根据使用的内容不同，截取其中属性进行逻辑转换
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
public @interface MPSTransform {
    /**
     * 可以根据不同的字段的转换方法，需要在提前执行函数中去指定需要匹配的方法，方法名可以不同
     * @return 'prefix' + Bo.name 开头的方法将为 '数据转换' 方法
     */
    String prefix() default "transform";

    /**
     * 方法名匹配 pattern 开头的方法，且有第一参数为 Entity 的将会被匹配
     * @return
     */
    String pattern() default "";
}
