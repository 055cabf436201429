package androidx.window.embedding;

import androidx.annotation.RestrictTo;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
   d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\bg\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0003H&\u00f8\u0001\0\u0082\u0002\u0006\n\u0004\b!0\u0001\u00a8\u0006\u0005\u00c0\u0006\u0001"},
   d2 = {"Landroidx/window/embedding/EmbeddingBackendDecorator;", "", "decorate", "Landroidx/window/embedding/EmbeddingBackend;", "embeddingBackend", "window_release"},
   k = 1,
   mv = {2, 0, 0},
   xi = 48
)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface EmbeddingBackendDecorator {
   @NotNull
   EmbeddingBackend decorate(@NotNull EmbeddingBackend embeddingBackend);
}
