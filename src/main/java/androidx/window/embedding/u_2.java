package androidx.window.embedding;

import android.content.Context;

import androidx.annotation.RestrictTo;

import mr.m_2;

import yv.k_2;

public final class u_2 {
   static {
      // Touches the companion so that EmbeddingBackend gets initialised.
      EmbeddingBackend.Companion companion = EmbeddingBackend.Companion;
   }

   @m_2
   @RestrictTo(RestrictTo.Scope.LIBRARY)
   @k_2
   public static final EmbeddingBackend a(@k_2 Context context) {
      // Adds nothing of its own; returns what the companion gives for this context.
      return EmbeddingBackend.Companion.getInstance(context);
   }

   @m_2
   @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
   public static final void b(@k_2 EmbeddingBackendDecorator decorator) {
      // b and c likewise only forward to the companion.
      EmbeddingBackend.Companion.overrideDecorator(decorator);
   }

   @m_2
   @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
   public static final void c() {
      EmbeddingBackend.Companion.reset();
   }
}
