package com.ly.mybatis.mapperservice.annotation.entity;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 与 @MPSInject 配合使用注解在 distinct 方法中，实现自动注入查询数据
 * onEntityClass - 需要自动获取数据的实体类Class
 * onColumn - 对应实体的属性名
 * on - 根据什么参数名对应的值查询数据，在调用 distinct 方法时必须指定该属性名
 * set - 查询完数据后，应该赋值给哪个参数，在调用 distinct 方法时必须指定该属性名
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.ANNOTATION_TYPE})
public @interface MPSSearch {
    /**
     * 用于对应查询数据的 key
     * @return
     */
    String[] key();

    /**
     * 需要自动获取数据的实体类 Class
     * @return
     */
    Class<?> onEntityClass();

    /**
     * 对应实体的属性名
     * onColumn 可以和 key.set 共存，此时 onColumn 的优先级为高
     * @return
     */
    String onColumn() default "";

    /**
     * 根据什么属性名对应的值查询数据，在调用 distinct 方法时必须指定该属性名
     * 如果 on 的个数是1个，Mapper 的方法参数可以为 V
     * 如果 on 的就去是大于1，使用列表或者数组形式，且个数和类型与 on 的设置的区域，否则会报错
     * onVoClass 可用于引入一些对象，该对象有指定值作为 key 的规定
     * @return
     */
    String[] on();

    /**
     * 查询完数据后，应该赋值给哪个参数，在调用 distinct 方法时必须指定该属性名
     * 如果 set 的个数是 1个，那么返回类型为 V，类型为 List<V>
     * 如果 set 的个数大于1个，那么返回类型为 Map<String, V>。Map 中表示 set 的key 的 String
     * onVoClass 可用于引入一些对象，该对象有指定值作为 key 的规定
     * @return
     */
    String[] set() default {};

    /**
     * 适用 onVoClass 方式，用在需要被设置到 Service 中 
     * @return
     */
    boolean isBean() default false;

    /**
     * 与 @MPSInject 配合使用注解在 distinct 方法中，实现自动注入查询数据
     * @return
     */
    boolean autoInject() default true;

    /**
     * 为更加方面使用，on/set 也可以通过 entity 中指定注解参数。更具有通用性
     * 但是并不是所有 entity 都有这些参数，如果 on/set 对应的字段在 entity 找不到，就必须填充该字段
     * 多个按顺序填充
     * @return
     */
    Class<?>[] onVoClass() default {};

    /**
     * 指定本次处理的相关 Mapper Service 对应的实体类
     * 默认情况下本次只处理 onEntityClass() 对应的实体类的 Mapper Service
     * @return
     */
    Class<?>[] search() default {};

    /**
     * 自定义查询方法，不需要写标准化 distinct 方法。key 需要是单个
     * 特别注意，方法第一个参数必须是 key.on 对应的参数。返回类型必须是property对应的方法返回类型
     */
    String method() default "";
}
