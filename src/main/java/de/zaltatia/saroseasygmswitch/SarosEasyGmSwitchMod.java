/*
 * Registers two permission-level-2 commands, "gamemode" and "gm", that change a player's game
 * type. The constructor subscribes commonSetup on the mod bus, and commonSetup then subscribes
 * onRegisterCommands to the command-registration bus, so the command trees are built from
 * registration events raised after setup. Every executor ends in setGameMode, which turns 0 to 3
 * into a GameType. "gm" first turns its text argument into that number with parseMode. Executors
 * return 1 on success and 0 after sending a failure message.
 */
package de.zaltatia.saroseasygmswitch;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(SarosEasyGmSwitchMod.MODID)
public class SarosEasyGmSwitchMod {
    public static final String MODID = "saroseasygmswitch";
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Does no work beyond subscribing commonSetup on the mod bus group from the loading context.
     */
    public SarosEasyGmSwitchMod(FMLJavaModLoadingContext context) {
        FMLCommonSetupEvent.getBus(context.getModBusGroup()).addListener(this::commonSetup);
    }

    /**
     * The command listener is attached only here, so command registration depends on common setup
     * having run first.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        RegisterCommandsEvent.BUS.addListener(this::onRegisterCommands);
    }

    private void onRegisterCommands(final RegisterCommandsEvent event) {
        registerCommands(event.getDispatcher());
    }

    private void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The argument type limits "mode" to 0 through 3, so input such as 4 is rejected by the
        // parser before executes runs. This means setGameMode's default branch is never reached
        // from this command.
        dispatcher.register(Commands.literal("gamemode")
                .requires(source -> source.hasPermission(2))
                .then(Commands.argument("mode", IntegerArgumentType.integer(0, 3))
                        .executes(context -> {
                            final int mode = IntegerArgumentType.getInteger(context, "mode");
                            // Throws a command exception when the source is not a player, such as
                            // the server console, so a non-player source must use the form with a
                            // target.
                            final ServerPlayer player = context.getSource().getPlayerOrException();
                            return setGameMode(context.getSource(), player, mode);
                        })
                        .then(Commands.argument("target", StringArgumentType.string())
                                .suggests((ctx, builder) -> SharedSuggestionProvider.suggest(
                                        ctx.getSource().getServer().getPlayerList().getPlayers().stream()
                                                .map(Player::getName)
                                                .map(Component::getString)
                                                .collect(Collectors.toList()), builder))
                                .executes(context -> {
                                    final int mode = IntegerArgumentType.getInteger(context, "mode");
                                    final String targetName = StringArgumentType.getString(context, "target");
                                    // Returns null when no online player has that name, which is
                                    // handled by the failure branch below.
                                    final ServerPlayer targetPlayer = context.getSource().getServer().getPlayerList().getPlayerByName(targetName);

                                    if (targetPlayer != null) {
                                        return setGameMode(context.getSource(), targetPlayer, mode);
                                    } else {
                                        context.getSource().sendFailure(Component.literal("Player not found"));
                                        return 0;
                                    }
                                }))));

        dispatcher.register(Commands.literal("gm")
                .requires(source -> source.hasPermission(2))
                .then(Commands.argument("mode", StringArgumentType.string())
                        .suggests((ctx, builder) -> SharedSuggestionProvider.suggest(
                                new String[]{"0", "1", "2", "3", "s", "c", "a", "sp"}, builder))
                        .executes(context -> {
                            final String modeString = StringArgumentType.getString(context, "mode");
                            final ServerPlayer player = context.getSource().getPlayerOrException();
                            // For example, "sp" gives 3 and "x" gives -1, which leads to the
                            // failure branch.
                            final int mode = parseMode(modeString);

                            if (mode != -1) {
                                return setGameMode(context.getSource(), player, mode);
                            } else {
                                context.getSource().sendFailure(Component.literal("Invalid mode"));
                                return 0;
                            }
                        })
                        .then(Commands.argument("target", StringArgumentType.string())
                                .suggests((ctx, builder) -> SharedSuggestionProvider.suggest(
                                        ctx.getSource().getServer().getPlayerList().getPlayers().stream()
                                                .map(Player::getName)
                                                .map(Component::getString)
                                                .collect(Collectors.toList()), builder))
                                .executes(context -> {
                                    final String modeString = StringArgumentType.getString(context, "mode");
                                    final String targetName = StringArgumentType.getString(context, "target");
                                    final ServerPlayer targetPlayer = context.getSource().getServer().getPlayerList().getPlayerByName(targetName);
                                    // Both lookups run before a single combined check, so one
                                    // message covers an unknown player, a bad mode, or both.
                                    final int mode = parseMode(modeString);

                                    if (targetPlayer != null && mode != -1) {
                                        return setGameMode(context.getSource(), targetPlayer, mode);
                                    } else {
                                        context.getSource().sendFailure(Component.literal("Invalid mode or player not found"));
                                        return 0;
                                    }
                                }))));
    }

    /**
     * Maps each digit or its letter alias to the same number and returns -1 for anything else.
     * String switch matching is case-sensitive, so "C" or " c" yields -1.
     */
    private int parseMode(String modeString) {
        switch (modeString) {
            case "0":
            case "s":
                return 0;
            case "1":
            case "c":
                return 1;
            case "2":
            case "a":
                return 2;
            case "3":
            case "sp":
                return 3;
            default:
                return -1;
        }
    }

    /**
     * Falls back to the failure branch for any number outside 0 to 3, even though neither command
     * passes one. Passing true to sendSuccess lets the feedback be logged to other operators as
     * well as shown to the sender.
     */
    private int setGameMode(CommandSourceStack source, ServerPlayer player, int mode) {
        GameType gameType = switch (mode) {
            case 0 -> GameType.SURVIVAL;
            case 1 -> GameType.CREATIVE;
            case 2 -> GameType.ADVENTURE;
            case 3 -> GameType.SPECTATOR;
            default -> null;
        };

        if (gameType != null) {
            player.setGameMode(gameType);
            // The message reports the number rather than the mode name, so "gm c" reports "to 1".
            source.sendSuccess(() -> Component.literal("Set game mode of " + player.getName().getString() + " to " + mode), true);
            return 1;
        } else {
            source.sendFailure(Component.literal("Invalid game mode"));
            return 0;
        }
    }
}
