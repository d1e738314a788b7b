package com.ly.mybatis.mapperservice.annotation.entity;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 与 @MPSTransform 配合使用，将数据库查询的结果转换为用于处理业务逻辑的参数
 * @MPSTransform 的方法名的命名决定了返回类型。因此，@MPSConditionForm 对其没有作用
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
public @interface MPSBo {
    /**
     * 用于处理业务逻辑的参数的数据类的Class
     * @return
     */
    Class value();
}
