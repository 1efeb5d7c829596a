/*
 * Turns FakeUtilModule.provideResUtil into a Factory<IResUtil>; it needs no input besides the
 * module.
 */
package com.lorbedor.data.di.module;

import com.lorbedor.data.util.IResUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FakeUtilModule_ProvideResUtilFactory implements Factory<IResUtil> {
  private final FakeUtilModule module;

  public FakeUtilModule_ProvideResUtilFactory(FakeUtilModule module) {
    this.module = module;
  }

  @Override
  public IResUtil get() {
    // Calls the module each time, so each get() builds a new ResUtil; reuse under @Singleton has
    // to happen outside this class.
    return provideResUtil(module);
  }

  public static FakeUtilModule_ProvideResUtilFactory create(FakeUtilModule module) {
    return new FakeUtilModule_ProvideResUtilFactory(module);
  }

  public static IResUtil provideResUtil(FakeUtilModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResUtil());
  }
}
