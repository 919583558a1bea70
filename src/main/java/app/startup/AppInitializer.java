/*
 * Process-wide singleton that initializes startup components in dependency order. discover keeps
 * bundle entries whose value equals the androidx_startup string and whose key names a
 * GetStructureContinuation class, then initializes each. initializeComponent builds a component's
 * dependencies first, tracks the chain being built to detect cycles, and caches each created value
 * by class, so each component is created at most once per instance.
 */
package app.startup;

import app.common.InitializationException;

import trace.TraceHelper;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.R$string;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {

  public static final Object LOCK = new Object();
  /**
   * Volatile with the double-checked lock in getInstance, so concurrent first calls create only
   * one instance.
   */
  public static volatile AppInitializer instance;
  public final Context context;
  public final HashSet pendingClasses;
  public final HashMap initializedComponents;

  public static AppInitializer getInstance(Context context) {
    if (instance == null) {
      synchronized (LOCK) {
        if (instance == null) {
          instance = new AppInitializer(context);
        }
      }
    }
    return instance;
  }

  public AppInitializer(Context context) {
    // Keeps the application context, since this instance lives for the whole process.
    this.context = context.getApplicationContext();
    this.pendingClasses = new HashSet();
    this.initializedComponents = new HashMap();
  }

  public final void discover(Bundle args) {
    String str = this.context.getString(R$string.androidx_startup);
    if (args != null) {
      try {
        // Shared across every component of one discovery; it holds only the chain currently being
        // built.
        HashSet initializing = new HashSet();
        // Collects the metadata entries marked as startup components, then initializes each of them
        for (String key : args.keySet()) {
          if (str.equals(args.getString(key, null))) {
            Class<?> component = Class.forName(key);
            if (GetStructureContinuation.class.isAssignableFrom(component)) {
              this.pendingClasses.add(component);
            }
          }
        }
        for (Class component : (HashSet<Class>) this.pendingClasses) {
          initializeComponent(component, initializing);
        }
      } catch (ClassNotFoundException e) {
        throw new InitializationException(e);
      }
    }
  }

  public final Object initializeComponent(Class componentClass, HashSet pending) {
    Object functionEnd;
    boolean traceEnabled = TraceHelper.isEnabled();
    try {
      if (traceEnabled) {
        Trace.beginSection(TraceHelper.sectionName(componentClass.getSimpleName()));
      }
      // For example, if A depends on B and B on A, initializing A adds A, then B, then meets A
      // again and throws.
      if (pending.contains(componentClass)) {
        throw new IllegalStateException("Cannot initialize " + componentClass.getName() + ". Cycle detected.".toString());
      }
      // The lock is held through the recursion; Java monitors are reentrant, so nested calls on
      // the same thread proceed.
      synchronized (LOCK) {
      if (this.initializedComponents.containsKey(componentClass)) {
        functionEnd = this.initializedComponents.get(componentClass);
      } else {
        pending.add(componentClass);
        try {
          // Each component needs a no-argument constructor; any failure while creating it or its
          // dependencies is wrapped in InitializationException.
          GetStructureContinuation callback = (GetStructureContinuation) componentClass.getDeclaredConstructor((Class[]) null).newInstance(null);
          List<Class> componentList = callback.dependencies();
          if (!componentList.isEmpty()) {
            for (Class component : componentList) {
              if (!this.initializedComponents.containsKey(component)) {
                initializeComponent(component, pending);
              }
            }
          }
          Object result2 = callback.create(this.context);
          // The class leaves the chain only after it is created, and the result is cached for
          // later calls.
          pending.remove(componentClass);
          this.initializedComponents.put(componentClass, result2);
          functionEnd = result2;
        } catch (Throwable th) {
          throw new InitializationException(th);
        }
      }
      }
      return functionEnd;
    } finally {
      Trace.endSection();
    }
  }
}
