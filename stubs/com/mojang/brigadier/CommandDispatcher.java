// Stand-in.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
    public int execute(String input, S source) {
        LiteralArgumentBuilder<S> node = root;
        for (String word : input.split(" ")) node = node == null ? null : node.children.stream().filter(c -> c.literal.equals(word) && c.requirement.test(source)).findFirst().orElse(null);
        // Throws IllegalArgumentException, where Brigadier throws CommandSyntaxException.
        if (node == null || node.command == null) throw new IllegalArgumentException("Unknown or incomplete command");
        return node.command.run(new com.mojang.brigadier.context.CommandContext<>(source));
    }
}
