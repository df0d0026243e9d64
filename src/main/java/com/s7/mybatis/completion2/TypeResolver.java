/*
 * Gives a segment's completion type, either unscoped or resolved within a completion context.
 */
package com.s7.mybatis.completion2;

import com.mybatis.completion.field.Completion;
import com.mybatis.completion.field.CompletionContext;

public interface TypeResolver {

    Completion getType();

    Completion getType(CompletionContext scope);
}
