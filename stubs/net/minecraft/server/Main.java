// Stand-in for the game server and its Fabric or Forge loader.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import de.zaltatia.SarosEasyGMSwitch;
import de.zaltatia.saroseasygmswitch.SarosEasyGmSwitchMod;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_3222;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {
	/**
	 * Unlike the game's server start, this is a console loop: args give the loader, then
	 * name:level players.
	 */
	public static void main(String[] args) throws IOException {
		MinecraftServer server = new MinecraftServer();
		Map<String, class_2168> sources = new HashMap<>();
		for (int i = 1; i < args.length; i++) {
			String[] player = (args[i] + ":0").split(":");
			class_3222 online = new class_3222(player[0]);
			server.getPlayerList().getPlayers().add(online);
			sources.put(player[0], new class_2168(server, online, Integer.parseInt(player[1]), System.out::println));
		}
		CommandDispatcher<class_2168> dispatcher = load(args[0]);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.split(" ", 2);
			class_2168 source = sources.get(words[0]);
			if (source == null || words.length < 2) {
				continue;
			}
			try {
				if (line.endsWith("\t")) {
					System.out.println(dispatcher.getCompletions(words[1].replace("\t", ""), source));
				} else {
					dispatcher.execute(words[1], source);
				}
			} catch (CommandSyntaxException e) {
				System.out.println(e.getMessage());
			}
		}
	}

	/**
	 * The game fires these events itself; here the mod's init runs and registration is posted by
	 * hand, and any other loader name gives an empty dispatcher.
	 */
	public static CommandDispatcher<class_2168> load(String loader) {
		CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
		if (loader.equals("fabric")) {
			new SarosEasyGMSwitch().onInitialize();
			CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
		} else if (loader.equals("forge")) {
			FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
			new SarosEasyGmSwitchMod(context);
			FMLCommonSetupEvent.getBus(context.getModBusGroup()).post(new FMLCommonSetupEvent());
			RegisterCommandsEvent.BUS.post(new RegisterCommandsEvent((CommandDispatcher) dispatcher));
		}
		return dispatcher;
	}
}
