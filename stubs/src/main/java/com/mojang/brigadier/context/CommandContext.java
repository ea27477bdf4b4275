// Stand-in for Brigadier's command context: the source and the typed input.
package com.mojang.brigadier.context;

public record CommandContext<S>(S getSource, String getInput) {
}
