// Stand-in for the IDE's API: DOM annotation naming the single sub-tag a getter maps to.
package com.intellij.util.xml;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubTag {
    String value() default "";
}
