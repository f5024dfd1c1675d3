package d.c;

import static org.junit.Assert.assertEquals;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;

/** KClass.a() gives the boxed Java class of a primitive Kotlin class, and other classes as they are. */
public class KClassBoxingTest {

    @Test
    public void primitiveClassesComeBackBoxed() {
        assertEquals(Integer.class, a_2.a(JvmClassMappingKt.getKotlinClass(int.class)));
        assertEquals(Boolean.class, a_2.a(JvmClassMappingKt.getKotlinClass(boolean.class)));
        assertEquals(String.class, a_2.a(JvmClassMappingKt.getKotlinClass(String.class)));
    }
}
