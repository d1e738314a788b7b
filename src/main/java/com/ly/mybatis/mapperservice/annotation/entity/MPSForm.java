package com.ly.mybatis.mapperservice.annotation.entity;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 与 @MPSInject 配合使用个，将处理业务逻辑的参数转换为数据库查询所需的数据添加到wrapper或者数据库实体中
 * 需要配合 @MPSInject 或者 @MPSWrapper 使用
 * 这里的 @MPSInject 或者 @MPSWrapper 是不可省略的
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
public @interface MPSForm {
    /**
     * 返回类型的Class
     * @return
     */
    Class value();
}
