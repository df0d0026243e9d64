/*
 * Inspects the MyBatis config file. It decides per value whether unresolved references are
 * reported, and it adds a mapper-reference check to the base element check. Two static flags are
 * shared across calls. inspectingResolve steers which converters are checked, and the debug flag,
 * when active, flips it on every check. checkDomElement reads inspectingResolve before calling the
 * base check, and flips the debug flag afterwards if that earlier value was set.
 */
package com.s7.mybatis.xml.inspection;

import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericDomValue;
import com.intellij.util.xml.highlighting.DomElementAnnotationHolder;
import com.intellij.util.xml.highlighting.DomHighlightingHelper;

import com.s7.mybatis.implicit.DebugFlags;
import com.s7.mybatis.xml.config.MapperEntry;
import com.s7.mybatis.xml.config.MyBatisConfig;
import com.s7.mybatis.xml.converter.FileListConverter;
import com.s7.mybatis.xml.inspection2.MybatisDomInspection;

public class ConfigDomInspection extends MybatisDomInspection<MyBatisConfig> {
    /**
     * Static and unsynchronized, so its value is shared by every instance of this inspection.
     */
    public static boolean inspectingResolve;

    public ConfigDomInspection() {
        super(MyBatisConfig.class);
    }

    @Override
    protected boolean shouldCheckResolveProblems(final GenericDomValue value) {
        // The flag is captured once, so the result below uses its value from before any toggle in
        // this call.
        final boolean localResolve = inspectingResolve;
        // When the flag is false, !false is true, so the result is the inverse of "is a
        // FileListConverter": every value except file-list values is checked. When the flag is
        // true, only file-list values are checked.
        final boolean xor = (value.getConverter() instanceof FileListConverter) ^ !localResolve;

        if (DebugFlags.active) {
            // While debug is active, each call inverts the shared flag, so consecutive values are
            // checked under alternating rules.
            inspectingResolve = !localResolve;
        }

        return xor;
    }

    @Override
    protected void checkDomElement(final DomElement element, final DomElementAnnotationHolder holder,
                                   final DomHighlightingHelper helper) {
        // The flag is captured before the base check, because the base check may call
        // shouldCheckResolveProblems and change it.
        final boolean localResolve = inspectingResolve;
        super.checkDomElement(element, holder, helper);

        // The mapper reference check runs for every element, after the base checks.
        MapperEntry.checkMapperReference(element, holder);

        if (localResolve) {
            // The debug flag is flipped only if the resolve flag was set when this call began.
            DebugFlags.active = !DebugFlags.active;
        }
    }
}
