// Stand-in.
package net.minecraft.commands;
public interface Commands { static com.mojang.brigadier.builder.LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return com.mojang.brigadier.builder.LiteralArgumentBuilder.literal(name); } }
