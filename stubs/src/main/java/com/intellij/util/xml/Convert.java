// Stand-in for the IDE's API: DOM annotation choosing the converter of a value getter.
package com.intellij.util.xml;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Convert {
    Class<? extends Converter> value();

    boolean soft() default false;
}
