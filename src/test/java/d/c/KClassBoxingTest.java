package d.c;

import static org.junit.Assert.assertEquals;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;

/** KClass.boxedJavaClass() gives the boxed Java class of a primitive Kotlin class, and other classes as they are. */
public class KClassBoxingTest {

    @Test
    public void primitiveClassesComeBackBoxed() {
        assertEquals(Integer.class, KClassBoxing.boxedJavaClass(JvmClassMappingKt.getKotlinClass(int.class)));
        assertEquals(Boolean.class, KClassBoxing.boxedJavaClass(JvmClassMappingKt.getKotlinClass(boolean.class)));
        // A class that is not primitive comes back unchanged.
        assertEquals(String.class, KClassBoxing.boxedJavaClass(JvmClassMappingKt.getKotlinClass(String.class)));
    }
}
