// Stand-in for the game's command source.
package net.minecraft.commands;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
	protected final MinecraftServer server;
	protected final ServerPlayer player;
	private final int permissionLevel;
	private final Consumer<String> output;

	public CommandSourceStack(MinecraftServer server, ServerPlayer player, int permissionLevel, Consumer<String> output) {
		this.server = server;
		this.player = player;
		this.permissionLevel = permissionLevel;
		this.output = output;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}

	/**
	 * The game throws when the source has no player; this stub returns the field, even if null.
	 */
	public ServerPlayer getPlayerOrException() {
		return player;
	}

	public void sendSuccess(Supplier<? extends Component> message, boolean broadcastToOps) {
		output.accept(message.get().getString());
	}

	public void sendFailure(Component message) {
		output.accept(message.getString());
	}
}
