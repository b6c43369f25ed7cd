/*
 * Describes values of a polymorphic base class for kotlinx serialization and builds its
 * SerialDescriptor only on first request. The constructor stores the base class, wraps the given
 * annotations as a list, and registers a lazy initializer backed by a TaskDispatcher bound to this
 * instance. getDescriptor unwraps that lazy value, and toString reports the base class.
 */
package app.serialization;

import app.cast.support.TaskDispatcher;

import runtime.ClassRef;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Holds a lazily built descriptor for values of a polymorphic base class. */
public final class PolymorphicSerializer implements DescriptorHolder {
  public final ClassRef baseClass;
  public final Object descriptorLazy;
  public List annotations;

  public PolymorphicSerializer(ClassRef baseClass, Annotation[] annotations) {
    this.baseClass = baseClass;
    this.annotations = CollectionsKt.emptyList();
    // PUBLICATION mode lets concurrent first callers each run the initializer, but all of them get
    // the first value stored.
    this.descriptorLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new TaskDispatcher(9, this)::invoke);
    this.annotations = ArraysKt.asList(annotations);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    // The first call triggers the initializer, and later calls return the cached descriptor.
    return (SerialDescriptor) ((Lazy) descriptorLazy).getValue();
  }

  public String toString() {
    return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
  }
}
