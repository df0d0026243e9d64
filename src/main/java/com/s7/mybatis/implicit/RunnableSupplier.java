/*
 * Adapts a Runnable to a Supplier whose get runs it and returns null, built through the
 * ConstructorTag-taking constructor.
 */
package com.s7.mybatis.implicit;

import java.util.function.Supplier;

class RunnableSupplier implements Supplier<Object> {

  private final Runnable runnable;

  private RunnableSupplier(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public Object get() {
    runnable.run();
    return null;
  }

  RunnableSupplier(Runnable runnable, ConstructorTag tag) {
    this(runnable);
  }

}
