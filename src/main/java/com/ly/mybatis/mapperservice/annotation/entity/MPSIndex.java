package com.ly.mybatis.mapperservice.annotation.entity;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 与 @MPSSearch 配合使用实现自动注入查询数据的功能，join 语法时使用
 * 如果不打算使用该功能，可不使用
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.ANNOTATION_TYPE})
public @interface MPSIndex {
}
