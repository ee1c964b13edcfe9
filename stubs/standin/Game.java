// Stand-in for the game: a console that runs the mod's entrypoints on one server and one client.
package standin;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class Game {
    public static final List<String> LOG = new ArrayList<>();
    static JsonObject mod;
    public final MinecraftServer server;
    final List<ServerPlayer> players = new ArrayList<>();
    final Minecraft mc = Minecraft.getInstance();

    /** Runs the mod's entrypoints once a process, then starts a server on the world folder. */
    public Game(String world) throws Exception {
        if (mod == null) {
            mod = JsonParser.parseReader(new InputStreamReader(Game.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
            for (JsonElement c : mod.getAsJsonArray("main")) ((ModInitializer) Class.forName(c.getAsString()).getConstructor().newInstance()).onInitialize();
            for (JsonElement c : mod.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(c.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        server = new MinecraftServer(java.nio.file.Path.of(world));
        mc.player = null;
        mc.level = new net.minecraft.client.multiplayer.ClientLevel(server.level);
        mc.setScreen(null);
        net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback.EVENT.forEach(h -> h.register(server.dispatcher, null, null));
        ServerLifecycleEvents.SERVER_STARTING.forEach(h -> h.accept(server));
        tick();
        LOG.clear();
    }

    void tick() {
        ServerTickEvents.END_SERVER_TICK.forEach(h -> h.accept(server));
        ClientTickEvents.END_CLIENT_TICK.forEach(h -> h.accept(mc));
    }

    /** Runs a line and a tick; returns their output, then the open screen. */
    public String run(String line) {
        String[] a = (line + " 1 1 1").split(" ");
        ServerPlayer p = (ServerPlayer) mc.player;
        var level = server.level;
        try {
            BlockPos pos = a[0].matches("tp|use|break|look") ? new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])) : null;
            var state = pos == null ? null : level.getBlockState(pos);
            var be = pos == null ? null : level.getBlockEntity(pos);
            switch (a[0]) {
                case "join" -> {
                    players.add(new ServerPlayer(a[1], level));
                    players.get(players.size() - 1).permissionLevel = a[2].equals("op") ? 2 : 0;
                    if (p == null) mc.player = players.get(0);
                    net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents.JOIN.forEach(h -> h.onPlayReady(new net.minecraft.server.network.ServerGamePacketListenerImpl(players.get(players.size() - 1)), null, server));
                }
                case "as" -> {
                    mc.setScreen(null);
                    mc.player = players.stream().filter(s -> s.getName().getString().equals(a[1])).findFirst().orElseThrow();
                }
                case "give" -> p.getInventory().add(new net.minecraft.world.item.ItemStack(net.minecraft.core.registries.BuiltInRegistries.ITEM.getValue(net.minecraft.resources.Identifier.parse(a[1])), Integer.parseInt(a[2])));
                case "hold" -> p.getInventory().selected = Integer.parseInt(a[1]);
                case "tp" -> p.pos = pos;
                case "use" -> {
                    p.shift = a[4].equals("sneak");
                    UseBlockCallback.EVENT.forEach(h -> h.interact(p, level, net.minecraft.world.InteractionHand.MAIN_HAND, new net.minecraft.world.phys.BlockHitResult(pos)));
                }
                case "break" -> {
                    // Only the BEFORE handlers can stop the break here; the block's own break
                    // logic and drops, which Minecraft runs, are skipped.
                    if (PlayerBlockBreakEvents.BEFORE.stream().allMatch(h -> h.beforeBlockBreak(level, p, pos, state, be))) {
                        level.setBlock(pos, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState(), 3);
                        PlayerBlockBreakEvents.AFTER.forEach(h -> h.afterBlockBreak(level, p, pos, state, be));
                    }
                }
                case "type" -> ((EditBox) mc.gui.screen.renderables.stream().filter(w -> w instanceof EditBox).toList().get(Integer.parseInt(a[1]) - 1)).setValue(line.replaceFirst("type \\S+ ?", ""));
                case "click" -> ((Button) mc.gui.screen.renderables.stream().filter(w -> w instanceof Button b && b.visible && b.getMessage().getString().equals(a[1])).toList().get(Integer.parseInt(a[2]) - 1)).onPress();
                case "close" -> mc.gui.screen.onClose();
                case "tick" -> {
                    // run ticks once more after this, so "tick 3" runs three ticks in all and
                    // "tick 1" adds none.
                    for (int i = Integer.parseInt(a[1]); i > 1; i--) tick();
                }
                case "inv" -> {
                    for (int i = 0; i < 36; i++) if (!p.getInventory().getItem(i).isEmpty()) LOG.add("slot " + i + ": " + p.getInventory().getItem(i));
                }
                case "look" -> {
                    int dx = pos.getX() - p.pos.getX(), dz = pos.getZ() - p.pos.getZ();
                    // Facing comes from the step to the target, not from the player's rotation as
                    // in Minecraft; a tie picks north or south, so looking from 0 0 0 at 2 0 2
                    // gives south.
                    p.facing = Math.abs(dx) > Math.abs(dz) ? (dx > 0 ? Direction.EAST : Direction.WEST) : (dz > 0 ? Direction.SOUTH : Direction.NORTH);
                    LOG.add("facing " + p.facing + ", block " + state);
                    if (be != null) ((BlockEntityRendererProvider) BlockEntityRenderers.PROVIDERS.get(be.getType())).create(new BlockEntityRendererProvider.Context(mc.font)).render(be, 0);
                }
                default -> server.dispatcher.execute(line.substring(1), new net.minecraft.commands.CommandSourceStack(p));
            }
        } catch (RuntimeException e) {
            LOG.add("error: " + e);
        }
        LOG.addAll(mc.font);
        mc.font.clear();
        tick();
        if (mc.gui.screen != null) mc.gui.screen.render(new net.minecraft.client.gui.GuiGraphics(), 0, 0, 0);
        LOG.addAll(mc.font);
        mc.font.clear();
        String out = String.join("\n", LOG);
        LOG.clear();
        return out;
    }

    /** The console: java standin.Game WORLD_FOLDER, then a line at a time. */
    public static void main(String[] args) throws Exception {
        Game game = new Game(args[0]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) System.out.println(game.run(line.trim()));
    }
}
