// Replaces Brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder extends ArrayList<String> {
    public void suggest(String text) {
        add(text);
    }

    /**
     * Yields itself, not Brigadier's Suggestions.
     */
    public CompletableFuture<SuggestionsBuilder> buildFuture() {
        return CompletableFuture.completedFuture(this);
    }
}
