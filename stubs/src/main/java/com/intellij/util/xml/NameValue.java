// Stand-in for the IDE's API: DOM annotation marking the value that names its element.
package com.intellij.util.xml;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NameValue {
}
