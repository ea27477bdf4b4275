// Stand-in for Brigadier's dispatcher: literal commands by name, run with their source.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> literals = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        literals.put(command.name, command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        // The whole trimmed input is looked up as one literal name, so arguments never match,
        // unlike Brigadier, which parses a command tree.
        LiteralArgumentBuilder<S> command = literals.get(input.trim());
        if (command == null || command.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return command.command.run(new CommandContext<>(source, input));
    }
}
