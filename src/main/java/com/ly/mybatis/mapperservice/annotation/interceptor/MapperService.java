package com.ly.mybatis.mapperservice.annotation.interceptor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Service;

/**
 * 这个注解标志的 Interface 将于 MapperServiceProxy 相关联
 * <br>
 * 所有 Interface 都必须确保存在可与该 Interface 对应的 Spring <bean>MapperProxy</bean>的存在
 * <br>
 * 该注解与 Spring bean 的注解用法相同
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Service
public @interface MapperService {
    /**
     * 这里返回该 Interface 对应 Mapper 的 Class
     */
    Class<?> value();
}
