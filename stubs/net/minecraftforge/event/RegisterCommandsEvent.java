// Stand-in for Forge's RegisterCommandsEvent.
package net.minecraftforge.event;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.eventbus.api.EventBus;

/**
 * Lacks Forge's getCommandSelection and getBuildContext.
 */
public record RegisterCommandsEvent(CommandDispatcher<CommandSourceStack> getDispatcher) {
	public static final EventBus<RegisterCommandsEvent> BUS = new EventBus<>();
}
