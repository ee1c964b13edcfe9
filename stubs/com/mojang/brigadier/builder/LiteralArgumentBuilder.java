// Stand-in.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.Command;
import java.util.function.Predicate;
public class LiteralArgumentBuilder<S> {
    public final String literal;
    public final java.util.List<LiteralArgumentBuilder<S>> children = new java.util.ArrayList<>();
    public Predicate<S> requirement = s -> true;
    public Command<S> command;
    LiteralArgumentBuilder(String literal) { this.literal = literal; }
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.add(child); return this; }
    public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
}
