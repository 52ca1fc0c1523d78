// Stand-in for the game's PlayerList.
package net.minecraft;

import java.util.List;

import net.minecraft.server.players.PlayerList;

public class class_3324 extends PlayerList {
	public List<class_3222> method_14571() {
		return (List<class_3222>) (List<?>) getPlayers();
	}

	public class_3222 method_14566(String name) {
		return (class_3222) getPlayerByName(name);
	}
}
