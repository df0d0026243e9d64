// Stand-in for the IDE's API: DOM annotation marking an attribute or sub-tag as required.
package com.intellij.util.xml;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Required {
    boolean value() default true;

    boolean nonEmpty() default true;
}
