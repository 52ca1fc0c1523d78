// Stand-in for Forge's FMLCommonSetupEvent.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.BusGroup;
import net.minecraftforge.eventbus.api.EventBus;

public class FMLCommonSetupEvent {
	public static EventBus<FMLCommonSetupEvent> getBus(BusGroup group) {
		return (EventBus<FMLCommonSetupEvent>) group.computeIfAbsent(FMLCommonSetupEvent.class, type -> new EventBus<>());
	}
}
