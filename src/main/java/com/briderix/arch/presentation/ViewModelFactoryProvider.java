/*
 * A Dagger Factory that produces a ViewModelFactory from a map of ViewModel classes to their
 * providers. Each get() reads the map provider again and wraps it in a new ViewModelFactory.
 */
package com.briderix.arch.presentation;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public Object get() {
    // The raw Factory type makes get() return Object; it delegates to the typed method.
    return createViewModelFactory();
  }

  public ViewModelFactory createViewModelFactory() {
    // Nothing is cached, so every call builds a new factory.
    return new ViewModelFactory(mapProvider.get());
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
    return new ViewModelFactoryProvider(mapProvider);
  }
}
