/*
 * Prints the settings that Spring's merged annotation lookup reads from a sample service, its
 * entity, its form and its business object. main runs a fixed sequence of lookups and printouts.
 * Unlike the test helper, find here returns null for a missing annotation, so every chained
 * .value() or .prefix() call would throw a NullPointerException.
 */
package com.ly.mybatis.mapperservice.example;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.Arrays;

import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.stereotype.Service;

import com.ly.mybatis.mapperservice.annotation.entity.MPSBo;
import com.ly.mybatis.mapperservice.annotation.entity.MPSConditionForm;
import com.ly.mybatis.mapperservice.annotation.entity.MPSForm;
import com.ly.mybatis.mapperservice.annotation.entity.MPSIndex;
import com.ly.mybatis.mapperservice.annotation.entity.MPSSearch;
import com.ly.mybatis.mapperservice.annotation.interceptor.MPSAutoInjectIgnore;
import com.ly.mybatis.mapperservice.annotation.interceptor.MPSDelete;
import com.ly.mybatis.mapperservice.annotation.interceptor.MPSInject;
import com.ly.mybatis.mapperservice.annotation.interceptor.MPSInsert;
import com.ly.mybatis.mapperservice.annotation.interceptor.MPSTransform;
import com.ly.mybatis.mapperservice.annotation.interceptor.MPSUpdate;
import com.ly.mybatis.mapperservice.annotation.interceptor.MPSWrapper;
import com.ly.mybatis.mapperservice.annotation.interceptor.MapperService;

/**
 * 示例：一个 Mapper Service 上的各个注解，以及 Spring 的注解工具读取到的配置
 */
public class MapperServiceExample {

    /**
     * 数据库实体
     */
    @MPSBo(UserBo.class)
    public static class User {
        /**
         * main checks that this private field carries the index annotation.
         */
        @MPSIndex
        private Long id;
        private String name;
    }

    /**
     * 查询条件：处理业务逻辑的参数
     */
    @MPSForm(User.class)
    @MPSConditionForm(User.class)
    public static class UserForm {
        private String name;
    }

    /**
     * 查询结果转换后的业务数据
     */
    public static class UserBo {
        private String name;
    }

    /**
     * 与 Mapper Service 对应的 Mapper
     */
    public interface UserMapper {
    }

    /**
     * Mapper Service：有的属性设置，有的使用默认值
     */
    @MapperService(UserMapper.class)
    @MPSInsert(before = "fill", order = {"fillId", "fillName"})
    @MPSUpdate
    @MPSDelete(pattern = "remove")
    @MPSWrapper
    @MPSInject(pattern = "find")
    @MPSTransform
    public interface UserService {
        // Each single string becomes a one-element array, so main prints key [name], on [id], set
        // [name].
        @MPSSearch(key = "name", onEntityClass = User.class, on = "id", set = "name")
        void distinct(User user);

        @MPSAutoInjectIgnore
        void distinctRaw(User user);
    }

    /**
     * Declared throws Exception because getMethod and getDeclaredField throw checked exceptions.
     */
    public static void main(String[] args) throws Exception {
        Class<?> service = UserService.class;
        System.out.println("mapper: " + find(service, MapperService.class).value().getSimpleName());
        System.out.println("is @Service: " + AnnotatedElementUtils.hasAnnotation(service, Service.class));
        // With both flags false, findMergedAnnotationAttributes keeps class values as Class
        // objects and nested annotations as annotations. It returns an attribute map whose printed
        // form lists every attribute, defaults included, or null if the hook is absent.
        for (Class<? extends Annotation> hook : Arrays.asList(MPSInsert.class, MPSUpdate.class, MPSDelete.class, MPSWrapper.class)) {
            System.out.println(hook.getSimpleName() + ": " + AnnotatedElementUtils.findMergedAnnotationAttributes(service, hook, false, false));
        }
        // pattern is set to "find" here, while prefix is left at its default.
        MPSInject inject = find(service, MPSInject.class);
        System.out.println("inject: prefix " + inject.prefix() + ", pattern " + inject.pattern());
        System.out.println("transform: prefix " + find(service, MPSTransform.class).prefix());
        MPSSearch search = find(service.getMethod("distinct", User.class), MPSSearch.class);
        System.out.println("search: key " + Arrays.toString(search.key()) + ", on " + Arrays.toString(search.on()) + ", set " + Arrays.toString(search.set()));
        System.out.println("auto inject ignored: " + AnnotatedElementUtils.hasAnnotation(service.getMethod("distinctRaw", User.class), MPSAutoInjectIgnore.class));
        // getDeclaredField is needed because id is private.
        System.out.println("index: " + AnnotatedElementUtils.hasAnnotation(User.class.getDeclaredField("id"), MPSIndex.class));
        // MPSBo is read from User, not UserForm, because that is where it is declared.
        System.out.println("form: " + find(UserForm.class, MPSForm.class).value().getSimpleName()
                + ", condition form: " + find(UserForm.class, MPSConditionForm.class).value().getSimpleName()
                + ", bo: " + find(User.class, MPSBo.class).value().getSimpleName());
    }

    /**
     * No null check: a missing annotation comes back as null to the caller.
     */
    private static <A extends Annotation> A find(AnnotatedElement element, Class<A> type) {
        return AnnotatedElementUtils.findMergedAnnotation(element, type);
    }
}
