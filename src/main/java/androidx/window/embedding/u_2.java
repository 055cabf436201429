/*
 * Static entry points that forward to EmbeddingBackend.Companion: a returns the backend instance
 * for a Context, b hands a decorator to overrideDecorator, and c calls reset. The static
 * initializer reads the companion field before any of them can run.
 */
package androidx.window.embedding;

import android.content.Context;

import androidx.annotation.RestrictTo;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class u_2 {
   static {
      // Touches the companion so that EmbeddingBackend gets initialised.
      EmbeddingBackend.Companion companion = EmbeddingBackend.Companion;
   }

   @JvmStatic
   @RestrictTo(RestrictTo.Scope.LIBRARY)
   @NotNull
   public static final EmbeddingBackend a(@NotNull Context context) {
      return EmbeddingBackend.Companion.getInstance(context);
   }

   @JvmStatic
   @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
   public static final void b(@NotNull EmbeddingBackendDecorator decorator) {
      EmbeddingBackend.Companion.overrideDecorator(decorator);
   }

   @JvmStatic
   @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
   public static final void c() {
      EmbeddingBackend.Companion.reset();
   }
}
