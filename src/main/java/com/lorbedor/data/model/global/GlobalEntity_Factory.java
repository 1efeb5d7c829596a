/*
 * Every get() or newInstance() makes a new GlobalEntity, while create() returns one shared
 * factory.
 */
package com.lorbedor.data.model.global;

import dagger.internal.Factory;

public final class GlobalEntity_Factory implements Factory<GlobalEntity> {
  @Override
  public GlobalEntity get() {
    return newInstance();
  }

  public static GlobalEntity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalEntity newInstance() {
    return new GlobalEntity();
  }

  /**
   * The holder class is loaded, and INSTANCE built, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final GlobalEntity_Factory INSTANCE = new GlobalEntity_Factory();
  }
}
