// Stand-in for Forge's BusGroup: a bus for each event type.
package net.minecraftforge.eventbus.api;

import java.util.HashMap;

public class BusGroup extends HashMap<Class<?>, EventBus<?>> {
}
