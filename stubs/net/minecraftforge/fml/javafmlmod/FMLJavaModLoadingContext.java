// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.BusGroup;

public class FMLJavaModLoadingContext {
	private final BusGroup modBusGroup = new BusGroup();

	public BusGroup getModBusGroup() {
		return modBusGroup;
	}
}
