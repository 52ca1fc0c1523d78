// Stand-in for the game's Component.
package net.minecraft;

import net.minecraft.network.chat.Component;

public class class_2561 extends Component {
	private class_2561(String text) {
		super(text);
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text);
	}
}
