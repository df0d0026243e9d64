/*
 * A resolver source that also exposes the type completion for the whole path.
 */
package com.s7.mybatis.completion2;

import com.mybatis.completion.field.Completion;

public interface TypeProvider extends ResolverSource {

    Completion getType();
}
