/*
 * Maps a KClass to its boxed Java class, so primitive types such as Int yield java.lang.Integer
 * instead of the primitive int class.
 */
@file:JvmName("KClassBoxing")

package d.c

import kotlin.reflect.KClass

fun <T : Any> KClass<T>.boxedJavaClass(): Class<T> {
    // `this.java` for `KClass<T>` returns primitive type
    // for primitive types like `Int`, `Double` etc.
    val javaClass: Class<out Any> = this.java

    return if (!javaClass.isPrimitive) {
        javaClass as Class<T>
    }
    else {
        // Primitive classes are matched by name; void maps to Void, and any other name returns the
        // primitive class unchanged.
        when (javaClass.name) {
            "byte" -> Byte::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "boolean" -> Boolean::class.javaObjectType
            "char" -> Character::class.java
            "void" -> Void::class.java
            else -> javaClass
        }

    } as Class<T>
}
