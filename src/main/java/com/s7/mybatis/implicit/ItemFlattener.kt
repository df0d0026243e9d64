package com.s7.mybatis.implicit

import com.s7.mybatis.xml.config.MyBatisConfig
import java.util.function.Function
import java.util.stream.Stream

/** Maps a config to the stream of children of its root element. */
internal object ItemFlattener : Function<MyBatisConfig, Stream<out Child>> {
    /**
     * Passes the root's children through unchanged, with no filtering or mapping.
     */
    override fun apply(config: MyBatisConfig): Stream<out Child> = config.properties.children
}
