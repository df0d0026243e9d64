/*
 * Gives the allowed values of a settings entry, chosen by the setting's name from a fixed table,
 * and rejects values outside that list; getSettingNames exposes the table's names.
 */
package com.s7.mybatis.xml.config;

import com.intellij.util.xml.ConvertContext;
import com.s7.mybatis.xml.converter.LookupStringConverter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.jetbrains.annotations.Nullable;

/** Values of a setting, by the setting's name; settings with free values have no fixed list. */
public class SettingValueConverter extends LookupStringConverter {
    /**
     * B marks boolean settings; FREE marks settings whose values are not listed, which getVariants
     * filters out.
     */
    private static final String B = "true|false", FREE = "";
    /**
     * Each row is {setting name, allowed values joined by a pipe}; row order only matters for
     * getSettingNames.
     */
    private static final String[][] SETTINGS = {
            {"cacheEnabled", B}, {"lazyLoadingEnabled", B}, {"aggressiveLazyLoading", B},
            {"multipleResultSetsEnabled", B}, {"useColumnLabel", B}, {"useGeneratedKeys", B},
            {"autoMappingBehavior", "NONE|PARTIAL|FULL"}, {"autoMappingUnknownColumnBehavior", "NONE|WARNING|FAILING"},
            {"defaultExecutorType", "SIMPLE|REUSE|BATCH"}, {"defaultStatementTimeout", FREE}, {"defaultFetchSize", FREE},
            {"defaultResultSetType", "FORWARD_ONLY|SCROLL_SENSITIVE|SCROLL_INSENSITIVE|DEFAULT"},
            {"safeRowBoundsEnabled", B}, {"safeResultHandlerEnabled", B}, {"mapUnderscoreToCamelCase", B},
            {"localCacheScope", "SESSION|STATEMENT"}, {"jdbcTypeForNull", FREE}, {"lazyLoadTriggerMethods", FREE},
            {"defaultScriptingLanguage", FREE}, {"defaultEnumTypeHandler", FREE}, {"callSettersOnNulls", B},
            {"returnInstanceForEmptyRow", B}, {"logPrefix", FREE},
            {"logImpl", "SLF4J|LOG4J|LOG4J2|JDK_LOGGING|COMMONS_LOGGING|STDOUT_LOGGING|NO_LOGGING"},
            {"proxyFactory", "CGLIB|JAVASSIST"}, {"vfsImpl", FREE}, {"useActualParamName", B},
            {"configurationFactory", FREE}, {"shrinkWhitespacesInSql", B}, {"defaultSqlProviderType", FREE},
            {"nullableOnForEach", B}, {"argNameBasedConstructorAutoMapping", B},
    };

    /**
     * Returns the names in table order, e.g. cacheEnabled first and
     * argNameBasedConstructorAutoMapping last.
     */
    public String[] getSettingNames() {
        return Arrays.stream(SETTINGS).map(s -> s[0]).toArray(String[]::new);
    }

    @Override
    public Collection<String> getVariants(ConvertContext context) {
        SettingElement setting = context.getInvocationElement().getParentOfType(SettingElement.class, false);
        String name = setting == null ? null : setting.getOptionalName().orElse(null);
        // Example: inside a setting named localCacheScope, splitting on the escaped pipe gives
        // [SESSION, STATEMENT]; an unknown name, a FREE setting or no enclosing setting all give
        // an empty list.
        return Arrays.stream(SETTINGS).filter(s -> s[0].equals(name) && !s[1].isEmpty()).findFirst()
                .map(s -> Arrays.asList(s[1].split("\\|"))).orElse(Collections.emptyList());
    }

    // A setting with a fixed list accepts only the values listed.
    @Override
    public String fromString(@Nullable String s, ConvertContext context) {
        // An empty list means no fixed values, so any text, null included, is returned unchanged;
        // otherwise SESSION passes while session converts to null, since the match is exact and
        // case-sensitive.
        Collection<String> values = getVariants(context);
        return values.isEmpty() || values.contains(s) ? s : null;
    }
}
