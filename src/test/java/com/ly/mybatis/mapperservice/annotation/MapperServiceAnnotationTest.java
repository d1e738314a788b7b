/*
 * Tests read annotation settings back through Spring's merged annotation lookup, using small
 * nested fixture types declared in this class as the annotated targets. Every lookup goes through
 * find, which fails the test when an annotation is absent, so no test ever handles a null. One
 * test also starts a Spring context over this package to check that a class marked with
 * MapperService becomes a bean. The other tests compare explicit attribute values with defaults,
 * and a composed annotation's values with the plain one's.
 */
package com.ly.mybatis.mapperservice.annotation;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.AnnotatedElement;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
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
 * 按处理器的方式，通过 Spring 的 AnnotatedElementUtils 读取各注解的配置
 */
class MapperServiceAnnotationTest {

    /**
     * Single strings given for key and on become one-element arrays, and set is left at its
     * default, which the last test expects to be an empty array.
     */
    static class Entity {
        @MPSIndex
        @MPSSearch(key = "name", onEntityClass = Entity.class, on = "id")
        String name;
    }

    /**
     * Empty; it exists only to be the class value of MapperService.
     */
    interface EntityMapper {
    }

    /**
     * A concrete static nested class, so the package scan can register and instantiate it;
     * Spring's default component scan skips interfaces such as EntityService.
     */
    @MapperService(EntityMapper.class)
    static class ScannedService {
    }

    /**
     * RUNTIME retention is required for reflection to see this annotation at all; the merged
     * lookup then reads MPSTransform with prefix "convert" through it.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @MPSTransform(prefix = "convert")
    @interface ConvertService {
    }

    /**
     * Only some attributes are set here, so the tests can tell explicit values (the insert before
     * and order, the delete pattern) from defaults.
     */
    @MapperService(EntityMapper.class)
    @MPSInsert(before = "fill", order = {"fillId", "fillName"})
    @MPSUpdate
    @MPSDelete(pattern = "remove")
    @MPSWrapper
    @MPSInject
    @MPSTransform
    interface EntityService {
        // autoInject is left unset, and the test expects it to default to true.
        @MPSSearch(key = {"name", "age"}, onEntityClass = Entity.class, on = "id", set = {"name", "age"})
        void distinct(Entity entity);

        @MPSAutoInjectIgnore
        void distinctRaw(Entity entity);
    }

    @ConvertService
    interface ConvertingService {
    }

    @MPSForm(Entity.class)
    @MPSConditionForm(Entity.class)
    @MPSBo(Entity.class)
    static class EntityForm {
    }

    /**
     * findMergedAnnotation also searches meta-annotations and, for classes, the type hierarchy; a
     * null result fails the test with the annotation's simple name as the message.
     */
    private static <A extends Annotation> A find(AnnotatedElement element, Class<A> type) {
        A annotation = AnnotatedElementUtils.findMergedAnnotation(element, type);
        assertNotNull(annotation, type.getSimpleName());
        return annotation;
    }

    @Test
    void mapperServiceIsSpringService() {
        // Try-with-resources closes the context; getBean throws if no bean matches, so the test
        // fails before assertNotNull could.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(getClass().getPackage().getName())) {
            assertNotNull(context.getBean(ScannedService.class));
        }
        // hasAnnotation follows meta-annotations, so this passes only if Service is reachable
        // through MapperService.
        assertTrue(AnnotatedElementUtils.hasAnnotation(EntityService.class, Service.class));
        assertEquals(EntityMapper.class, find(EntityService.class, MapperService.class).value());
    }

    @Test
    void writeHooksKeepValuesAndDefaults() {
        MPSInsert insert = find(EntityService.class, MPSInsert.class);
        // Only before and order are set, so "insert" and "post" must come from defaults.
        assertEquals("insert", insert.pattern());
        assertEquals("fill", insert.before());
        assertEquals("post", insert.post());
        assertArrayEquals(new String[] {"fillId", "fillName"}, insert.order());
        MPSUpdate update = find(EntityService.class, MPSUpdate.class);
        // MPSUpdate is bare, so every attribute here is a default; its before is "before", while
        // insert overrode it with "fill".
        assertEquals("update", update.pattern());
        assertEquals("before", update.before());
        assertEquals("post", update.post());
        assertEquals(0, update.order().length);
        MPSDelete delete = find(EntityService.class, MPSDelete.class);
        assertEquals("remove", delete.pattern());
        assertEquals("before", delete.before());
        assertEquals("post", delete.post());
    }

    @Test
    void wrapperWithForms() {
        MPSWrapper wrapper = find(EntityService.class, MPSWrapper.class);
        assertEquals("wrapper", wrapper.pattern());
        assertEquals("before", wrapper.before());
        assertEquals("post", wrapper.post());
        assertEquals(Entity.class, find(EntityForm.class, MPSForm.class).value());
        assertEquals(Entity.class, find(EntityForm.class, MPSConditionForm.class).value());
    }

    @Test
    void autoInjectOnServiceMethodsAndFields() throws Exception {
        MPSInject inject = find(EntityService.class, MPSInject.class);
        assertEquals("inject", inject.prefix());
        assertEquals("", inject.pattern());
        // getMethod matches by name and parameter types and throws NoSuchMethodException on no
        // match, hence the throws clause.
        MPSSearch search = find(EntityService.class.getMethod("distinct", Entity.class), MPSSearch.class);
        assertArrayEquals(new String[] {"name", "age"}, search.key());
        assertArrayEquals(new String[] {"id"}, search.on());
        assertArrayEquals(new String[] {"name", "age"}, search.set());
        assertTrue(search.autoInject());
        assertTrue(AnnotatedElementUtils.hasAnnotation(EntityService.class.getMethod("distinctRaw", Entity.class), MPSAutoInjectIgnore.class));
        // getDeclaredField is used because name is not public.
        MPSSearch fieldSearch = find(Entity.class.getDeclaredField("name"), MPSSearch.class);
        assertEquals(Entity.class, fieldSearch.onEntityClass());
        assertEquals(0, fieldSearch.set().length);
        assertTrue(AnnotatedElementUtils.hasAnnotation(Entity.class.getDeclaredField("name"), MPSIndex.class));
    }

    @Test
    void transformDefaultAndComposed() {
        MPSTransform transform = find(EntityService.class, MPSTransform.class);
        assertEquals("transform", transform.prefix());
        assertEquals("", transform.pattern());
        // The composed ConvertService yields prefix "convert", while the bare MPSTransform on
        // EntityService keeps the default "transform".
        assertEquals("convert", find(ConvertingService.class, MPSTransform.class).prefix());
        assertEquals(Entity.class, find(EntityForm.class, MPSBo.class).value());
    }
}
