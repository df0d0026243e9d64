// Stand-in for the IDE's API: DOM annotation naming the XML attribute a getter maps to.
package com.intellij.util.xml;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Attribute {
    String value() default "";
}
