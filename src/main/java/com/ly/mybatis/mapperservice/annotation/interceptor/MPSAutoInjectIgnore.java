package com.ly.mybatis.mapperservice.annotation.interceptor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 可用于 Mapper Service 的 distinct 之前的方法做的中间处理。所有 Mapper Service 有配置 @MPSInject，那么可以通过使用该注解屏蔽自动注入功能
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
public @interface MPSAutoInjectIgnore {
}
