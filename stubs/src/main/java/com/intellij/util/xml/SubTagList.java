// Stand-in for the IDE's API: DOM annotation naming the repeated sub-tags a getter maps to.
package com.intellij.util.xml;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubTagList {
    String value() default "";
}
