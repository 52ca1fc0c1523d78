// Stand-in for the game's CommandSourceStack.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class class_2168 extends CommandSourceStack {
	public class_2168(MinecraftServer server, ServerPlayer player, int permissionLevel, Consumer<String> output) {
		super(server, player, permissionLevel, output);
	}

	public boolean method_9259(int level) {
		return hasPermission(level);
	}

	public class_3222 method_9207() {
		return (class_3222) player;
	}

	public MinecraftServer method_9211() {
		return server;
	}

	public void method_9226(Supplier<class_2561> message, boolean broadcastToOps) {
		sendSuccess(message, broadcastToOps);
	}
}
